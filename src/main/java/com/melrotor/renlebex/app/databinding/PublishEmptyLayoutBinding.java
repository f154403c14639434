/*
 * Binds the empty-state layout. `inflate` builds the view tree from `publish_empty_layout` and
 * hands the root to `bind`, which finds the logo image and three text views by id and wraps them
 * with the `RelativeLayout` root. Lookups run in field order and stop at the first absent view.
 * That view raises a `NullPointerException` naming its resource, so no binding is ever returned
 * with a null field.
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

import com.lordera.renlebex.bg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PublishEmptyLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final TextView tvHandle;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvHint2;

    private PublishEmptyLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
                                      @NonNull TextView tvHandle, @NonNull TextView tvHint,
                                      @NonNull TextView tvHint2) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.tvHandle = tvHandle;
        this.tvHint = tvHint;
        this.tvHint2 = tvHint2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PublishEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PublishEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.publish_empty_layout, parent, false);
        // When this is true, `parent` must not be null. With `attachToParent` false, the caller
        // adds the returned root itself.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PublishEmptyLayoutBinding bind(@NonNull View rootView) {

        int id;
        // Each lookup stores its id before searching. For example, if `iv_logo` and `tvHandle` are
        // found but `tvHint` is not, the break leaves `id` set to `tvHint`, and the message names
        // that entry.
        missingId:
        {
            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.tvHandle;
            TextView tvHandle = ViewBindings.findChildViewById(rootView, id);
            if (tvHandle == null) {
                break missingId;
            }

            id = R.id.tvHint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tvHint2;
            TextView tvHint2 = ViewBindings.findChildViewById(rootView, id);
            if (tvHint2 == null) {
                break missingId;
            }

            // The cast expects the layout's root to be a `RelativeLayout`; any other root type
            // fails here with a `ClassCastException`.
            return new PublishEmptyLayoutBinding((RelativeLayout) rootView, ivLogo, tvHandle, tvHint,
                    tvHint2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
