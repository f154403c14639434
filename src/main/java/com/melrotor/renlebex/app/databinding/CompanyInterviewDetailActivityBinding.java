/*
 * Binds the interview detail screen layout, whose KZLinearLayout root holds a title bar, a
 * circular progress view, a data section, shadowed panels, a list, images, labels and a divider.
 * inflate creates the views and delegates to bind. bind checks all fourteen required children in
 * one fixed sequence and returns a binding only when every one is present. Otherwise it throws a
 * NullPointerException naming the first missing id. getRoot returns the root for use as the
 * screen's content view.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.MultiNewCircleProgressView;
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;
import com.melrotor.renlebex.view.layout.round.KZLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanyInterviewDetailActivityBinding implements ViewBinding {
  @NonNull
  private final KZLinearLayout rootView;

  /**
   * Like every public field here, this is set once by bind and is never null for a returned
   * binding.
   */
  @NonNull
  public final MultiNewCircleProgressView bhcInterViewFlow;

  @NonNull
  public final ConstraintLayout clHasDataLayout;

  @NonNull
  public final ImageView ivLeftImage;

  @NonNull
  public final ImageView ivRightImage;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RecyclerView rvInterViewSource;

  @NonNull
  public final ShadowLayout slInterViewFlow;

  @NonNull
  public final ShadowLayout slInterViewSource;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvInterviewCount;

  @NonNull
  public final TextView tvLeftText;

  @NonNull
  public final TextView tvRightFeelText;

  @NonNull
  public final View viewLine;

  /**
   * Parameter order must match both the argument order in bind's final new call and the field
   * assignments. Adjacent parameters of the same type, such as the two ShadowLayouts or the four
   * TextViews, would swap silently if reordered.
   */
  private CompanyInterviewDetailActivityBinding(@NonNull KZLinearLayout rootView,
      @NonNull MultiNewCircleProgressView bhcInterViewFlow,
      @NonNull ConstraintLayout clHasDataLayout, @NonNull ImageView ivLeftImage,
      @NonNull ImageView ivRightImage, @NonNull ProgressBar pbProgress,
      @NonNull RecyclerView rvInterViewSource, @NonNull ShadowLayout slInterViewFlow,
      @NonNull ShadowLayout slInterViewSource, @NonNull TitleView titleView,
      @NonNull TextView tvCompanyName, @NonNull TextView tvInterviewCount,
      @NonNull TextView tvLeftText, @NonNull TextView tvRightFeelText, @NonNull View viewLine) {
    this.rootView = rootView;
    this.bhcInterViewFlow = bhcInterViewFlow;
    this.clHasDataLayout = clHasDataLayout;
    this.ivLeftImage = ivLeftImage;
    this.ivRightImage = ivRightImage;
    this.pbProgress = pbProgress;
    this.rvInterViewSource = rvInterViewSource;
    this.slInterViewFlow = slInterViewFlow;
    this.slInterViewSource = slInterViewSource;
    this.titleView = titleView;
    this.tvCompanyName = tvCompanyName;
    this.tvInterviewCount = tvInterviewCount;
    this.tvLeftText = tvLeftText;
    this.tvRightFeelText = tvRightFeelText;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public KZLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyInterviewDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyInterviewDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached regardless of the flag, so the parent only informs layout params.
    // Attaching then happens via addView, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.company_interview_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyInterviewDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id always carries
    // the most recent id attempted.
    missingId: {
      id = R.id.bhc_InterView_flow;
      // Each lookup's type comes from the variable, so a view at this id of another class fails
      // with ClassCastException rather than reaching the missing-id path.
      MultiNewCircleProgressView bhcInterViewFlow = ViewBindings.findChildViewById(rootView, id);
      if (bhcInterViewFlow == null) {
        break missingId;
      }

      id = R.id.cl_has_data_layout;
      ConstraintLayout clHasDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (clHasDataLayout == null) {
        break missingId;
      }

      id = R.id.iv_left_image;
      ImageView ivLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftImage == null) {
        break missingId;
      }

      id = R.id.iv_right_image;
      ImageView ivRightImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRightImage == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.rv_InterView_source;
      RecyclerView rvInterViewSource = ViewBindings.findChildViewById(rootView, id);
      if (rvInterViewSource == null) {
        break missingId;
      }

      id = R.id.sl_InterView_flow;
      ShadowLayout slInterViewFlow = ViewBindings.findChildViewById(rootView, id);
      if (slInterViewFlow == null) {
        break missingId;
      }

      id = R.id.sl_InterView_source;
      ShadowLayout slInterViewSource = ViewBindings.findChildViewById(rootView, id);
      if (slInterViewSource == null) {
        break missingId;
      }

      // Lookups run in field order. If titleView is absent, the nine lookups before it have
      // already succeeded, id is set to R.id.titleView, and the message ends in "id/titleView".
      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_interview_count;
      TextView tvInterviewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewCount == null) {
        break missingId;
      }

      id = R.id.tv_left_text;
      TextView tvLeftText = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftText == null) {
        break missingId;
      }

      id = R.id.tv_right_feel_text;
      TextView tvRightFeelText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightFeelText == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to KZLinearLayout only here, after all fourteen children are found. A
      // root of another type therefore surfaces only once every child exists.
      return new CompanyInterviewDetailActivityBinding((KZLinearLayout) rootView, bhcInterViewFlow,
          clHasDataLayout, ivLeftImage, ivRightImage, pbProgress, rvInterViewSource,
          slInterViewFlow, slInterViewSource, titleView, tvCompanyName, tvInterviewCount,
          tvLeftText, tvRightFeelText, viewLine);
    }
    // Only reachable by break, so id is always a real id that was looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
