/*
 * Binds the company_question_answer_card_layout resource, a ShadowLayout card, to nine public view
 * references. inflate builds the tree and hands the root to bind. bind looks up seven children by
 * id and uses the root itself as slQuestionLayout. The holder exists only when all seven lookups
 * succeed; the first failure becomes a NullPointerException naming that id.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout;

public final class CompanyQuestionAnswerCardLayoutBinding implements ViewBinding {
  /**
   * The same object as slQuestionLayout; getRoot returns it typed as ShadowLayout.
   */
  private final ShadowLayout rootView;

  public final ImageView ivCompanyLogo;

  public final KZConstraintLayout kzLayout;

  /**
   * Assigned from the root by a cast in bind, not found by id.
   */
  public final ShadowLayout slQuestionLayout;

  public final SuperTextView stvRight;

  public final SuperTextView stvStart;

  public final TextView tvTitle;

  public final TextView tvTitleHint1;

  public final TextView tvTitleHint2;

  public final TextView tvTitleHint3;

  /**
   * Private; bind is the only caller and checks each looked-up view for null first.
   */
  private CompanyQuestionAnswerCardLayoutBinding(ShadowLayout rootView, ImageView ivCompanyLogo,
      KZConstraintLayout kzLayout, ShadowLayout slQuestionLayout, SuperTextView stvRight,
      SuperTextView stvStart, TextView tvTitle, TextView tvTitleHint1, TextView tvTitleHint2,
      TextView tvTitleHint3) {
    this.rootView = rootView;
    this.ivCompanyLogo = ivCompanyLogo;
    this.kzLayout = kzLayout;
    this.slQuestionLayout = slQuestionLayout;
    this.stvRight = stvRight;
    this.stvStart = stvStart;
    this.tvTitle = tvTitle;
    this.tvTitleHint1 = tvTitleHint1;
    this.tvTitleHint2 = tvTitleHint2;
    this.tvTitleHint3 = tvTitleHint3;
  }

  @Override
  public ShadowLayout getRoot() {
    return rootView;
  }

  public static CompanyQuestionAnswerCardLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CompanyQuestionAnswerCardLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false and attached through addView, so bind receives the
    // card root and not the parent. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.company_question_answer_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CompanyQuestionAnswerCardLayoutBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one ends in an exception naming its id.
    int id;
    missingId: {
      id = R.id.iv_company_logo;
      ImageView ivCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      id = R.id.kz_layout;
      KZConstraintLayout kzLayout = ViewBindings.findChildViewById(rootView, id);
      if (kzLayout == null) {
        break missingId;
      }

      // The root cast comes after the iv_company_logo and kz_layout lookups, so a root that is not
      // a ShadowLayout fails with a ClassCastException only once those two are found.
      ShadowLayout slQuestionLayout = (ShadowLayout) rootView;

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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The three hint views are separate required ids. A layout that drops any one of them makes
      // bind fail at that lookup.
      id = R.id.tv_title_hint_1;
      TextView tvTitleHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHint1 == null) {
        break missingId;
      }

      id = R.id.tv_title_hint_2;
      TextView tvTitleHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHint2 == null) {
        break missingId;
      }

      id = R.id.tv_title_hint_3;
      TextView tvTitleHint3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHint3 == null) {
        break missingId;
      }

      return new CompanyQuestionAnswerCardLayoutBinding((ShadowLayout) rootView, ivCompanyLogo,
          kzLayout, slQuestionLayout, stvRight, stvStart, tvTitle, tvTitleHint1, tvTitleHint2,
          tvTitleHint3);
    }
    // id holds the first id that came back null. If stv_start and tv_title were both absent, the
    // message names stv_start, in the resource's package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
