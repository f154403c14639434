/*
 * Binds company_more_title, a LinearLayout root holding a plain View tv_divider and a TextView
 * tv_title, to typed fields. Both inflate overloads inflate the layout and call bind. bind
 * requires both children and throws a NullPointerException naming the first one missing.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordera.renlebex.bg.R;

public final class CompanyMoreTitleBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Held as a plain View despite the tv prefix, so any view class under tv_divider is accepted.
   */
  public final View tvDivider;

  public final TextView tvTitle;

  private CompanyMoreTitleBinding(LinearLayout rootView, View tvDivider, TextView tvTitle) {
    this.rootView = rootView;
    this.tvDivider = tvDivider;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CompanyMoreTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done only by the addView below, and only when attachToParent is true; that case
   * needs a non-null parent.
   */
  public static CompanyMoreTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.company_more_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * tv_divider is looked up before tv_title, so it is the one reported when both are absent.
   */
  public static CompanyMoreTitleBinding bind(View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_divider;
      View tvDivider = ViewBindings.findChildViewById(rootView, R.id.tv_divider);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for any other root class.
      return new CompanyMoreTitleBinding((LinearLayout) rootView, tvDivider, tvTitle);
    }
    // id still holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
