/*
 * Binds the detail screen layout, whose root is a KZLinearLayout: a title bar, a banner, a radar
 * chart, a rating bar, a progress container, five included rating rows and several text labels.
 * inflate creates the layout detached, optionally adds it to a parent, and passes it to bind; bind
 * can also be called on a view that is already inflated. bind resolves fifteen children in a fixed
 * order and wraps each of the five includes in LayoutRatingProgress2Binding. It either returns
 * every reference at once or throws naming the first missing id, so callers never get a partly
 * filled object.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;
import com.melrotor.renlebex.app.kotlin.common.view.viewpager.banner.KZBannerV2;
import com.melrotor.renlebex.chart.radarchart.RadarView;
import com.melrotor.renlebex.view.layout.round.KZLinearLayout;
import com.willy.ratingbar.BaseRatingBar;

public final class CompanyRateDetailActivityBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its KZLinearLayout type, so callers can use that
   * type's own methods without a cast.
   */
  @NonNull
  private final KZLinearLayout rootView;

  @NonNull
  public final KZBannerV2 bannerDetail;

  /**
   * Looked up by its own id, separately from the five rpLayout rows below.
   */
  @NonNull
  public final LinearLayout llProgressLayout;

  @NonNull
  public final RadarView radarView;

  @NonNull
  public final BaseRatingBar ratingBarDetail;

  /**
   * Each row binding is built from the view with id rp_layout_N for N from 1 to 5, so rpLayout1
   * always matches rp_layout_1.
   */
  @NonNull
  public final LayoutRatingProgress2Binding rpLayout1;

  @NonNull
  public final LayoutRatingProgress2Binding rpLayout2;

  @NonNull
  public final LayoutRatingProgress2Binding rpLayout3;

  @NonNull
  public final LayoutRatingProgress2Binding rpLayout4;

  @NonNull
  public final LayoutRatingProgress2Binding rpLayout5;

  @NonNull
  public final TitleView titleView;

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

  /**
   * Private, so instances come only from bind, which passes each argument only after a non-null
   * lookup; this keeps the NonNull marks on the fields true.
   */
  private CompanyRateDetailActivityBinding(@NonNull KZLinearLayout rootView,
      @NonNull KZBannerV2 bannerDetail, @NonNull LinearLayout llProgressLayout,
      @NonNull RadarView radarView, @NonNull BaseRatingBar ratingBarDetail,
      @NonNull LayoutRatingProgress2Binding rpLayout1,
      @NonNull LayoutRatingProgress2Binding rpLayout2,
      @NonNull LayoutRatingProgress2Binding rpLayout3,
      @NonNull LayoutRatingProgress2Binding rpLayout4,
      @NonNull LayoutRatingProgress2Binding rpLayout5, @NonNull TitleView titleView,
      @NonNull TextView tvDetail, @NonNull TextView tvItemTitle, @NonNull TextView tvRatingCount,
      @NonNull TextView tvRatingName, @NonNull TextView tvScoreSourceCount) {
    this.rootView = rootView;
    this.bannerDetail = bannerDetail;
    this.llProgressLayout = llProgressLayout;
    this.radarView = radarView;
    this.ratingBarDetail = ratingBarDetail;
    this.rpLayout1 = rpLayout1;
    this.rpLayout2 = rpLayout2;
    this.rpLayout3 = rpLayout3;
    this.rpLayout4 = rpLayout4;
    this.rpLayout5 = rpLayout5;
    this.titleView = titleView;
    this.tvDetail = tvDetail;
    this.tvItemTitle = tvItemTitle;
    this.tvRatingCount = tvRatingCount;
    this.tvRatingName = tvRatingName;
    this.tvScoreSourceCount = tvScoreSourceCount;
  }

  @Override
  @NonNull
  public KZLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyRateDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached until the
    // caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyRateDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root layout params suited to parent without
    // attaching it; a true attachToParent requires parent to be non-null for the addView below.
    View root = inflater.inflate(R.layout.company_rate_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyRateDetailActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bannerDetail;
      KZBannerV2 bannerDetail = ViewBindings.findChildViewById(rootView, id);
      if (bannerDetail == null) {
        break missingId;
      }

      id = R.id.llProgressLayout;
      LinearLayout llProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (llProgressLayout == null) {
        break missingId;
      }

      id = R.id.radarView;
      RadarView radarView = ViewBindings.findChildViewById(rootView, id);
      if (radarView == null) {
        break missingId;
      }

      id = R.id.ratingBarDetail;
      BaseRatingBar ratingBarDetail = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarDetail == null) {
        break missingId;
      }

      id = R.id.rp_layout_1;
      // The include's root is fetched as a plain View and wrapped at once by
      // LayoutRatingProgress2Binding.bind; this happens before the remaining ids are looked up.
      View rpLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (rpLayout1 == null) {
        break missingId;
      }
      LayoutRatingProgress2Binding binding_rpLayout1 = LayoutRatingProgress2Binding.bind(rpLayout1);

      id = R.id.rp_layout_2;
      View rpLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (rpLayout2 == null) {
        break missingId;
      }
      LayoutRatingProgress2Binding binding_rpLayout2 = LayoutRatingProgress2Binding.bind(rpLayout2);

      id = R.id.rp_layout_3;
      View rpLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (rpLayout3 == null) {
        break missingId;
      }
      LayoutRatingProgress2Binding binding_rpLayout3 = LayoutRatingProgress2Binding.bind(rpLayout3);

      id = R.id.rp_layout_4;
      View rpLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (rpLayout4 == null) {
        break missingId;
      }
      LayoutRatingProgress2Binding binding_rpLayout4 = LayoutRatingProgress2Binding.bind(rpLayout4);

      id = R.id.rp_layout_5;
      View rpLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (rpLayout5 == null) {
        break missingId;
      }
      LayoutRatingProgress2Binding binding_rpLayout5 = LayoutRatingProgress2Binding.bind(rpLayout5);

      // The layout id is title_view while the field is titleView, so searches by id must use the
      // underscored name.
      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tvRatingCount;
      TextView tvRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingCount == null) {
        break missingId;
      }

      id = R.id.tvRatingName;
      TextView tvRatingName = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingName == null) {
        break missingId;
      }

      id = R.id.tvScoreSourceCount;
      TextView tvScoreSourceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreSourceCount == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups return non-null; the cast throws ClassCastException
      // if the root is not a KZLinearLayout.
      return new CompanyRateDetailActivityBinding((KZLinearLayout) rootView, bannerDetail,
          llProgressLayout, radarView, ratingBarDetail, binding_rpLayout1, binding_rpLayout2,
          binding_rpLayout3, binding_rpLayout4, binding_rpLayout5, titleView, tvDetail, tvItemTitle,
          tvRatingCount, tvRatingName, tvScoreSourceCount);
    }
    // id still holds the step that failed. For example, a layout without tvRatingName stops right
    // after tvRatingCount succeeds and never checks tvScoreSourceCount, and the message carries
    // the full resource name of tvRatingName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
