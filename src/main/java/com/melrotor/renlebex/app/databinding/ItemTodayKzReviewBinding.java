/*
 * Holds the views of the item_today_kz_review layout: a ShadowLayout root and eight required
 * children, among them two images, a rating bar, four text views and a span-aware text view. Both
 * inflate overloads build the layout and then pass it to bind. bind looks each child up by id in a
 * fixed order and creates the binding only when all of them are found. If any is missing, it
 * throws and no binding is returned.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView;
import com.willy.ratingbar.BaseRatingBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTodayKzReviewBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, whose return type is narrowed to ShadowLayout so callers
   * need no cast.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final BaseRatingBar ratingBar;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanySimpleName;

  @NonNull
  public final TextView tvLookMoreReview;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final QMUISpanTouchFixTextView tvReviewContent;

  private ItemTodayKzReviewBinding(@NonNull ShadowLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivLogo, @NonNull BaseRatingBar ratingBar,
      @NonNull TextView tvCompanyName, @NonNull TextView tvCompanySimpleName,
      @NonNull TextView tvLookMoreReview, @NonNull TextView tvRating,
      @NonNull QMUISpanTouchFixTextView tvReviewContent) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivLogo = ivLogo;
    this.ratingBar = ratingBar;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanySimpleName = tvCompanySimpleName;
    this.tvLookMoreReview = tvLookMoreReview;
    this.tvRating = tvRating;
    this.tvReviewContent = tvReviewContent;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayKzReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayKzReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater create layout params suited to the parent,
    // and attaching is done by hand afterwards. If attachToParent is true and parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_today_kz_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayKzReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found. If iv_avatar and tv_rating are both absent, only iv_avatar is reported.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      BaseRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_company_simple_name;
      TextView tvCompanySimpleName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanySimpleName == null) {
        break missingId;
      }

      id = R.id.tv_look_more_review;
      TextView tvLookMoreReview = ViewBindings.findChildViewById(rootView, id);
      if (tvLookMoreReview == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_review_content;
      QMUISpanTouchFixTextView tvReviewContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view given to bind is not a ShadowLayout, for
      // example a child view instead of the layout root.
      return new ItemTodayKzReviewBinding((ShadowLayout) rootView, ivAvatar, ivLogo, ratingBar,
          tvCompanyName, tvCompanySimpleName, tvLookMoreReview, tvRating, tvReviewContent);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
