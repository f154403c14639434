/*
 * Binds the views of the company library item layout, rooted at a FrameLayout, into final public
 * fields. inflate creates the root and always returns through bind. bind resolves the ten
 * children, including a KZTagView and a SuperTextView, in a fixed order. It constructs the binding
 * only when all of them were found. The first missing child ends the lookups with a
 * NullPointerException carrying its resource name.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.tag.KZTagView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanyLibraryItemBinding implements ViewBinding {
    /**
     * The FrameLayout root returned by getRoot; the constructor receives it from the cast in bind.
     */
    private final FrameLayout rootView;

    public final KZTagView companyTags;

    public final ImageView ivCompany;

    public final TextView tvBusinessCorporation;

    public final TextView tvBusinessCorporationValue;

    public final TextView tvCompanyName;

    public final SuperTextView tvCompanyStatus;

    public final TextView tvRegisteredCapital;

    public final TextView tvRegisteredCapitalValue;

    public final TextView tvRegisteredTime;

    public final TextView tvRegisteredTimeValue;

    /**
     * Private so that instances come only from bind, after every child view has been checked for
     * null.
     */
    private CompanyLibraryItemBinding(FrameLayout rootView,
            KZTagView companyTags, ImageView ivCompany,
            TextView tvBusinessCorporation, TextView tvBusinessCorporationValue,
            TextView tvCompanyName, SuperTextView tvCompanyStatus,
            TextView tvRegisteredCapital, TextView tvRegisteredCapitalValue,
            TextView tvRegisteredTime, TextView tvRegisteredTimeValue) {
        this.rootView = rootView;
        this.companyTags = companyTags;
        this.ivCompany = ivCompany;
        this.tvBusinessCorporation = tvBusinessCorporation;
        this.tvBusinessCorporationValue = tvBusinessCorporationValue;
        this.tvCompanyName = tvCompanyName;
        this.tvCompanyStatus = tvCompanyStatus;
        this.tvRegisteredCapital = tvRegisteredCapital;
        this.tvRegisteredCapitalValue = tvRegisteredCapitalValue;
        this.tvRegisteredTime = tvRegisteredTime;
        this.tvRegisteredTimeValue = tvRegisteredTimeValue;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static CompanyLibraryItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the inflater returns the item root itself, which bind
     * needs, while parent still provides layout parameters; attaching happens afterwards only on
     * request.
     */
    public static CompanyLibraryItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.company_library_item, parent, false);
        // parent must be non-null on this path, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The given view must be the root of this layout and a FrameLayout; the cast in the return
     * statement throws ClassCastException otherwise.
     */
    public static CompanyLibraryItemBinding bind(View rootView) {
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int id;
        missingId: {
            id = R.id.company_tags;
            // findChildViewById returns null rather than throwing when no view has this id, which
            // is what lets each check break out to the error path.
            KZTagView companyTags = ViewBindings.findChildViewById(rootView, id);
            if (companyTags == null) {
                break missingId;
            }

            id = R.id.iv_company;
            ImageView ivCompany = ViewBindings.findChildViewById(rootView, id);
            if (ivCompany == null) {
                break missingId;
            }

            id = R.id.tvBusinessCorporation;
            TextView tvBusinessCorporation = ViewBindings.findChildViewById(rootView, id);
            if (tvBusinessCorporation == null) {
                break missingId;
            }

            id = R.id.tvBusinessCorporationValue;
            TextView tvBusinessCorporationValue = ViewBindings.findChildViewById(rootView, id);
            if (tvBusinessCorporationValue == null) {
                break missingId;
            }

            id = R.id.tvCompanyName;
            TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyName == null) {
                break missingId;
            }

            // The lookup is generic, so the value is cast to SuperTextView on assignment. If the
            // layout puts a plain TextView at this id, this line throws ClassCastException instead
            // of the missing-view message.
            id = R.id.tvCompanyStatus;
            SuperTextView tvCompanyStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyStatus == null) {
                break missingId;
            }

            id = R.id.tvRegisteredCapital;
            TextView tvRegisteredCapital = ViewBindings.findChildViewById(rootView, id);
            if (tvRegisteredCapital == null) {
                break missingId;
            }

            id = R.id.tvRegisteredCapitalValue;
            TextView tvRegisteredCapitalValue = ViewBindings.findChildViewById(rootView, id);
            if (tvRegisteredCapitalValue == null) {
                break missingId;
            }

            id = R.id.tvRegisteredTime;
            TextView tvRegisteredTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRegisteredTime == null) {
                break missingId;
            }

            id = R.id.tvRegisteredTimeValue;
            TextView tvRegisteredTimeValue = ViewBindings.findChildViewById(rootView, id);
            if (tvRegisteredTimeValue == null) {
                break missingId;
            }

            return new CompanyLibraryItemBinding((FrameLayout) rootView, companyTags, ivCompany,
                    tvBusinessCorporation, tvBusinessCorporationValue, tvCompanyName,
                    tvCompanyStatus, tvRegisteredCapital, tvRegisteredCapitalValue,
                    tvRegisteredTime, tvRegisteredTimeValue);
        }
        // Example: with tvRegisteredCapital missing, the lookups for tvRegisteredCapitalValue and
        // later ids never run, and the message names only the full resource name of
        // tvRegisteredCapital.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
