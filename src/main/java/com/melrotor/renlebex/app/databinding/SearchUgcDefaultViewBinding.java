/*
 * Holds typed references to the views of the search_ugc_default_view layout, whose root is a
 * ScrollView. The layout's parts are a history section with a delete icon, tag layout and heading,
 * and a hot-search section with a tag cloud and heading. The inflate overloads inflate the layout
 * and hand the root to bind. bind checks all seven child IDs in order and either returns a fully
 * populated holder or throws naming the first ID it could not find. No field can be null or
 * reassigned after construction.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.tagview.TagCloudView;
import com.melrotor.renlebex.view.tag.KZTagLayout;

public final class SearchUgcDefaultViewBinding implements ViewBinding {
  /**
   * Exposed through getRoot typed as ScrollView, so callers can use scroll methods without
   * casting.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout clSearchHistory;

  @NonNull
  public final ImageView ivDeleteHistory;

  @NonNull
  public final LinearLayout llHotSearch;

  @NonNull
  public final TagCloudView tcvHotSearch;

  @NonNull
  public final KZTagLayout tgHistories;

  @NonNull
  public final TextView tvHistorySearch;

  @NonNull
  public final TextView tvHotSearch;

  private SearchUgcDefaultViewBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout clSearchHistory, @NonNull ImageView ivDeleteHistory,
      @NonNull LinearLayout llHotSearch, @NonNull TagCloudView tcvHotSearch,
      @NonNull KZTagLayout tgHistories, @NonNull TextView tvHistorySearch,
      @NonNull TextView tvHotSearch) {
    this.rootView = rootView;
    this.clSearchHistory = clSearchHistory;
    this.ivDeleteHistory = ivDeleteHistory;
    this.llHotSearch = llHotSearch;
    this.tcvHotSearch = tcvHotSearch;
    this.tgHistories = tgHistories;
    this.tvHistorySearch = tvHistorySearch;
    this.tvHotSearch = tvHotSearch;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchUgcDefaultViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchUgcDefaultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false on purpose so that attaching happens only through the
    // explicit addView below. In that case parent is used only to create the root's layout params.
    // A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.search_ugc_default_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchUgcDefaultViewBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that the exception after the labeled block reports the exact
    // ID that failed. With seven lookups, only the first missing one is ever reported.
    int id;
    missingId: {
      id = R.id.clSearchHistory;
      ConstraintLayout clSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (clSearchHistory == null) {
        break missingId;
      }

      id = R.id.ivDeleteHistory;
      ImageView ivDeleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteHistory == null) {
        break missingId;
      }

      // This resource ID is snake_case while the field is camelCase. A rename in the layout file
      // must be matched here, or this lookup is the one that fails.
      id = R.id.ll_hot_search;
      LinearLayout llHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (llHotSearch == null) {
        break missingId;
      }

      id = R.id.tcvHotSearch;
      TagCloudView tcvHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (tcvHotSearch == null) {
        break missingId;
      }

      id = R.id.tgHistories;
      // KZTagLayout and TagCloudView are app view types. The view found under each ID is cast to
      // the declared type at this assignment, so a different widget under the same ID throws
      // ClassCastException rather than returning null.
      KZTagLayout tgHistories = ViewBindings.findChildViewById(rootView, id);
      if (tgHistories == null) {
        break missingId;
      }

      id = R.id.tvHistorySearch;
      TextView tvHistorySearch = ViewBindings.findChildViewById(rootView, id);
      if (tvHistorySearch == null) {
        break missingId;
      }

      id = R.id.tvHotSearch;
      TextView tvHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvHotSearch == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout's root to be a
      // ScrollView.
      return new SearchUgcDefaultViewBinding((ScrollView) rootView, clSearchHistory,
          ivDeleteHistory, llHotSearch, tcvHotSearch, tgHistories, tvHistorySearch, tvHotSearch);
    }
    // Turns the numeric ID into its resource name, for example ending in id/ll_hot_search, so the
    // message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
