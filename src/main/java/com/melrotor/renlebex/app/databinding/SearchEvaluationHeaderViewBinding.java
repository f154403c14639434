/*
 * Binds the search_evaluation_header_view layout, a LinearLayout root, to these views: a rating
 * bar, a ShadowLayout, a progress LinearLayout, five TextViews, and five rows rp_layout1 to
 * rp_layout5. bind looks up each view by id in a fixed order. For each of the five rows it finds
 * the row's view and passes it to LayoutRatingProgressBinding.bind. Callers therefore reach a
 * row's inner views through those nested bindings, not through a plain View. The first missing id
 * makes bind throw, so a partly bound header is never returned.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;
import com.willy.ratingbar.BaseRatingBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchEvaluationHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llProgressLayout;

  @NonNull
  public final BaseRatingBar ratingBarScore;

  /**
   * Holds a nested binding rather than a View; its source view is the one found under id
   * rp_layout1. The fields rpLayout2 to rpLayout5 follow the same pattern for ids rp_layout2 to
   * rp_layout5, in that order.
   */
  @NonNull
  public final LayoutRatingProgressBinding rpLayout1;

  @NonNull
  public final LayoutRatingProgressBinding rpLayout2;

  @NonNull
  public final LayoutRatingProgressBinding rpLayout3;

  @NonNull
  public final LayoutRatingProgressBinding rpLayout4;

  @NonNull
  public final LayoutRatingProgressBinding rpLayout5;

  @NonNull
  public final ShadowLayout slRating;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvRatingCount;

  @NonNull
  public final TextView tvRatingName;

  @NonNull
  public final TextView tvScoreSourceCount;

  private SearchEvaluationHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llProgressLayout, @NonNull BaseRatingBar ratingBarScore,
      @NonNull LayoutRatingProgressBinding rpLayout1,
      @NonNull LayoutRatingProgressBinding rpLayout2,
      @NonNull LayoutRatingProgressBinding rpLayout3,
      @NonNull LayoutRatingProgressBinding rpLayout4,
      @NonNull LayoutRatingProgressBinding rpLayout5, @NonNull ShadowLayout slRating,
      @NonNull TextView tvDetail, @NonNull TextView tvItemTitle, @NonNull TextView tvRatingCount,
      @NonNull TextView tvRatingName, @NonNull TextView tvScoreSourceCount) {
    this.rootView = rootView;
    this.llProgressLayout = llProgressLayout;
    this.ratingBarScore = ratingBarScore;
    this.rpLayout1 = rpLayout1;
    this.rpLayout2 = rpLayout2;
    this.rpLayout3 = rpLayout3;
    this.rpLayout4 = rpLayout4;
    this.rpLayout5 = rpLayout5;
    this.slRating = slRating;
    this.tvDetail = tvDetail;
    this.tvItemTitle = tvItemTitle;
    this.tvRatingCount = tvRatingCount;
    this.tvRatingName = tvRatingName;
    this.tvScoreSourceCount = tvScoreSourceCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchEvaluationHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the header is returned detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchEvaluationHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. If attachToParent is true, addView attaches the
    // root and parent must be non-null.
    View root = inflater.inflate(R.layout.search_evaluation_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchEvaluationHeaderViewBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, including each row lookup. After a break it therefore
    // names the exact view that was absent.
    int id;
    missingId: {
      id = R.id.ll_progress_layout;
      LinearLayout llProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (llProgressLayout == null) {
        break missingId;
      }

      id = R.id.rating_bar_score;
      BaseRatingBar ratingBarScore = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarScore == null) {
        break missingId;
      }

      // The row is checked as a plain View first. A missing rp_layout1 breaks out before
      // LayoutRatingProgressBinding.bind is ever called.
      id = R.id.rp_layout1;
      View rpLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (rpLayout1 == null) {
        break missingId;
      }
      // The local is named binding_rpLayout1 because rpLayout1 already holds the raw View. The
      // binding, not the View, is what goes to the constructor.
      LayoutRatingProgressBinding binding_rpLayout1 = LayoutRatingProgressBinding.bind(rpLayout1);

      id = R.id.rp_layout2;
      View rpLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (rpLayout2 == null) {
        break missingId;
      }
      LayoutRatingProgressBinding binding_rpLayout2 = LayoutRatingProgressBinding.bind(rpLayout2);

      id = R.id.rp_layout3;
      View rpLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (rpLayout3 == null) {
        break missingId;
      }
      LayoutRatingProgressBinding binding_rpLayout3 = LayoutRatingProgressBinding.bind(rpLayout3);

      id = R.id.rp_layout4;
      View rpLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (rpLayout4 == null) {
        break missingId;
      }
      LayoutRatingProgressBinding binding_rpLayout4 = LayoutRatingProgressBinding.bind(rpLayout4);

      id = R.id.rp_layout5;
      View rpLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (rpLayout5 == null) {
        break missingId;
      }
      LayoutRatingProgressBinding binding_rpLayout5 = LayoutRatingProgressBinding.bind(rpLayout5);

      // sl_rating is searched only after all five rows. A layout missing both sl_rating and a row
      // reports the row.
      id = R.id.sl_rating;
      ShadowLayout slRating = ViewBindings.findChildViewById(rootView, id);
      if (slRating == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_rating_count;
      TextView tvRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingCount == null) {
        break missingId;
      }

      id = R.id.tv_rating_name;
      TextView tvRatingName = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingName == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return means all thirteen children were found.
      id = R.id.tv_score_source_count;
      TextView tvScoreSourceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreSourceCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new SearchEvaluationHeaderViewBinding((LinearLayout) rootView, llProgressLayout,
          ratingBarScore, binding_rpLayout1, binding_rpLayout2, binding_rpLayout3, binding_rpLayout4,
          binding_rpLayout5, slRating, tvDetail, tvItemTitle, tvRatingCount, tvRatingName,
          tvScoreSourceCount);
    }
    // The message shows the full resource name of the id left in id, for example the entry
    // rp_layout3 when that row is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
