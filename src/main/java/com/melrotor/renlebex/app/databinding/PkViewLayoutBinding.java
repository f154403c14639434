/*
 * Holds typed references to the pk_view_layout views: a LinearLayout root with a FastImageView
 * header image and a content TextView. The inflate methods pass the new root to bind. bind finds
 * ivHeader and then tvContent and throws a NullPointerException naming the first one missing.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;

public final class PkViewLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * A FastImageView; the element with id ivHeader must be of that class or bind fails with
     * ClassCastException.
     */
    public final FastImageView ivHeader;
    public final TextView tvContent;

    private PkViewLayoutBinding(LinearLayout rootView, FastImageView ivHeader, TextView tvContent) {
        this.rootView = rootView;
        this.ivHeader = ivHeader;
        this.tvContent = tvContent;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PkViewLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise addView is called on it.
     */
    public static PkViewLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pk_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PkViewLayoutBinding bind(View rootView) {
        int missingId;
        FastImageView ivHeader = ViewBindings.findChildViewById(rootView, R.id.ivHeader);
        if (ivHeader != null) {
            TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tvContent);
            if (tvContent != null) {
                // The LinearLayout cast follows both lookups, so a wrong root type surfaces here
                // as ClassCastException.
                return new PkViewLayoutBinding((LinearLayout) rootView, ivHeader, tvContent);
            }
            // If ivHeader is present but tvContent is absent, the message names tvContent.
            missingId = R.id.tvContent;
        } else {
            missingId = R.id.ivHeader;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
