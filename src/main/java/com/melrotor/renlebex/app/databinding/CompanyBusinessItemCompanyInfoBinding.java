/*
 * Wraps the company_business_item_company_info layout and holds its root, nine child views and a
 * nested ViewCompanyBusinessBasicsInfoBinding for an included block. inflate builds the tree and
 * hands the root to bind. bind finds each child by id and binds the included view through that
 * nested class's own bind. It returns an object whose public final fields callers read directly. A
 * missing id makes bind throw a NullPointerException naming it, and no partial object is returned.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;
import com.melrotor.renlebex.view.tag.KZTagView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanyBusinessItemCompanyInfoBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * A binding object, not a view; it is built from the view found under
     * cl_company_business_basics_info, and its own fields reach the views inside the included
     * block.
     */
    public final ViewCompanyBusinessBasicsInfoBinding clCompanyBusinessBasicsInfo;
    public final FastImageView ivCompanyLogo;
    public final KZTagView rlvCompanyTags;
    public final TextView tvCompanyAddress;
    public final TextView tvCompanyAddressHint;
    public final TextView tvCompanyDesc;
    public final TextView tvCompanyDescExpand;
    public final TextView tvCompanyDescHint;
    public final TextView tvCompanyName;
    public final TextView tvNull;

    /**
     * Called only from bind, after every lookup has succeeded.
     */
    private CompanyBusinessItemCompanyInfoBinding(ConstraintLayout rootView,
            ViewCompanyBusinessBasicsInfoBinding clCompanyBusinessBasicsInfo, FastImageView ivCompanyLogo,
            KZTagView rlvCompanyTags, TextView tvCompanyAddress, TextView tvCompanyAddressHint,
            TextView tvCompanyDesc, TextView tvCompanyDescExpand, TextView tvCompanyDescHint, TextView tvCompanyName,
            TextView tvNull) {
        this.rootView = rootView;
        this.clCompanyBusinessBasicsInfo = clCompanyBusinessBasicsInfo;
        this.ivCompanyLogo = ivCompanyLogo;
        this.rlvCompanyTags = rlvCompanyTags;
        this.tvCompanyAddress = tvCompanyAddress;
        this.tvCompanyAddressHint = tvCompanyAddressHint;
        this.tvCompanyDesc = tvCompanyDesc;
        this.tvCompanyDescExpand = tvCompanyDescExpand;
        this.tvCompanyDescHint = tvCompanyDescHint;
        this.tvCompanyName = tvCompanyName;
        this.tvNull = tvNull;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attachment, so placing getRoot
     * into a hierarchy is left to the caller.
     */
    public static CompanyBusinessItemCompanyInfoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static CompanyBusinessItemCompanyInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        // Inflating against the parent without attaching keeps the returned view as this layout's
        // root, which bind needs.
        View root = layoutInflater.inflate(R.layout.company_business_item_company_info, viewGroup, false);
        // A true flag with a null viewGroup ends in a NullPointerException at addView.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Ten lookups run in the order shown, and the first id that ViewBindings.a returns null for is
     * reported. The root must be a ConstraintLayout, but that cast happens only when every lookup
     * has succeeded.
     */
    public static CompanyBusinessItemCompanyInfoBinding bind(View view) {
        // id of the last view looked up, reported if it is missing
        int i = R.id.cl_company_business_basics_info;
        // Looked up as a plain View because it is handed on whole to the nested binding class
        // rather than stored directly.
        View basicsInfoView = ViewBindings.findChildViewById(view, R.id.cl_company_business_basics_info);
        if (basicsInfoView != null) {
            // Runs before the outer lookups that follow, so any exception from the nested bind
            // surfaces first, ahead of checks on this layout's remaining ids.
            ViewCompanyBusinessBasicsInfoBinding basicsInfoBinding = ViewCompanyBusinessBasicsInfoBinding.bind(basicsInfoView);
            i = R.id.iv_company_logo;
            FastImageView ivCompanyLogo = ViewBindings.findChildViewById(view, R.id.iv_company_logo);
            if (ivCompanyLogo != null) {
                i = R.id.rlv_company_tags;
                KZTagView rlvCompanyTags = ViewBindings.findChildViewById(view, R.id.rlv_company_tags);
                if (rlvCompanyTags != null) {
                    i = R.id.tv_company_address;
                    TextView tvCompanyAddress = ViewBindings.findChildViewById(view, R.id.tv_company_address);
                    if (tvCompanyAddress != null) {
                        i = R.id.tv_company_address_hint;
                        TextView tvCompanyAddressHint = ViewBindings.findChildViewById(view, R.id.tv_company_address_hint);
                        if (tvCompanyAddressHint != null) {
                            i = R.id.tv_company_desc;
                            TextView tvCompanyDesc = ViewBindings.findChildViewById(view, R.id.tv_company_desc);
                            if (tvCompanyDesc != null) {
                                i = R.id.tv_company_desc_expand;
                                TextView tvCompanyDescExpand = ViewBindings.findChildViewById(view,
                                        R.id.tv_company_desc_expand);
                                if (tvCompanyDescExpand != null) {
                                    i = R.id.tv_company_desc_hint;
                                    TextView tvCompanyDescHint = ViewBindings.findChildViewById(view,
                                            R.id.tv_company_desc_hint);
                                    if (tvCompanyDescHint != null) {
                                        i = R.id.tv_company_name;
                                        TextView tvCompanyName = ViewBindings.findChildViewById(view,
                                                R.id.tv_company_name);
                                        if (tvCompanyName != null) {
                                            i = R.id.tv_null;
                                            TextView tvNull = ViewBindings.findChildViewById(view,
                                                    R.id.tv_null);
                                            if (tvNull != null) {
                                                // Only at this point is the root cast; a root of
                                                // another type throws ClassCastException even though
                                                // every child was found.
                                                return new CompanyBusinessItemCompanyInfoBinding(
                                                        (ConstraintLayout) view, basicsInfoBinding, ivCompanyLogo,
                                                        rlvCompanyTags, tvCompanyAddress, tvCompanyAddressHint,
                                                        tvCompanyDesc, tvCompanyDescExpand, tvCompanyDescHint,
                                                        tvCompanyName, tvNull);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the id set just before the failed lookup; e.g. with iv_company_logo absent, i
        // was changed to R.id.iv_company_logo after the included view was bound, so that name
        // appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
