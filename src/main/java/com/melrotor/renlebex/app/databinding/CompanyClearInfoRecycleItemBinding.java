/*
 * Binds the company_clear_info_recycle_item layout, a KZConstraintLayout root, to an avatar
 * ImageView, a name TextView and the root itself. Both inflate overloads inflate and then call
 * bind. bind resolves the two child ids in order and returns a binding, or throws a
 * NullPointerException naming the first missing id.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanyClearInfoRecycleItemBinding implements ViewBinding {
    public final ImageView ivUserAvatar;
    /**
     * Not a child lookup: bind assigns it the root, so it equals what getRoot returns.
     */
    public final KZConstraintLayout kzlLayout;
    private final KZConstraintLayout rootView;
    public final TextView tvUserName;

    private CompanyClearInfoRecycleItemBinding(KZConstraintLayout rootView, ImageView ivUserAvatar,
                                               KZConstraintLayout kzlLayout, TextView tvUserName) {
        this.rootView = rootView;
        this.ivUserAvatar = ivUserAvatar;
        this.kzlLayout = kzlLayout;
        this.tvUserName = tvUserName;
    }

    @Override
    public KZConstraintLayout getRoot() {
        return rootView;
    }

    public static CompanyClearInfoRecycleItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CompanyClearInfoRecycleItemBinding inflate(LayoutInflater inflater,
                                                             ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for layout params only. When attachToParent is true the view is
        // added manually, which needs a non-null parent.
        View root = inflater.inflate(R.layout.company_clear_info_recycle_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CompanyClearInfoRecycleItemBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.iv_user_avatar;
            // findChildViewById searches beneath the root and returns null on no match, which
            // sends control to the error path.
            ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivUserAvatar == null) {
                break missingId;
            }

            // Cast after the avatar lookup, so a wrong root type is reported as ClassCastException
            // only when iv_user_avatar exists.
            KZConstraintLayout kzlLayout = (KZConstraintLayout) rootView;

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // Reached only after both lookups succeed. The root is cast again and is the same
            // object as kzlLayout.
            return new CompanyClearInfoRecycleItemBinding((KZConstraintLayout) rootView, ivUserAvatar, kzlLayout,
                tvUserName);
        }
        // id still holds the failed lookup, so a missing name view reports a resource name ending
        // in :id/tv_user_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
