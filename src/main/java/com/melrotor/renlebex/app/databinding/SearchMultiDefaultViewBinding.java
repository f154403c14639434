/*
 * Binds the default search panel: a CScrollView root holding a search-history block with a delete
 * icon and tag layout, a hot-search section with a tag cloud and label, and a config RecyclerView.
 * bind resolves each child by ID in a fixed order and builds the binding only when all eight are
 * found. The root itself is also exposed as scrollView. The inflate overloads create the panel and
 * pass it to bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.tagview.TagCloudView;
import com.melrotor.renlebex.view.scroll.CScrollView;
import com.melrotor.renlebex.view.tag.KZTagLayout;

public final class SearchMultiDefaultViewBinding implements ViewBinding {
  public final ConstraintLayout clSearchHistory;

  public final ImageView ivDeleteHistory;

  public final LinearLayout llHotSearch;

  public final RecyclerView rvConfigList;

  /**
   * Same object as rootView: bind assigns the cast root here, not a looked-up child.
   */
  public final CScrollView scrollView;

  public final TagCloudView tcvHotSearch;

  public final KZTagLayout tgHistories;

  public final TextView tvHistorySearch;

  public final TextView tvHotSearch;

  private SearchMultiDefaultViewBinding(CScrollView rootView, ConstraintLayout clSearchHistory,
      ImageView ivDeleteHistory, LinearLayout llHotSearch, RecyclerView rvConfigList,
      CScrollView scrollView, TagCloudView tcvHotSearch, KZTagLayout tgHistories,
      TextView tvHistorySearch, TextView tvHotSearch) {
    this.rootView = rootView;
    this.clSearchHistory = clSearchHistory;
    this.ivDeleteHistory = ivDeleteHistory;
    this.llHotSearch = llHotSearch;
    this.rvConfigList = rvConfigList;
    this.scrollView = scrollView;
    this.tcvHotSearch = tcvHotSearch;
    this.tgHistories = tgHistories;
    this.tvHistorySearch = tvHistorySearch;
    this.tvHotSearch = tvHotSearch;
  }

  @Override
  public CScrollView getRoot() {
    return rootView;
  }

  private final CScrollView rootView;

  public static SearchMultiDefaultViewBinding bind(View view) {
    int id;
    // Each lookup sets id first, so a break leaves it on the missing child; e.g. with tg_histories
    // absent, the message names that ID.
    missingId: {
      id = R.id.cl_search_history;
      ConstraintLayout clSearchHistory = ViewBindings.findChildViewById(view, id);
      if (clSearchHistory == null) {
        break missingId;
      }
      id = R.id.iv_delete_history;
      ImageView ivDeleteHistory = ViewBindings.findChildViewById(view, id);
      if (ivDeleteHistory == null) {
        break missingId;
      }
      id = R.id.ll_hot_search;
      LinearLayout llHotSearch = ViewBindings.findChildViewById(view, id);
      if (llHotSearch == null) {
        break missingId;
      }
      id = R.id.rv_config_list;
      RecyclerView rvConfigList = ViewBindings.findChildViewById(view, id);
      if (rvConfigList == null) {
        break missingId;
      }
      // The root is cast instead of looked up because findChildViewById searches only the view's
      // children and would not match the root itself. This step sets no id and has no null check.
      CScrollView scrollView = (CScrollView) view;
      id = R.id.tcv_hot_search;
      TagCloudView tcvHotSearch = ViewBindings.findChildViewById(view, id);
      if (tcvHotSearch == null) {
        break missingId;
      }
      id = R.id.tg_histories;
      KZTagLayout tgHistories = ViewBindings.findChildViewById(view, id);
      if (tgHistories == null) {
        break missingId;
      }
      id = R.id.tv_history_search;
      TextView tvHistorySearch = ViewBindings.findChildViewById(view, id);
      if (tvHistorySearch == null) {
        break missingId;
      }
      id = R.id.tv_hot_search;
      TextView tvHotSearch = ViewBindings.findChildViewById(view, id);
      if (tvHotSearch == null) {
        break missingId;
      }
      // rootView and scrollView receive the same cast object, so getRoot and scrollView both
      // return the scroll view.
      return new SearchMultiDefaultViewBinding((CScrollView) view, clSearchHistory, ivDeleteHistory,
          llHotSearch, rvConfigList, scrollView, tcvHotSearch, tgHistories, tvHistorySearch,
          tvHotSearch);
    }
    // Reached only via break missingId; a successful bind returns from inside the block.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static SearchMultiDefaultViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SearchMultiDefaultViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the panel root, which bind casts
    // to CScrollView.
    View root = inflater.inflate(R.layout.search_multi_default_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
