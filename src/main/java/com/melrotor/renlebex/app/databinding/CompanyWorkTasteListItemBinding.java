/*
 * Wraps a list item layout rooted in a ConstraintLayout and exposes fourteen of its descendants as
 * final fields: ImageViews, TextViews, a SuperTextView, a QRecyclerviewV2, a
 * ThreeColumnGridImageLayout, a KZFrameLayout, a LinearLayout and a plain View. The inflate
 * overloads build this tree from its resource and pass the root to bind, while bind alone can wrap
 * a tree inflated elsewhere. bind resolves all fourteen children in field order, so a constructed
 * instance holds fourteen non-null references plus the root.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.image.ThreeColumnGridImageLayout;
import com.melrotor.renlebex.view.layout.round.KZFrameLayout;
import com.melrotor.renlebex.view.refresh.v2.QRecyclerviewV2;

public final class CompanyWorkTasteListItemBinding implements ViewBinding {
  /**
   * The outermost view returned by getRoot; every public field lies beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KZFrameLayout flUserAvatar;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final ThreeColumnGridImageLayout llImagesThreeEvaluation;

  @NonNull
  public final LinearLayout llWorkPosition;

  /**
   * Typed QRecyclerviewV2 here, whereas the shadow item binding types its rvLabel as RecyclerView,
   * so code handling both bindings cannot assume the same field type.
   */
  @NonNull
  public final QRecyclerviewV2 rvLabel;

  @NonNull
  public final SuperTextView stvWorkLabel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExperienceTitle;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPraiseCount;

  /**
   * Declared as an ImageView despite its tv prefix; bind looks it up with that type.
   */
  @NonNull
  public final ImageView tvQualityAuthLogo;

  @NonNull
  public final View viewLine;

  /**
   * Private: bind is the only caller, and it passes only references that cleared its null checks.
   */
  private CompanyWorkTasteListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull KZFrameLayout flUserAvatar, @NonNull ImageView ivPraise,
      @NonNull ImageView ivUserAvatar, @NonNull ThreeColumnGridImageLayout llImagesThreeEvaluation,
      @NonNull LinearLayout llWorkPosition, @NonNull QRecyclerviewV2 rvLabel,
      @NonNull SuperTextView stvWorkLabel, @NonNull TextView tvDate,
      @NonNull TextView tvExperienceTitle, @NonNull TextView tvNickName,
      @NonNull TextView tvPosition, @NonNull TextView tvPraiseCount,
      @NonNull ImageView tvQualityAuthLogo, @NonNull View viewLine) {
    this.rootView = rootView;
    this.flUserAvatar = flUserAvatar;
    this.ivPraise = ivPraise;
    this.ivUserAvatar = ivUserAvatar;
    this.llImagesThreeEvaluation = llImagesThreeEvaluation;
    this.llWorkPosition = llWorkPosition;
    this.rvLabel = rvLabel;
    this.stvWorkLabel = stvWorkLabel;
    this.tvDate = tvDate;
    this.tvExperienceTitle = tvExperienceTitle;
    this.tvNickName = tvNickName;
    this.tvPosition = tvPosition;
    this.tvPraiseCount = tvPraiseCount;
    this.tvQualityAuthLogo = tvQualityAuthLogo;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyWorkTasteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is detached and has no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyWorkTasteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this call returns the inflated root instead of parent; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.company_work_taste_list_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or addView
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyWorkTasteListItemBinding bind(@NonNull View rootView) {
    int id;
    // Fourteen lookups run in this order and the first null breaks out; e.g. a layout lacking only
    // tvPraiseCount passes eleven lookups before the twelfth breaks with id set to
    // R.id.tvPraiseCount.
    missingId: {
      id = R.id.flUserAvatar;
      KZFrameLayout flUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flUserAvatar == null) {
        break missingId;
      }

      id = R.id.ivPraise;
      ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.llImagesThreeEvaluation;
      // findChildViewById infers its return type from this declaration, so a view with this id
      // that is not a ThreeColumnGridImageLayout fails with ClassCastException here rather than at
      // the null check.
      ThreeColumnGridImageLayout llImagesThreeEvaluation =
          ViewBindings.findChildViewById(rootView, id);
      if (llImagesThreeEvaluation == null) {
        break missingId;
      }

      id = R.id.llWorkPosition;
      LinearLayout llWorkPosition = ViewBindings.findChildViewById(rootView, id);
      if (llWorkPosition == null) {
        break missingId;
      }

      id = R.id.rvLabel;
      QRecyclerviewV2 rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.stvWorkLabel;
      SuperTextView stvWorkLabel = ViewBindings.findChildViewById(rootView, id);
      if (stvWorkLabel == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvExperienceTitle;
      TextView tvExperienceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExperienceTitle == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvPraiseCount;
      TextView tvPraiseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseCount == null) {
        break missingId;
      }

      id = R.id.tvQualityAuthLogo;
      ImageView tvQualityAuthLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityAuthLogo == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type fails after
      // every child lookup has succeeded.
      return new CompanyWorkTasteListItemBinding((ConstraintLayout) rootView, flUserAvatar, ivPraise,
          ivUserAvatar, llImagesThreeEvaluation, llWorkPosition, rvLabel, stvWorkLabel, tvDate,
          tvExperienceTitle, tvNickName, tvPosition, tvPraiseCount, tvQualityAuthLogo, viewLine);
    }
    // Reached only through a break; id still holds the failed lookup, and getResourceName turns it
    // into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
