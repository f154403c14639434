/*
 * Gives typed access to the children of compnay_interview_head_layout, whose root is a
 * ConstraintLayout. Both inflate overloads funnel into bind, which checks seventeen ids in order
 * and throws on the first one missing. The child ic_empty is not stored as a plain view. Its view
 * is passed to BaseSmallEmpty2Binding.bind and the resulting nested binding is kept, so the
 * included layout's own children are reached through icEmpty. Instances come only from bind, since
 * the constructor is private.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.kotlin.common.view.chart.KZHorizonBarMarkerChart;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompnayInterviewHeadLayoutBinding implements ViewBinding {
  /**
   * bind casts the received view to ConstraintLayout, so the layout root must be that type.
   */
  private final ConstraintLayout rootView;

  /**
   * Custom chart view from the app's kotlin chart package, required under bhc_inter_view_flow.
   */
  public final KZHorizonBarMarkerChart bhcInterViewFlow;

  /**
   * A nested binding rather than a view; it is built from the view found under R.id.ic_empty.
   */
  public final BaseSmallEmpty2Binding icEmpty;

  public final SeekBar sbDifficulty;

  public final SeekBar sbFeel;

  public final TextView tvDataSource;

  public final TextView tvDifficultyLeft;

  public final TextView tvDifficultyRight;

  public final TextView tvFeelLeft;

  public final TextView tvFeelRight;

  public final TextView tvInterviewDifficulty;

  public final TextView tvInterviewFeel;

  public final TextView tvInterviewFlow;

  public final TextView tvRecomandCompany;

  public final TextView tvWholeExperience;

  /**
   * vFlagExperience and vFlagFlow are SuperTextView instances from the com.coorchice library,
   * found and null-checked like every other child.
   */
  public final SuperTextView vFlagExperience;

  public final SuperTextView vFlagFlow;

  public final View vFlowDivider;

  /**
   * Private constructor that only stores references; bind guarantees that none of them is null.
   */
  private CompnayInterviewHeadLayoutBinding(ConstraintLayout rootView,
      KZHorizonBarMarkerChart bhcInterViewFlow, BaseSmallEmpty2Binding icEmpty,
      SeekBar sbDifficulty, SeekBar sbFeel, TextView tvDataSource,
      TextView tvDifficultyLeft, TextView tvDifficultyRight,
      TextView tvFeelLeft, TextView tvFeelRight,
      TextView tvInterviewDifficulty, TextView tvInterviewFeel,
      TextView tvInterviewFlow, TextView tvRecomandCompany,
      TextView tvWholeExperience, SuperTextView vFlagExperience,
      SuperTextView vFlagFlow, View vFlowDivider) {
    this.rootView = rootView;
    this.bhcInterViewFlow = bhcInterViewFlow;
    this.icEmpty = icEmpty;
    this.sbDifficulty = sbDifficulty;
    this.sbFeel = sbFeel;
    this.tvDataSource = tvDataSource;
    this.tvDifficultyLeft = tvDifficultyLeft;
    this.tvDifficultyRight = tvDifficultyRight;
    this.tvFeelLeft = tvFeelLeft;
    this.tvFeelRight = tvFeelRight;
    this.tvInterviewDifficulty = tvInterviewDifficulty;
    this.tvInterviewFeel = tvInterviewFeel;
    this.tvInterviewFlow = tvInterviewFlow;
    this.tvRecomandCompany = tvRecomandCompany;
    this.tvWholeExperience = tvWholeExperience;
    this.vFlagExperience = vFlagExperience;
    this.vFlagFlow = vFlagFlow;
    this.vFlowDivider = vFlowDivider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CompnayInterviewHeadLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached, then adds the root manually when asked; parent must be non-null if
   * attachToParent is true, because addView is called on it.
   */
  public static CompnayInterviewHeadLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.compnay_interview_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout: lookups search below it, and it is cast to
   * ConstraintLayout when the object is built.
   */
  public static CompnayInterviewHeadLayoutBinding bind(View rootView) {
    // Looks up each required child view; the first one missing breaks out with its id.
    int id;
    // Each lookup first sets id, so a break leaves the failing id behind. For example, if sb_feel
    // is absent, the chart, ic_empty and sb_difficulty have already been found, and id equals
    // R.id.sb_feel at the throw.
    missingId: {
      id = R.id.bhc_inter_view_flow;
      KZHorizonBarMarkerChart bhcInterViewFlow = ViewBindings.findChildViewById(rootView, id);
      if (bhcInterViewFlow == null) {
        break missingId;
      }

      id = R.id.ic_empty;
      // The included view is null-checked here under its own id before the nested binding is made
      // from it.
      View ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }
      // Exceptions from this nested bind are not caught here, so they propagate out of this method
      // unchanged instead of through the missingId path.
      BaseSmallEmpty2Binding icEmpty = BaseSmallEmpty2Binding.bind(ivEmpty);

      id = R.id.sb_difficulty;
      SeekBar sbDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (sbDifficulty == null) {
        break missingId;
      }

      id = R.id.sb_feel;
      SeekBar sbFeel = ViewBindings.findChildViewById(rootView, id);
      if (sbFeel == null) {
        break missingId;
      }

      id = R.id.tv_data_source;
      TextView tvDataSource = ViewBindings.findChildViewById(rootView, id);
      if (tvDataSource == null) {
        break missingId;
      }

      id = R.id.tv_difficulty_left;
      TextView tvDifficultyLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDifficultyLeft == null) {
        break missingId;
      }

      id = R.id.tv_difficulty_right;
      TextView tvDifficultyRight = ViewBindings.findChildViewById(rootView, id);
      if (tvDifficultyRight == null) {
        break missingId;
      }

      id = R.id.tv_feel_left;
      TextView tvFeelLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvFeelLeft == null) {
        break missingId;
      }

      id = R.id.tv_feel_right;
      TextView tvFeelRight = ViewBindings.findChildViewById(rootView, id);
      if (tvFeelRight == null) {
        break missingId;
      }

      id = R.id.tv_interview_difficulty;
      TextView tvInterviewDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewDifficulty == null) {
        break missingId;
      }

      id = R.id.tv_interview_feel;
      TextView tvInterviewFeel = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewFeel == null) {
        break missingId;
      }

      id = R.id.tv_interview_flow;
      TextView tvInterviewFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewFlow == null) {
        break missingId;
      }

      // Shares the id name tv_recomand_company with CompnayCommentHeadLayoutBinding; each lookup
      // searches only below its own root, so the two layouts do not interfere.
      id = R.id.tv_recomand_company;
      TextView tvRecomandCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomandCompany == null) {
        break missingId;
      }

      id = R.id.tv_whole_experience;
      TextView tvWholeExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvWholeExperience == null) {
        break missingId;
      }

      id = R.id.v_flag_experience;
      SuperTextView vFlagExperience = ViewBindings.findChildViewById(rootView, id);
      if (vFlagExperience == null) {
        break missingId;
      }

      id = R.id.v_flag_flow;
      SuperTextView vFlagFlow = ViewBindings.findChildViewById(rootView, id);
      if (vFlagFlow == null) {
        break missingId;
      }

      id = R.id.v_flow_divider;
      View vFlowDivider = ViewBindings.findChildViewById(rootView, id);
      if (vFlowDivider == null) {
        break missingId;
      }

      // Reached only when all seventeen checks passed; the root cast throws ClassCastException for
      // any other root type.
      return new CompnayInterviewHeadLayoutBinding((ConstraintLayout) rootView, bhcInterViewFlow,
          icEmpty, sbDifficulty, sbFeel, tvDataSource, tvDifficultyLeft, tvDifficultyRight,
          tvFeelLeft, tvFeelRight, tvInterviewDifficulty, tvInterviewFeel, tvInterviewFlow,
          tvRecomandCompany, tvWholeExperience, vFlagExperience, vFlagFlow, vFlowDivider);
    }
    // Converts the last attempted id to its resource name for the exception message; an id unknown
    // to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
