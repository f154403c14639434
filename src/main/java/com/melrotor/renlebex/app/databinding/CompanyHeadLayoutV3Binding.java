/*
 * Binds the company_head_layout_v3 layout: a LinearLayout root and nineteen typed child views of
 * several kinds. Both inflate overloads build the tree and pass it to bind, which resolves the
 * children one after another in field order. It constructs the binding only after all nineteen are
 * found. Because the constructor is private and every field is final, any instance a caller holds
 * has every child set, and the references never change afterwards.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.view.image.FastImageView;
import com.lordera.renlebex.bg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanyHeadLayoutV3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCompanyInfo;

  @NonNull
  public final ConstraintLayout clCompanyRank;

  /**
   * This field is typed LinearLayout, as is the lookup in bind, so the view with ID cl_ugc_entries
   * must be a LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout clUgcEntries;

  @NonNull
  public final FrameLayout flAd;

  /**
   * This field is typed RelativeLayout; bind requires the view at fl_media_container to be one.
   */
  @NonNull
  public final RelativeLayout flMediaContainer;

  @NonNull
  public final FastImageView ivCompanyLogo;

  /**
   * A plain RecyclerView; nothing here sets an adapter or layout manager, so it shows no items
   * until the caller supplies them.
   */
  @NonNull
  public final RecyclerView rlvCompanyMedia;

  @NonNull
  public final TextView tvCompanyDesc;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyRank;

  /**
   * This is a SuperTextView rather than a plain TextView, as is tvRankBg, so its library-specific
   * setters can be called without a cast.
   */
  @NonNull
  public final SuperTextView tvHotDesc;

  @NonNull
  public final TextView tvInterviewEntry;

  @NonNull
  public final TextView tvMediaIndicator;

  @NonNull
  public final TextView tvMoreRank;

  @NonNull
  public final TextView tvNewsEntry;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final SuperTextView tvRankBg;

  @NonNull
  public final TextView tvSalaryEntry;

  @NonNull
  public final TextView tvWantJoinCount;

  /**
   * Stores references only and does no lookups or checks, which is why it stays private and bind
   * is the only way to get an instance.
   */
  private CompanyHeadLayoutV3Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCompanyInfo, @NonNull ConstraintLayout clCompanyRank,
      @NonNull LinearLayout clUgcEntries, @NonNull FrameLayout flAd,
      @NonNull RelativeLayout flMediaContainer, @NonNull FastImageView ivCompanyLogo,
      @NonNull RecyclerView rlvCompanyMedia, @NonNull TextView tvCompanyDesc,
      @NonNull TextView tvCompanyName, @NonNull TextView tvCompanyRank,
      @NonNull SuperTextView tvHotDesc, @NonNull TextView tvInterviewEntry,
      @NonNull TextView tvMediaIndicator, @NonNull TextView tvMoreRank,
      @NonNull TextView tvNewsEntry, @NonNull TextView tvRank, @NonNull SuperTextView tvRankBg,
      @NonNull TextView tvSalaryEntry, @NonNull TextView tvWantJoinCount) {
    this.rootView = rootView;
    this.clCompanyInfo = clCompanyInfo;
    this.clCompanyRank = clCompanyRank;
    this.clUgcEntries = clUgcEntries;
    this.flAd = flAd;
    this.flMediaContainer = flMediaContainer;
    this.ivCompanyLogo = ivCompanyLogo;
    this.rlvCompanyMedia = rlvCompanyMedia;
    this.tvCompanyDesc = tvCompanyDesc;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyRank = tvCompanyRank;
    this.tvHotDesc = tvHotDesc;
    this.tvInterviewEntry = tvInterviewEntry;
    this.tvMediaIndicator = tvMediaIndicator;
    this.tvMoreRank = tvMoreRank;
    this.tvNewsEntry = tvNewsEntry;
    this.tvRank = tvRank;
    this.tvRankBg = tvRankBg;
    this.tvSalaryEntry = tvSalaryEntry;
    this.tvWantJoinCount = tvWantJoinCount;
  }

  /**
   * Returns the LinearLayout root; all nineteen child fields lie beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyHeadLayoutV3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so its layout width
    // and height attributes are dropped until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyHeadLayoutV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that parent only shapes the layout params; the addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.company_head_layout_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyHeadLayoutV3Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookups follow field order, so when several children are absent the message names the
    // earliest; with both fl_ad and tv_rank gone it reports fl_ad.
    missingId: {
      // findChildViewById searches beneath rootView and returns null on a miss. A view with the
      // right ID but the wrong type instead throws ClassCastException at this assignment.
      ConstraintLayout clCompanyInfo = ViewBindings.findChildViewById(rootView,
          R.id.cl_company_info);
      if (clCompanyInfo == null) {
        id = R.id.cl_company_info;
        break missingId;
      }

      ConstraintLayout clCompanyRank = ViewBindings.findChildViewById(rootView,
          R.id.cl_company_rank);
      if (clCompanyRank == null) {
        id = R.id.cl_company_rank;
        break missingId;
      }

      LinearLayout clUgcEntries = ViewBindings.findChildViewById(rootView,
          R.id.cl_ugc_entries);
      if (clUgcEntries == null) {
        id = R.id.cl_ugc_entries;
        break missingId;
      }

      // Each block below repeats the same pattern, and a failed check skips every later lookup.
      FrameLayout flAd = ViewBindings.findChildViewById(rootView, R.id.fl_ad);
      if (flAd == null) {
        id = R.id.fl_ad;
        break missingId;
      }

      RelativeLayout flMediaContainer = ViewBindings.findChildViewById(rootView,
          R.id.fl_media_container);
      if (flMediaContainer == null) {
        id = R.id.fl_media_container;
        break missingId;
      }

      FastImageView ivCompanyLogo = ViewBindings.findChildViewById(rootView,
          R.id.iv_company_logo);
      if (ivCompanyLogo == null) {
        id = R.id.iv_company_logo;
        break missingId;
      }

      RecyclerView rlvCompanyMedia = ViewBindings.findChildViewById(rootView,
          R.id.rlv_company_media);
      if (rlvCompanyMedia == null) {
        id = R.id.rlv_company_media;
        break missingId;
      }

      TextView tvCompanyDesc = ViewBindings.findChildViewById(rootView,
          R.id.tv_company_desc);
      if (tvCompanyDesc == null) {
        id = R.id.tv_company_desc;
        break missingId;
      }

      TextView tvCompanyName = ViewBindings.findChildViewById(rootView,
          R.id.tv_company_name);
      if (tvCompanyName == null) {
        id = R.id.tv_company_name;
        break missingId;
      }

      TextView tvCompanyRank = ViewBindings.findChildViewById(rootView,
          R.id.tv_company_rank);
      if (tvCompanyRank == null) {
        id = R.id.tv_company_rank;
        break missingId;
      }

      SuperTextView tvHotDesc = ViewBindings.findChildViewById(rootView,
          R.id.tv_hot_desc);
      if (tvHotDesc == null) {
        id = R.id.tv_hot_desc;
        break missingId;
      }

      TextView tvInterviewEntry = ViewBindings.findChildViewById(rootView,
          R.id.tv_interview_entry);
      if (tvInterviewEntry == null) {
        id = R.id.tv_interview_entry;
        break missingId;
      }

      TextView tvMediaIndicator = ViewBindings.findChildViewById(rootView,
          R.id.tv_media_indicator);
      if (tvMediaIndicator == null) {
        id = R.id.tv_media_indicator;
        break missingId;
      }

      TextView tvMoreRank = ViewBindings.findChildViewById(rootView, R.id.tv_more_rank);
      if (tvMoreRank == null) {
        id = R.id.tv_more_rank;
        break missingId;
      }

      TextView tvNewsEntry = ViewBindings.findChildViewById(rootView, R.id.tv_news_entry);
      if (tvNewsEntry == null) {
        id = R.id.tv_news_entry;
        break missingId;
      }

      TextView tvRank = ViewBindings.findChildViewById(rootView, R.id.tv_rank);
      if (tvRank == null) {
        id = R.id.tv_rank;
        break missingId;
      }

      SuperTextView tvRankBg = ViewBindings.findChildViewById(rootView,
          R.id.tv_rank_bg);
      if (tvRankBg == null) {
        id = R.id.tv_rank_bg;
        break missingId;
      }

      TextView tvSalaryEntry = ViewBindings.findChildViewById(rootView,
          R.id.tv_salary_entry);
      if (tvSalaryEntry == null) {
        id = R.id.tv_salary_entry;
        break missingId;
      }

      TextView tvWantJoinCount = ViewBindings.findChildViewById(rootView,
          R.id.tv_want_join_count);
      if (tvWantJoinCount == null) {
        id = R.id.tv_want_join_count;
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the cast requires the layout's top view
      // to be a LinearLayout.
      return new CompanyHeadLayoutV3Binding((LinearLayout) rootView, clCompanyInfo, clCompanyRank,
          clUgcEntries, flAd, flMediaContainer, ivCompanyLogo, rlvCompanyMedia, tvCompanyDesc,
          tvCompanyName, tvCompanyRank, tvHotDesc, tvInterviewEntry, tvMediaIndicator, tvMoreRank,
          tvNewsEntry, tvRank, tvRankBg, tvSalaryEntry, tvWantJoinCount);
    }
    // id is always set by one of the breaks above before this runs; getResourceName makes the
    // message readable, ending for example in id/tv_want_join_count when only the last lookup
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
