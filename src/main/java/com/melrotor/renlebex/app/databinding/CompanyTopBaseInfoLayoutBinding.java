/*
 * Binds the views of the company_top_base_info_layout resource to typed fields, so callers can
 * reach them without their own id lookups. Either inflate overload inflates the resource without
 * attaching it and hands the new root to bind. bind resolves each required child by id in a fixed
 * order and builds the holder through the private constructor only if every child is found. The
 * first absent id stops the lookups and is reported in a NullPointerException that names that
 * resource. The root LinearLayout serves both as getRoot() and as the clCompanyTopLayout field.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.image.RoundImageView;
import com.melrotor.renlebex.app.kotlin.common.view.textview.textbanner.TextBanner;
import com.melrotor.renlebex.view.layout.round.KZFrameLayout;
import com.melrotor.renlebex.view.layout.round.KZLinearLayout;

public final class CompanyTopBaseInfoLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind stores the same LinearLayout in clCompanyTopLayout, so the two
   * fields refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCompanyLayout;

  /**
   * Not found by id: bind casts the root itself into this field, so this field can never be the
   * reason bind fails.
   */
  @NonNull
  public final LinearLayout clCompanyTopLayout;

  @NonNull
  public final FrameLayout flCardContent;

  @NonNull
  public final KZFrameLayout flCompanyLogo;

  @NonNull
  public final ImageView ivCertified;

  @NonNull
  public final RoundImageView ivCompanyLogo;

  @NonNull
  public final ImageView ivHotRank;

  @NonNull
  public final LinearLayout llBannerRate;

  @NonNull
  public final KZLinearLayout llDayHotRank;

  @NonNull
  public final RecyclerView rvCompanyTags;

  @NonNull
  public final TextView stvDayHotRank;

  @NonNull
  public final TextBanner textBannerRate;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyScopes;

  @NonNull
  public final TextView tvRating;

  /**
   * Private, so every instance is built by bind after all fifteen child lookups have succeeded. It
   * only stores references and does no checks of its own.
   */
  private CompanyTopBaseInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCompanyLayout, @NonNull LinearLayout clCompanyTopLayout,
      @NonNull FrameLayout flCardContent, @NonNull KZFrameLayout flCompanyLogo,
      @NonNull ImageView ivCertified, @NonNull RoundImageView ivCompanyLogo,
      @NonNull ImageView ivHotRank, @NonNull LinearLayout llBannerRate,
      @NonNull KZLinearLayout llDayHotRank, @NonNull RecyclerView rvCompanyTags,
      @NonNull TextView stvDayHotRank, @NonNull TextBanner textBannerRate,
      @NonNull TextView tvCommentCount, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCompanyScopes, @NonNull TextView tvRating) {
    this.rootView = rootView;
    this.clCompanyLayout = clCompanyLayout;
    this.clCompanyTopLayout = clCompanyTopLayout;
    this.flCardContent = flCardContent;
    this.flCompanyLogo = flCompanyLogo;
    this.ivCertified = ivCertified;
    this.ivCompanyLogo = ivCompanyLogo;
    this.ivHotRank = ivHotRank;
    this.llBannerRate = llBannerRate;
    this.llDayHotRank = llDayHotRank;
    this.rvCompanyTags = rvCompanyTags;
    this.stvDayHotRank = stvDayHotRank;
    this.textBannerRate = textBannerRate;
    this.tvCommentCount = tvCommentCount;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyScopes = tvCompanyScopes;
    this.tvRating = tvRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching. With no container, the inflater has
   * nothing from which to build layout parameters for the root.
   */
  @NonNull
  public static CompanyTopBaseInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyTopBaseInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, the inflater would return the parent instead
    // of the new root, and bind needs the root. Attaching, when asked for, is done by hand just
    // below.
    View root = inflater.inflate(R.layout.company_top_base_info_layout, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws a
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyTopBaseInfoLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. Only a run where
    // every view is found reaches the return.
    missingId: {
      id = R.id.clCompanyLayout;
      ConstraintLayout clCompanyLayout = ViewBindings.findChildViewById(rootView, id);
      if (clCompanyLayout == null) {
        break missingId;
      }

      // The root itself fills this field. The cast throws ClassCastException if the inflated root
      // is not a LinearLayout, and it leaves id unchanged because nothing is looked up.
      LinearLayout clCompanyTopLayout = (LinearLayout) rootView;

      id = R.id.flCardContent;
      FrameLayout flCardContent = ViewBindings.findChildViewById(rootView, id);
      if (flCardContent == null) {
        break missingId;
      }

      id = R.id.flCompanyLogo;
      KZFrameLayout flCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (flCompanyLogo == null) {
        break missingId;
      }

      id = R.id.ivCertified;
      ImageView ivCertified = ViewBindings.findChildViewById(rootView, id);
      if (ivCertified == null) {
        break missingId;
      }

      id = R.id.ivCompanyLogo;
      RoundImageView ivCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      id = R.id.ivHotRank;
      ImageView ivHotRank = ViewBindings.findChildViewById(rootView, id);
      if (ivHotRank == null) {
        break missingId;
      }

      id = R.id.llBannerRate;
      LinearLayout llBannerRate = ViewBindings.findChildViewById(rootView, id);
      if (llBannerRate == null) {
        break missingId;
      }

      id = R.id.llDayHotRank;
      KZLinearLayout llDayHotRank = ViewBindings.findChildViewById(rootView, id);
      if (llDayHotRank == null) {
        break missingId;
      }

      id = R.id.rvCompanyTags;
      RecyclerView rvCompanyTags = ViewBindings.findChildViewById(rootView, id);
      if (rvCompanyTags == null) {
        break missingId;
      }

      id = R.id.stvDayHotRank;
      TextView stvDayHotRank = ViewBindings.findChildViewById(rootView, id);
      if (stvDayHotRank == null) {
        break missingId;
      }

      id = R.id.textBannerRate;
      TextBanner textBannerRate = ViewBindings.findChildViewById(rootView, id);
      if (textBannerRate == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvCompanyScopes;
      TextView tvCompanyScopes = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyScopes == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view. The root is cast to LinearLayout a
      // second time for the rootView field.
      return new CompanyTopBaseInfoLayoutBinding((LinearLayout) rootView, clCompanyLayout,
          clCompanyTopLayout, flCardContent, flCompanyLogo, ivCertified, ivCompanyLogo, ivHotRank,
          llBannerRate, llDayHotRank, rvCompanyTags, stvDayHotRank, textBannerRate, tvCommentCount,
          tvCompanyName, tvCompanyScopes, tvRating);
    }
    // Turns the last id tried into its full resource name. For example, if llBannerRate is absent,
    // the six lookups before it succeed, id still holds R.id.llBannerRate, and the message ends
    // with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
