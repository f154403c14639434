/*
 * Binds the multi_search_single_company_item layout: a LinearLayout card with a header image, a
 * detail ConstraintLayout, and three pairs of text views whose ids differ only by a Num suffix.
 * inflate creates the card and forwards its root to bind. bind resolves twelve child views one by
 * one in declaration order and constructs the binding only when every one is present. The first id
 * not found ends the search, and its resource name goes into a NullPointerException. So a layout
 * edit that drops or renames any of these ids fails at bind time instead of leaving a null field.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MultiSearchSingleCompanyItemBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The detail section is a ConstraintLayout distinct from the LinearLayout root, and it must
   * exist among the root's descendants.
   */
  @NonNull
  public final ConstraintLayout clDetailInfo;

  @NonNull
  public final FastImageView ivHeader;

  @NonNull
  public final TextView tvBasicDesc;

  @NonNull
  public final TextView tvCompanyName;

  /**
   * Typed as SuperTextView, so the layout must declare that class for tvEnterCompany, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SuperTextView tvEnterCompany;

  @NonNull
  public final TextView tvExtraMessage;

  @NonNull
  public final TextView tvHotRecruit;

  /**
   * Each Num field pairs by id with the field just above it; bind resolves the two members of a
   * pair one after the other.
   */
  @NonNull
  public final TextView tvHotRecruitNum;

  @NonNull
  public final TextView tvInterviewExperience;

  @NonNull
  public final TextView tvInterviewExperienceNum;

  @NonNull
  public final TextView tvPositionSalary;

  @NonNull
  public final TextView tvPositionSalaryNum;

  /**
   * Private, so that only bind can create an instance, after all twelve lookups succeed; the
   * arguments follow the field order.
   */
  private MultiSearchSingleCompanyItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDetailInfo, @NonNull FastImageView ivHeader,
      @NonNull TextView tvBasicDesc, @NonNull TextView tvCompanyName,
      @NonNull SuperTextView tvEnterCompany, @NonNull TextView tvExtraMessage,
      @NonNull TextView tvHotRecruit, @NonNull TextView tvHotRecruitNum,
      @NonNull TextView tvInterviewExperience, @NonNull TextView tvInterviewExperienceNum,
      @NonNull TextView tvPositionSalary, @NonNull TextView tvPositionSalaryNum) {
    this.rootView = rootView;
    this.clDetailInfo = clDetailInfo;
    this.ivHeader = ivHeader;
    this.tvBasicDesc = tvBasicDesc;
    this.tvCompanyName = tvCompanyName;
    this.tvEnterCompany = tvEnterCompany;
    this.tvExtraMessage = tvExtraMessage;
    this.tvHotRecruit = tvHotRecruit;
    this.tvHotRecruitNum = tvHotRecruitNum;
    this.tvInterviewExperience = tvInterviewExperience;
    this.tvInterviewExperienceNum = tvInterviewExperienceNum;
    this.tvPositionSalary = tvPositionSalary;
    this.tvPositionSalaryNum = tvPositionSalaryNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiSearchSingleCompanyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiSearchSingleCompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives this layout's root; parent, if given, only shapes
    // the layout params.
    View root = inflater.inflate(R.layout.multi_search_single_company_item, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiSearchSingleCompanyItemBinding bind(@NonNull View rootView) {
    // Overwritten before every lookup. For example, if only tvExtraMessage is absent, id still
    // equals R.id.tvExtraMessage at the break, and that is the name reported.
    int id;
    missingId: {
      id = R.id.clDetailInfo;
      ConstraintLayout clDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (clDetailInfo == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      FastImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tvBasicDesc;
      TextView tvBasicDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicDesc == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvEnterCompany;
      SuperTextView tvEnterCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterCompany == null) {
        break missingId;
      }

      id = R.id.tvExtraMessage;
      TextView tvExtraMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraMessage == null) {
        break missingId;
      }

      id = R.id.tvHotRecruit;
      TextView tvHotRecruit = ViewBindings.findChildViewById(rootView, id);
      if (tvHotRecruit == null) {
        break missingId;
      }

      id = R.id.tvHotRecruitNum;
      TextView tvHotRecruitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHotRecruitNum == null) {
        break missingId;
      }

      id = R.id.tvInterviewExperience;
      TextView tvInterviewExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewExperience == null) {
        break missingId;
      }

      id = R.id.tvInterviewExperienceNum;
      TextView tvInterviewExperienceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewExperienceNum == null) {
        break missingId;
      }

      id = R.id.tvPositionSalary;
      TextView tvPositionSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionSalary == null) {
        break missingId;
      }

      id = R.id.tvPositionSalaryNum;
      TextView tvPositionSalaryNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionSalaryNum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all child lookups, so a wrong root type
      // surfaces as ClassCastException rather than as a missing id.
      return new MultiSearchSingleCompanyItemBinding((LinearLayout) rootView, clDetailInfo,
          ivHeader, tvBasicDesc, tvCompanyName, tvEnterCompany, tvExtraMessage, tvHotRecruit,
          tvHotRecruitNum, tvInterviewExperience, tvInterviewExperienceNum, tvPositionSalary,
          tvPositionSalaryNum);
    }
    // getResourceName maps the numeric id back to its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
