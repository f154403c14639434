/*
 * Binds a voice-message row with a RelativeLayout root that holds an animation image, a retry
 * image, a voice container and a length label. bind looks them up in that order and throws a
 * NullPointerException naming the first ID it cannot find. The inflate overloads inflate
 * chat_item_sound_my and pass the result to bind, and getRoot returns the root.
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

public final class ChatItemSoundMyBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final ImageView ivMySoundAnim;
    /**
     * Found by iv_retry, an ID that ChatMyImageBinding, ChatMyTextBinding and
     * ChatMyUserCardBinding also require, so each of those layouts has to define its own view with
     * that ID or bind fails.
     */
    public final ImageView ivRetry;
    public final LinearLayout llMyVoice;
    public final TextView tvMyVoiceLength;
    /**
     * The same RelativeLayout object as rootView.
     */
    public final RelativeLayout viewMy;

    private ChatItemSoundMyBinding(final RelativeLayout relativeLayout, final ImageView ivMySoundAnim, final ImageView ivRetry, final LinearLayout llMyVoice, final TextView tvMyVoiceLength, final RelativeLayout viewMy) {
        this.rootView = relativeLayout;
        this.ivMySoundAnim = ivMySoundAnim;
        this.ivRetry = ivRetry;
        this.llMyVoice = llMyVoice;
        this.tvMyVoiceLength = tvMyVoiceLength;
        this.viewMy = viewMy;
    }

    public static ChatItemSoundMyBinding bind(final View view) {
        final ImageView imageView = ViewBindings.findChildViewById(view, R.id.ivMySoundAnim);
        if (imageView != null) {
            final ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.iv_retry);
            if (imageView2 != null) {
                final LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.llMyVoice);
                if (linearLayout != null) {
                    final TextView textView = ViewBindings.findChildViewById(view, R.id.tvMyVoiceLength);
                    if (textView != null) {
                        // The cast is deferred until every lookup has passed, so a missing child
                        // is always reported before a wrong root type is detected.
                        return new ChatItemSoundMyBinding((RelativeLayout)view, imageView, imageView2, linearLayout, textView, (RelativeLayout)view);
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvMyVoiceLength)));
                }
                else {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.llMyVoice)));
                }
            }
            else {
                // Only the animation image had been found when this throws; the container and
                // length label were never looked up.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_retry)));
            }
        }
        else {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ivMySoundAnim)));
        }
    }

    public static ChatItemSoundMyBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ChatItemSoundMyBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // Inflation never attaches by itself; attaching needs b true and a non-null parent, or
        // addView throws NullPointerException.
        final View inflate = layoutInflater.inflate(R.layout.chat_item_sound_my, viewGroup, false);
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
