/*
 * Binds the two-column HR table row layout, a LinearLayout holding a name TextView and a value
 * TextView. inflate turns the layout into views and passes them to bind. bind finds both text
 * views, then returns the binding or throws naming the missing id.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanyHrTableItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTableName;

  @NonNull
  public final TextView tvTableValue;

  private CompanyHrTableItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTableName, @NonNull TextView tvTableValue) {
    this.rootView = rootView;
    this.tvTableName = tvTableName;
    this.tvTableValue = tvTableValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyHrTableItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyHrTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that attaching is controlled only by the check below. That
    // check needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.company_hr_table_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyHrTableItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the error after the block names the view that failed.
    // tv_table_name is checked first, so it is the one reported if both are absent.
    missingId: {
      id = R.id.tv_table_name;
      TextView tvTableName = ViewBindings.findChildViewById(rootView, id);
      if (tvTableName == null) {
        break missingId;
      }

      id = R.id.tv_table_value;
      TextView tvTableValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTableValue == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new CompanyHrTableItemBinding((LinearLayout) rootView, tvTableName, tvTableValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
