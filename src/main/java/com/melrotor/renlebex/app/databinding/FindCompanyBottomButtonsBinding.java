/*
 * Binds a bottom bar holding two required buttons under a LinearLayout root. inflate builds the
 * tree unattached, attaches it only when asked, and always finishes with bind. bind looks up
 * bt_confirm and then bt_reset, and either returns both as typed fields or throws, naming the
 * first one that is absent.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class FindCompanyBottomButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final Button btReset;

  private FindCompanyBottomButtonsBinding(@NonNull LinearLayout rootView, @NonNull Button btConfirm,
      @NonNull Button btReset) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.btReset = btReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindCompanyBottomButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindCompanyBottomButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps its layout params, while adding the view stays
    // the caller's choice.
    View root = inflater.inflate(R.layout.find_company_bottom_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindCompanyBottomButtonsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.bt_confirm;
      // If the view under bt_confirm is not a Button, the generic lookup throws ClassCastException
      // instead of reaching the null check.
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.bt_reset;
      Button btReset = ViewBindings.findChildViewById(rootView, id);
      if (btReset == null) {
        break missingId;
      }

      // The root is cast only after both buttons are found, so a root that is not a LinearLayout
      // fails here.
      return new FindCompanyBottomButtonsBinding((LinearLayout) rootView, btConfirm, btReset);
    }
    // With only bt_reset missing, bt_confirm passes and bt_reset's resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
