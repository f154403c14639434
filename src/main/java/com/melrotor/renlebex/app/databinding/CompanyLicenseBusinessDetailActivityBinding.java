/*
 * Binds the license business detail layout, a LinearLayout holding six TwoLineTextView rows and
 * one divider view. inflate creates the root and hands it to bind. bind finds the seven children
 * by id in declaration order, then casts the root and builds the binding. If a child is missing,
 * bind instead raises a NullPointerException with that child's resource name.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.TwoLineTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanyLicenseBusinessDetailActivityBinding implements ViewBinding {
    /**
     * Root of the layout: the same view that bind received, cast to LinearLayout.
     */
    private final LinearLayout rootView;

    public final TwoLineTextView tltCaseNumber;

    public final TwoLineTextView tltDateFrom;

    public final TwoLineTextView tltDateTo;

    public final TwoLineTextView tltFileName;

    public final TwoLineTextView tltLicenseContent;

    public final TwoLineTextView tltLicenseOrgan;

    /**
     * Typed as a plain View, so any view type at vDividerData satisfies the lookup.
     */
    public final View vDividerData;

    /**
     * Invoked only by bind, once all seven children have been found non-null.
     */
    private CompanyLicenseBusinessDetailActivityBinding(LinearLayout rootView,
            TwoLineTextView tltCaseNumber, TwoLineTextView tltDateFrom,
            TwoLineTextView tltDateTo, TwoLineTextView tltFileName,
            TwoLineTextView tltLicenseContent, TwoLineTextView tltLicenseOrgan,
            View vDividerData) {
        this.rootView = rootView;
        this.tltCaseNumber = tltCaseNumber;
        this.tltDateFrom = tltDateFrom;
        this.tltDateTo = tltDateTo;
        this.tltFileName = tltFileName;
        this.tltLicenseContent = tltLicenseContent;
        this.tltLicenseOrgan = tltLicenseOrgan;
        this.vDividerData = vDividerData;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for a detached root, with no parent and no layout parameters taken from a
     * container.
     */
    public static CompanyLicenseBusinessDetailActivityBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attachToParent is false, because otherwise addView is called
     * on it.
     */
    public static CompanyLicenseBusinessDetailActivityBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.company_license_business_detail_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run from tltCaseNumber to vDividerData. The id variable is overwritten before each
     * lookup, so at any break it names the view most recently sought.
     */
    public static CompanyLicenseBusinessDetailActivityBinding bind(View rootView) {
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int id;
        missingId: {
            id = R.id.tltCaseNumber;
            TwoLineTextView tltCaseNumber = ViewBindings.findChildViewById(rootView, id);
            if (tltCaseNumber == null) {
                break missingId;
            }

            id = R.id.tltDateFrom;
            TwoLineTextView tltDateFrom = ViewBindings.findChildViewById(rootView, id);
            if (tltDateFrom == null) {
                break missingId;
            }

            id = R.id.tltDateTo;
            TwoLineTextView tltDateTo = ViewBindings.findChildViewById(rootView, id);
            if (tltDateTo == null) {
                break missingId;
            }

            id = R.id.tltFileName;
            TwoLineTextView tltFileName = ViewBindings.findChildViewById(rootView, id);
            if (tltFileName == null) {
                break missingId;
            }

            id = R.id.tltLicenseContent;
            TwoLineTextView tltLicenseContent = ViewBindings.findChildViewById(rootView, id);
            if (tltLicenseContent == null) {
                break missingId;
            }

            id = R.id.tltLicenseOrgan;
            TwoLineTextView tltLicenseOrgan = ViewBindings.findChildViewById(rootView, id);
            if (tltLicenseOrgan == null) {
                break missingId;
            }

            id = R.id.vDividerData;
            View vDividerData = ViewBindings.findChildViewById(rootView, id);
            if (vDividerData == null) {
                break missingId;
            }

            return new CompanyLicenseBusinessDetailActivityBinding((LinearLayout) rootView,
                    tltCaseNumber, tltDateFrom, tltDateTo, tltFileName, tltLicenseContent,
                    tltLicenseOrgan, vDividerData);
        }
        // Example: if tltDateTo is absent, id holds R.id.tltDateTo when the block exits, so the
        // exception names tltDateTo even though tltFileName and later views were never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
