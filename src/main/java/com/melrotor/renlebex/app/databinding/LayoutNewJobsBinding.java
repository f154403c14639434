/*
 * Binds the new-jobs layout straight into a caller-supplied parent instead of giving it its own
 * root. inflate adds the contents of R.layout.layout_new_jobs to the parent, then binds against
 * that parent, so getRoot returns the caller's view. bind looks up a list view, three text views
 * and a flag view, and throws a NullPointerException naming the first id it cannot find. The
 * rootView field is typed View because bind casts nothing, so it accepts whatever view it is
 * given.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.scroll.CListView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

public final class LayoutNewJobsBinding implements ViewBinding {
  /**
   * The view passed to bind; after inflate, this is the caller's parent, not a view created here.
   */
  private final View rootView;

  public final CListView lvRecentlyPositionReport;

  public final TextView tvLatestMonthsRecruit;

  public final TextView tvLatestMonthsRecruitPosition;

  public final TextView tvLatestMonthsRecruitPositionUnit;

  public final SuperTextView vFlag1;

  private LayoutNewJobsBinding(View rootView, CListView lvRecentlyPositionReport,
      TextView tvLatestMonthsRecruit, TextView tvLatestMonthsRecruitPosition,
      TextView tvLatestMonthsRecruitPositionUnit, SuperTextView vFlag1) {
    this.rootView = rootView;
    this.lvRecentlyPositionReport = lvRecentlyPositionReport;
    this.tvLatestMonthsRecruit = tvLatestMonthsRecruit;
    this.tvLatestMonthsRecruitPosition = tvLatestMonthsRecruitPosition;
    this.tvLatestMonthsRecruitPositionUnit = tvLatestMonthsRecruitPositionUnit;
    this.vFlag1 = vFlag1;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload requires a parent, because the inflated views end up inside it and
   * the binding is rooted there.
   */
  public static LayoutNewJobsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Fails fast with a NullPointerException carrying the message parent, before anything is
    // inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the inflated content to parent.
    inflater.inflate(R.layout.layout_new_jobs, parent);
    // Binding runs against parent, so lookups search all of its children in order, and a matching
    // id in an earlier child is found first. Calling inflate twice on one parent adds the content
    // twice.
    return bind(parent);
  }

  public static LayoutNewJobsBinding bind(View rootView) {
    int id;
    missingId: {
      // If rootView is not a ViewGroup, findChildViewById returns null, so this first lookup fails
      // and the message names lvRecentlyPositionReport.
      id = R.id.lvRecentlyPositionReport;
      CListView lvRecentlyPositionReport = ViewBindings.findChildViewById(rootView, id);
      if (lvRecentlyPositionReport == null) {
        break missingId;
      }

      // The three text lookups run in this order; if the month count and unit views are both
      // absent, tvLatestMonthsRecruit is reported first.
      id = R.id.tvLatestMonthsRecruit;
      TextView tvLatestMonthsRecruit = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestMonthsRecruit == null) {
        break missingId;
      }

      id = R.id.tvLatestMonthsRecruitPosition;
      TextView tvLatestMonthsRecruitPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestMonthsRecruitPosition == null) {
        break missingId;
      }

      id = R.id.tvLatestMonthsRecruitPositionUnit;
      TextView tvLatestMonthsRecruitPositionUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestMonthsRecruitPositionUnit == null) {
        break missingId;
      }

      id = R.id.vFlag1;
      SuperTextView vFlag1 = ViewBindings.findChildViewById(rootView, id);
      if (vFlag1 == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast, so binding never fails on the root's type.
      return new LayoutNewJobsBinding(rootView, lvRecentlyPositionReport,
          tvLatestMonthsRecruit, tvLatestMonthsRecruitPosition,
          tvLatestMonthsRecruitPositionUnit, vFlag1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
