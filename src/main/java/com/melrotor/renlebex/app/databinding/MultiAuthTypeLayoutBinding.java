/*
 * Holds typed references to the views of the multi_auth_type_layout resource: a LinearLayout root
 * with one image view and two text views. Callers either inflate the layout through inflate or
 * pass an existing root to bind. bind looks up each child by id in a fixed order and builds the
 * instance only when all three are present; otherwise it throws, naming the first id it could not
 * find.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MultiAuthTypeLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so any other root type fails
   * there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExample;

  @NonNull
  public final TextView tvTypeDesc;

  @NonNull
  public final TextView tvTypeName;

  private MultiAuthTypeLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExample,
      @NonNull TextView tvTypeDesc, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.ivExample = ivExample;
    this.tvTypeDesc = tvTypeDesc;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiAuthTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiAuthTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the inflater build layout params from parent,
    // and the addView below attaches the view with those params; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.multi_auth_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiAuthTypeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after any null result, it names the view that
    // was missing; for example, if iv_example is found but tv_type_desc is absent, id holds
    // R.id.tv_type_desc and tv_type_name is never looked up.
    missingId: {
      id = R.id.iv_example;
      ImageView ivExample = ViewBindings.findChildViewById(rootView, R.id.iv_example);
      if (ivExample != null) {
        id = R.id.tv_type_desc;
        TextView tvTypeDesc = ViewBindings.findChildViewById(rootView, R.id.tv_type_desc);
        if (tvTypeDesc != null) {
          id = R.id.tv_type_name;
          TextView tvTypeName = ViewBindings.findChildViewById(rootView, R.id.tv_type_name);
          if (tvTypeName != null) {
            return new MultiAuthTypeLayoutBinding((LinearLayout) rootView, ivExample, tvTypeDesc,
                tvTypeName);
          }
        }
      }
      break missingId;
    }
    // getResourceName gives the full "package:id/name" form of that id, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
