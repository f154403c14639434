/*
 * Binds the layout_rcmd_news_image_right_title layout to typed fields: an ImageView, a time
 * TextView and a QMUISpanTouchFixTextView title, under a ConstraintLayout root. The inflate
 * overloads create the tree and pass the root to bind. bind searches for each child by ID in a
 * fixed order and returns a binding only when all are found; the first absent one causes a
 * NullPointerException naming it. The root also appears as the clImageRightTitle field.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutRcmdNewsImageRightTitleBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Holds the root view itself, not a separate child.
     */
    public final ConstraintLayout clImageRightTitle;
    public final ImageView fivImageRightTitle;
    public final TextView tvTimeForRightImage;
    public final QMUISpanTouchFixTextView tvTitleSpecial;
    private LayoutRcmdNewsImageRightTitleBinding(ConstraintLayout rootView,
            ConstraintLayout clImageRightTitle, ImageView fivImageRightTitle,
            TextView tvTimeForRightImage, QMUISpanTouchFixTextView tvTitleSpecial) {
        this.rootView = rootView;
        this.clImageRightTitle = clImageRightTitle;
        this.fivImageRightTitle = fivImageRightTitle;
        this.tvTimeForRightImage = tvTimeForRightImage;
        this.tvTitleSpecial = tvTitleSpecial;
    }
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
    /**
     * No parent, no attaching: the returned root has no layout parameters from a container.
     */
    public static LayoutRcmdNewsImageRightTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static LayoutRcmdNewsImageRightTitleBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false; attaching is done by the explicit addView, which needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_rcmd_news_image_right_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    public static LayoutRcmdNewsImageRightTitleBinding bind(View rootView) {
        int id;
        missingId: {
            // Cast before the lookups, so a root of another type fails with ClassCastException
            // before any ID is checked.
            ConstraintLayout clImageRightTitle = (ConstraintLayout) rootView;
            // Setting id before each lookup lets a break report precisely which child was not
            // found.
            id = R.id.fiv_image_right_title;
            ImageView fivImageRightTitle = ViewBindings.findChildViewById(rootView, id);
            if (fivImageRightTitle == null) {
                break missingId;
            }
            id = R.id.tv_time_for_right_image;
            TextView tvTimeForRightImage = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeForRightImage == null) {
                break missingId;
            }
            id = R.id.tv_title_special;
            // The title must be a QMUISpanTouchFixTextView; findChildViewById returns it already
            // typed.
            QMUISpanTouchFixTextView tvTitleSpecial = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleSpecial == null) {
                break missingId;
            }
            // Only reached when all three lookups gave non-null views.
            return new LayoutRcmdNewsImageRightTitleBinding((ConstraintLayout) rootView,
                    clImageRightTitle, fivImageRightTitle, tvTimeForRightImage, tvTitleSpecial);
        }
        // id still holds the ID that was not found; getResourceName gives its full name of the
        // form package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
