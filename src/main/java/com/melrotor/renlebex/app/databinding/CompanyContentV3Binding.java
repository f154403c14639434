/*
 * Binds the company content layout, whose root is a KZRefreshLayout, to typed fields. These cover
 * a recommend-companies container, a news divider and tag, a placeholder view, a scroll view,
 * footer and title texts, and a nested binding for an included news section. inflate builds the
 * view tree and hands its root to bind. bind resolves the children in a fixed order, delegates the
 * included section to LayoutCompanyNewsBinding.bind, and throws at the first required view it
 * cannot find. The refreshLayout field and getRoot return the same object.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.lordera.renlebex.bg.R;
import com.melrotor.renlebex.app.views.refresh.KZRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanyContentV3Binding implements ViewBinding {
  private final KZRefreshLayout rootView;

  public final LinearLayout clRecommendCompanies;

  public final View dividerNews;

  public final View fixPlaceHolder;

  /**
   * Binding for the included news section; views inside that section are reached through this
   * object, not through fields of this class.
   */
  public final LayoutCompanyNewsBinding icCompanyNewsAll;

  /**
   * Same instance as rootView, taken by casting the root rather than by an ID lookup.
   */
  public final KZRefreshLayout refreshLayout;

  public final NestedScrollView scrollView;

  public final TextView tvCompanyFooter;

  public final TextView tvCompanyInfoTitle;

  public final TextView tvNewsTag;

  public final TextView tvRecommendCompany;

  private CompanyContentV3Binding(KZRefreshLayout rootView, LinearLayout clRecommendCompanies,
      View dividerNews, View fixPlaceHolder, LayoutCompanyNewsBinding icCompanyNewsAll,
      KZRefreshLayout refreshLayout, NestedScrollView scrollView, TextView tvCompanyFooter,
      TextView tvCompanyInfoTitle, TextView tvNewsTag, TextView tvRecommendCompany) {
    this.rootView = rootView;
    this.clRecommendCompanies = clRecommendCompanies;
    this.dividerNews = dividerNews;
    this.fixPlaceHolder = fixPlaceHolder;
    this.icCompanyNewsAll = icCompanyNewsAll;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.tvCompanyFooter = tvCompanyFooter;
    this.tvCompanyInfoTitle = tvCompanyInfoTitle;
    this.tvNewsTag = tvNewsTag;
    this.tvRecommendCompany = tvRecommendCompany;
  }

  @Override
  public KZRefreshLayout getRoot() {
    return rootView;
  }

  public static CompanyContentV3Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachment off makes inflate return the layout's own root rather than the
   * parent. bind depends on that, because it casts the view to KZRefreshLayout. A true flag is
   * applied afterwards by addView and needs a non-null parent.
   */
  public static CompanyContentV3Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.company_content_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CompanyContentV3Binding bind(View rootView) {
    // A missing required view breaks out to the exception thrown below.
    int id;
    // id is set before every lookup, so a break leaves it holding the ID that failed, and the
    // message below reports that view.
    missingId: {
      id = R.id.cl_recommend_companies;
      LinearLayout clRecommendCompanies = ViewBindings.findChildViewById(rootView, id);
      if (clRecommendCompanies == null) {
        break missingId;
      }

      id = R.id.divider_news;
      View dividerNews = ViewBindings.findChildViewById(rootView, id);
      if (dividerNews == null) {
        break missingId;
      }

      id = R.id.fix_place_holder;
      View fixPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (fixPlaceHolder == null) {
        break missingId;
      }

      id = R.id.ic_company_news_all;
      View icCompanyNewsAll = ViewBindings.findChildViewById(rootView, id);
      if (icCompanyNewsAll == null) {
        break missingId;
      }
      // Runs only after the include's root view has been found, and the remaining lookups here run
      // only once this nested bind returns.
      LayoutCompanyNewsBinding binding_icCompanyNewsAll = LayoutCompanyNewsBinding.bind(icCompanyNewsAll);

      // Because the root doubles as the refresh layout, this view has no lookup and no missing-ID
      // case. The cast requires the layout's root to be a KZRefreshLayout.
      KZRefreshLayout refreshLayout = (KZRefreshLayout) rootView;

      // This is the same R class as the other IDs, written fully qualified. Its entry name is
      // camel case, unlike the snake-case names used elsewhere.
      id = com.lordera.renlebex.bg.R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_company_footer;
      TextView tvCompanyFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyFooter == null) {
        break missingId;
      }

      id = R.id.tv_company_info_title;
      TextView tvCompanyInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_news_tag;
      TextView tvNewsTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTag == null) {
        break missingId;
      }

      id = R.id.tv_recommend_company;
      TextView tvRecommendCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendCompany == null) {
        break missingId;
      }

      return new CompanyContentV3Binding((KZRefreshLayout) rootView, clRecommendCompanies,
          dividerNews, fixPlaceHolder, binding_icCompanyNewsAll, refreshLayout, scrollView,
          tvCompanyFooter, tvCompanyInfoTitle, tvNewsTag, tvRecommendCompany);
    }
    // getResourceName yields the full package:type/entry form, so a missing tv_news_tag appears in
    // the message with its package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
