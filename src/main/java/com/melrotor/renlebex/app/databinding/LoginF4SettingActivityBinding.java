/*
 * Binds login_f4_setting_activity: a RecyclerView and an included title layout under a
 * LinearLayout root. bind looks up recycler_view and v_title in that order, wraps the title view
 * in a ViewTitleKotlinBinding, and throws on the first id it cannot find. The inflate overloads
 * always finish through bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class LoginF4SettingActivityBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView recyclerView;

  /**
   * Holds the nested binding for the included title layout rather than the View itself.
   */
  public final ViewTitleKotlinBinding vTitle;

  private LoginF4SettingActivityBinding(LinearLayout rootView, RecyclerView recyclerView,
      ViewTitleKotlinBinding vTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.vTitle = vTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LoginF4SettingActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LoginF4SettingActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflated root, not parent, is passed on to bind. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.login_f4_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LoginF4SettingActivityBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.v_title;
      // Only a null from this lookup reaches the missingId exception. Problems within the included
      // layout are left to the nested bind.
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }
      // Delegates the title's children to ViewTitleKotlinBinding.bind. Whatever it raises
      // propagates unchanged instead of going through missingId.
      ViewTitleKotlinBinding binding1 = ViewTitleKotlinBinding.bind(vTitle);

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new LoginF4SettingActivityBinding((LinearLayout) rootView, recyclerView, binding1);
    }
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
