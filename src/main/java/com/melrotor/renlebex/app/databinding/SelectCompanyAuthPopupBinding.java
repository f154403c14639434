/*
 * Holds the single RecyclerView found inside the select_company_auth_popup layout, whose root is a
 * FrameLayout. The inflate overloads inflate the layout and delegate to bind. bind either returns
 * a holder with the list set or throws naming the list's ID.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class SelectCompanyAuthPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView authListView;

  private SelectCompanyAuthPopupBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView authListView) {
    this.rootView = rootView;
    this.authListView = authListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCompanyAuthPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCompanyAuthPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false. Attaching only happens through the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.select_company_auth_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCompanyAuthPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one required view, the labeled block has one exit path. Either authListView is found
      // and the holder is returned, or the break leads to the exception naming authListView.
      id = R.id.authListView;
      RecyclerView authListView = ViewBindings.findChildViewById(rootView, id);
      if (authListView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new SelectCompanyAuthPopupBinding((FrameLayout) rootView, authListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
