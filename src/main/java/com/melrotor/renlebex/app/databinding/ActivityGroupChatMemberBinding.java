/*
 * Gives typed access to the activity_group_chat_member layout, which this holder expects to hold a
 * KZRecyclerViewWrapperV2 and a TitleView under a LinearLayout root. Inflation always ends in
 * bind, which finds both by ID, recyclerView first, and throws naming the first one missing.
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
import com.melrotor.renlebex.view.refresh.v2.KZRecyclerViewWrapperV2;

public final class ActivityGroupChatMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KZRecyclerViewWrapperV2 recyclerView;

  @NonNull
  public final TitleView titleView;

  /**
   * Only bind calls this, after both lookups have succeeded.
   */
  private ActivityGroupChatMemberBinding(@NonNull LinearLayout rootView,
      @NonNull KZRecyclerViewWrapperV2 recyclerView, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupChatMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupChatMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and is added by hand below when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_group_chat_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupChatMemberBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps that view's ID for the error below.
    int id;
    // With two lookups, the message names recyclerView if it is missing, even when title_view is
    // also absent, because the break comes before title_view is searched.
    missingId: {
      id = R.id.recyclerView;
      KZRecyclerViewWrapperV2 recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityGroupChatMemberBinding((LinearLayout) rootView, recyclerView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
