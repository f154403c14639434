/*
 * Binds the layout R.layout.publish_salary_success_content. inflate builds the tree, then bind
 * checks three child ids and reads the root as rlSuccess. The first absent id ends the labeled
 * block and is reported in a NullPointerException. The instance keeps the references and returns
 * the ConstraintLayout root from getRoot.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.OpenNotificationLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PublishSalarySuccessContentBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivClose;

    public final ConstraintLayout rlSuccess;

    public final SuperTextView tvComplete;

    public final TextView tvSuccess;

    /**
     * Typed as the project's OpenNotificationLayout; the layout must declare that type under this
     * id for the lookup's result to be usable.
     */
    public final OpenNotificationLayout vOpenNotification;

    // region constructor
    private PublishSalarySuccessContentBinding(ConstraintLayout rootView, ImageView ivClose,
            ConstraintLayout rlSuccess, SuperTextView tvComplete, TextView tvSuccess,
            OpenNotificationLayout vOpenNotification) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rlSuccess = rlSuccess;
        this.tvComplete = tvComplete;
        this.tvSuccess = tvSuccess;
        this.vOpenNotification = vOpenNotification;
    }
    // endregion

    public static PublishSalarySuccessContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PublishSalarySuccessContentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches; when attachToParent is true, the view is added afterwards,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.publish_salary_success_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return PublishSalarySuccessContentBinding.bind(root);
    }

    public static PublishSalarySuccessContentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.ivClose);
            if (ivClose == null) {
                break missingId;
            }

            // rlSuccess is the root itself, so it is cast rather than searched. A
            // non-ConstraintLayout root throws ClassCastException here, after ivClose has already
            // been checked.
            ConstraintLayout rlSuccess = (ConstraintLayout) rootView;

            id = R.id.tvComplete;
            SuperTextView tvComplete = ViewBindings.findChildViewById(rootView, R.id.tvComplete);
            if (tvComplete == null) {
                break missingId;
            }

            id = R.id.tvSuccess;
            TextView tvSuccess = ViewBindings.findChildViewById(rootView, R.id.tvSuccess);
            if (tvSuccess == null) {
                break missingId;
            }

            id = R.id.vOpenNotification;
            OpenNotificationLayout vOpenNotification = ViewBindings.findChildViewById(rootView,
                R.id.vOpenNotification);
            if (vOpenNotification == null) {
                break missingId;
            }

            // rlSuccess and rootView are the same object here, so getRoot and the rlSuccess field
            // return one view.
            return new PublishSalarySuccessContentBinding((ConstraintLayout) rootView, ivClose, rlSuccess, tvComplete,
                tvSuccess, vOpenNotification);
        }
        // id still holds the last value written before the break, so the message names the first
        // required view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
