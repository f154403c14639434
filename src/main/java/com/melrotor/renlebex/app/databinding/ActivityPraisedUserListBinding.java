/*
 * Wraps a LinearLayout-rooted list screen, exposing a TitleView and a KZRefreshRecyclerView. Both
 * inflate overloads end in bind, which searches rvList then vTitle and builds the holder only when
 * both exist; otherwise it throws with the resource name of the first one absent.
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

public final class ActivityPraisedUserListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KZRefreshRecyclerView rvList;

  @NonNull
  public final TitleView vTitle;

  private ActivityPraisedUserListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityPraisedUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPraisedUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a true attachToParent adds the inflated view afterwards and
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_praised_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPraisedUserListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.rvList;
      KZRefreshRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Reached only if rvList was found, so with both views absent the message names rvList, not
      // vTitle.
      id = R.id.vTitle;
      TitleView vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // The cast fixes the root type: a root that is not a LinearLayout throws ClassCastException
      // after both lookups succeed.
      return new ActivityPraisedUserListBinding((LinearLayout) rootView, rvList, vTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
