/*
 * Binds the views of the stock quality detail layout, a LinearLayout root holding nine
 * TwoLineTextView rows, into final typed fields. inflate inflates the layout, optionally attaches
 * it, and passes the root to bind. bind finds each row by id in a fixed order and constructs the
 * binding only when all nine exist. Otherwise it throws a NullPointerException naming the first
 * absent id.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.TwoLineTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityStockQualityDetailBinding implements ViewBinding {
    /**
     * Held as LinearLayout because bind casts the root to that class; a different root type fails
     * the cast with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The nine row fields are filled from twoLineTextView through twoLineTextView9 in declaration
     * order, each looked up under the tlt_ id matching its name.
     */
    public final TwoLineTextView tltPledgeCardNumber;

    public final TwoLineTextView tltPledgee;

    public final TwoLineTextView tltPledger;

    public final TwoLineTextView tltQualityAmount;

    public final TwoLineTextView tltQualityCardNumber;

    public final TwoLineTextView tltQualityCompany;

    public final TwoLineTextView tltQualityRegisterDate;

    public final TwoLineTextView tltRegistrationNumber;

    public final TwoLineTextView tltStatus;

    /**
     * All nine row parameters share one type, so the compiler cannot catch two swapped arguments.
     * The assignments below must stay in the order bind passes the views.
     */
    private ActivityStockQualityDetailBinding(@NonNull LinearLayout linearLayout, @NonNull TwoLineTextView twoLineTextView, @NonNull TwoLineTextView twoLineTextView2, @NonNull TwoLineTextView twoLineTextView3, @NonNull TwoLineTextView twoLineTextView4, @NonNull TwoLineTextView twoLineTextView5, @NonNull TwoLineTextView twoLineTextView6, @NonNull TwoLineTextView twoLineTextView7, @NonNull TwoLineTextView twoLineTextView8, @NonNull TwoLineTextView twoLineTextView9) {
        this.rootView = linearLayout;
        this.tltPledgeCardNumber = twoLineTextView;
        this.tltPledgee = twoLineTextView2;
        this.tltPledger = twoLineTextView3;
        this.tltQualityAmount = twoLineTextView4;
        this.tltQualityCardNumber = twoLineTextView5;
        this.tltQualityCompany = twoLineTextView6;
        this.tltQualityRegisterDate = twoLineTextView7;
        this.tltRegistrationNumber = twoLineTextView8;
        this.tltStatus = twoLineTextView9;
    }

    /**
     * Looks up the nine rows under view, from tlt_pledge_card_number to tlt_status. A null at any
     * step skips the rest and falls through to the throw, so a returned binding has no null field.
     */
    @NonNull
    public static ActivityStockQualityDetailBinding bind(@NonNull View view) {
        // i is reassigned before every lookup, so it holds the id that failed when control reaches
        // the throw.
        int i = R.id.tlt_pledge_card_number;
        TwoLineTextView twoLineTextView = ViewBindings.findChildViewById(view, i);
        if (twoLineTextView != null) {
            i = R.id.tlt_pledgee;
            TwoLineTextView twoLineTextView2 = ViewBindings.findChildViewById(view, i);
            if (twoLineTextView2 != null) {
                i = R.id.tlt_pledger;
                TwoLineTextView twoLineTextView3 = ViewBindings.findChildViewById(view, i);
                if (twoLineTextView3 != null) {
                    i = R.id.tlt_quality_amount;
                    TwoLineTextView twoLineTextView4 = ViewBindings.findChildViewById(view, i);
                    if (twoLineTextView4 != null) {
                        i = R.id.tlt_quality_card_number;
                        TwoLineTextView twoLineTextView5 = ViewBindings.findChildViewById(view, i);
                        if (twoLineTextView5 != null) {
                            i = R.id.tlt_quality_company;
                            TwoLineTextView twoLineTextView6 = ViewBindings.findChildViewById(view, i);
                            if (twoLineTextView6 != null) {
                                i = R.id.tlt_quality_register_date;
                                TwoLineTextView twoLineTextView7 = ViewBindings.findChildViewById(view, i);
                                if (twoLineTextView7 != null) {
                                    i = R.id.tlt_registration_number;
                                    TwoLineTextView twoLineTextView8 = ViewBindings.findChildViewById(view, i);
                                    if (twoLineTextView8 != null) {
                                        i = R.id.tlt_status;
                                        TwoLineTextView twoLineTextView9 = ViewBindings.findChildViewById(view, i);
                                        if (twoLineTextView9 != null) {
                                            return new ActivityStockQualityDetailBinding((LinearLayout) view, twoLineTextView, twoLineTextView2, twoLineTextView3, twoLineTextView4, twoLineTextView5, twoLineTextView6, twoLineTextView7, twoLineTextView8, twoLineTextView9);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if tlt_quality_company is absent, the first five lookups pass and i is
        // R.id.tlt_quality_company. getResourceName turns that id into the full resource name
        // appended to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * With a null parent the inflater cannot build LayoutParams for the root, so its layout_
     * attributes are not applied.
     */
    @NonNull
    public static ActivityStockQualityDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The root is never attached by the inflater. It is added to viewGroup only when attachToParent is true,
     * and viewGroup must then be non-null.
     */
    @NonNull
    public static ActivityStockQualityDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_stock_quality_detail, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // A missing row makes bind throw even after the root has been added to viewGroup.
        return bind(inflate);
    }
}
