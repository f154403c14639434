/*
 * Wraps one inflated item layout and exposes its count and title text views as typed fields. Both
 * inflate overloads end in bind, which looks up each required child and throws an exception naming
 * the first one it cannot find. A binding is therefore returned only when every field is non-null.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lordera.renlebex.bg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanyContactDialogItemTitleBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot so callers can attach or display the whole item.
   */
  private final ConstraintLayout rootView;

  public final TextView tvCount;

  public final TextView tvTitle;

  private CompanyContactDialogItemTitleBinding(ConstraintLayout rootView, TextView tvCount,
      TextView tvTitle) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CompanyContactDialogItemTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached and then added with addView, so the returned view is
   * the layout's own root whichever flag is passed. A true flag needs a non-null parent.
   */
  public static CompanyContactDialogItemTitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.company_contact_dialog_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CompanyContactDialogItemTitleBinding bind(View rootView) {
    // A missing required view breaks out to the exception thrown below.
    int id;
    // Lookups run in a fixed order, and id is updated before each one, so after a break it holds
    // the ID that was not found.
    missingId: {
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CompanyContactDialogItemTitleBinding((ConstraintLayout) rootView, tvCount,
          tvTitle);
    }
    // For example, if tv_count is found but tv_title is not, the message ends with the resource
    // name of tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
