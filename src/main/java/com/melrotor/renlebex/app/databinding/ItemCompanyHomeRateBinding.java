/*
 * Holds typed references to the views of the item_company_home_rate layout, so callers can read
 * and set them without doing their own lookups. Both inflate overloads build the view tree with
 * the LayoutInflater and hand its root to bind. bind finds 26 child views by id and casts the root
 * itself to ShadowLayout. It either returns a binding with every field filled or throws, so no
 * public field is ever null. The root is not looked up by id: bind assigns it to
 * slCompanyBaseInfoLayout, so that field and getRoot return the same object.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.lordera.renlebex.animator.R;
import com.melrotor.renlebex.app.kotlin.common.view.image.ThreeColumnGridImageLayout;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView;
import com.melrotor.renlebex.view.image.CircleImageView;
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout;
import com.melrotor.renlebex.view.refresh.QRecyclerView;
import com.willy.ratingbar.BaseRatingBar;

/**
 * The constructor is private, so instances can only come from bind, either directly or through
 * inflate; every field is final and set once.
 */
public final class ItemCompanyHomeRateBinding implements ViewBinding {
  /**
   * Top-level view of the layout, typed as ShadowLayout because bind casts the root to that class;
   * getRoot returns it.
   */
  @NonNull
  private final ShadowLayout rootView;

  /**
   * This is the only view looked up through a fully qualified R.id reference; it names the same R
   * class as the import, so the lookup behaves like the others.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clEvaluationCard;

  @NonNull
  public final KZConstraintLayout clSingleRatingEmpty;

  @NonNull
  public final BaseRatingBar companyHomeRatingBar;

  @NonNull
  public final CircleImageView ivAvatar1;

  @NonNull
  public final CircleImageView ivAvatar2;

  @NonNull
  public final CircleImageView ivAvatar3;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llCompanyHomeRating;

  @NonNull
  public final ThreeColumnGridImageLayout llImagesThreeEvaluation;

  @NonNull
  public final LinearLayout llWorkPosition;

  @NonNull
  public final BaseRatingBar ratingBar;

  @NonNull
  public final BaseRatingBar ratingBarEmpty;

  @NonNull
  public final BaseRatingBar ratingBarSingleEmpty;

  @NonNull
  public final QRecyclerView rvCompanyHomeChildRating;

  /**
   * This view is not found by id: bind fills it with the root view itself, so it is the same
   * object as rootView.
   */
  @NonNull
  public final ShadowLayout slCompanyBaseInfoLayout;

  @NonNull
  public final SuperTextView stvWorkLabel;

  @NonNull
  public final QMUISpanTouchFixTextView tvCommentContent;

  @NonNull
  public final TextView tvCompanyHomeRating;

  @NonNull
  public final TextView tvCompanyHomeRatingHint;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvEmptySingleText;

  @NonNull
  public final TextView tvEmptyText;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final ImageView tvQualityAuthLogo;

  /**
   * The parameters follow the same order as the fields and as the argument list at the end of
   * bind, so adding or removing a view means changing all three together.
   */
  private ItemCompanyHomeRateBinding(@NonNull ShadowLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout clEvaluationCard, @NonNull KZConstraintLayout clSingleRatingEmpty,
      @NonNull BaseRatingBar companyHomeRatingBar, @NonNull CircleImageView ivAvatar1,
      @NonNull CircleImageView ivAvatar2, @NonNull CircleImageView ivAvatar3,
      @NonNull ImageView ivUserAvatar, @NonNull LinearLayout llCompanyHomeRating,
      @NonNull ThreeColumnGridImageLayout llImagesThreeEvaluation,
      @NonNull LinearLayout llWorkPosition, @NonNull BaseRatingBar ratingBar,
      @NonNull BaseRatingBar ratingBarEmpty, @NonNull BaseRatingBar ratingBarSingleEmpty,
      @NonNull QRecyclerView rvCompanyHomeChildRating, @NonNull ShadowLayout slCompanyBaseInfoLayout,
      @NonNull SuperTextView stvWorkLabel, @NonNull QMUISpanTouchFixTextView tvCommentContent,
      @NonNull TextView tvCompanyHomeRating, @NonNull TextView tvCompanyHomeRatingHint,
      @NonNull TextView tvCompanyName, @NonNull TextView tvDetail,
      @NonNull TextView tvEmptySingleText, @NonNull TextView tvEmptyText,
      @NonNull TextView tvNickName, @NonNull TextView tvPosition,
      @NonNull ImageView tvQualityAuthLogo) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.clEvaluationCard = clEvaluationCard;
    this.clSingleRatingEmpty = clSingleRatingEmpty;
    this.companyHomeRatingBar = companyHomeRatingBar;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivUserAvatar = ivUserAvatar;
    this.llCompanyHomeRating = llCompanyHomeRating;
    this.llImagesThreeEvaluation = llImagesThreeEvaluation;
    this.llWorkPosition = llWorkPosition;
    this.ratingBar = ratingBar;
    this.ratingBarEmpty = ratingBarEmpty;
    this.ratingBarSingleEmpty = ratingBarSingleEmpty;
    this.rvCompanyHomeChildRating = rvCompanyHomeChildRating;
    this.slCompanyBaseInfoLayout = slCompanyBaseInfoLayout;
    this.stvWorkLabel = stvWorkLabel;
    this.tvCommentContent = tvCommentContent;
    this.tvCompanyHomeRating = tvCompanyHomeRating;
    this.tvCompanyHomeRatingHint = tvCompanyHomeRatingHint;
    this.tvCompanyName = tvCompanyName;
    this.tvDetail = tvDetail;
    this.tvEmptySingleText = tvEmptySingleText;
    this.tvEmptyText = tvEmptyText;
    this.tvNickName = tvNickName;
    this.tvPosition = tvPosition;
    this.tvQualityAuthLogo = tvQualityAuthLogo;
  }

  /**
   * This satisfies ViewBinding, with the return type narrowed to ShadowLayout so callers can use
   * that class's methods without a cast.
   */
  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and never attaches, so the root comes back detached and the caller
   * must add it to a container.
   */
  @NonNull
  public static ItemCompanyHomeRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then binds it. For example, passing a container as parent with
   * attachToParent false gives a root whose layout params suit that container, but the root stays
   * detached.
   */
  @NonNull
  public static ItemCompanyHomeRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so the inflater returns the layout's own root rather than
    // parent; parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.item_company_home_rate, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // The root is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the same lookups and checks apply whether or not the root
    // was attached.
    return bind(root);
  }

  @NonNull
  public static ItemCompanyHomeRateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup records its id first and then breaks out of this labeled block on null. The code
    // after the block therefore runs only when a view is missing, with id naming the first missing
    // one in lookup order. For example, if cl_evaluation_card is absent, id holds
    // R.id.cl_evaluation_card when the break happens, and the later views are never looked up.
    missingId: {
      id = com.lordera.renlebex.animator.R.id.barrier;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id, which the check below turns into a break.
      Barrier barrier = ViewBindings.findChildViewById(rootView, com.lordera.renlebex.animator.R.id.barrier);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cl_evaluation_card;
      ConstraintLayout clEvaluationCard = ViewBindings.findChildViewById(rootView, R.id.cl_evaluation_card);
      if (clEvaluationCard == null) {
        break missingId;
      }

      id = R.id.cl_single_rating_empty;
      KZConstraintLayout clSingleRatingEmpty = ViewBindings.findChildViewById(rootView, R.id.cl_single_rating_empty);
      if (clSingleRatingEmpty == null) {
        break missingId;
      }

      id = R.id.companyHomeRatingBar;
      BaseRatingBar companyHomeRatingBar = ViewBindings.findChildViewById(rootView, R.id.companyHomeRatingBar);
      if (companyHomeRatingBar == null) {
        break missingId;
      }

      id = R.id.iv_avatar1;
      CircleImageView ivAvatar1 = ViewBindings.findChildViewById(rootView, R.id.iv_avatar1);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar2;
      CircleImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, R.id.iv_avatar2);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar3;
      CircleImageView ivAvatar3 = ViewBindings.findChildViewById(rootView, R.id.iv_avatar3);
      if (ivAvatar3 == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, R.id.iv_user_avatar);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.llCompanyHomeRating;
      LinearLayout llCompanyHomeRating = ViewBindings.findChildViewById(rootView, R.id.llCompanyHomeRating);
      if (llCompanyHomeRating == null) {
        break missingId;
      }

      id = R.id.ll_images_three_evaluation;
      ThreeColumnGridImageLayout llImagesThreeEvaluation = ViewBindings.findChildViewById(rootView, R.id.ll_images_three_evaluation);
      if (llImagesThreeEvaluation == null) {
        break missingId;
      }

      id = R.id.ll_work_position;
      LinearLayout llWorkPosition = ViewBindings.findChildViewById(rootView, R.id.ll_work_position);
      if (llWorkPosition == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      BaseRatingBar ratingBar = ViewBindings.findChildViewById(rootView, R.id.ratingBar);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingBarEmpty;
      BaseRatingBar ratingBarEmpty = ViewBindings.findChildViewById(rootView, R.id.ratingBarEmpty);
      if (ratingBarEmpty == null) {
        break missingId;
      }

      id = R.id.ratingBarSingleEmpty;
      BaseRatingBar ratingBarSingleEmpty = ViewBindings.findChildViewById(rootView, R.id.ratingBarSingleEmpty);
      if (ratingBarSingleEmpty == null) {
        break missingId;
      }

      id = R.id.rvCompanyHomeChildRating;
      QRecyclerView rvCompanyHomeChildRating = ViewBindings.findChildViewById(rootView, R.id.rvCompanyHomeChildRating);
      if (rvCompanyHomeChildRating == null) {
        break missingId;
      }

      // There is no lookup and no id update here: the root itself is cast. If rootView is not a
      // ShadowLayout, a ClassCastException is thrown instead of the missing-view exception, after
      // barrier through rvCompanyHomeChildRating have already been found.
      ShadowLayout slCompanyBaseInfoLayout = (ShadowLayout) rootView;

      id = R.id.stv_work_label;
      SuperTextView stvWorkLabel = ViewBindings.findChildViewById(rootView, R.id.stv_work_label);
      if (stvWorkLabel == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      QMUISpanTouchFixTextView tvCommentContent = ViewBindings.findChildViewById(rootView, R.id.tv_comment_content);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tvCompanyHomeRating;
      TextView tvCompanyHomeRating = ViewBindings.findChildViewById(rootView, R.id.tvCompanyHomeRating);
      if (tvCompanyHomeRating == null) {
        break missingId;
      }

      id = R.id.tvCompanyHomeRatingHint;
      TextView tvCompanyHomeRatingHint = ViewBindings.findChildViewById(rootView, R.id.tvCompanyHomeRatingHint);
      if (tvCompanyHomeRatingHint == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, R.id.tvCompanyName);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, R.id.tvDetail);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvEmptySingleText;
      TextView tvEmptySingleText = ViewBindings.findChildViewById(rootView, R.id.tvEmptySingleText);
      if (tvEmptySingleText == null) {
        break missingId;
      }

      id = R.id.tvEmptyText;
      TextView tvEmptyText = ViewBindings.findChildViewById(rootView, R.id.tvEmptyText);
      if (tvEmptyText == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, R.id.tv_nick_name);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, R.id.tv_position);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_quality_auth_logo;
      ImageView tvQualityAuthLogo = ViewBindings.findChildViewById(rootView, R.id.tv_quality_auth_logo);
      if (tvQualityAuthLogo == null) {
        break missingId;
      }

      // Reached only once all 26 lookups have succeeded. The root is cast again for the rootView
      // parameter, giving the same object as slCompanyBaseInfoLayout.
      return new ItemCompanyHomeRateBinding((ShadowLayout) rootView, barrier, clEvaluationCard,
          clSingleRatingEmpty, companyHomeRatingBar, ivAvatar1, ivAvatar2, ivAvatar3, ivUserAvatar,
          llCompanyHomeRating, llImagesThreeEvaluation, llWorkPosition, ratingBar, ratingBarEmpty,
          ratingBarSingleEmpty, rvCompanyHomeChildRating, slCompanyBaseInfoLayout, stvWorkLabel,
          tvCommentContent, tvCompanyHomeRating, tvCompanyHomeRatingHint, tvCompanyName, tvDetail,
          tvEmptySingleText, tvEmptyText, tvNickName, tvPosition, tvQualityAuthLogo);
    }
    // Reached only through a break. getResourceName turns the int id into its resource name, so
    // the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull contract of every field: bind never returns a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
