/*
 * Wraps the company_business_item_beneficiry layout so callers can read its views through fields
 * instead of searching the tree. The static inflate methods build the view tree and pass its root
 * to bind. bind finds nine child views by id and stores them, with the root, in public final
 * fields. bind can also be called alone on a view inflated elsewhere. If an id is absent it throws
 * a NullPointerException naming it, and no partly filled object is ever returned.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanyBusinessItemBeneficiryBinding implements ViewBinding {
    /**
     * Root of the tree and the same object bind received; getRoot hands it out so the caller can
     * place it in a hierarchy.
     */
    private final ConstraintLayout rootView;

    public final RecyclerView rvCompanyBusinessHold;
    public final TextView tvBottomHint;
    public final TextView tvBottomHintStart;
    public final TextView tvBottomLine;
    public final TextView tvHoldCompanyName;
    public final TextView tvHoldCompanyNameHint;
    public final TextView tvHoldCompanyPathHint;
    public final TextView tvHoldCompanyScale;
    public final TextView tvHoldCompanyScaleHint;

    /**
     * Private, so instances come only from bind, directly or through inflate, and every argument
     * has already been checked non-null there.
     */
    private CompanyBusinessItemBeneficiryBinding(ConstraintLayout rootView, RecyclerView rvCompanyBusinessHold,
            TextView tvBottomHint, TextView tvBottomHintStart, TextView tvBottomLine, TextView tvHoldCompanyName,
            TextView tvHoldCompanyNameHint, TextView tvHoldCompanyPathHint, TextView tvHoldCompanyScale,
            TextView tvHoldCompanyScaleHint) {
        this.rootView = rootView;
        this.rvCompanyBusinessHold = rvCompanyBusinessHold;
        this.tvBottomHint = tvBottomHint;
        this.tvBottomHintStart = tvBottomHintStart;
        this.tvBottomLine = tvBottomLine;
        this.tvHoldCompanyName = tvHoldCompanyName;
        this.tvHoldCompanyNameHint = tvHoldCompanyNameHint;
        this.tvHoldCompanyPathHint = tvHoldCompanyPathHint;
        this.tvHoldCompanyScale = tvHoldCompanyScale;
        this.tvHoldCompanyScaleHint = tvHoldCompanyScaleHint;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root is attached nowhere and gets no layout params from a
     * container; the caller must add getRoot to a hierarchy itself.
     */
    public static CompanyBusinessItemBeneficiryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static CompanyBusinessItemBeneficiryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        // Passing the parent lets the inflater build layout params that fit it, while false keeps
        // the return value the layout's own root rather than the parent, which is the view bind
        // must receive.
        View root = layoutInflater.inflate(R.layout.company_business_item_beneficiry, viewGroup, false);
        // Attachment is done here rather than by the inflater; a true flag with a null viewGroup
        // throws a NullPointerException at this call.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * The view must hold all nine ids. They are checked in field order, and a null from ViewBindings.a for
     * any of them stops the chain. The root is cast to ConstraintLayout only after all nine are
     * found, so a missing id is reported before a wrong root type.
     */
    public static CompanyBusinessItemBeneficiryBinding bind(View view) {
        // id of the last view looked up, reported if it is missing
        int i = R.id.rv_company_business_hold;
        // i is set to each id just before its lookup, so when a lookup fails i still names it;
        // e.g. if only tv_bottom_line is absent, three lookups pass, i is left at
        // R.id.tv_bottom_line and that name is reported.
        RecyclerView rvCompanyBusinessHold = ViewBindings.findChildViewById(view, R.id.rv_company_business_hold);
        if (rvCompanyBusinessHold != null) {
            i = R.id.tv_bottom_hint;
            TextView tvBottomHint = ViewBindings.findChildViewById(view, R.id.tv_bottom_hint);
            if (tvBottomHint != null) {
                i = R.id.tv_bottom_hint_start;
                TextView tvBottomHintStart = ViewBindings.findChildViewById(view, R.id.tv_bottom_hint_start);
                if (tvBottomHintStart != null) {
                    i = R.id.tv_bottom_line;
                    TextView tvBottomLine = ViewBindings.findChildViewById(view, R.id.tv_bottom_line);
                    if (tvBottomLine != null) {
                        i = R.id.tv_hold_company_name;
                        TextView tvHoldCompanyName = ViewBindings.findChildViewById(view, R.id.tv_hold_company_name);
                        if (tvHoldCompanyName != null) {
                            i = R.id.tv_hold_company_name_hint;
                            TextView tvHoldCompanyNameHint = ViewBindings.findChildViewById(view,
                                    R.id.tv_hold_company_name_hint);
                            if (tvHoldCompanyNameHint != null) {
                                i = R.id.tv_hold_company_path_hint;
                                TextView tvHoldCompanyPathHint = ViewBindings.findChildViewById(view,
                                        R.id.tv_hold_company_path_hint);
                                if (tvHoldCompanyPathHint != null) {
                                    i = R.id.tv_hold_company_scale;
                                    TextView tvHoldCompanyScale = ViewBindings.findChildViewById(view,
                                            R.id.tv_hold_company_scale);
                                    if (tvHoldCompanyScale != null) {
                                        i = R.id.tv_hold_company_scale_hint;
                                        TextView tvHoldCompanyScaleHint = ViewBindings.findChildViewById(view,
                                                R.id.tv_hold_company_scale_hint);
                                        if (tvHoldCompanyScaleHint != null) {
                                            // Reached only when all nine references are non-null,
                                            // so no public field of the result needs a null check.
                                            return new CompanyBusinessItemBeneficiryBinding((ConstraintLayout) view,
                                                    rvCompanyBusinessHold, tvBottomHint, tvBottomHintStart,
                                                    tvBottomLine, tvHoldCompanyName, tvHoldCompanyNameHint,
                                                    tvHoldCompanyPathHint, tvHoldCompanyScale,
                                                    tvHoldCompanyScaleHint);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup falls out of the nested ifs to here; the message joins a fixed
        // prefix with the full resource name that getResourceName builds from i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
