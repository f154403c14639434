/*
 * Binds the user_browse_history_day_item layout: a check box, a logo image and a name text inside
 * a ConstraintLayout root. bind finds the three children by ID and throws with the first missing
 * ID's resource name. The inflate overloads build the tree and then route it through bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserBrowseHistoryDayItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final CheckBox cbxStatus;

    public final ConstraintLayout clLayout;

    public final ImageView fvLogo;

    public final TextView tvName;

    private UserBrowseHistoryDayItemBinding(ConstraintLayout rootView, CheckBox cbxStatus,
            ConstraintLayout clLayout, ImageView fvLogo, TextView tvName) {
        this.rootView = rootView;
        this.cbxStatus = cbxStatus;
        this.clLayout = clLayout;
        this.fvLogo = fvLogo;
        this.tvName = tvName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up cbxStatus, then fvLogo, then tvName, stopping at the first null so that id names
     * that view in the exception.
     */
    public static UserBrowseHistoryDayItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cbxStatus;
            CheckBox cbxStatus = ViewBindings.findChildViewById(rootView, id);
            if (cbxStatus == null) {
                break missingId;
            }

            // clLayout is not looked up; it is the root itself cast to ConstraintLayout. It
            // therefore refers to the same object as getRoot(), and a root of another type fails
            // here with ClassCastException.
            ConstraintLayout clLayout = (ConstraintLayout) rootView;

            id = R.id.fvLogo;
            ImageView fvLogo = ViewBindings.findChildViewById(rootView, id);
            if (fvLogo == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new UserBrowseHistoryDayItemBinding((ConstraintLayout) rootView, cbxStatus,
                clLayout, fvLogo, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static UserBrowseHistoryDayItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UserBrowseHistoryDayItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached and then adds the root to parent only on request. A true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.user_browse_history_day_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
