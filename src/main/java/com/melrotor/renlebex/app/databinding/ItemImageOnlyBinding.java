/*
 * Binds item_image_only, a LinearLayout root wrapping a single FastImageView that bind finds by
 * id.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemImageOnlyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FastImageView fivImage;

    private ItemImageOnlyBinding(@NonNull LinearLayout rootView,
            @NonNull FastImageView fivImage) {
        this.rootView = rootView;
        this.fivImage = fivImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImageOnlyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageOnlyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent, but attaching happens separately below and needs a
        // non-null parent when it is requested.
        View root = inflater.inflate(R.layout.item_image_only, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageOnlyBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup, a break always means fiv_image is missing, and id still holds its value
        // for the message.
        missingId: {
            id = R.id.fiv_image;
            FastImageView fivImage = ViewBindings.findChildViewById(rootView, id);
            if (fivImage == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout, or the cast throws ClassCastException.
            return new ItemImageOnlyBinding((LinearLayout) rootView, fivImage);
        }
        // Converts the saved id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
