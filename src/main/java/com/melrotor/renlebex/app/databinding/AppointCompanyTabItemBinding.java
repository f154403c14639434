/*
 * Wraps the appoint company tab item layout, whose root is a TextView that bind exposes both as
 * the root and as tvTab. The inflate overloads inflate the layout and call bind, which does no
 * child lookups, only a null check and a cast.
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

public final class AppointCompanyTabItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTab;

  /**
   * Both parameters receive the same TextView from bind.
   */
  private AppointCompanyTabItemBinding(@NonNull TextView rootView, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointCompanyTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointCompanyTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the TextView itself is returned; attaching requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.appoint_company_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointCompanyTabItemBinding bind(@NonNull View rootView) {
    // A null view throws NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvTab is the root view itself, not a child, so no lookup can fail; a root that is not a
    // TextView throws ClassCastException here.
    TextView tvTab = (TextView) rootView;

    return new AppointCompanyTabItemBinding((TextView) rootView, tvTab);
  }
}
