/*
 * Binds home_head_icon_item, a ConstraintLayout root with five children: a FrameLayout, an icon
 * image, its name, a FastImageView, and a plain View found as red_point. inflate inflates the
 * layout, optionally attaches it to a parent, and passes the root to bind. bind looks up the
 * children in a fixed order and throws a NullPointerException naming the first ID it cannot find.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeHeadIconItemBinding implements ViewBinding {
    public final FrameLayout flIcon;
    /**
     * Found by an ID taken from another package's R class rather than the app's own R, so the icon
     * in the view tree must carry that same ID.
     */
    public final ImageView icon;
    public final TextView iconName;
    public final FastImageView ivHot;
    private final ConstraintLayout rootView;
    /**
     * Typed as plain View, so any view class under red_point satisfies bind.
     */
    public final View redPoint;

    private HomeHeadIconItemBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, ImageView imageView, TextView textView, FastImageView fastImageView, View view) {
        this.rootView = constraintLayout;
        this.flIcon = frameLayout;
        this.icon = imageView;
        this.iconName = textView;
        this.ivHot = fastImageView;
        this.redPoint = view;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static HomeHeadIconItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, viewGroup must be non-null; the inflater gets false, so the
     * binding wraps the inflated root and not the parent.
     */
    public static HomeHeadIconItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.home_head_icon_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static HomeHeadIconItemBinding bind(View view) {
        // i tracks the ID being looked up; e.g. if fl_icon is found but the icon is not, i holds
        // the imported icon ID when bind throws.
        int i = R.id.fl_icon;
        FrameLayout frameLayout = ViewBindings.findChildViewById(view, R.id.fl_icon);
        if (frameLayout != null) {
            // i is set to the same imported ID as the lookup, so an error message resolves that
            // name through the view's resources.
            i = com.youth.banner.R.id.icon;
            ImageView imageView = ViewBindings.findChildViewById(view, com.youth.banner.R.id.icon);
            if (imageView != null) {
                i = R.id.icon_name;
                TextView textView = ViewBindings.findChildViewById(view, R.id.icon_name);
                if (textView != null) {
                    i = R.id.iv_hot;
                    FastImageView fastImageView = ViewBindings.findChildViewById(view, R.id.iv_hot);
                    if (fastImageView != null) {
                        i = R.id.red_point;
                        View findChildViewById = ViewBindings.findChildViewById(view, R.id.red_point);
                        if (findChildViewById != null) {
                            // The root is cast to ConstraintLayout only after all five lookups
                            // succeed.
                            return new HomeHeadIconItemBinding((ConstraintLayout) view, frameLayout, imageView, textView, fastImageView, findChildViewById);
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null; the message names the ID held
        // in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
