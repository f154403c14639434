package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.kotlin.common.view.TextVerticalView;
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout;
import com.melrotor.renlebex.view.refresh.QRecyclerView;

/**
 * Binds a section holding the manager and shareholder lists, each paired with a TextVerticalView.
 * All five child views are required.
 */
public final class CompanyPersonInfoBinding implements ViewBinding {
    public final QRecyclerView rvManager;
    public final QRecyclerView rvShareholder;
    public final TextView tvTitle;
    public final TextVerticalView tvvManager;
    public final TextVerticalView tvvShareholder;
    private final KZConstraintLayout rootView;

    private CompanyPersonInfoBinding(KZConstraintLayout rootView, QRecyclerView rvManager, QRecyclerView rvShareholder, TextView tvTitle, TextVerticalView tvvManager, TextVerticalView tvvShareholder) {
        this.rootView = rootView;
        this.rvManager = rvManager;
        this.rvShareholder = rvShareholder;
        this.tvTitle = tvTitle;
        this.tvvManager = tvvManager;
        this.tvvShareholder = tvvShareholder;
    }

    @Override
    public KZConstraintLayout getRoot() {
        return this.rootView;
    }

    public static CompanyPersonInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflated detached and added by hand when asked. attachToParent true needs a non-null parent,
     * or addView throws.
     */
    public static CompanyPersonInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558806, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is rvManager, rvShareholder, tvTitle, tvvManager, tvvShareholder. The first
     * null ends the chain, and i, set just before each lookup, gives its resource name to the
     * exception.
     */
    public static CompanyPersonInfoBinding bind(View rootView) {
        int i = 2131364067;
        QRecyclerView rvManager = (QRecyclerView) ViewBindings.findChildViewById(rootView, 2131364067);
        if (rvManager != null) {
            i = 2131364087;
            QRecyclerView rvShareholder = (QRecyclerView) ViewBindings.findChildViewById(rootView, 2131364087);
            if (rvShareholder != null) {
                i = 2131365706;
                // Same ID as tvTitle in CompanyPersonInfoAtlasBinding. Each binding searches only
                // under its own rootView, so the shared ID never resolves into the other layout.
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, 2131365706);
                if (tvTitle != null) {
                    i = 2131365946;
                    TextVerticalView tvvManager = (TextVerticalView) ViewBindings.findChildViewById(rootView, 2131365946);
                    if (tvvManager != null) {
                        i = 2131365947;
                        TextVerticalView tvvShareholder = (TextVerticalView) ViewBindings.findChildViewById(rootView, 2131365947);
                        if (tvvShareholder != null) {
                            return new CompanyPersonInfoBinding((KZConstraintLayout) rootView, rvManager, rvShareholder, tvTitle, tvvManager, tvvShareholder);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
