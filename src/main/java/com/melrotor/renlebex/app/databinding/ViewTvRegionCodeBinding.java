/*
 * Binds the view_tv_region_code layout, whose RelativeLayout root is returned by getRoot() and
 * also exposed as rlRegionCode, plus the required TextView tv_country_phone_code. Inflation always
 * ends in bind, so both inflate paths and direct bind calls follow the same lookup and failure
 * rules.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewTvRegionCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlRegionCode;

  @NonNull
  public final TextView tvCountryPhoneCode;

  private ViewTvRegionCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlRegionCode, @NonNull TextView tvCountryPhoneCode) {
    this.rootView = rootView;
    this.rlRegionCode = rlRegionCode;
    this.tvCountryPhoneCode = tvCountryPhoneCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTvRegionCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTvRegionCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_tv_region_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTvRegionCodeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // rlRegionCode is the root itself, taken by cast rather than by lookup, so it cannot be
      // missing and is the same object as rootView. A root that is not a RelativeLayout throws
      // ClassCastException here, before any lookup.
      RelativeLayout rlRegionCode = (RelativeLayout) rootView;

      id = R.id.tv_country_phone_code;
      TextView tvCountryPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryPhoneCode == null) {
        break missingId;
      }

      return new ViewTvRegionCodeBinding((RelativeLayout) rootView, rlRegionCode,
          tvCountryPhoneCode);
    }
    // tv_country_phone_code is the only lookup that can fail, so the exception always names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
