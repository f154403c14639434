/*
 * Wraps province_index_item, whose only view is a TextView used both as the root and as
 * tvProvince. bind performs no id lookups; it only rejects null roots and roots that are not
 * TextViews.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;

public final class ProvinceIndexItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvProvince;

  private ProvinceIndexItemBinding(@NonNull TextView rootView, @NonNull TextView tvProvince) {
    this.rootView = rootView;
    this.tvProvince = tvProvince;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProvinceIndexItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProvinceIndexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.province_index_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProvinceIndexItemBinding bind(@NonNull View rootView) {
    // There is no child lookup here to catch a null root, so the check is explicit; the message is
    // just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a TextView; both fields then hold this
    // same reference.
    TextView tvProvince = (TextView) rootView;

    return new ProvinceIndexItemBinding((TextView) rootView, tvProvince);
  }
}
