/*
 * Binds the layout whose LinearLayout root contains one ViewPager. inflate builds the tree, and
 * bind finds the pager by id and wraps it with the root. Without that view, bind throws a
 * NullPointerException naming bossPager's resource, so a returned binding always has a pager.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.melrotor.renlebex.app.R;

public final class ActivityBossBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager bossPager;

  private ActivityBossBinding(@NonNull LinearLayout rootView, @NonNull ViewPager bossPager) {
    this.rootView = rootView;
    this.bossPager = bossPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps root as the layout's own root while the parent supplies layout params; a
    // true attachToParent then calls addView on parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_boss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBossBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bossPager;
      ViewPager bossPager = ViewBindings.findChildViewById(rootView, id);
      if (bossPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout.
      return new ActivityBossBinding((LinearLayout) rootView, bossPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
