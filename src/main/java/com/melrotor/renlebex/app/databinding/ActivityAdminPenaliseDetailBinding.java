/*
 * View binding for activity_admin_penalise_detail: bind finds a TitleView and seven
 * TwoLineTextView children by id in a fixed order, throwing with the resource name of the first
 * one absent. The private constructor keeps them with the RelativeLayout root.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;
import com.melrotor.renlebex.app.kotlin.common.view.TwoLineTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAdminPenaliseDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A custom view found directly, not an included layout, so no nested binding is built for it.
   */
  @NonNull
  public final TitleView title;

  @NonNull
  public final TwoLineTextView tltAdminPenaliseContent;

  @NonNull
  public final TwoLineTextView tltCounterpartName;

  @NonNull
  public final TwoLineTextView tltDecisionNo;

  @NonNull
  public final TwoLineTextView tltDecisionOrgan;

  @NonNull
  public final TwoLineTextView tltLawBreakType;

  @NonNull
  public final TwoLineTextView tltPenaliseDate;

  @NonNull
  public final TwoLineTextView tltPublicityDate;

  /**
   * Only bind calls this, after each child has passed its null check.
   */
  private ActivityAdminPenaliseDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TitleView title, @NonNull TwoLineTextView tltAdminPenaliseContent,
      @NonNull TwoLineTextView tltCounterpartName, @NonNull TwoLineTextView tltDecisionNo,
      @NonNull TwoLineTextView tltDecisionOrgan, @NonNull TwoLineTextView tltLawBreakType,
      @NonNull TwoLineTextView tltPenaliseDate, @NonNull TwoLineTextView tltPublicityDate) {
    this.rootView = rootView;
    this.title = title;
    this.tltAdminPenaliseContent = tltAdminPenaliseContent;
    this.tltCounterpartName = tltCounterpartName;
    this.tltDecisionNo = tltDecisionNo;
    this.tltDecisionOrgan = tltDecisionOrgan;
    this.tltLawBreakType = tltLawBreakType;
    this.tltPenaliseDate = tltPenaliseDate;
    this.tltPublicityDate = tltPublicityDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Same object as the view passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityAdminPenaliseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminPenaliseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; if attachToParent is true the view is added below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_admin_penalise_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminPenaliseDetailBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report its id.
    int id;
    missingId: {
      // Lookups run top to bottom; e.g. if title and tlt_publicity_date are both absent, title is
      // reported and nothing after it is searched.
      id = R.id.title;
      // The generic return type comes from this variable, so a view with this id that is not a
      // TitleView throws ClassCastException.
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tlt_admin_penalise_content;
      // Same pattern for each TwoLineTextView: assign id, look up, break on null, so id is correct
      // whenever the block is left early.
      TwoLineTextView tltAdminPenaliseContent = ViewBindings.findChildViewById(rootView, id);
      if (tltAdminPenaliseContent == null) {
        break missingId;
      }

      id = R.id.tlt_counterpart_name;
      TwoLineTextView tltCounterpartName = ViewBindings.findChildViewById(rootView, id);
      if (tltCounterpartName == null) {
        break missingId;
      }

      id = R.id.tlt_decision_no;
      TwoLineTextView tltDecisionNo = ViewBindings.findChildViewById(rootView, id);
      if (tltDecisionNo == null) {
        break missingId;
      }

      id = R.id.tlt_decision_organ;
      TwoLineTextView tltDecisionOrgan = ViewBindings.findChildViewById(rootView, id);
      if (tltDecisionOrgan == null) {
        break missingId;
      }

      id = R.id.tlt_law_break_type;
      TwoLineTextView tltLawBreakType = ViewBindings.findChildViewById(rootView, id);
      if (tltLawBreakType == null) {
        break missingId;
      }

      id = R.id.tlt_penalise_date;
      TwoLineTextView tltPenaliseDate = ViewBindings.findChildViewById(rootView, id);
      if (tltPenaliseDate == null) {
        break missingId;
      }

      id = R.id.tlt_publicity_date;
      TwoLineTextView tltPublicityDate = ViewBindings.findChildViewById(rootView, id);
      if (tltPublicityDate == null) {
        break missingId;
      }

      // The root cast to RelativeLayout throws ClassCastException if the inflated root is another
      // class.
      return new ActivityAdminPenaliseDetailBinding((RelativeLayout) rootView, title,
          tltAdminPenaliseContent, tltCounterpartName, tltDecisionNo, tltDecisionOrgan,
          tltLawBreakType, tltPenaliseDate, tltPublicityDate);
    }
    // Reached only through a break; the int id is turned into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
