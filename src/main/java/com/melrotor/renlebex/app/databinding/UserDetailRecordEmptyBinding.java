/*
 * Binds the user_detail_record_empty layout, which holds a SuperTextView and a hint TextView under
 * a ConstraintLayout root. bind fetches both children by ID and throws with the resource name of
 * the first missing one. inflate creates the tree and hands it to bind, adding it to a parent only
 * when asked.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserDetailRecordEmptyBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final SuperTextView stvInvitePerfectInfo;

    public final TextView tvBaseEmptyHint;

    private UserDetailRecordEmptyBinding(ConstraintLayout rootView,
            SuperTextView stvInvitePerfectInfo, TextView tvBaseEmptyHint) {
        this.rootView = rootView;
        this.stvInvitePerfectInfo = stvInvitePerfectInfo;
        this.tvBaseEmptyHint = tvBaseEmptyHint;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run in the order stvInvitePerfectInfo, then tvBaseEmptyHint. id always holds the
     * most recent ID tried, which is the one reported on failure.
     */
    public static UserDetailRecordEmptyBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.stvInvitePerfectInfo;
            SuperTextView stvInvitePerfectInfo = ViewBindings.findChildViewById(rootView, id);
            if (stvInvitePerfectInfo == null) {
                break missingId;
            }

            id = R.id.tvBaseEmptyHint;
            TextView tvBaseEmptyHint = ViewBindings.findChildViewById(rootView, id);
            if (tvBaseEmptyHint == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after both lookups succeed, so a
            // root of another type throws ClassCastException.
            return new UserDetailRecordEmptyBinding((ConstraintLayout) rootView,
                stvInvitePerfectInfo, tvBaseEmptyHint);
        }
        // Resolving the numeric ID to its resource name makes the message identify the missing
        // view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static UserDetailRecordEmptyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UserDetailRecordEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.user_detail_record_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
