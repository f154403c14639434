/*
 * Wraps a LinearLayout-rooted screen holding two TextViews and three included rows, each wrapped
 * in its own LayoutItemSimpleTextListBinding. Both inflate overloads funnel into bind, which walks
 * the five required ids in a fixed order, binds each included row as soon as it is found, and
 * either returns the holder or throws naming the first id not found. The fields are final and set
 * once by the private constructor, so a holder always reflects one inflated tree.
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

public final class ActivityPermisstionManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutItemSimpleTextListBinding icPermissionCamera;

  @NonNull
  public final LayoutItemSimpleTextListBinding icPhoneState;

  @NonNull
  public final LayoutItemSimpleTextListBinding icStorage;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  private ActivityPermisstionManageBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutItemSimpleTextListBinding icPermissionCamera,
      @NonNull LayoutItemSimpleTextListBinding icPhoneState,
      @NonNull LayoutItemSimpleTextListBinding icStorage, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.icPermissionCamera = icPermissionCamera;
    this.icPhoneState = icPhoneState;
    this.icStorage = icStorage;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermisstionManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermisstionManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the optional parent only supplies layout parameters; a true
    // attachToParent then adds the view itself and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_permisstion_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermisstionManageBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.ic_permission_camera;
      View icPermissionCamera = ViewBindings.findChildViewById(rootView, id);
      if (icPermissionCamera == null) {
        break missingId;
      }
      // The row is bound right after its lookup, so an error from the nested bind surfaces before
      // any later id is checked; with all three rows present but tv_title1 absent, three nested
      // bindings are built and then discarded when the throw at the end names tv_title1.
      LayoutItemSimpleTextListBinding binding_icPermissionCamera = LayoutItemSimpleTextListBinding.bind(icPermissionCamera);

      id = R.id.ic_phone_state;
      View icPhoneState = ViewBindings.findChildViewById(rootView, id);
      if (icPhoneState == null) {
        break missingId;
      }
      LayoutItemSimpleTextListBinding binding_icPhoneState = LayoutItemSimpleTextListBinding.bind(icPhoneState);

      id = R.id.ic_storage;
      View icStorage = ViewBindings.findChildViewById(rootView, id);
      if (icStorage == null) {
        break missingId;
      }
      LayoutItemSimpleTextListBinding binding_icStorage = LayoutItemSimpleTextListBinding.bind(icStorage);

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      return new ActivityPermisstionManageBinding((LinearLayout) rootView,
          binding_icPermissionCamera, binding_icPhoneState, binding_icStorage, tvTitle1, tvTitle2);
    }
    // id still holds the value set just before the failed lookup, so the message reports that
    // view's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
