/*
 * Binds the user_browse_history_item layout, whose only required child is the tvDayTime text
 * inside a LinearLayout root. bind either returns the binding or throws naming the missing ID, and
 * inflate builds the tree before calling bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserBrowseHistoryItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvDayTime;

    private UserBrowseHistoryItemBinding(LinearLayout rootView, TextView tvDayTime) {
        this.rootView = rootView;
        this.tvDayTime = tvDayTime;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static UserBrowseHistoryItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvDayTime;
            TextView tvDayTime = ViewBindings.findChildViewById(rootView, id);
            // With one required child, id here can only be R.id.tvDayTime, so that is the ID named
            // in the exception.
            if (tvDayTime == null) {
                break missingId;
            }

            return new UserBrowseHistoryItemBinding((LinearLayout) rootView, tvDayTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static UserBrowseHistoryItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UserBrowseHistoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated unattached so that addView below is the only attachment. With
        // attachToParent false, parent only supplies layout params.
        View root = inflater.inflate(R.layout.user_browse_history_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
