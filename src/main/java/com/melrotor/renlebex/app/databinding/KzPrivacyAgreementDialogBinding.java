/*
 * Binds kz_privacy_agreement_dialog: a RelativeLayout root with a SuperTextView confirm control
 * and a TextView description. inflate creates the tree, and bind resolves both children by id
 * before wrapping them.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

public final class KzPrivacyAgreementDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SuperTextView tvConfirm;

    @NonNull
    public final TextView tvPrivacyDesc;

    private KzPrivacyAgreementDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull SuperTextView tvConfirm, @NonNull TextView tvPrivacyDesc) {
        this.rootView = rootView;
        this.tvConfirm = tvConfirm;
        this.tvPrivacyDesc = tvPrivacyDesc;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KzPrivacyAgreementDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KzPrivacyAgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the root the parent's layout params
        // without adding it. The view is attached by addView below only when requested, so parent
        // must then be non-null.
        View root = inflater.inflate(R.layout.kz_privacy_agreement_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KzPrivacyAgreementDialogBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        // tv_confirm is looked up before tv_privacy_desc. If both are absent, the exception names
        // tv_confirm, because the block exits at the first null.
        missingId: {
            id = R.id.tv_confirm;
            SuperTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_privacy_desc;
            TextView tvPrivacyDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacyDesc == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root. Any other root type throws
            // ClassCastException here rather than the missing-view error.
            return new KzPrivacyAgreementDialogBinding((RelativeLayout) rootView, tvConfirm, tvPrivacyDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
