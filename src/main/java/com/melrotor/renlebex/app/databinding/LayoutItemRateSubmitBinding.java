/*
 * Binds the rate-submit item layout to typed fields. The inflate overloads build the view tree
 * from R.layout.layout_item_rate_submit and can add it to a parent. They then pass the tree to
 * bind, which looks up the three required children by id and stores them with the root. bind
 * throws as soon as one child cannot be found, so every holder it returns has all fields non-null.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutItemRateSubmitBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivDone;

  public final TextView tvRateTagName;

  public final TextView tvWaitPerfect;

  private LayoutItemRateSubmitBinding(ConstraintLayout rootView, ImageView ivDone,
      TextView tvRateTagName, TextView tvWaitPerfect) {
    this.rootView = rootView;
    this.ivDone = ivDone;
    this.tvRateTagName = tvRateTagName;
    this.tvWaitPerfect = tvWaitPerfect;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutItemRateSubmitBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutItemRateSubmitBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout params during inflation;
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.layout_item_rate_submit, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException;
    // the one-argument overload avoids this by passing null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutItemRateSubmitBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, leaving id set to the
    // id that failed. For example, if ivDone is found but tvRateTagName is not, the message ends
    // in id/tvRateTagName, and tvWaitPerfect is never searched.
    missingId: {
      id = R.id.ivDone;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.tvRateTagName;
      TextView tvRateTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvRateTagName == null) {
        break missingId;
      }

      id = R.id.tvWaitPerfect;
      TextView tvWaitPerfect = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitPerfect == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the inflated root is not a ConstraintLayout, even
      // though all three children were found.
      return new LayoutItemRateSubmitBinding((ConstraintLayout) rootView, ivDone, tvRateTagName,
          tvWaitPerfect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
