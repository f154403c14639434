/*
 * Binds a layout whose root is a KZRelativeLayout holding a RadioGroup, three RadioButtons and a
 * TextView. inflate builds the tree detached, optionally adds it to the parent, then calls bind.
 * bind finds all five children in a fixed order, casts the root and returns one immutable binding.
 * If any child is absent, bind throws a NullPointerException with that child's resource name
 * instead of returning.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.layout.round.KZRelativeLayout;

public final class LayoutCompanyRelationBinding implements ViewBinding {
  /**
   * getRoot returns this view with its KZRelativeLayout type, so callers need no cast.
   */
  @NonNull
  private final KZRelativeLayout rootView;

  @NonNull
  public final RadioButton rbOnJob;

  @NonNull
  public final RadioButton rbWantGo;

  @NonNull
  public final RadioButton rbWorked;

  /**
   * The three buttons are found as separate fields from the root; bind does not check that they
   * sit inside this group.
   */
  @NonNull
  public final RadioGroup rgWorkLabel;

  @NonNull
  public final TextView tvDialogTitle;

  private LayoutCompanyRelationBinding(@NonNull KZRelativeLayout rootView,
      @NonNull RadioButton rbOnJob, @NonNull RadioButton rbWantGo, @NonNull RadioButton rbWorked,
      @NonNull RadioGroup rgWorkLabel, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.rbOnJob = rbOnJob;
    this.rbWantGo = rbWantGo;
    this.rbWorked = rbWorked;
    this.rgWorkLabel = rgWorkLabel;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public KZRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompanyRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompanyRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; attaching is done by hand below so that bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.layout_company_relation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompanyRelationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing id is reported.
    int id;
    // id is updated before each lookup so that a break carries the failing id to the throw after
    // the block.
    missingId: {
      id = R.id.rb_on_job;
      RadioButton rbOnJob = ViewBindings.findChildViewById(rootView, id);
      if (rbOnJob == null) {
        break missingId;
      }

      id = R.id.rb_want_go;
      RadioButton rbWantGo = ViewBindings.findChildViewById(rootView, id);
      if (rbWantGo == null) {
        break missingId;
      }

      id = R.id.rb_worked;
      RadioButton rbWorked = ViewBindings.findChildViewById(rootView, id);
      if (rbWorked == null) {
        break missingId;
      }

      id = R.id.rg_work_label;
      RadioGroup rgWorkLabel = ViewBindings.findChildViewById(rootView, id);
      if (rgWorkLabel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found; a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new LayoutCompanyRelationBinding((KZRelativeLayout) rootView, rbOnJob, rbWantGo,
          rbWorked, rgWorkLabel, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
