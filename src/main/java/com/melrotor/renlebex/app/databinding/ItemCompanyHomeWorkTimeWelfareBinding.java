/*
 * Wraps the item_company_home_work_time_welfare layout in an object holding typed references to
 * its views. The inflate overloads build the view tree and hand it to bind, which looks up each
 * required child by id and throws if any is absent. Callers then reach the two lists, the two text
 * views and the card root through the public fields, with getRoot giving the top view to attach.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;
import com.melrotor.renlebex.view.refresh.QRecyclerView;
import com.melrotor.renlebex.view.scroll.CGridView;

public final class ItemCompanyHomeWorkTimeWelfareBinding implements ViewBinding {
  private final ShadowLayout rootView;

  public final QRecyclerView rcvCompanyWelfare;

  public final CGridView rcvCompanyWorkTime;

  public final ShadowLayout slCompanyBaseInfoLayout;

  public final TextView tvCompanyName;

  public final TextView tvDetail;

  private ItemCompanyHomeWorkTimeWelfareBinding(ShadowLayout rootView,
      QRecyclerView rcvCompanyWelfare, CGridView rcvCompanyWorkTime,
      ShadowLayout slCompanyBaseInfoLayout, TextView tvCompanyName, TextView tvDetail) {
    this.rootView = rootView;
    this.rcvCompanyWelfare = rcvCompanyWelfare;
    this.rcvCompanyWorkTime = rcvCompanyWorkTime;
    this.slCompanyBaseInfoLayout = slCompanyBaseInfoLayout;
    this.tvCompanyName = tvCompanyName;
    this.tvDetail = tvDetail;
  }

  @Override
  public ShadowLayout getRoot() {
    return rootView;
  }

  public static ItemCompanyHomeWorkTimeWelfareBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCompanyHomeWorkTimeWelfareBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent only to build layout params, so
    // the returned View is the inflated root itself and not the parent. Attaching is done by hand
    // afterwards. When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_company_home_work_time_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCompanyHomeWorkTimeWelfareBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the shared error path, skipping the
    // constructor.
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id of the view that
      // was not found.
      id = R.id.rcvCompanyWelfare;
      QRecyclerView rcvCompanyWelfare = ViewBindings.findChildViewById(rootView, R.id.rcvCompanyWelfare);
      if (rcvCompanyWelfare == null) {
        break missingId;
      }

      id = R.id.rcvCompanyWorkTime;
      CGridView rcvCompanyWorkTime = ViewBindings.findChildViewById(rootView, R.id.rcvCompanyWorkTime);
      if (rcvCompanyWorkTime == null) {
        break missingId;
      }

      // No lookup here: the root view itself fills this field, so it and getRoot return the same
      // object. The cast throws ClassCastException if the layout's root is not a ShadowLayout.
      ShadowLayout slCompanyBaseInfoLayout = (ShadowLayout) rootView;

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, R.id.tvCompanyName);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, R.id.tvDetail);
      if (tvDetail == null) {
        break missingId;
      }

      return new ItemCompanyHomeWorkTimeWelfareBinding((ShadowLayout) rootView, rcvCompanyWelfare,
          rcvCompanyWorkTime, slCompanyBaseInfoLayout, tvCompanyName, tvDetail);
    }
    // Turns the failing numeric id into its full resource name for the message, for example a
    // missing tvDetail reports its package, type and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
