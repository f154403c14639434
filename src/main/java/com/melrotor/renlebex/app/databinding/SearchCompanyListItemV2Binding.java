/*
 * Binds the search_company_list_item_v2 layout, whose root is a ShadowLayout, to ten typed fields.
 * These are a tag view, a divider, a company image, an info LinearLayout, a Space, four TextViews,
 * and the root itself exposed a second time as slCompanyBaseInfoLayout. inflate builds the tree
 * and hands it to bind. bind resolves the children by id in a fixed order and throws on the first
 * one absent. The private constructor only stores the results, so every public field is non-null
 * once a binding exists.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;
import com.melrotor.renlebex.view.tag.KZTagView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchCompanyListItemV2Binding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final KZTagView companyTags;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivCompany;

  @NonNull
  public final LinearLayout llInfo;

  /**
   * Refers to the same object as rootView, so anything set through this field is also seen through
   * getRoot.
   */
  @NonNull
  public final ShadowLayout slCompanyBaseInfoLayout;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvCompanyDesc;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvInterviewCount;

  @NonNull
  public final TextView tvSearchReason;

  private SearchCompanyListItemV2Binding(@NonNull ShadowLayout rootView,
      @NonNull KZTagView companyTags, @NonNull View divider, @NonNull ImageView ivCompany,
      @NonNull LinearLayout llInfo, @NonNull ShadowLayout slCompanyBaseInfoLayout,
      @NonNull Space space, @NonNull TextView tvCompanyDesc, @NonNull TextView tvCompanyName,
      @NonNull TextView tvInterviewCount, @NonNull TextView tvSearchReason) {
    this.rootView = rootView;
    this.companyTags = companyTags;
    this.divider = divider;
    this.ivCompany = ivCompany;
    this.llInfo = llInfo;
    this.slCompanyBaseInfoLayout = slCompanyBaseInfoLayout;
    this.space = space;
    this.tvCompanyDesc = tvCompanyDesc;
    this.tvCompanyName = tvCompanyName;
    this.tvInterviewCount = tvInterviewCount;
    this.tvSearchReason = tvSearchReason;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchCompanyListItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is created detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchCompanyListItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The separate addView attaches the root when
    // attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.search_company_list_item_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchCompanyListItemV2Binding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it still holds the id that failed.
    // The error therefore names the first missing view in this lookup order, from company_tags
    // through tv_search_reason.
    int id;
    missingId: {
      id = R.id.company_tags;
      KZTagView companyTags = ViewBindings.findChildViewById(rootView, id);
      if (companyTags == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_company;
      ImageView ivCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivCompany == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      // The root view is itself the base-info shadow layout.
      ShadowLayout slCompanyBaseInfoLayout = (ShadowLayout) rootView;

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_company_desc;
      TextView tvCompanyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyDesc == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_interview_count;
      TextView tvInterviewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewCount == null) {
        break missingId;
      }

      id = R.id.tv_search_reason;
      TextView tvSearchReason = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchReason == null) {
        break missingId;
      }

      // The root is cast twice, once above for slCompanyBaseInfoLayout and once here, and either
      // cast throws ClassCastException if the root is not a ShadowLayout. The root is not looked
      // up by id, because findChildViewById only searches beneath the view it is given.
      return new SearchCompanyListItemV2Binding((ShadowLayout) rootView, companyTags, divider,
          ivCompany, llInfo, slCompanyBaseInfoLayout, space, tvCompanyDesc, tvCompanyName,
          tvInterviewCount, tvSearchReason);
    }
    // The message carries the full resource name of the id left in id, for example the entry
    // tv_interview_count if that view alone was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
