/*
 * Binds a title bar layout: a RelativeLayout root with a back image, a divider view and four
 * labels. bind checks the six children in a fixed order, stopping at the first one that is absent
 * and throwing with that id's name. The root is cast only once all six are found. inflate creates
 * the tree unattached, optionally adds it to a parent, and binds it. The resulting fields are
 * final, so callers reach each view directly without further lookups.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewTitleBinding implements ViewBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    private final RelativeLayout rootView;
    /**
     * This is a plain View, so any view class with the title_divider id is accepted.
     */
    @NonNull
    public final View titleDivider;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvFunc;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvTitle;

    private ViewTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack, @NonNull View titleDivider, @NonNull TextView tvCancel, @NonNull TextView tvFunc, @NonNull TextView tvSave, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.titleDivider = titleDivider;
        this.tvCancel = tvCancel;
        this.tvFunc = tvFunc;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
    }

    /**
     * The lookups run in the order iv_back, title_divider, tv_cancel, tv_func, tv_save, tv_title.
     * Each one happens only if every earlier one succeeded, so the method makes at most six
     * lookups and reports exactly one missing id.
     */
    @NonNull
    public static ViewTitleBinding bind(@NonNull View view) {
        int id = R.id.iv_back;
        ImageView imageView = ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.title_divider;
            View titleDivider = ViewBindings.findChildViewById(view, id);
            if (titleDivider != null) {
                id = R.id.tv_cancel;
                TextView cancelView = ViewBindings.findChildViewById(view, id);
                if (cancelView != null) {
                    id = R.id.tv_func;
                    TextView funcView = ViewBindings.findChildViewById(view, id);
                    if (funcView != null) {
                        id = R.id.tv_save;
                        TextView saveView = ViewBindings.findChildViewById(view, id);
                        if (saveView != null) {
                            id = R.id.tv_title;
                            TextView titleView = ViewBindings.findChildViewById(view, id);
                            if (titleView != null) {
                                // The RelativeLayout cast runs only after all six children are
                                // found. With a wrong root class, the failure is a
                                // ClassCastException rather than the missing-view message.
                                return new ViewTitleBinding((RelativeLayout) view, imageView, titleDivider, cancelView, funcView, saveView, titleView);
                            }
                        }
                    }
                }
            }
        }
        // Example: iv_back, title_divider and tv_cancel are found, but tv_func is missing. id was
        // set to tv_func just before its lookup, so the message names tv_func, and tv_save and
        // tv_title are never sought.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ViewTitleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so bind receives the RelativeLayout root. A given parent still
        // supplies the layout params.
        View inflate = layoutInflater.inflate(R.layout.view_title, viewGroup, false);
        if (attachToParent) {
            // This throws NullPointerException if attachToParent is true while viewGroup is null.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
