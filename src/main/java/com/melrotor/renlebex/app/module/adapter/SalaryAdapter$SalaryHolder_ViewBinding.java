/*
 * Fills seven fields of SalaryAdapter.SalaryHolder from one row view and sets them back to null on
 * unbind. The four TextViews go through findRequiredViewAsType, which checks their class.
 * llParent, llContent and divider use findRequiredView and are kept as plain View, so any view
 * type is accepted for them. The constructor binds once, and unbind may run only once afterwards.
 */
package com.melrotor.renlebex.app.module.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;

public class SalaryAdapter$SalaryHolder_ViewBinding implements Unbinder {
    private SalaryAdapter.SalaryHolder target;

    public SalaryAdapter$SalaryHolder_ViewBinding(SalaryAdapter.SalaryHolder target, View source) {
        this.target = target;

        target.tvUserPosition = Utils.findRequiredViewAsType(source, R.id.tvUserPosition, "field 'tvUserPosition'", TextView.class);
        target.tvStaffNum = Utils.findRequiredViewAsType(source, R.id.tvStaffNum, "field 'tvStaffNum'", TextView.class);
        target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tvSalary, "field 'tvSalary'", TextView.class);
        // The literal id must equal the number in the holder's @BindView for llParent; a mismatch
        // fails when the row is bound.
        target.llParent = Utils.findRequiredView(source, 2131297461, "field 'llParent'");
        target.llContent = Utils.findRequiredView(source, R.id.llContent, "field 'llContent'");
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tvUpdateTime, "field 'tvUpdateTime'", TextView.class);
    }

    @Override
    public void unbind() {
        SalaryAdapter.SalaryHolder target = this.target;
        // A second unbind throws, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvUserPosition = null;
        target.tvStaffNum = null;
        target.tvSalary = null;
        target.llParent = null;
        target.llContent = null;
        target.divider = null;
        target.tvUpdateTime = null;
    }
}
