/*
 * Binds company_more_found_item, a ConstraintLayout root with a plain View green_point and three
 * TextViews tv_investor, tv_money and tv_time, to typed fields. inflate builds the tree and
 * delegates to bind. bind resolves the four children in that order, so an instance only exists
 * with all of them present. A NullPointerException names the first missing child's resource.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordera.renlebex.bg.R;

public final class CompanyMoreFoundItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so the lookup accepts any view class under green_point.
   */
  public final View greenPoint;

  public final TextView tvInvestor;

  public final TextView tvMoney;

  public final TextView tvTime;

  /**
   * Private, so instances come only from bind with all four references already checked for null.
   */
  private CompanyMoreFoundItemBinding(ConstraintLayout rootView, View greenPoint, TextView tvInvestor, TextView tvMoney,
      TextView tvTime) {
    this.rootView = rootView;
    this.greenPoint = greenPoint;
    this.tvInvestor = tvInvestor;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated without a parent and stays detached until the caller adds it.
   */
  public static CompanyMoreFoundItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent calls addView on parent, so parent must be non-null in that case.
   */
  public static CompanyMoreFoundItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.company_more_found_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When tv_money is absent, the lookups of green_point and tv_investor still run first, and then
   * the break at tv_money ends the block with id set to tv_money.
   */
  public static CompanyMoreFoundItemBinding bind(View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.green_point;
      View greenPoint = ViewBindings.findChildViewById(rootView, R.id.green_point);
      if (greenPoint == null) {
        break missingId;
      }

      id = R.id.tv_investor;
      TextView tvInvestor = ViewBindings.findChildViewById(rootView, R.id.tv_investor);
      if (tvInvestor == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, R.id.tv_money);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; another class throws ClassCastException here.
      return new CompanyMoreFoundItemBinding((ConstraintLayout) rootView, greenPoint, tvInvestor, tvMoney, tvTime);
    }
    // Reached only by a break, never after a successful construction.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
