/*
 * Binds marker_view_grey: three TextViews inside a KZConstraintLayout root, which is also exposed
 * as clContent. inflate produces the tree and delegates to bind. bind casts the root first, then
 * finds tv_content, tv_date and tv_hint in order, throwing on the first one that is missing.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout;

public final class MarkerViewGreyBinding implements ViewBinding {
  private final KZConstraintLayout rootView;

  /**
   * The same object as rootView, since the root is both the content container and the binding's
   * root.
   */
  public final KZConstraintLayout clContent;

  public final TextView tvContent;

  public final TextView tvDate;

  public final TextView tvHint;

  private MarkerViewGreyBinding(KZConstraintLayout rootView, KZConstraintLayout clContent,
      TextView tvContent, TextView tvDate, TextView tvHint) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvHint = tvHint;
  }

  @Override
  public KZConstraintLayout getRoot() {
    return rootView;
  }

  public static MarkerViewGreyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MarkerViewGreyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.marker_view_grey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MarkerViewGreyBinding bind(View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // before any child is checked. No break comes before the first assignment to id, which keeps
      // the later read of id valid.
      KZConstraintLayout clContent = (KZConstraintLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Reached only when all three TextViews were found. The root is cast again for the private
      // field, which ends up the same object as clContent.
      return new MarkerViewGreyBinding((KZConstraintLayout) rootView, clContent, tvContent, tvDate, tvHint);
    }
    // id is whichever of tv_content, tv_date or tv_hint was looked up last before the break.
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
