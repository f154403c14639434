/*
 * Wraps the collapsible_textview layout: a LinearLayout root with two TextViews, exposed as
 * descOpTv and descTv. inflate creates the views, and bind resolves both by ID, throwing with the
 * resource name of the first one it cannot find. A constructed binding therefore always holds both
 * views.
 */
package com.melrotor.renlebex.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.view.R;

public final class CollapsibleTextviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descOpTv;

  @NonNull
  public final TextView descTv;

  private CollapsibleTextviewBinding(@NonNull LinearLayout rootView, @NonNull TextView descOpTv,
      @NonNull TextView descTv) {
    this.rootView = rootView;
    this.descOpTv = descOpTv;
    this.descTv = descTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsibleTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollapsibleTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation followed by an optional addView; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.collapsible_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollapsibleTextviewBinding bind(@NonNull View rootView) {
    int id;
    // desc_op_tv is checked before desc_tv, so when both are absent the error names desc_op_tv.
    missingId: {
      id = R.id.desc_op_tv;
      TextView descOpTv = ViewBindings.findChildViewById(rootView, id);
      if (descOpTv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException.
      return new CollapsibleTextviewBinding((LinearLayout) rootView, descOpTv, descTv);
    }
    // getResourceName throws Resources.NotFoundException if the ID is not a known resource, in
    // which case that exception replaces the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
