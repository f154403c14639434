/*
 * Binds the item_company_home_company_service layout, rooted at a ShadowLayout, to typed fields.
 * Two of those fields are CompanyServiceBasicRecycleItemBinding instances built from child
 * container views. inflate builds the view tree and passes it to bind. bind finds five children by
 * id in order, wrapping each service container in a nested binding as soon as it is found. It
 * throws a NullPointerException naming the first missing id. getRoot and slCompanyServiceLayout
 * refer to the same root object.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCompanyHomeCompanyServiceBinding implements ViewBinding {
    /**
     * Nested binding over the child with id cl_service_layout_1. The views inside that container
     * are reached through this nested object's fields, not through this class.
     */
    public final CompanyServiceBasicRecycleItemBinding clServiceLayout1;
    public final CompanyServiceBasicRecycleItemBinding clServiceLayout2;
    /**
     * Looked up as a TextView, so the view with id mid_line must be a TextView or a subclass.
     * Otherwise assigning the lookup result throws a ClassCastException.
     */
    public final TextView midLine;
    public final ShadowLayout slCompanyServiceLayout;
    private final ShadowLayout rootView;
    public final TextView tvCompanyName;
    public final TextView tvDetail;

    @NonNull
    public static ItemCompanyHomeCompanyServiceBinding bind(@NonNull View rootView) {
        int id = R.id.cl_service_layout_1;
        View serviceLayoutView1 = ViewBindings.findChildViewById(rootView, id);
        if (serviceLayoutView1 != null) {
            // The nested bind runs as soon as its container is found, before the later lookups.
            // Any failure inside it therefore surfaces before mid_line, tv_company_name and
            // tv_detail are checked.
            CompanyServiceBasicRecycleItemBinding serviceLayout1 = CompanyServiceBasicRecycleItemBinding.bind(serviceLayoutView1);
            id = R.id.cl_service_layout_2;
            View serviceLayoutView2 = ViewBindings.findChildViewById(rootView, id);
            if (serviceLayoutView2 != null) {
                CompanyServiceBasicRecycleItemBinding serviceLayout2 = CompanyServiceBasicRecycleItemBinding.bind(serviceLayoutView2);
                id = R.id.mid_line;
                TextView textView = ViewBindings.findChildViewById(rootView, id);
                if (textView != null) {
                    // Here the root cast comes after three lookups. A missing cl_service_layout_1,
                    // cl_service_layout_2 or mid_line is reported before a root of the wrong type
                    // would be.
                    ShadowLayout shadowLayout = (ShadowLayout) rootView;
                    id = R.id.tv_company_name;
                    TextView companyName = ViewBindings.findChildViewById(rootView, id);
                    if (companyName != null) {
                        id = R.id.tv_detail;
                        TextView detail = ViewBindings.findChildViewById(rootView, id);
                        if (detail != null) {
                            // shadowLayout is passed twice, once as the root and once as
                            // slCompanyServiceLayout. The argument order follows the private
                            // constructor, not the lookup order.
                            return new ItemCompanyHomeCompanyServiceBinding(shadowLayout, serviceLayout1, serviceLayout2, textView, shadowLayout, companyName, detail);
                        }
                    }
                }
            }
        }
        // For example, if cl_service_layout_2 is missing, id was last set to
        // R.id.cl_service_layout_2. The message names it even though the first container had
        // already been bound.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemCompanyHomeCompanyServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCompanyHomeCompanyServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Same order of steps as the other bindings: the parent supplies LayoutParams, attaching
        // is left to addView, and bind runs last.
        View inflate = inflater.inflate(R.layout.item_company_home_company_service, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    private ItemCompanyHomeCompanyServiceBinding(@NonNull ShadowLayout rootView, @NonNull CompanyServiceBasicRecycleItemBinding clServiceLayout1, @NonNull CompanyServiceBasicRecycleItemBinding clServiceLayout2, @NonNull TextView midLine, @NonNull ShadowLayout slCompanyServiceLayout, @NonNull TextView tvCompanyName, @NonNull TextView tvDetail) {
        this.rootView = rootView;
        this.clServiceLayout1 = clServiceLayout1;
        this.clServiceLayout2 = clServiceLayout2;
        this.midLine = midLine;
        this.slCompanyServiceLayout = slCompanyServiceLayout;
        this.tvCompanyName = tvCompanyName;
        this.tvDetail = tvDetail;
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return this.rootView;
    }
}
