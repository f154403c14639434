/*
 * Binds view_permission_tip_popup: a LinearLayout root holding a title TextView and a description
 * TextView. bind looks up tv_pop_desc and then tv_pop_title under the root. It builds the binding
 * only when both exist; otherwise it throws, naming the first absent id.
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

import com.lordera.renlebex.bg.R;

public final class ViewPermissionTipPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPopDesc;

  @NonNull
  public final TextView tvPopTitle;

  private ViewPermissionTipPopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPopDesc, @NonNull TextView tvPopTitle) {
    // Plain assignments: bind has already checked both text views, and the constructor is private,
    // so no other path can pass null.
    this.rootView = rootView;
    this.tvPopDesc = tvPopDesc;
    this.tvPopTitle = tvPopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPermissionTipPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPermissionTipPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only affects the root's layout parameters here. Whether the view is added to it
    // is decided by the check below.
    View root = inflater.inflate(R.layout.view_permission_tip_popup, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent, addView throws before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPermissionTipPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if tv_pop_title is missing, id was just set to R.id.tv_pop_title, the lookup
    // returns null, and the break skips the return, so the exception names tv_pop_title. The
    // already found tvPopDesc is discarded.
    missingId: {
      id = R.id.tv_pop_desc;
      TextView tvPopDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPopDesc == null) {
        break missingId;
      }

      id = R.id.tv_pop_title;
      TextView tvPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout fails with a
      // ClassCastException only after both text views were found.
      return new ViewPermissionTipPopupBinding((LinearLayout) rootView, tvPopDesc, tvPopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
