/*
 * Binds a check-detail list item, a ConstraintLayout holding two TwoLineTextView rows (task and
 * result) separated by a divider view. inflate builds the layout and forwards its root to bind.
 * bind looks up the result row, then the task row, then the divider, and throws an exception
 * naming the first one absent. Callers get either a binding with all three fields set or that
 * exception.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lordera.renlebex.bg.R;
import com.melrotor.renlebex.app.kotlin.common.view.TwoLineTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanyDoubleRandomCheckDetailItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TwoLineTextView tltCheckResult;

  public final TwoLineTextView tltCheckTask;

  /**
   * A plain View rather than a typed widget, since it only needs to be shown, hidden or
   * positioned.
   */
  public final View vDividerMid;

  private CompanyDoubleRandomCheckDetailItemBinding(ConstraintLayout rootView,
      TwoLineTextView tltCheckResult, TwoLineTextView tltCheckTask, View vDividerMid) {
    this.rootView = rootView;
    this.tltCheckResult = tltCheckResult;
    this.tltCheckTask = tltCheckTask;
    this.vDividerMid = vDividerMid;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CompanyDoubleRandomCheckDetailItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated without attaching so that bind receives the item's own root; when attachToParent is
   * true, the view is added afterwards, which needs a non-null parent.
   */
  public static CompanyDoubleRandomCheckDetailItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.company_double_random_check_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CompanyDoubleRandomCheckDetailItemBinding bind(View rootView) {
    // A missing required view breaks out to the exception thrown below.
    int id;
    // The lookup order fixes which ID is reported when several are missing: with all three absent,
    // only tlt_check_result is named.
    missingId: {
      id = R.id.tlt_check_result;
      TwoLineTextView tltCheckResult = ViewBindings.findChildViewById(rootView, id);
      if (tltCheckResult == null) {
        break missingId;
      }

      id = R.id.tlt_check_task;
      TwoLineTextView tltCheckTask = ViewBindings.findChildViewById(rootView, id);
      if (tltCheckTask == null) {
        break missingId;
      }

      id = R.id.v_divider_mid;
      View vDividerMid = ViewBindings.findChildViewById(rootView, id);
      if (vDividerMid == null) {
        break missingId;
      }

      return new CompanyDoubleRandomCheckDetailItemBinding((ConstraintLayout) rootView,
          tltCheckResult, tltCheckTask, vDividerMid);
    }
    // The resource name of the failed ID is appended to a fixed prefix, so the thrown message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
