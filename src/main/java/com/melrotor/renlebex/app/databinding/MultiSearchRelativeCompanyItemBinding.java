/*
 * Binds the multi_search_relative_company_item layout, a LinearLayout row with a logo image and
 * two text views. inflate produces the row and hands it to bind. bind resolves ivCompanyLogo,
 * tvCompanyDesc and tvCompanyName in that order and builds the binding only when all three exist.
 * Otherwise it throws a NullPointerException naming the first missing id. The fields are final, so
 * a binding stays tied to the one row it was built from.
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
import com.melrotor.renlebex.view.image.FastImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MultiSearchRelativeCompanyItemBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout must use FastImageView for this id, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final FastImageView ivCompanyLogo;

  @NonNull
  public final TextView tvCompanyDesc;

  @NonNull
  public final TextView tvCompanyName;

  private MultiSearchRelativeCompanyItemBinding(@NonNull LinearLayout rootView,
      @NonNull FastImageView ivCompanyLogo, @NonNull TextView tvCompanyDesc,
      @NonNull TextView tvCompanyName) {
    this.rootView = rootView;
    this.ivCompanyLogo = ivCompanyLogo;
    this.tvCompanyDesc = tvCompanyDesc;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiSearchRelativeCompanyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiSearchRelativeCompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params here. When attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.multi_search_relative_company_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiSearchRelativeCompanyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCompanyLogo;
      FastImageView ivCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      id = R.id.tvCompanyDesc;
      TextView tvCompanyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyDesc == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      return new MultiSearchRelativeCompanyItemBinding((LinearLayout) rootView, ivCompanyLogo,
          tvCompanyDesc, tvCompanyName);
    }
    // Runs only after a break, when id holds the first unresolved lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
