/*
 * Exposes the fragment_enterprise_info_list layout: a refreshable list wrapper and three text
 * views for all, basic info and enterprise operate, under a LinearLayout root. Inflation defers to
 * bind, which checks the four children one after another and builds the holder only when every one
 * is found. A missing child raises a NullPointerException carrying the resource name of the first
 * gap.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEnterpriseInfoListBinding implements ViewBinding {
    public final KZRecyclerViewWrapper kzRecyclerViewWrapper;
    private final LinearLayout rootView;
    public final TextView tvAll;
    public final TextView tvBasicInfo;
    public final TextView tvEnterpriseOperate;

    private FragmentEnterpriseInfoListBinding(LinearLayout linearLayout, KZRecyclerViewWrapper kZRecyclerViewWrapper, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = linearLayout;
        this.kzRecyclerViewWrapper = kZRecyclerViewWrapper;
        this.tvAll = textView;
        this.tvBasicInfo = textView2;
        this.tvEnterpriseOperate = textView3;
    }

    /**
     * Inflates detached with no parent. Use the three-argument overload to attach.
     */
    public static FragmentEnterpriseInfoListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates detached and adds to viewGroup only when attachToParent is true. attachToParent true with a null viewGroup
     * throws NullPointerException.
     */
    public static FragmentEnterpriseInfoListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_enterprise_info_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentEnterpriseInfoListBinding bind(View view) {
        int i;
        // The search is scoped only by the view passed in, so any descendant carrying this id is
        // returned.
        KZRecyclerViewWrapper kZRecyclerViewWrapper = ViewBindings.findChildViewById(view, R.id.kzRecyclerViewWrapper);
        if (kZRecyclerViewWrapper != null) {
            TextView textView = ViewBindings.findChildViewById(view, R.id.tv_all);
            if (textView != null) {
                TextView textView2 = ViewBindings.findChildViewById(view, R.id.tv_basic_info);
                if (textView2 != null) {
                    TextView textView3 = ViewBindings.findChildViewById(view, R.id.tv_enterprise_operate);
                    if (textView3 != null) {
                        return new FragmentEnterpriseInfoListBinding((LinearLayout) view, kZRecyclerViewWrapper, textView, textView2, textView3);
                    }
                    // Lookup order is wrapper, tv_all, tv_basic_info, tv_enterprise_operate. If
                    // tv_all and tv_enterprise_operate are both missing, the message names tv_all,
                    // because the nesting stops at the first null.
                    i = R.id.tv_enterprise_operate;
                } else {
                    i = R.id.tv_basic_info;
                }
            } else {
                i = R.id.tv_all;
            }
        } else {
            i = R.id.kzRecyclerViewWrapper;
        }
        // getResourceName gives the package:type/entry form of the id for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
