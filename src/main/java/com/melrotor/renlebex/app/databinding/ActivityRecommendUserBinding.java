/*
 * Wraps the activity_recommend_user layout, whose LinearLayout root holds a refreshable list and a
 * title view. Inflation goes through bind, which requires both children by id and otherwise throws
 * a NullPointerException naming the first one missing.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;
import com.melrotor.renlebex.app.kotlin.common.view.list.KZRefreshRecyclerView;

public final class ActivityRecommendUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KZRefreshRecyclerView rvList;

  @NonNull
  public final TitleView vTitle;

  private ActivityRecommendUserBinding(@NonNull LinearLayout rootView,
      @NonNull KZRefreshRecyclerView rvList, @NonNull TitleView vTitle) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated without attaching, so the parent only supplies layout params, then added
   * by hand when asked. A null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static ActivityRecommendUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recommend_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up rv_list before vTitle, so if both are missing the error names rv_list. The root is
   * cast to LinearLayout only after both lookups succeed.
   */
  @NonNull
  public static ActivityRecommendUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The layout id is rv_list, while the field is rvList; renaming either side breaks this
      // lookup.
      id = R.id.rv_list;
      KZRefreshRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.vTitle;
      TitleView vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      return new ActivityRecommendUserBinding((LinearLayout) rootView, rvList, vTitle);
    }
    // Reached only through a break, when id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
