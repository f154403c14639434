/*
 * Binds the activity_trigger_login_dialog layout, a ConstraintLayout root with a CheckBox, an
 * ImageView, a SuperTextView and two TextViews. The root itself is also exposed as llDialog.
 * inflate creates the tree and hands its root to bind. bind looks up the five child ids in order
 * and builds the binding only after all of them are found. llDialog involves no lookup, so it can
 * never cause the missing-view error.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTriggerLoginDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CheckBox cbAgreeProtocol;
    @NonNull
    public final ImageView ivCloseDialog;
    /**
     * Set from the root view in bind, so llDialog and getRoot() return the same ConstraintLayout
     * object.
     */
    @NonNull
    public final ConstraintLayout llDialog;
    @NonNull
    public final SuperTextView stvLoginPhoneNum;
    @NonNull
    public final TextView tvAgreeProtocol;
    @NonNull
    public final TextView tvTitleText;

    private ActivityTriggerLoginDialogBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbAgreeProtocol,
                                              @NonNull ImageView ivCloseDialog, @NonNull ConstraintLayout llDialog,
                                              @NonNull SuperTextView stvLoginPhoneNum,
                                              @NonNull TextView tvAgreeProtocol, @NonNull TextView tvTitleText) {
        this.rootView = rootView;
        this.cbAgreeProtocol = cbAgreeProtocol;
        this.ivCloseDialog = ivCloseDialog;
        this.llDialog = llDialog;
        this.stvLoginPhoneNum = stvLoginPhoneNum;
        this.tvAgreeProtocol = tvAgreeProtocol;
        this.tvTitleText = tvTitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTriggerLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTriggerLoginDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so the inflater returns the layout root rather than parent,
        // since bind treats that root as both rootView and llDialog.
        View root = inflater.inflate(R.layout.activity_trigger_login_dialog, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTriggerLoginDialogBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks to the throw after this block, and id then holds the failing id;
        // the order checked is cbAgreeProtocol, ivCloseDialog, stvLoginPhoneNum, tvAgreeProtocol,
        // tvTitleText.
        missingId:
        {
            id = R.id.cbAgreeProtocol;
            // If the view under this id is not a CheckBox, the cast throws ClassCastException
            // rather than the missing-view error.
            CheckBox cbAgreeProtocol = ((CheckBox) (ViewBindings.findChildViewById(rootView, id)));
            if (cbAgreeProtocol == null) {
                break missingId;
            }

            id = R.id.ivCloseDialog;
            ImageView ivCloseDialog = ((ImageView) (ViewBindings.findChildViewById(rootView, id)));
            if (ivCloseDialog == null) {
                break missingId;
            }

            // No id is looked up and no null check is needed, because this is the root itself; id
            // still holds R.id.ivCloseDialog at this point and is overwritten by the next step.
            ConstraintLayout llDialog = ((ConstraintLayout) (rootView));

            id = R.id.stvLoginPhoneNum;
            SuperTextView stvLoginPhoneNum = ((SuperTextView) (ViewBindings.findChildViewById(rootView, id)));
            if (stvLoginPhoneNum == null) {
                break missingId;
            }

            id = R.id.tvAgreeProtocol;
            TextView tvAgreeProtocol = ((TextView) (ViewBindings.findChildViewById(rootView, id)));
            if (tvAgreeProtocol == null) {
                break missingId;
            }

            id = R.id.tvTitleText;
            TextView tvTitleText = ((TextView) (ViewBindings.findChildViewById(rootView, id)));
            if (tvTitleText == null) {
                break missingId;
            }

            // The same root reference is passed twice, once as rootView and once as llDialog.
            return new ActivityTriggerLoginDialogBinding(((ConstraintLayout) (rootView)), cbAgreeProtocol,
                    ivCloseDialog, llDialog, stvLoginPhoneNum, tvAgreeProtocol, tvTitleText);
        }
        // For example, if tvAgreeProtocol is absent, the message ends with its resource name in
        // package:id/tvAgreeProtocol form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
