/*
 * Binds the company_administrative_license_activity layout. inflate builds the tree, and bind
 * finds the DslTabLayout and ViewPager children by id, in that order, and wraps them with the
 * LinearLayout root. A missing child ends the lookup chain with a NullPointerException naming its
 * id, so a successful bind always yields two non-null view fields.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanyAdministrativeLicenseActivityBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final DslTabLayout tabLayout;

    public final ViewPager vpAdminLicense;

    private CompanyAdministrativeLicenseActivityBinding(LinearLayout rootView, DslTabLayout tabLayout,
                                                        ViewPager vpAdminLicense) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.vpAdminLicense = vpAdminLicense;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static CompanyAdministrativeLicenseActivityBinding bind(View rootView) {
        // If tab_layout is absent, i stays R.id.tab_layout and vpAdminLicense is never looked up.
        // If only vpAdminLicense is absent, i has already moved on to R.id.vpAdminLicense.
        int i = R.id.tab_layout;
        DslTabLayout dslTabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
        if (dslTabLayout != null) {
            i = R.id.vpAdminLicense;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.vpAdminLicense);
            if (viewPager != null)
                return new CompanyAdministrativeLicenseActivityBinding((LinearLayout)rootView, dslTabLayout, viewPager);
        }
        String str = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    public static CompanyAdministrativeLicenseActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CompanyAdministrativeLicenseActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent may be null only when attachToParent is false, since addView is then skipped.
        View root = inflater.inflate(R.layout.company_administrative_license_activity, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }
}
