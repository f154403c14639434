/*
 * Binds the my_focus_topic_empty_layout views: a ConstraintLayout root holding a logo image, a
 * hint text and a SuperTextView. bind checks the three children by id and fails on the first
 * missing one. The inflate overloads feed a newly inflated root into bind. clEmpty and the private
 * rootView hold the same root object.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

public final class MyFocusTopicEmptyLayoutBinding implements ViewBinding {
    /**
     * Not found by lookup: bind passes the root view itself for this field, so clEmpty is the same
     * object that getRoot returns.
     */
    public final ConstraintLayout clEmpty;
    public final ImageView kzBaseEmptyLogo;
    private final ConstraintLayout rootView;
    public final TextView tvBaseEmptyHint;
    public final SuperTextView tvGo;

    private MyFocusTopicEmptyLayoutBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageView imageView, TextView textView, SuperTextView superTextView) {
        this.rootView = constraintLayout;
        this.clEmpty = constraintLayout2;
        this.kzBaseEmptyLogo = imageView;
        this.tvBaseEmptyHint = textView;
        this.tvGo = superTextView;
    }

    public static MyFocusTopicEmptyLayoutBinding bind(View view) {
        // The root is cast before any child lookup. A view of another type therefore fails with
        // ClassCastException before any missing-view check runs.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int id = R.id.kz_base_empty_logo;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.kz_base_empty_logo);
        if (imageView != null) {
            id = R.id.tv_base_empty_hint;
            TextView textView = ViewBindings.findChildViewById(view, R.id.tv_base_empty_hint);
            if (textView != null) {
                id = R.id.tv_go;
                SuperTextView superTextView = ViewBindings.findChildViewById(view, R.id.tv_go);
                if (superTextView != null) {
                    // The same ConstraintLayout is passed twice, once as rootView and once as
                    // clEmpty.
                    return new MyFocusTopicEmptyLayoutBinding(constraintLayout, constraintLayout, imageView, textView, superTextView);
                }
            }
        }
        // Names the first child whose lookup returned null. For example, a layout that lacks tv_go
        // but has the other two children reaches this line with id still set to R.id.tv_go.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static MyFocusTopicEmptyLayoutBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the root's layout_ attributes are not turned into LayoutParams at
        // inflation.
        return inflate(layoutInflater, null, false);
    }

    public static MyFocusTopicEmptyLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the inflated root itself is returned and handed to bind. Adding
        // the root to the parent happens separately, and only when it is requested.
        View root = layoutInflater.inflate(R.layout.my_focus_topic_empty_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
