/*
 * Binds the company filter layout, whose root is a LinearLayout also exposed as llCompanyFilter,
 * to a RoundImageView logo and two text views. inflate always resolves through bind. bind looks up
 * iv_logo, tv_company_desc and tv_company_name in that order and throws a NullPointerException
 * naming the first one absent.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.image.RoundImageView;

public final class LayoutFilterCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivLogo;

  @NonNull
  public final LinearLayout llCompanyFilter;

  @NonNull
  public final TextView tvCompanyDesc;

  @NonNull
  public final TextView tvCompanyName;

  private LayoutFilterCompanyBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivLogo,
      @NonNull LinearLayout llCompanyFilter, @NonNull TextView tvCompanyDesc,
      @NonNull TextView tvCompanyName) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llCompanyFilter = llCompanyFilter;
    this.tvCompanyDesc = tvCompanyDesc;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so the returned view is the
    // layout root and not the parent. The parent is used only to supply layout params here.
    View root = inflater.inflate(R.layout.layout_filter_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterCompanyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing required view; id then names it.
    int id;
    missingId: {
      id = R.id.iv_logo;
      RoundImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The root stands in for llCompanyFilter with no lookup. A root that is not a LinearLayout
      // throws ClassCastException after iv_logo has already been found.
      LinearLayout llCompanyFilter = (LinearLayout) rootView;

      id = R.id.tv_company_desc;
      TextView tvCompanyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyDesc == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      return new LayoutFilterCompanyBinding((LinearLayout) rootView, ivLogo, llCompanyFilter,
          tvCompanyDesc, tvCompanyName);
    }
    // Only the id from the last assignment before the break is reported. With both text views
    // missing, the message names tv_company_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
