/*
 * Binds the company_person_manager_item layout and holds its five required child views as typed
 * fields under a KZConstraintLayout root. inflate creates the view tree from the layout and hands
 * it to bind, and bind may also be given a tree built elsewhere. bind looks the children up one by
 * one and either returns a fully populated binding or throws NullPointerException naming the first
 * missing id.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.view.image.FastImageView;
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout;

public final class CompanyPersonManagerItemBinding implements ViewBinding {
    public final FastImageView fvManagerAvatar;
    public final KZConstraintLayout kzLayoutManager;
    public final SuperTextView stvManagerCheckMore;
    public final TextView tvManagerName;
    public final TextView tvManagerPosition;
    /**
     * The root comes from casting the view passed to bind, not from a lookup, so bind throws
     * ClassCastException when that view is not a KZConstraintLayout; kzLayoutManager is a separate
     * view found by id.
     */
    private final KZConstraintLayout rootView;

    private CompanyPersonManagerItemBinding(KZConstraintLayout rootView, FastImageView fvManagerAvatar, KZConstraintLayout kzLayoutManager, SuperTextView stvManagerCheckMore, TextView tvManagerName, TextView tvManagerPosition) {
        this.rootView = rootView;
        this.fvManagerAvatar = fvManagerAvatar;
        this.kzLayoutManager = kzLayoutManager;
        this.stvManagerCheckMore = stvManagerCheckMore;
        this.tvManagerName = tvManagerName;
        this.tvManagerPosition = tvManagerPosition;
    }

    @Override
    public KZConstraintLayout getRoot() {
        return this.rootView;
    }

    public static CompanyPersonManagerItemBinding inflate(LayoutInflater inflater) {
        // This overload has no parent to attach to, so the root gets no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    public static CompanyPersonManagerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater; when it is true the root is added
        // through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.company_person_manager_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CompanyPersonManagerItemBinding bind(View rootView) {
        // i is reassigned before every lookup so that, at the fall-through, it names the first
        // view that was not found. Example: if fvManagerAvatar, kzLayoutManager and
        // stvManagerCheckMore exist but tv_manager_name does not, i is R.id.tv_manager_name and
        // tvManagerPosition is never looked up.
        int i = R.id.fvManagerAvatar;
        FastImageView fvManagerAvatar = ViewBindings.findChildViewById(rootView, R.id.fvManagerAvatar);
        if (fvManagerAvatar != null) {
            i = R.id.kzLayoutManager;
            KZConstraintLayout kzLayoutManager = ViewBindings.findChildViewById(rootView, R.id.kzLayoutManager);
            if (kzLayoutManager != null) {
                i = R.id.stvManagerCheckMore;
                SuperTextView stvManagerCheckMore = ViewBindings.findChildViewById(rootView, R.id.stvManagerCheckMore);
                if (stvManagerCheckMore != null) {
                    i = R.id.tv_manager_name;
                    TextView tvManagerName = ViewBindings.findChildViewById(rootView, R.id.tv_manager_name);
                    if (tvManagerName != null) {
                        i = R.id.tvManagerPosition;
                        TextView tvManagerPosition = ViewBindings.findChildViewById(rootView, R.id.tvManagerPosition);
                        if (tvManagerPosition != null) {
                            return new CompanyPersonManagerItemBinding((KZConstraintLayout) rootView, fvManagerAvatar, kzLayoutManager, stvManagerCheckMore, tvManagerName, tvManagerPosition);
                        }
                    }
                }
            }
        }
        // getResourceName converts the numeric id in i into its full resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
