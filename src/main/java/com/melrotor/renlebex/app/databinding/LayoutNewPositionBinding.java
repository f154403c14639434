/*
 * Binds the new-position layout. inflate builds R.layout.layout_new_position, attaches it to a
 * parent on request, and passes it to bind. bind exposes the root as clNewJob and finds the
 * more-link text, the heading, three SuperTextView position slots and a flag. Any failed lookup
 * ends binding with a NullPointerException naming that id, so a returned holder has all seven
 * fields non-null.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutNewPositionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, taken by a cast in bind.
   */
  public final ConstraintLayout clNewJob;

  public final TextView tvCheckMorePosition;

  /**
   * A plain TextView, while the numbered position fields below are SuperTextView; the types must
   * match the views under those ids.
   */
  public final TextView tvNewPosition;

  public final SuperTextView tvNewPosition1;

  public final SuperTextView tvNewPosition2;

  public final SuperTextView tvNewPosition3;

  public final SuperTextView vFlag3;

  private LayoutNewPositionBinding(ConstraintLayout rootView, ConstraintLayout clNewJob,
      TextView tvCheckMorePosition, TextView tvNewPosition, SuperTextView tvNewPosition1,
      SuperTextView tvNewPosition2, SuperTextView tvNewPosition3, SuperTextView vFlag3) {
    this.rootView = rootView;
    this.clNewJob = clNewJob;
    this.tvCheckMorePosition = tvCheckMorePosition;
    this.tvNewPosition = tvNewPosition;
    this.tvNewPosition1 = tvNewPosition1;
    this.tvNewPosition2 = tvNewPosition2;
    this.tvNewPosition3 = tvNewPosition3;
    this.vFlag3 = vFlag3;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutNewPositionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutNewPositionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false gives the view the parent's layout params; addView below
    // attaches only when attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.layout_new_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutNewPositionBinding bind(View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only children of rootView, so the root is cast directly. A root
      // that is not a ConstraintLayout throws ClassCastException before any lookup.
      ConstraintLayout clNewJob = (ConstraintLayout) rootView;

      id = R.id.tvCheckMorePosition;
      TextView tvCheckMorePosition = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckMorePosition == null) {
        break missingId;
      }

      id = R.id.tvNewPosition;
      TextView tvNewPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPosition == null) {
        break missingId;
      }

      // The numbered slots are checked 1, 2, 3. If tvNewPosition1 is absent, the message names it
      // and slots 2 and 3 are never searched.
      id = R.id.tvNewPosition1;
      // The assignment casts the found view to SuperTextView, so a plain TextView under this id
      // throws ClassCastException rather than producing null.
      SuperTextView tvNewPosition1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPosition1 == null) {
        break missingId;
      }

      id = R.id.tvNewPosition2;
      SuperTextView tvNewPosition2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPosition2 == null) {
        break missingId;
      }

      id = R.id.tvNewPosition3;
      SuperTextView tvNewPosition3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPosition3 == null) {
        break missingId;
      }

      id = R.id.vFlag3;
      SuperTextView vFlag3 = ViewBindings.findChildViewById(rootView, id);
      if (vFlag3 == null) {
        break missingId;
      }

      return new LayoutNewPositionBinding((ConstraintLayout) rootView, clNewJob, tvCheckMorePosition, tvNewPosition, tvNewPosition1, tvNewPosition2, tvNewPosition3, vFlag3);
    }
    // Runs only after a break; id then holds the last id assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
