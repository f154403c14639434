/*
 * Binds the school teach-in item layout. inflate builds the view from
 * R.layout.layout_item_school_teach_in, optionally adds it to a parent, and hands it to bind. bind
 * takes the root itself as clItemSchool and finds the logo, label, name and description views
 * under it. The first child that cannot be found stops binding with a NullPointerException naming
 * its id, so a returned holder never has a null field.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutItemSchoolTeachInBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, taken by a cast in bind rather than by a lookup.
   */
  public final ConstraintLayout clItemSchool;

  public final FastImageView fivSchoolLogo;

  public final SuperTextView stvTeachInLabel;

  public final TextView tvSchoolName;

  public final TextView tvTeachInDesc;

  private LayoutItemSchoolTeachInBinding(ConstraintLayout rootView, ConstraintLayout clItemSchool,
      FastImageView fivSchoolLogo, SuperTextView stvTeachInLabel, TextView tvSchoolName,
      TextView tvTeachInDesc) {
    this.rootView = rootView;
    this.clItemSchool = clItemSchool;
    this.fivSchoolLogo = fivSchoolLogo;
    this.stvTeachInLabel = stvTeachInLabel;
    this.tvSchoolName = tvSchoolName;
    this.tvTeachInDesc = tvTeachInDesc;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutItemSchoolTeachInBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutItemSchoolTeachInBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing attachToRoot false lets the parent provide layout params without attaching; the
    // addView below does the attaching only on request.
    View root = inflater.inflate(R.layout.layout_item_school_teach_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutItemSchoolTeachInBinding bind(View rootView) {
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches only below rootView, so the root is taken by a
      // cast instead. A root that is not a ConstraintLayout throws ClassCastException here, before
      // any child lookup runs.
      ConstraintLayout clItemSchool = (ConstraintLayout) rootView;

      // Lookups run in this fixed order, and each one overwrites id first. If both tvSchoolName
      // and tvTeachInDesc are absent, the exception names tvSchoolName.
      id = R.id.fivSchoolLogo;
      FastImageView fivSchoolLogo = ViewBindings.findChildViewById(rootView, id);
      if (fivSchoolLogo == null) {
        break missingId;
      }

      id = R.id.stvTeachInLabel;
      SuperTextView stvTeachInLabel = ViewBindings.findChildViewById(rootView, id);
      if (stvTeachInLabel == null) {
        break missingId;
      }

      id = R.id.tvSchoolName;
      TextView tvSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.tvTeachInDesc;
      TextView tvTeachInDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTeachInDesc == null) {
        break missingId;
      }

      return new LayoutItemSchoolTeachInBinding((ConstraintLayout) rootView, clItemSchool, fivSchoolLogo, stvTeachInLabel, tvSchoolName, tvTeachInDesc);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    // It runs only after a break, never on success.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
