/*
 * Binds the activity_end_version_case_detail layout: a LinearLayout root with eight
 * TwoLineTextView rows and two plain View dividers, all required. The inflate overloads inflate
 * the layout and hand the root to bind. bind tries the ten ids in a fixed order, nesting one level
 * deeper for each view it finds, and builds the object only when all ten are present. Otherwise it
 * throws an exception naming the first missing id. The fields are public and final, so callers
 * reach the views through them directly.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.TwoLineTextView;

public final class ActivityEndVersionCaseDetailBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot as the LinearLayout cast in bind.
     */
    private final LinearLayout rootView;
    public final TwoLineTextView tltBeExecuteObj;
    public final TwoLineTextView tltBeExecutor;
    public final TwoLineTextView tltCaseNumber;
    public final TwoLineTextView tltCourt;
    public final TwoLineTextView tltEndVersionDate;
    public final TwoLineTextView tltIdNumber;
    public final TwoLineTextView tltNotExecuteMoney;
    public final TwoLineTextView tltRegisterDate;
    /**
     * The two dividers are typed as plain View, so bind accepts any view class under those ids.
     */
    public final View vDividerCompanyType;
    public final View vDividerData;

    private ActivityEndVersionCaseDetailBinding(LinearLayout rootView, TwoLineTextView tltBeExecuteObj,
            TwoLineTextView tltBeExecutor, TwoLineTextView tltCaseNumber, TwoLineTextView tltCourt,
            TwoLineTextView tltEndVersionDate, TwoLineTextView tltIdNumber, TwoLineTextView tltNotExecuteMoney,
            TwoLineTextView tltRegisterDate, View vDividerCompanyType, View vDividerData) {
        this.rootView = rootView;
        this.tltBeExecuteObj = tltBeExecuteObj;
        this.tltBeExecutor = tltBeExecutor;
        this.tltCaseNumber = tltCaseNumber;
        this.tltCourt = tltCourt;
        this.tltEndVersionDate = tltEndVersionDate;
        this.tltIdNumber = tltIdNumber;
        this.tltNotExecuteMoney = tltNotExecuteMoney;
        this.tltRegisterDate = tltRegisterDate;
        this.vDividerCompanyType = vDividerCompanyType;
        this.vDividerData = vDividerData;
    }

    public static ActivityEndVersionCaseDetailBinding bind(View view) {
        // After tlt_be_execute_obj, tlt_be_executor and tlt_case_number are found, id is
        // reassigned to R.id.tlt_court; if that lookup returns null, the throw reports tlt_court.
        int id = R.id.tlt_be_execute_obj;
        TwoLineTextView tltBeExecuteObj = ViewBindings.findChildViewById(view, R.id.tlt_be_execute_obj);
        if (tltBeExecuteObj != null) {
            id = R.id.tlt_be_executor;
            TwoLineTextView tltBeExecutor = ViewBindings.findChildViewById(view, R.id.tlt_be_executor);
            if (tltBeExecutor != null) {
                id = R.id.tlt_case_number;
                TwoLineTextView tltCaseNumber = ViewBindings.findChildViewById(view, R.id.tlt_case_number);
                if (tltCaseNumber != null) {
                    id = R.id.tlt_court;
                    TwoLineTextView tltCourt = ViewBindings.findChildViewById(view, R.id.tlt_court);
                    if (tltCourt != null) {
                        id = R.id.tlt_end_version_date;
                        TwoLineTextView tltEndVersionDate = ViewBindings.findChildViewById(view, R.id.tlt_end_version_date);
                        if (tltEndVersionDate != null) {
                            id = R.id.tlt_id_number;
                            TwoLineTextView tltIdNumber = ViewBindings.findChildViewById(view, R.id.tlt_id_number);
                            if (tltIdNumber != null) {
                                id = R.id.tlt_not_execute_money;
                                TwoLineTextView tltNotExecuteMoney = ViewBindings.findChildViewById(view, R.id.tlt_not_execute_money);
                                if (tltNotExecuteMoney != null) {
                                    id = R.id.tlt_register_date;
                                    TwoLineTextView tltRegisterDate = ViewBindings.findChildViewById(view, R.id.tlt_register_date);
                                    if (tltRegisterDate != null) {
                                        id = R.id.v_divider_company_type;
                                        // Stored as a plain View, so no narrower type is expected
                                        // for this id.
                                        View vDividerCompanyType = ViewBindings.findChildViewById(view, R.id.v_divider_company_type);
                                        if (vDividerCompanyType != null) {
                                            id = R.id.v_divider_data;
                                            View vDividerData = ViewBindings.findChildViewById(view, R.id.v_divider_data);
                                            if (vDividerData != null) {
                                                // Reached only on the innermost branch, after all
                                                // ten non-null checks; the root cast needs the bound
                                                // view to be a LinearLayout or it throws
                                                // ClassCastException.
                                                return new ActivityEndVersionCaseDetailBinding((LinearLayout) view,
                                                        tltBeExecuteObj, tltBeExecutor, tltCaseNumber, tltCourt,
                                                        tltEndVersionDate, tltIdNumber, tltNotExecuteMoney,
                                                        tltRegisterDate, vDividerCompanyType, vDividerData);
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
        // Reached only on a missing view; getResourceName gives the package:type/name of the id
        // that failed last.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityEndVersionCaseDetailBinding inflate(LayoutInflater inflater) {
        // Passes a null parent with attaching off, so the root is returned detached and without
        // container layout parameters.
        return inflate(inflater, null, false);
    }

    public static ActivityEndVersionCaseDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters; attachToRoot
        // stays false regardless of the caller's flag.
        View root = inflater.inflate(R.layout.activity_end_version_case_detail, parent, false);
        if (attachToParent) {
            // Done only when attachToParent is true, and before bind runs.
            parent.addView(root);
        }
        // bind runs whether or not the root was attached, because it only reads the root's
        // descendants.
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
