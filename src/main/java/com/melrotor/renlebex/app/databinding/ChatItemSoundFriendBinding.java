/*
 * Binds a voice-message row with a RelativeLayout root that holds an avatar, an animation image, a
 * container and a length label. bind checks the four children in a fixed order: avatar, animation,
 * container, then length. It throws for the first one missing, so the error names only one ID even
 * when several are absent. Both inflate overloads build the view tree and delegate to bind, and
 * getRoot returns the root.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView;

public final class ChatItemSoundFriendBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final CircleAvatarView ivFriendPic;
    public final ImageView ivFriendSoundAnim;
    public final LinearLayout llFriendVoicePrent;
    public final TextView tvFriendVoiceLength;
    /**
     * Refers to the same RelativeLayout as rootView, so a change made through either one affects a
     * single view.
     */
    public final RelativeLayout viewFriend;

    private ChatItemSoundFriendBinding(final RelativeLayout relativeLayout, final CircleAvatarView ivFriendPic, final ImageView ivFriendSoundAnim, final LinearLayout llFriendVoicePrent, final TextView tvFriendVoiceLength, final RelativeLayout viewFriend) {
        this.rootView = relativeLayout;
        this.ivFriendPic = ivFriendPic;
        this.ivFriendSoundAnim = ivFriendSoundAnim;
        this.llFriendVoicePrent = llFriendVoicePrent;
        this.tvFriendVoiceLength = tvFriendVoiceLength;
        this.viewFriend = viewFriend;
    }

    public static ChatItemSoundFriendBinding bind(final View view) {
        // Each lookup runs only after the one before it succeeds, and the root is cast only once
        // all four children exist, so a root that is not a RelativeLayout but also lacks a child
        // reports the missing ID rather than a ClassCastException.
        final CircleAvatarView circleAvatarView = ViewBindings.findChildViewById(view, R.id.iv_friend_pic);
        if (circleAvatarView != null) {
            final ImageView imageView = ViewBindings.findChildViewById(view, R.id.ivFriendSoundAnim);
            if (imageView != null) {
                final LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.llFriendVoicePrent);
                if (linearLayout != null) {
                    final TextView textView = ViewBindings.findChildViewById(view, R.id.tvFriendVoiceLength);
                    if (textView != null) {
                        // The root view is passed twice: once as rootView for getRoot and once as
                        // viewFriend.
                        return new ChatItemSoundFriendBinding((RelativeLayout)view, circleAvatarView, imageView, linearLayout, textView, (RelativeLayout)view);
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvFriendVoiceLength)));
                }
                else {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.llFriendVoicePrent)));
                }
            }
            else {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ivFriendSoundAnim)));
            }
        }
        else {
            // Outermost else: the avatar, the first lookup, was missing, so none of the later
            // lookups ran.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_friend_pic)));
        }
    }

    public static ChatItemSoundFriendBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ChatItemSoundFriendBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // Uses the parent only to resolve layout params; when b is false the caller must add the
        // returned root itself.
        final View inflate = layoutInflater.inflate(R.layout.chat_item_sound_friend, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
