/*
 * Binds the multi_search_card_company_item layout: a FrameLayout root holding eleven required
 * views, among them a KZConstraintLayout, a FastImageView, a ShadowLayout and eight TextViews.
 * inflate creates the view tree and hands it to bind, which looks up each id in turn and builds
 * the binding only after every lookup has succeeded. The fields are final and set once in the
 * private constructor, so a binding refers to the views of the one tree it was bound to. A layout
 * lacking any of the ids makes bind throw rather than return a partly filled binding.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;
import com.melrotor.renlebex.view.image.FastImageView;
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MultiSearchCardCompanyItemBinding implements ViewBinding {
  /**
   * Outer FrameLayout of the card; getRoot returns it, and bind casts the passed view to this
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final KZConstraintLayout clDetailInfo;

  @NonNull
  public final FastImageView ivHeader;

  @NonNull
  public final ShadowLayout slCompanyLayout;

  @NonNull
  public final TextView tvBasicDesc;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvExtraMessage;

  @NonNull
  public final TextView tvInterviewExperience;

  @NonNull
  public final TextView tvInterviewExperienceNum;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvPositionSalary;

  @NonNull
  public final TextView tvPositionSalaryNum;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private MultiSearchCardCompanyItemBinding(@NonNull FrameLayout rootView,
      @NonNull KZConstraintLayout clDetailInfo, @NonNull FastImageView ivHeader,
      @NonNull ShadowLayout slCompanyLayout, @NonNull TextView tvBasicDesc,
      @NonNull TextView tvCompanyName, @NonNull TextView tvExtraMessage,
      @NonNull TextView tvInterviewExperience, @NonNull TextView tvInterviewExperienceNum,
      @NonNull TextView tvLine2, @NonNull TextView tvPositionSalary,
      @NonNull TextView tvPositionSalaryNum) {
    this.rootView = rootView;
    this.clDetailInfo = clDetailInfo;
    this.ivHeader = ivHeader;
    this.slCompanyLayout = slCompanyLayout;
    this.tvBasicDesc = tvBasicDesc;
    this.tvCompanyName = tvCompanyName;
    this.tvExtraMessage = tvExtraMessage;
    this.tvInterviewExperience = tvInterviewExperience;
    this.tvInterviewExperienceNum = tvInterviewExperienceNum;
    this.tvLine2 = tvLine2;
    this.tvPositionSalary = tvPositionSalary;
    this.tvPositionSalaryNum = tvPositionSalaryNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiSearchCardCompanyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiSearchCardCompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here: the inflater uses parent only to produce layout params, and
    // addView below attaches the view with them, so parent has to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.multi_search_card_company_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when an id is missing the exception is thrown after the view
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static MultiSearchCardCompanyItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order cl_detail_info, iv_header, sl_company_layout, tv_basic_desc,
    // tv_company_name, tv_extra_message, tv_interview_experience, tv_interview_experience_num,
    // tv_line2, tv_position_salary, tv_position_salary_num, and the first null ends the chain. id
    // is set before each lookup, so it holds the id being checked. For example, if the first five
    // are found but tv_extra_message is not, id is R.id.tv_extra_message when control leaves the
    // block, and the exception names that view even if later ones are missing too.
    missingId: {
      id = R.id.cl_detail_info;
      KZConstraintLayout clDetailInfo = ViewBindings.findChildViewById(rootView, R.id.cl_detail_info);
      if (clDetailInfo != null) {
        id = R.id.iv_header;
        FastImageView ivHeader = ViewBindings.findChildViewById(rootView, R.id.iv_header);
        if (ivHeader != null) {
          id = R.id.sl_company_layout;
          ShadowLayout slCompanyLayout = ViewBindings.findChildViewById(rootView, R.id.sl_company_layout);
          if (slCompanyLayout != null) {
            id = R.id.tv_basic_desc;
            TextView tvBasicDesc = ViewBindings.findChildViewById(rootView, R.id.tv_basic_desc);
            if (tvBasicDesc != null) {
              id = R.id.tv_company_name;
              TextView tvCompanyName = ViewBindings.findChildViewById(rootView, R.id.tv_company_name);
              if (tvCompanyName != null) {
                id = R.id.tv_extra_message;
                TextView tvExtraMessage = ViewBindings.findChildViewById(rootView, R.id.tv_extra_message);
                if (tvExtraMessage != null) {
                  id = R.id.tv_interview_experience;
                  TextView tvInterviewExperience = ViewBindings.findChildViewById(rootView, R.id.tv_interview_experience);
                  if (tvInterviewExperience != null) {
                    id = R.id.tv_interview_experience_num;
                    TextView tvInterviewExperienceNum = ViewBindings.findChildViewById(rootView, R.id.tv_interview_experience_num);
                    if (tvInterviewExperienceNum != null) {
                      id = R.id.tv_line2;
                      TextView tvLine2 = ViewBindings.findChildViewById(rootView, R.id.tv_line2);
                      if (tvLine2 != null) {
                        id = R.id.tv_position_salary;
                        TextView tvPositionSalary = ViewBindings.findChildViewById(rootView, R.id.tv_position_salary);
                        if (tvPositionSalary != null) {
                          id = R.id.tv_position_salary_num;
                          TextView tvPositionSalaryNum = ViewBindings.findChildViewById(rootView, R.id.tv_position_salary_num);
                          if (tvPositionSalaryNum != null) {
                            // Reached only with all eleven views non-null; the FrameLayout cast
                            // throws ClassCastException if the root is some other type.
                            return new MultiSearchCardCompanyItemBinding((FrameLayout) rootView,
                                clDetailInfo, ivHeader, slCompanyLayout, tvBasicDesc, tvCompanyName,
                                tvExtraMessage, tvInterviewExperience, tvInterviewExperienceNum,
                                tvLine2, tvPositionSalary, tvPositionSalaryNum);
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Every failed check falls through to this break, leaving the labeled block with id still
      // set to the missing view.
      break missingId;
    }
    // Turns the numeric id into its resource name for the message, so the thrown
    // NullPointerException says which required view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
