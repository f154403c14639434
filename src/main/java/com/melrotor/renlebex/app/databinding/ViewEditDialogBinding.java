/*
 * Gives typed access to a ConstraintLayout-rooted layout with an EditText and three TextViews,
 * named for cancel, meter and save. Callers inflate through one of the overloads, which inflate
 * detached and optionally attach, or bind an existing root. bind resolves et_content, tv_cancel,
 * tvMeter and tv_save in that order and stops at the first one missing.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewEditDialogBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final EditText etContent;

    public final TextView tvCancel;

    public final TextView tvMeter;

    public final TextView tvSave;

    private ViewEditDialogBinding(ConstraintLayout rootView, EditText etContent, TextView tvCancel,
            TextView tvMeter, TextView tvSave) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.tvCancel = tvCancel;
        this.tvMeter = tvMeter;
        this.tvSave = tvSave;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewEditDialogBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's XML layout params are not resolved against a container
        // during inflation.
        return inflate(inflater, null, false);
    }

    public static ViewEditDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false returns this layout's root, which bind needs to cast. Adding
        // it to the parent is done below only when requested.
        View root = inflater.inflate(R.layout.view_edit_dialog, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewEditDialogBinding bind(View rootView) {
        int id;
        missingId: {
            // Because lookups stop at the first null, a layout missing both et_content and tv_save
            // reports only et_content.
            id = R.id.et_content;
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvMeter;
            TextView tvMeter = ViewBindings.findChildViewById(rootView, id);
            if (tvMeter == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            // The root is cast only after every child is found, so a root that is not a
            // ConstraintLayout throws ClassCastException here rather than the missing-id
            // exception.
            return new ViewEditDialogBinding((ConstraintLayout) rootView, etContent, tvCancel,
                    tvMeter, tvSave);
        }
        // id still holds the lookup that failed, and getResourceName turns it into a readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
