/*
 * Wraps the search_hot_company_head layout, whose whole content is a single TextView root. getRoot
 * returns that TextView directly, and no child lookups take place.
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

public final class SearchHotCompanyHeadBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SearchHotCompanyHeadBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHotCompanyHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHotCompanyHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params. Attaching is done by addView when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.search_hot_company_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHotCompanyHeadBinding bind(@NonNull View rootView) {
    // Since nothing else is looked up, this null check and the cast below are the only failures. A
    // root that is not a TextView throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SearchHotCompanyHeadBinding((TextView) rootView);
  }
}
