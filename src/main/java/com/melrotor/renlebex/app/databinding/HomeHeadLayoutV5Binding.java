/*
 * Binds the home_head_layout_v5 layout, whose root is a LinearLayout, to eleven final fields. They
 * include a RecyclerView, a ViewPager2, a ViewPager and a MagicIndicator. inflate creates the
 * views and passes the root to bind. bind resolves each child by id, stops at the first one it
 * can't find and reports that id in a NullPointerException, so a constructed instance holds no
 * nulls.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.melrotor.renlebex.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class HomeHeadLayoutV5Binding implements ViewBinding {
  /**
   * This is the view given to bind, narrowed to LinearLayout. getRoot returns it.
   */
  private final LinearLayout rootView;

  public final RelativeLayout llRank;

  public final MagicIndicator rankIndicator;

  public final LinearLayout rlIndicatorContainer;

  public final RecyclerView rvHomeHeaderIcon;

  /**
   * The type is ViewPager2 even though the name suggests a RecyclerView, so callers must use pager
   * APIs on it.
   */
  public final ViewPager2 rvHomeHeaderTodayKz;

  public final TextView tvAllRank;

  public final TextView tvCompanyRank;

  public final TextView tvRecommendTitle;

  public final TextView tvTodayKz;

  public final View vScrollIndicator;

  public final ViewPager vpRank;

  /**
   * Private, so bind is the only place instances are made, and it has already checked every
   * argument.
   */
  private HomeHeadLayoutV5Binding(LinearLayout rootView, RelativeLayout llRank,
      MagicIndicator rankIndicator, LinearLayout rlIndicatorContainer,
      RecyclerView rvHomeHeaderIcon, ViewPager2 rvHomeHeaderTodayKz, TextView tvAllRank,
      TextView tvCompanyRank, TextView tvRecommendTitle, TextView tvTodayKz, View vScrollIndicator,
      ViewPager vpRank) {
    this.rootView = rootView;
    this.llRank = llRank;
    this.rankIndicator = rankIndicator;
    this.rlIndicatorContainer = rlIndicatorContainer;
    this.rvHomeHeaderIcon = rvHomeHeaderIcon;
    this.rvHomeHeaderTodayKz = rvHomeHeaderTodayKz;
    this.tvAllRank = tvAllRank;
    this.tvCompanyRank = tvCompanyRank;
    this.tvRecommendTitle = tvRecommendTitle;
    this.tvTodayKz = tvTodayKz;
    this.vScrollIndicator = vScrollIndicator;
    this.vpRank = vpRank;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HomeHeadLayoutV5Binding inflate(LayoutInflater inflater) {
    // Passing a null parent with false leaves the view detached and gives it no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  public static HomeHeadLayoutV5Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the view itself, which keeps root as the layout root. The
    // optional addView below does the attaching.
    View root = inflater.inflate(R.layout.home_head_layout_v5, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeHeadLayoutV5Binding bind(View rootView) {
    int id;
    // id is set before each search, so after a break it names the view that was not found. Later
    // ids are never checked.
    missingId: {
      id = R.id.ll_rank;
      RelativeLayout llRank = ViewBindings.findChildViewById(rootView, id);
      if (llRank == null) {
        break missingId;
      }
      id = R.id.rank_indicator;
      MagicIndicator rankIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rankIndicator == null) {
        break missingId;
      }
      id = R.id.rl_indicator_container;
      LinearLayout rlIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlIndicatorContainer == null) {
        break missingId;
      }
      id = R.id.rv_home_header_icon;
      RecyclerView rvHomeHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeHeaderIcon == null) {
        break missingId;
      }
      // Here the id is rv_home_header_today_kz, but the view found must be a ViewPager2 for the
      // assignment to hold.
      id = R.id.rv_home_header_today_kz;
      ViewPager2 rvHomeHeaderTodayKz = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeHeaderTodayKz == null) {
        break missingId;
      }
      id = R.id.tv_all_rank;
      TextView tvAllRank = ViewBindings.findChildViewById(rootView, id);
      if (tvAllRank == null) {
        break missingId;
      }
      id = R.id.tv_company_rank;
      TextView tvCompanyRank = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyRank == null) {
        break missingId;
      }
      id = R.id.tv_recommend_title;
      TextView tvRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTitle == null) {
        break missingId;
      }
      id = R.id.tv_today_kz;
      TextView tvTodayKz = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayKz == null) {
        break missingId;
      }
      id = R.id.v_scroll_indicator;
      View vScrollIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vScrollIndicator == null) {
        break missingId;
      }
      id = R.id.vp_rank;
      ViewPager vpRank = ViewBindings.findChildViewById(rootView, id);
      if (vpRank == null) {
        break missingId;
      }

      // Only reached after all eleven lookups return non-null. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new HomeHeadLayoutV5Binding((LinearLayout) rootView, llRank, rankIndicator, rlIndicatorContainer, rvHomeHeaderIcon, rvHomeHeaderTodayKz, tvAllRank, tvCompanyRank, tvRecommendTitle, tvTodayKz, vScrollIndicator, vpRank);
    }
    // The id left in id is turned into its resource name, such as one ending id/vp_rank when the
    // pager is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
