/*
 * Binds a small row layout on a ConstraintLayout root, made of a SuperTextView marker and a left
 * and a right text view. It can be inflated on its own. RulingDocumentListItemBinding also uses
 * its bind for each case row, calling it on an already-inflated included view. bind finds the
 * three children by id and throws a NullPointerException naming the first one that is missing.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RulingDocumentChildItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as SuperTextView, so a view of another class at this id would throw ClassCastException
   * when assigned.
   */
  @NonNull
  public final SuperTextView ivPoint;

  @NonNull
  public final TextView tvLeftText;

  @NonNull
  public final TextView tvRightText;

  private RulingDocumentChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView ivPoint, @NonNull TextView tvLeftText, @NonNull TextView tvRightText) {
    this.rootView = rootView;
    this.ivPoint = ivPoint;
    this.tvLeftText = tvLeftText;
    this.tvRightText = tvRightText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RulingDocumentChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RulingDocumentChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so layout params come from parent; attaching below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ruling_document_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Must receive the row's own root. The children are searched beneath it and the first match
   * wins, so passing a container that holds several rows would bind the first row's views.
   */
  @NonNull
  public static RulingDocumentChildItemBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      // Lookups run marker, left text, then right text, so the earliest missing one in that order
      // is reported.
      id = R.id.iv_point;
      SuperTextView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.tv_left_text;
      TextView tvLeftText = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftText == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      return new RulingDocumentChildItemBinding((ConstraintLayout) rootView, ivPoint, tvLeftText,
          tvRightText);
    }
    // The message names the inner id that failed, which a parent binding calling this method
    // passes on unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
