/*
 * Binds a header layout: a ConstraintLayout root with fifteen public view fields, among them a
 * KZConstraintLayout, a LottieAnimationView, two SuperTextViews, several ImageViews and TextViews,
 * and a plain divider View. bind checks the children one after another in a fixed order, storing
 * each id before its lookup, so the first absent view decides the id named in the exception. The
 * inflate overloads only create the view tree, optionally add it to a parent, and defer to bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout;

public final class HeadNewsDetailBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final KZConstraintLayout clNewsTitle;

  public final ImageView ivCompanyLogo;

  public final ImageView ivNewsLogo;

  public final LottieAnimationView ivNewsPraise;

  public final ImageView ivOverlay;

  /**
   * Holds the root view itself, the same object getRoot() returns.
   */
  public final ConstraintLayout llHeader;

  public final TextView tvCompanyName;

  public final TextView tvDate;

  public final TextView tvDesc;

  public final SuperTextView tvNewsTag;

  public final TextView tvNewsTitle;

  public final TextView tvPraiseCount;

  public final TextView tvRelateRecommend;

  public final View vDivider;

  public final SuperTextView vOverlay;

  /**
   * Takes views that bind has already checked to be non-null. Because the constructor is private,
   * bind is the only way in.
   */
  private HeadNewsDetailBinding(ConstraintLayout rootView, KZConstraintLayout clNewsTitle,
      ImageView ivCompanyLogo, ImageView ivNewsLogo, LottieAnimationView ivNewsPraise,
      ImageView ivOverlay, ConstraintLayout llHeader, TextView tvCompanyName, TextView tvDate,
      TextView tvDesc, SuperTextView tvNewsTag, TextView tvNewsTitle, TextView tvPraiseCount,
      TextView tvRelateRecommend, View vDivider, SuperTextView vOverlay) {
    this.rootView = rootView;
    this.clNewsTitle = clNewsTitle;
    this.ivCompanyLogo = ivCompanyLogo;
    this.ivNewsLogo = ivNewsLogo;
    this.ivNewsPraise = ivNewsPraise;
    this.ivOverlay = ivOverlay;
    this.llHeader = llHeader;
    this.tvCompanyName = tvCompanyName;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvNewsTag = tvNewsTag;
    this.tvNewsTitle = tvNewsTitle;
    this.tvPraiseCount = tvPraiseCount;
    this.tvRelateRecommend = tvRelateRecommend;
    this.vDivider = vDivider;
    this.vOverlay = vOverlay;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static HeadNewsDetailBinding inflate(LayoutInflater inflater) {
    // The result has no parent and no parent-derived layout params until the caller adds getRoot()
    // to a container.
    return inflate(inflater, null, false);
  }

  public static HeadNewsDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here; when attachToParent is true, the root is added afterwards. A
    // null parent in that case throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.head_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup below uses the generic findChildViewById, so its result is cast to the declared
   * local type. A view with the right id but a different class throws ClassCastException and never
   * reaches the missingId path.
   */
  public static HeadNewsDetailBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cl_news_title;
      KZConstraintLayout clNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (clNewsTitle == null) {
        break missingId;
      }

      id = R.id.iv_company_logo;
      ImageView ivCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      id = R.id.iv_news_logo;
      ImageView ivNewsLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsLogo == null) {
        break missingId;
      }

      id = R.id.iv_news_praise;
      LottieAnimationView ivNewsPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPraise == null) {
        break missingId;
      }

      id = R.id.iv_overlay;
      ImageView ivOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivOverlay == null) {
        break missingId;
      }

      // The root fills this field, so it is read by casting rootView instead of searching the
      // children.
      ConstraintLayout llHeader = (ConstraintLayout) rootView;

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_news_tag;
      SuperTextView tvNewsTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTag == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_praise_count;
      TextView tvPraiseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseCount == null) {
        break missingId;
      }

      id = R.id.tv_relate_recommend;
      TextView tvRelateRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRelateRecommend == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_overlay;
      SuperTextView vOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vOverlay == null) {
        break missingId;
      }

      // Reached only after all fourteen looked-up children were found. rootView is cast again here
      // for the root field.
      return new HeadNewsDetailBinding((ConstraintLayout) rootView, clNewsTitle, ivCompanyLogo,
          ivNewsLogo, ivNewsPraise, ivOverlay, llHeader, tvCompanyName, tvDate, tvDesc, tvNewsTag,
          tvNewsTitle, tvPraiseCount, tvRelateRecommend, vDivider, vOverlay);
    }
    // getResourceName turns the failing integer id into its full name in package:type/entry form,
    // so the message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
