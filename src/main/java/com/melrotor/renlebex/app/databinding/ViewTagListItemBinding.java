/*
 * Binds a tag list row: a LinearLayout root containing a tag image and a tag name label. bind
 * finds both children in order and throws naming the missing one. It casts the root only when both
 * exist. inflate builds the row unattached, optionally adds it to a parent, and then binds it.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewTagListItemBinding implements ViewBinding {
    @NonNull
    public final ImageView ivTag;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvTagName;

    private ViewTagListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTag, @NonNull TextView tvTagName) {
        this.rootView = rootView;
        this.ivTag = ivTag;
        this.tvTagName = tvTagName;
    }

    /**
     * iv_tag is sought first, then tv_tag_name. id is updated before each lookup, so it always
     * names the one that returned null.
     */
    @NonNull
    public static ViewTagListItemBinding bind(@NonNull View view) {
        int id = R.id.iv_tag;
        ImageView imageView = ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.tv_tag_name;
            TextView textView = ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                // The root is cast here, after both children are found. A root that is not a
                // LinearLayout throws ClassCastException.
                return new ViewTagListItemBinding((LinearLayout) view, imageView, textView);
            }
        }
        // Example: the image exists but the label does not. id holds tv_tag_name's id, so the
        // message names the label.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ViewTagListItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewTagListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The row is not attached by the inflater, so the returned view is its root. A given
        // parent still determines its layout params.
        View inflate = layoutInflater.inflate(R.layout.view_tag_list_item, viewGroup, false);
        if (attachToParent) {
            // A null viewGroup with attachToParent true fails here.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
