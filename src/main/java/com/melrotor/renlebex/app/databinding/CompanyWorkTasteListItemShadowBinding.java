/*
 * Wraps a list item layout whose root is a ShadowLayout and exposes sixteen views as final fields.
 * Fourteen carry the same names as in the plain list item binding, with rvLabel typed as
 * RecyclerView; the other two are the root again as slWorkTasteLayout and one more plain View,
 * viewLineAvatar. Callers reach it through the inflate overloads, which build the tree and then
 * call bind, or call bind directly on an existing tree. bind walks the children in field order and
 * throws on the first missing one, so no partly filled instance escapes.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.image.ThreeColumnGridImageLayout;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;
import com.melrotor.renlebex.view.layout.round.KZFrameLayout;

public final class CompanyWorkTasteListItemShadowBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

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

  @NonNull
  public final RecyclerView rvLabel;

  /**
   * Refers to the same ShadowLayout as rootView, so changes made through either field affect one
   * view.
   */
  @NonNull
  public final ShadowLayout slWorkTasteLayout;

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

  @NonNull
  public final ImageView tvQualityAuthLogo;

  @NonNull
  public final View viewLine;

  /**
   * Found only in this binding, not in the plain list item binding; bind requires it like every
   * other child.
   */
  @NonNull
  public final View viewLineAvatar;

  /**
   * Private and reached only from bind; argument order matches field order, with slWorkTasteLayout
   * passed the same object as rootView.
   */
  private CompanyWorkTasteListItemShadowBinding(@NonNull ShadowLayout rootView,
      @NonNull KZFrameLayout flUserAvatar, @NonNull ImageView ivPraise,
      @NonNull ImageView ivUserAvatar, @NonNull ThreeColumnGridImageLayout llImagesThreeEvaluation,
      @NonNull LinearLayout llWorkPosition, @NonNull RecyclerView rvLabel,
      @NonNull ShadowLayout slWorkTasteLayout, @NonNull SuperTextView stvWorkLabel,
      @NonNull TextView tvDate, @NonNull TextView tvExperienceTitle, @NonNull TextView tvNickName,
      @NonNull TextView tvPosition, @NonNull TextView tvPraiseCount,
      @NonNull ImageView tvQualityAuthLogo, @NonNull View viewLine,
      @NonNull View viewLineAvatar) {
    this.rootView = rootView;
    this.flUserAvatar = flUserAvatar;
    this.ivPraise = ivPraise;
    this.ivUserAvatar = ivUserAvatar;
    this.llImagesThreeEvaluation = llImagesThreeEvaluation;
    this.llWorkPosition = llWorkPosition;
    this.rvLabel = rvLabel;
    this.slWorkTasteLayout = slWorkTasteLayout;
    this.stvWorkLabel = stvWorkLabel;
    this.tvDate = tvDate;
    this.tvExperienceTitle = tvExperienceTitle;
    this.tvNickName = tvNickName;
    this.tvPosition = tvPosition;
    this.tvPraiseCount = tvPraiseCount;
    this.tvQualityAuthLogo = tvQualityAuthLogo;
    this.viewLine = viewLine;
    this.viewLineAvatar = viewLineAvatar;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyWorkTasteListItemShadowBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyWorkTasteListItemShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the ShadowLayout root itself; attaching to
    // parent is done by hand on the next lines.
    View root = inflater.inflate(R.layout.company_work_taste_list_item_shadow, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyWorkTasteListItemShadowBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search so the failure path can name the missing view; with
    // sixteen fields and fifteen searches, a layout missing only viewLineAvatar runs fourteen
    // successful searches first.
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
      // Typed as RecyclerView, unlike the QRecyclerviewV2 used for rvLabel in the plain list item
      // binding.
      RecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
        break missingId;
      }

      // Taken from the root by cast rather than searched for; the cast sits between the rvLabel
      // and stvWorkLabel lookups, so a root of another type throws ClassCastException after six
      // lookups and before the rest.
      ShadowLayout slWorkTasteLayout = (ShadowLayout) rootView;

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

      id = R.id.viewLineAvatar;
      View viewLineAvatar = ViewBindings.findChildViewById(rootView, id);
      if (viewLineAvatar == null) {
        break missingId;
      }

      // This second cast of rootView repeats the one above, so both fields end up pointing at the
      // same instance.
      return new CompanyWorkTasteListItemShadowBinding((ShadowLayout) rootView, flUserAvatar,
          ivPraise, ivUserAvatar, llImagesThreeEvaluation, llWorkPosition, rvLabel,
          slWorkTasteLayout, stvWorkLabel, tvDate, tvExperienceTitle, tvNickName, tvPosition,
          tvPraiseCount, tvQualityAuthLogo, viewLine, viewLineAvatar);
    }
    // id still holds the id whose lookup returned null; its resource name is appended to the
    // message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
