/*
 * Binds the home_question_answer_card_layout layout, whose root is a KZConstraintLayout holding a
 * ConstraintLayout with an ImageView, two SuperTextViews and three TextViews. bind finds each
 * child by id in declaration order and stops at the first absent one, throwing a
 * NullPointerException with that id's name. kzLayout is not looked up: it is the root itself, so
 * getRoot and kzLayout return the same object.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout;

/**
 * Fields are final and set only by the private constructor, which bind calls once every lookup has
 * returned non-null.
 */
public final class HomeQuestionAnswerCardLayoutBinding implements ViewBinding {
  /**
   * Typed as KZConstraintLayout, so getRoot returns that type rather than a plain View.
   */
  @NonNull
  private final KZConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCompanyLogo;

  @NonNull
  public final ImageView ivCompanyLogo;

  /**
   * Shares the object held in rootView.
   */
  @NonNull
  public final KZConstraintLayout kzLayout;

  @NonNull
  public final SuperTextView stvRight;

  @NonNull
  public final SuperTextView stvStart;

  @NonNull
  public final TextView tvCompanyTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleHint2;

  private HomeQuestionAnswerCardLayoutBinding(@NonNull KZConstraintLayout rootView,
      @NonNull ConstraintLayout clCompanyLogo, @NonNull ImageView ivCompanyLogo,
      @NonNull KZConstraintLayout kzLayout, @NonNull SuperTextView stvRight,
      @NonNull SuperTextView stvStart, @NonNull TextView tvCompanyTag, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleHint2) {
    this.rootView = rootView;
    this.clCompanyLogo = clCompanyLogo;
    this.ivCompanyLogo = ivCompanyLogo;
    this.kzLayout = kzLayout;
    this.stvRight = stvRight;
    this.stvStart = stvStart;
    this.tvCompanyTag = tvCompanyTag;
    this.tvTitle = tvTitle;
    this.tvTitleHint2 = tvTitleHint2;
  }

  @Override
  @NonNull
  public KZConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeQuestionAnswerCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; when attachToParent is true the root is added through
   * parent.addView, so parent must then be non-null.
   */
  @NonNull
  public static HomeQuestionAnswerCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_question_answer_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeQuestionAnswerCardLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being resolved, which is what the throw reports after a break.
    int id;
    missingId: {
      id = R.id.cl_company_logo;
      // A child group distinct from the root, found by id like the other children.
      ConstraintLayout clCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (clCompanyLogo == null) {
        break missingId;
      }

      id = R.id.iv_company_logo;
      ImageView ivCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      // Cast rather than looked up, so it cannot trigger the missing-id path. A root of any other
      // type throws ClassCastException here, before stv_right is checked.
      KZConstraintLayout kzLayout = (KZConstraintLayout) rootView;

      id = R.id.stv_right;
      SuperTextView stvRight = ViewBindings.findChildViewById(rootView, id);
      if (stvRight == null) {
        break missingId;
      }

      id = R.id.stv_start;
      SuperTextView stvStart = ViewBindings.findChildViewById(rootView, id);
      if (stvStart == null) {
        break missingId;
      }

      id = R.id.tv_company_tag;
      TextView tvCompanyTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup: if only this view is missing, the six earlier lookups succeed and the message
      // names tv_title_hint2.
      id = R.id.tv_title_hint2;
      TextView tvTitleHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHint2 == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object already held in kzLayout.
      return new HomeQuestionAnswerCardLayoutBinding((KZConstraintLayout) rootView, clCompanyLogo,
          ivCompanyLogo, kzLayout, stvRight, stvStart, tvCompanyTag, tvTitle, tvTitleHint2);
    }
    // Maps the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
