/*
 * Binds the my_publish_empty_layout views: a LinearLayout root with a logo image and two text
 * views. bind finds the three children by id and throws on the first one missing. The inflate
 * overloads inflate the layout, optionally add it to a parent, and then pass its root to bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class MyPublishEmptyLayoutBinding implements ViewBinding {
    public final ImageView ivLogo;
    private final LinearLayout rootView;
    public final TextView tvHandle;
    public final TextView tvHint;

    private MyPublishEmptyLayoutBinding(LinearLayout linearLayout, ImageView imageView, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.ivLogo = imageView;
        this.tvHandle = textView;
        this.tvHint = textView2;
    }

    /**
     * Lookups run iv_logo, tv_handle, tv_hint. The root is cast to LinearLayout only when all
     * three exist.
     */
    public static MyPublishEmptyLayoutBinding bind(View view) {
        int id = R.id.iv_logo;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv_logo);
        if (imageView != null) {
            id = R.id.tv_handle;
            TextView textView = ViewBindings.findChildViewById(view, R.id.tv_handle);
            if (textView != null) {
                id = R.id.tv_hint;
                TextView textView2 = ViewBindings.findChildViewById(view, R.id.tv_hint);
                if (textView2 != null) {
                    // tvHandle and tvHint are both TextView, so swapping textView and textView2
                    // here would compile and bind the wrong views.
                    return new MyPublishEmptyLayoutBinding((LinearLayout) view, imageView, textView, textView2);
                }
            }
        }
        // The message gives the full resource name of the missing id, such as one ending in
        // "id/tv_hint".
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static MyPublishEmptyLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static MyPublishEmptyLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false returns the inflated root, not the parent, which is what bind
        // expects.
        View root = layoutInflater.inflate(R.layout.my_publish_empty_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
