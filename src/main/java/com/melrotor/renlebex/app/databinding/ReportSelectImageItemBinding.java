/*
 * Binds the report_select_image_item layout, whose FrameLayout root doubles as the flImageOne
 * field. bind casts the root and then looks up the image and the delete icon in that order. It
 * throws a NullPointerException naming the first one not found.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.view.image.FastImageView;
import com.lordera.renlebex.bg.R;

public final class ReportSelectImageItemBinding implements ViewBinding {
    /**
     * This holds the same object as rootView, because bind passes the cast root for both.
     */
    public final FrameLayout flImageOne;
    public final FastImageView image;
    public final ImageView imageDelete;
    private final FrameLayout rootView;

    private ReportSelectImageItemBinding(FrameLayout frameLayout, FrameLayout frameLayout2, FastImageView fastImageView, ImageView imageView) {
        this.rootView = frameLayout;
        this.flImageOne = frameLayout2;
        this.image = fastImageView;
        this.imageDelete = imageView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ReportSelectImageItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ReportSelectImageItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.report_select_image_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ReportSelectImageItemBinding bind(View view) {
        int missingId;
        // The cast runs before any lookup, so a root that is not a FrameLayout throws
        // ClassCastException before the child IDs are checked.
        FrameLayout frameLayout = (FrameLayout) view;
        FastImageView fastImageView = ViewBindings.findChildViewById(view, R.id.image);
        if (fastImageView != null) {
            ImageView imageView = ViewBindings.findChildViewById(view, R.id.imageDelete);
            if (imageView != null) {
                // frameLayout is passed twice, as root and as flImageOne. fastImageView becomes
                // image and imageView becomes imageDelete.
                return new ReportSelectImageItemBinding(frameLayout, frameLayout, fastImageView, imageView);
            }
            missingId = R.id.imageDelete;
        } else {
            missingId = R.id.image;
        }
        // Reports imageDelete only when image was found. If image is missing, the message names
        // image instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
