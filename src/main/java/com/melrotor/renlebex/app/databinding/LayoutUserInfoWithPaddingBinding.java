/*
 * Binds a user info row rooted at a KZConstraintLayout that holds a CircleAvatarView, an
 * AddAttentionUserAutoDismissBtn and two TextViews for name and position. bind casts the root
 * first, then finds the four children in a fixed order and builds the binding only when all are
 * present. The root is stored as both rootView and clAttentionUserInfo. The inflate overloads
 * inflate detached, optionally add the view to the parent, and end in bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.AddAttentionUserAutoDismissBtn;
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView;
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutUserInfoWithPaddingBinding implements ViewBinding {
    /**
     * Alias of the root, not a separate child; layout changes made through it affect the whole
     * row.
     */
    @NonNull
    public final KZConstraintLayout clAttentionUserInfo;
    @NonNull
    public final CircleAvatarView fivHeadRef;
    @NonNull
    private final KZConstraintLayout rootView;
    @NonNull
    public final AddAttentionUserAutoDismissBtn tvAddAttentionRef;
    @NonNull
    public final TextView tvUserNameRef;
    @NonNull
    public final TextView tvUserPositionRef;

    private LayoutUserInfoWithPaddingBinding(@NonNull KZConstraintLayout kZConstraintLayout, @NonNull KZConstraintLayout kZConstraintLayout2, @NonNull CircleAvatarView circleAvatarView, @NonNull AddAttentionUserAutoDismissBtn addAttentionUserAutoDismissBtn, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = kZConstraintLayout;
        this.clAttentionUserInfo = kZConstraintLayout2;
        this.fivHeadRef = circleAvatarView;
        this.tvAddAttentionRef = addAttentionUserAutoDismissBtn;
        this.tvUserNameRef = textView;
        this.tvUserPositionRef = textView2;
    }

    @NonNull
    public static LayoutUserInfoWithPaddingBinding bind(@NonNull View view) {
        // The cast runs before any lookup, so a root of another type throws ClassCastException
        // before a missing child could be reported.
        KZConstraintLayout kZConstraintLayout = (KZConstraintLayout) view;
        // i holds the id being searched, in the order fiv_head_ref, tv_add_attention_ref,
        // tv_user_name_ref, tv_user_position_ref. If tv_user_name_ref is absent, the first two
        // lookups succeed, the message names tv_user_name_ref, and tv_user_position_ref is never
        // searched.
        int i = R.id.fiv_head_ref;
        CircleAvatarView circleAvatarView = ViewBindings.findChildViewById(view, R.id.fiv_head_ref);
        if (circleAvatarView != null) {
            i = R.id.tv_add_attention_ref;
            AddAttentionUserAutoDismissBtn addAttentionUserAutoDismissBtn = ViewBindings.findChildViewById(view, R.id.tv_add_attention_ref);
            if (addAttentionUserAutoDismissBtn != null) {
                i = R.id.tv_user_name_ref;
                TextView textView = ViewBindings.findChildViewById(view, R.id.tv_user_name_ref);
                if (textView != null) {
                    i = R.id.tv_user_position_ref;
                    TextView textView2 = ViewBindings.findChildViewById(view, R.id.tv_user_position_ref);
                    if (textView2 != null) {
                        return new LayoutUserInfoWithPaddingBinding(kZConstraintLayout, kZConstraintLayout, circleAvatarView, addAttentionUserAutoDismissBtn, textView, textView2);
                    }
                }
            }
        }
        // getResourceName renders the int id as package:id/name text for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LayoutUserInfoWithPaddingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutUserInfoWithPaddingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false. The view joins viewGroup only through addView below when attachToParent is
        // true, which needs viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.layout_user_info_with_padding, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public KZConstraintLayout getRoot() {
        return this.rootView;
    }
}
