/*
 * Binds the extend_textview_layout layout: a LinearLayout root with a TextView and a
 * QMUISpanTouchFixTextView found by id. Both inflate overloads route to bind, which resolves the
 * two children in order. It builds the holder only when both are present and otherwise throws
 * naming the first missing id.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExtendTextviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvExtendButton;

  @NonNull
  public final QMUISpanTouchFixTextView tvExtendContent;

  private ExtendTextviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvExtendButton, @NonNull QMUISpanTouchFixTextView tvExtendContent) {
    this.rootView = rootView;
    this.tvExtendButton = tvExtendButton;
    this.tvExtendContent = tvExtendContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtendTextviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtendTextviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, which bind then searches.
    View root = inflater.inflate(R.layout.extend_textview_layout, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtendTextviewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.tv_extend_button;
      TextView tvExtendButton = ViewBindings.findChildViewById(rootView, id);
      if (tvExtendButton == null) {
        break missingId;
      }

      id = R.id.tv_extend_content;
      // findChildViewById is generic, so the result is assigned as QMUISpanTouchFixTextView
      // without a written cast. If the view with this id has another class, a ClassCastException
      // is raised at this assignment instead of the missing-view exception.
      QMUISpanTouchFixTextView tvExtendContent = ViewBindings.findChildViewById(rootView, id);
      if (tvExtendContent == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root must be a LinearLayout.
      return new ExtendTextviewLayoutBinding((LinearLayout) rootView, tvExtendButton,
          tvExtendContent);
    }
    // Names the first id that was absent, turned into its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
