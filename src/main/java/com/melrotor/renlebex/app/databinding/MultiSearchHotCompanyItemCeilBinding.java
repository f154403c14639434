/*
 * Binds multi_search_hot_company_item_ceil, a LinearLayout root with a FastImageView and two
 * TextViews. Callers either inflate the layout or pass an existing root to bind. bind checks
 * iv_company_logo, tv_company_desc and tv_company_name in that order and returns a binding only
 * when all three exist; otherwise it throws with the missing view's resource name.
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

public final class MultiSearchHotCompanyItemCeilBinding implements ViewBinding {
  /**
   * getRoot returns this LinearLayout; a root of any other type fails at the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FastImageView ivCompanyLogo;

  @NonNull
  public final TextView tvCompanyDesc;

  @NonNull
  public final TextView tvCompanyName;

  private MultiSearchHotCompanyItemCeilBinding(@NonNull LinearLayout rootView,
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
  public static MultiSearchHotCompanyItemCeilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiSearchHotCompanyItemCeilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached during inflation; the parent, if any, just provides layout params, and
    // addView attaches afterwards when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.multi_search_hot_company_item_ceil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiSearchHotCompanyItemCeilBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup; if the logo is present but tv_company_desc is absent,
    // the chain stops there and the message names tv_company_desc, not tv_company_name.
    missingId: {
      id = R.id.iv_company_logo;
      FastImageView ivCompanyLogo = ViewBindings.findChildViewById(rootView, R.id.iv_company_logo);
      if (ivCompanyLogo != null) {
        id = R.id.tv_company_desc;
        TextView tvCompanyDesc = ViewBindings.findChildViewById(rootView, R.id.tv_company_desc);
        if (tvCompanyDesc != null) {
          id = R.id.tv_company_name;
          TextView tvCompanyName = ViewBindings.findChildViewById(rootView, R.id.tv_company_name);
          if (tvCompanyName != null) {
            // Reached only when all three lookups returned non-null; the root must be a
            // LinearLayout, or the cast throws ClassCastException.
            return new MultiSearchHotCompanyItemCeilBinding((LinearLayout) rootView, ivCompanyLogo,
                tvCompanyDesc, tvCompanyName);
          }
        }
      }
      break missingId;
    }
    // The resource name of the id left in place by the failed check becomes part of the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
