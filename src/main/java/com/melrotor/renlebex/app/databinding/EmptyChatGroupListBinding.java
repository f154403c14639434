/*
 * Binds empty_chat_group_list, a LinearLayout holding an ImageView, a hint TextView and a
 * ViewPager2, and exposes them as final fields. Each inflate overload passes the new view to bind.
 * bind looks up the three children below the root in order and constructs the binding once all are
 * found. Otherwise it throws a NullPointerException naming the first ID it could not find.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

public final class EmptyChatGroupListBinding implements ViewBinding {
    public final ImageView ivEmptyIcon;
    private final LinearLayout rootView;
    public final TextView tvEmptyHint;
    public final ViewPager2 vpRecommand;

    private EmptyChatGroupListBinding(LinearLayout rootView, ImageView ivEmptyIcon, TextView tvEmptyHint, ViewPager2 vpRecommand) {
        this.rootView = rootView;
        this.ivEmptyIcon = ivEmptyIcon;
        this.tvEmptyHint = tvEmptyHint;
        this.vpRecommand = vpRecommand;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static EmptyChatGroupListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching so layout params come from viewGroup. It attaches only when attachToParent is
     * true, which then needs viewGroup non-null.
     */
    public static EmptyChatGroupListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.empty_chat_group_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static EmptyChatGroupListBinding bind(View view) {
        // i records the ID being searched for, so the message at the end reports the failing
        // child. For example, a layout lacking vpRecommand leaves i at R.id.vpRecommand after the
        // first two lookups succeed.
        int i = R.id.ivEmptyIcon;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.ivEmptyIcon);
        if (imageView != null) {
            i = R.id.tv_empty_hint;
            TextView textView = ViewBindings.findChildViewById(view, R.id.tv_empty_hint);
            if (textView != null) {
                i = R.id.vpRecommand;
                ViewPager2 viewPager2 = ViewBindings.findChildViewById(view, R.id.vpRecommand);
                if (viewPager2 != null) {
                    // The root must be a LinearLayout or this cast throws ClassCastException; the
                    // constructor takes the image, text and pager in that order.
                    return new EmptyChatGroupListBinding((LinearLayout) view, imageView, textView, viewPager2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
