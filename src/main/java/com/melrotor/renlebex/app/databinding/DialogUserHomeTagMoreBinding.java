/*
 * Binds the views of the dialog_user_home_tag_more layout under a KZConstraintLayout root: three
 * tag layouts, each with a text header, plus a dialog title and a close icon. Both inflate
 * overloads end in bind, which checks that all eight children exist before constructing the
 * binding. The binding only holds references to these views, so filling the tag layouts is left to
 * callers.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout;
import com.melrotor.renlebex.view.tag.KZTagLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Fields are assigned once, in the private constructor, which is reached only through bind. So
 * every field is non-null on a returned binding.
 */
public final class DialogUserHomeTagMoreBinding implements ViewBinding {
    public final ImageView ivTagClose;
    public final KZTagLayout kzBasicInfoTagList;
    public final KZTagLayout kzFollowAreaTagList;
    public final KZTagLayout kzFollowPositionTagList;
    public final TextView tvBasicInfo;
    public final TextView tvDialogTitle;
    public final TextView tvFollowArea;
    public final TextView tvFollowPosition;
    private final KZConstraintLayout rootView;

    private DialogUserHomeTagMoreBinding(KZConstraintLayout kZConstraintLayout, ImageView imageView, KZTagLayout kZTagLayout, KZTagLayout kZTagLayout2, KZTagLayout kZTagLayout3, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = kZConstraintLayout;
        this.ivTagClose = imageView;
        this.kzBasicInfoTagList = kZTagLayout;
        this.kzFollowAreaTagList = kZTagLayout2;
        this.kzFollowPositionTagList = kZTagLayout3;
        this.tvBasicInfo = textView;
        this.tvDialogTitle = textView2;
        this.tvFollowArea = textView3;
        this.tvFollowPosition = textView4;
    }

    /**
     * Lookups run in the order of the constructor's parameters, and i holds the ID of the lookup
     * in progress. For example, when kz_follow_area_tag_list is absent, the chain stops at its
     * null check and the exception gives the resource name of R.id.kz_follow_area_tag_list, and
     * the later IDs are never looked up. findChildViewById searches only below the root, so an ID
     * placed on the root itself would not be found.
     */
    public static DialogUserHomeTagMoreBinding bind(View view) {
        int i = R.id.iv_tag_close;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv_tag_close);
        if (imageView != null) {
            i = R.id.kz_basic_info_tag_list;
            KZTagLayout kZTagLayout = ViewBindings.findChildViewById(view, R.id.kz_basic_info_tag_list);
            if (kZTagLayout != null) {
                i = R.id.kz_follow_area_tag_list;
                KZTagLayout kZTagLayout2 = ViewBindings.findChildViewById(view, R.id.kz_follow_area_tag_list);
                if (kZTagLayout2 != null) {
                    i = R.id.kz_follow_position_tag_list;
                    KZTagLayout kZTagLayout3 = ViewBindings.findChildViewById(view, R.id.kz_follow_position_tag_list);
                    if (kZTagLayout3 != null) {
                        i = R.id.tv_basic_info;
                        TextView textView = ViewBindings.findChildViewById(view, R.id.tv_basic_info);
                        if (textView != null) {
                            i = R.id.tv_dialog_title;
                            TextView textView2 = ViewBindings.findChildViewById(view, R.id.tv_dialog_title);
                            if (textView2 != null) {
                                i = R.id.tv_follow_area;
                                TextView textView3 = ViewBindings.findChildViewById(view, R.id.tv_follow_area);
                                if (textView3 != null) {
                                    i = R.id.tv_follow_position;
                                    TextView textView4 = ViewBindings.findChildViewById(view, R.id.tv_follow_position);
                                    if (textView4 != null) {
                                        // The root is cast without a check, so a root of another
                                        // type throws ClassCastException instead of the
                                        // NullPointerException used for absent children.
                                        return new DialogUserHomeTagMoreBinding((KZConstraintLayout) view, imageView, kZTagLayout, kZTagLayout2, kZTagLayout3, textView, textView2, textView3, textView4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * With no parent, the view is not attached and gets no parent-built layout params.
     */
    public static DialogUserHomeTagMoreBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogUserHomeTagMoreBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so the addView below is the only attach step, and it runs only
        // when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.dialog_user_home_tag_more, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the same root instance on every call.
     */
    @Override
    public KZConstraintLayout getRoot() {
        return this.rootView;
    }
}
