/*
 * Binds the views of a feedback-item layout whose root is a ConstraintLayout, giving typed fields
 * for an icon and a text view. Both inflate overloads create the view without attaching it,
 * optionally add it to a parent, and then hand it to bind, so every binding goes through the same
 * lookup and failure path.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeRcmdDialogFeedbackItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Holds the same object as rootView, because bind passes the root view for both constructor
     * arguments, so this field and getRoot return one ConstraintLayout.
     */
    public final ConstraintLayout clFeedBackItemLayout;
    public final ImageView ivFeedBackIcon;
    public final TextView tvFeedBackContent;

    private HomeRcmdDialogFeedbackItemBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageView imageView, TextView textView) {
        this.rootView = constraintLayout;
        this.clFeedBackItemLayout = constraintLayout2;
        this.ivFeedBackIcon = imageView;
        this.tvFeedBackContent = textView;
    }

    public static HomeRcmdDialogFeedbackItemBinding bind(View view) {
        // The cast runs before any lookup, so a root of another type fails with ClassCastException
        // rather than with the missing-view message.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // id always holds the view being looked up, so the exception names the first one that was
        // absent; e.g. a missing tvFeedBackContent leaves id at R.id.tvFeedBackContent.
        int id = R.id.ivFeedBackIcon;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.ivFeedBackIcon);
        if (imageView != null) {
            id = R.id.tvFeedBackContent;
            TextView textView = ViewBindings.findChildViewById(view, R.id.tvFeedBackContent);
            if (textView != null) {
                return new HomeRcmdDialogFeedbackItemBinding(constraintLayout, constraintLayout, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static HomeRcmdDialogFeedbackItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is always false, and attachToParent adds the view by hand afterwards. A true attachToParent with a null
     * viewGroup throws on addView.
     */
    public static HomeRcmdDialogFeedbackItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.home_rcmd_dialog_feedback_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
