/*
 * Holds typed references to the views of the item_company_list_news layout under a
 * ConstraintLayout root. Both inflate overloads end in bind, which fetches six required children
 * by id in a fixed order and builds the object only when all are found. If one is missing it
 * reports that view's resource name in a NullPointerException, so a layout edit that drops or
 * renames an id fails at bind time rather than later.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.ExtendTextView;

public final class ItemCompanyListNewsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView rclTags;

  public final ExtendTextView tvContent;

  public final TextView tvNewsSourceAndTime;

  public final TextView tvReport;

  public final TextView tvTitle;

  public final View vDivider;

  private ItemCompanyListNewsBinding(ConstraintLayout rootView, RecyclerView rclTags,
      ExtendTextView tvContent, TextView tvNewsSourceAndTime, TextView tvReport, TextView tvTitle,
      View vDivider) {
    this.rootView = rootView;
    this.rclTags = rclTags;
    this.tvContent = tvContent;
    this.tvNewsSourceAndTime = tvNewsSourceAndTime;
    this.tvReport = tvReport;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemCompanyListNewsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCompanyListNewsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params but attaching is deferred, so the method returns the
    // item's own root; with attachToParent true a null parent would make addView fail.
    View root = inflater.inflate(R.layout.item_company_list_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCompanyListNewsBinding bind(View rootView) {
    int id;
    // The labeled block gives every missing view one exit point that leads to the exception below.
    missingId: {
      // Recording the id first means the error path names exactly the lookup that returned null,
      // for example rclTags if the tag list is gone.
      id = R.id.rclTags;
      RecyclerView rclTags = ViewBindings.findChildViewById(rootView, R.id.rclTags);
      if (rclTags == null) {
        break missingId;
      }

      id = R.id.tvContent;
      ExtendTextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNewsSourceAndTime;
      TextView tvNewsSourceAndTime = ViewBindings.findChildViewById(rootView, R.id.tvNewsSourceAndTime);
      if (tvNewsSourceAndTime == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, R.id.tvReport);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDivider;
      // The divider is held as a plain View, so any widget type with this id satisfies the lookup.
      View vDivider = ViewBindings.findChildViewById(rootView, R.id.vDivider);
      if (vDivider == null) {
        break missingId;
      }

      // The cast ties this binding to a layout whose root is a ConstraintLayout; any other root
      // type throws ClassCastException here.
      return new ItemCompanyListNewsBinding((ConstraintLayout) rootView, rclTags, tvContent,
          tvNewsSourceAndTime, tvReport, tvTitle, vDivider);
    }
    // Only reached through a break, when id still holds the id of the first view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
