/*
 * Gives typed access to the user-info header layout: an avatar, an AddAttentionUserAutoDismissBtn
 * and two text views inside a root ConstraintLayout. The inflate overloads create the layout and
 * delegate to bind. bind resolves the four children in order and either returns the holder or
 * throws, naming the first one it could not find.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.AddAttentionUserAutoDismissBtn;
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView;

public final class LayoutDynamicTopUserInfoBinding implements ViewBinding {
    /**
     * Refers to the root itself, the same object as rootView.
     */
    public final ConstraintLayout clUserInfo;
    public final CircleAvatarView fivHead;
    private final ConstraintLayout rootView;
    public final AddAttentionUserAutoDismissBtn tvAddAttention;
    public final TextView tvUserName;
    public final TextView tvUserPosition;

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private LayoutDynamicTopUserInfoBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, CircleAvatarView circleAvatarView, AddAttentionUserAutoDismissBtn addAttentionUserAutoDismissBtn, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.clUserInfo = constraintLayout2;
        this.fivHead = circleAvatarView;
        this.tvAddAttention = addAttentionUserAutoDismissBtn;
        this.tvUserName = textView;
        this.tvUserPosition = textView2;
    }

    public static LayoutDynamicTopUserInfoBinding bind(View view) {
        // Tracks the lookup in progress; e.g. a layout with fiv_head and tv_add_attention but no
        // tv_user_name throws with tv_user_name's resource name, and tv_user_position is never
        // looked up.
        int missingId = R.id.fiv_head;
        // The root is cast before the first lookup, so a root of another class raises
        // ClassCastException before any child is checked.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        CircleAvatarView circleAvatarView = ViewBindings.findChildViewById(view, R.id.fiv_head);
        if (circleAvatarView != null) {
            missingId = R.id.tv_add_attention;
            // The found view must be an AddAttentionUserAutoDismissBtn or a subclass, or this
            // assignment throws ClassCastException.
            AddAttentionUserAutoDismissBtn addAttentionUserAutoDismissBtn = ViewBindings.findChildViewById(view, R.id.tv_add_attention);
            if (addAttentionUserAutoDismissBtn != null) {
                missingId = R.id.tv_user_name;
                TextView textView = ViewBindings.findChildViewById(view, R.id.tv_user_name);
                if (textView != null) {
                    missingId = R.id.tv_user_position;
                    TextView textView2 = ViewBindings.findChildViewById(view, R.id.tv_user_position);
                    if (textView2 != null) {
                        return new LayoutDynamicTopUserInfoBinding(constraintLayout, constraintLayout, circleAvatarView, addAttentionUserAutoDismissBtn, textView, textView2);
                    }
                }
            }
        }
        // getResourceName converts the last attempted ID into a readable package:type/entry name
        // for the exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static LayoutDynamicTopUserInfoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutDynamicTopUserInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates detached so that the new view, not the parent, comes back for bind;
        // attachToParent true with a null viewGroup throws NullPointerException at addView.
        View inflate = layoutInflater.inflate(R.layout.layout_dynamic_top_user_info, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
