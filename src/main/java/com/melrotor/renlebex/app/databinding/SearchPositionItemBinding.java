/*
 * Binds a search position item: a ConstraintLayout root with a company logo, a salary divider, and
 * text views for company description, salary, salary unit, staff count and position. bind first
 * takes the root itself as clSalaryParent, then resolves seven children by ID in order, throwing
 * with the first missing ID's name. The inflate overloads create the layout and route it through
 * bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;

public final class SearchPositionItemBinding implements ViewBinding {
  /**
   * Holds the root ConstraintLayout, the same object getRoot returns, not a separate child.
   */
  public final ConstraintLayout clSalaryParent;

  public final FastImageView ivCompanyLogo;

  public final View salaryDivider;

  public final TextView tvCompanyDesc;

  public final TextView tvSalary;

  public final TextView tvSalaryUnit;

  public final TextView tvStaffNum;

  public final TextView tvUserPosition;

  private SearchPositionItemBinding(ConstraintLayout rootView, ConstraintLayout clSalaryParent,
      FastImageView ivCompanyLogo, View salaryDivider, TextView tvCompanyDesc, TextView tvSalary,
      TextView tvSalaryUnit, TextView tvStaffNum, TextView tvUserPosition) {
    this.rootView = rootView;
    this.clSalaryParent = clSalaryParent;
    this.ivCompanyLogo = ivCompanyLogo;
    this.salaryDivider = salaryDivider;
    this.tvCompanyDesc = tvCompanyDesc;
    this.tvSalary = tvSalary;
    this.tvSalaryUnit = tvSalaryUnit;
    this.tvStaffNum = tvStaffNum;
    this.tvUserPosition = tvUserPosition;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private final ConstraintLayout rootView;

  public static SearchPositionItemBinding bind(View view) {
    // Cast before any lookup, so a root of the wrong type fails with ClassCastException before any
    // children are checked. The root is used because findChildViewById would not match the view
    // itself.
    ConstraintLayout clSalaryParent = (ConstraintLayout) view;

    int id;
    // id is reassigned before each of the seven lookups. If tv_salary and tv_staff_num are both
    // missing, the message names tv_salary, the earlier one.
    missingId: {
      id = R.id.iv_company_logo;
      FastImageView ivCompanyLogo = ViewBindings.findChildViewById(view, id);
      if (ivCompanyLogo == null) {
        break missingId;
      }
      id = R.id.salary_divider;
      View salaryDivider = ViewBindings.findChildViewById(view, id);
      if (salaryDivider == null) {
        break missingId;
      }
      id = R.id.tv_company_desc;
      TextView tvCompanyDesc = ViewBindings.findChildViewById(view, id);
      if (tvCompanyDesc == null) {
        break missingId;
      }
      id = R.id.tv_salary;
      TextView tvSalary = ViewBindings.findChildViewById(view, id);
      if (tvSalary == null) {
        break missingId;
      }
      id = R.id.tv_salary_unit;
      TextView tvSalaryUnit = ViewBindings.findChildViewById(view, id);
      if (tvSalaryUnit == null) {
        break missingId;
      }
      id = R.id.tv_staff_num;
      TextView tvStaffNum = ViewBindings.findChildViewById(view, id);
      if (tvStaffNum == null) {
        break missingId;
      }
      id = R.id.tv_user_position;
      TextView tvUserPosition = ViewBindings.findChildViewById(view, id);
      if (tvUserPosition == null) {
        break missingId;
      }
      // The root is passed twice, once as rootView and once as clSalaryParent.
      return new SearchPositionItemBinding((ConstraintLayout) view, clSalaryParent, ivCompanyLogo,
          salaryDivider, tvCompanyDesc, tvSalary, tvSalaryUnit, tvStaffNum, tvUserPosition);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static SearchPositionItemBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving placement of the returned root to
    // the caller.
    return inflate(inflater, null, false);
  }

  public static SearchPositionItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The false flag keeps the inflater's result at the item root. Passing attachToParent true
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.search_position_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
