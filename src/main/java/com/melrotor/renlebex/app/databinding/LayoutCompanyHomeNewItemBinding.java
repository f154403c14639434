/*
 * Gives typed access to the four required children of one news item row: three TextViews and one
 * plain View. inflate creates the row and passes its root to bind, which casts the root to
 * ConstraintLayout and throws a NullPointerException naming the first child it cannot find.
 * LayoutCompanyNewsBinding also calls bind directly on each of its three included rows.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class LayoutCompanyHomeNewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNewsSourceAndTime;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final TextView tvReport;

  /**
   * Typed only as View, so any view class in the layout that has this id satisfies the lookup.
   */
  @NonNull
  public final View vDividerNewsInner;

  private LayoutCompanyHomeNewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvNewsSourceAndTime, @NonNull TextView tvNewsTitle,
      @NonNull TextView tvReport, @NonNull View vDividerNewsInner) {
    this.rootView = rootView;
    this.tvNewsSourceAndTime = tvNewsSourceAndTime;
    this.tvNewsTitle = tvNewsTitle;
    this.tvReport = tvReport;
    this.vDividerNewsInner = vDividerNewsInner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompanyHomeNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompanyHomeNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a non-null parent only supplies layout params, and attachment, if
    // requested, happens in the next step.
    View root = inflater.inflate(R.layout.layout_company_home_new_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompanyHomeNewItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing id is reported.
    int id;
    // Each failed check breaks to the throw below with id naming that child; if all four are
    // found, the method returns inside the block.
    missingId: {
      id = R.id.tv_news_source_and_time;
      TextView tvNewsSourceAndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsSourceAndTime == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.v_divider_news_inner;
      View vDividerNewsInner = ViewBindings.findChildViewById(rootView, id);
      if (vDividerNewsInner == null) {
        break missingId;
      }

      // The root cast comes last here, so a root of another type throws ClassCastException only
      // after every child has been found.
      return new LayoutCompanyHomeNewItemBinding((ConstraintLayout) rootView, tvNewsSourceAndTime,
          tvNewsTitle, tvReport, vDividerNewsInner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
