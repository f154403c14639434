/*
 * Binds the item_company_home_environment layout, rooted at a ShadowLayout, to a QRecyclerView and
 * two TextViews. inflate creates the tree and delegates to bind. bind looks up
 * rcv_company_environment, tv_company_name and tv_detail in that order, and throws a
 * NullPointerException naming the first id it cannot find. The root is exposed both through
 * getRoot and through slCompanyBaseInfoLayout.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;
import com.melrotor.renlebex.view.refresh.QRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCompanyHomeEnvironmentBinding implements ViewBinding {
    /**
     * This binding only locates the list view. No adapter or layout manager is set on it here.
     */
    public final QRecyclerView rcvCompanyEnvironment;
    private final ShadowLayout rootView;
    public final ShadowLayout slCompanyBaseInfoLayout;
    public final TextView tvCompanyName;
    public final TextView tvDetail;

    @NonNull
    public static ItemCompanyHomeEnvironmentBinding bind(@NonNull View rootView) {
        int id = R.id.rcv_company_environment;
        QRecyclerView qRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (qRecyclerView != null) {
            // The cast comes after the list lookup, so a missing rcv_company_environment throws
            // before the root type is checked.
            ShadowLayout shadowLayout = (ShadowLayout) rootView;
            id = R.id.tv_company_name;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                id = R.id.tv_detail;
                TextView detail = ViewBindings.findChildViewById(rootView, id);
                if (detail != null) {
                    // The root slot and slCompanyBaseInfoLayout receive the same shadowLayout
                    // object.
                    return new ItemCompanyHomeEnvironmentBinding(shadowLayout, qRecyclerView, shadowLayout, textView, detail);
                }
            }
        }
        // If tv_detail alone is missing, id holds R.id.tv_detail at this point and the message
        // names tv_detail.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemCompanyHomeEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCompanyHomeEnvironmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and then added by hand when attachToParent is true. A
        // true flag with a null parent cannot succeed.
        View inflate = inflater.inflate(R.layout.item_company_home_environment, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    private ItemCompanyHomeEnvironmentBinding(@NonNull ShadowLayout rootView, @NonNull QRecyclerView rcvCompanyEnvironment, @NonNull ShadowLayout slCompanyBaseInfoLayout, @NonNull TextView tvCompanyName, @NonNull TextView tvDetail) {
        this.rootView = rootView;
        this.rcvCompanyEnvironment = rcvCompanyEnvironment;
        this.slCompanyBaseInfoLayout = slCompanyBaseInfoLayout;
        this.tvCompanyName = tvCompanyName;
        this.tvDetail = tvDetail;
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return this.rootView;
    }
}
