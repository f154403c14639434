/*
 * Binds the comment-or-praise notification layout: a LinearLayout root holding an empty-state
 * image and a KZRefreshRecyclerView. inflate builds the tree from
 * R.layout.fragment_notify_comment_or_praise and passes it to bind. bind looks up both children by
 * id and throws with the resource name of the first one missing.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNotifyCommentOrPraiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final KZRefreshRecyclerView refreshLayout;

  private FragmentNotifyCommentOrPraiseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEmpty, @NonNull KZRefreshRecyclerView refreshLayout) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotifyCommentOrPraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotifyCommentOrPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root its layout params without attaching it; the optional
    // attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notify_comment_or_praise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotifyCommentOrPraiseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // If iv_empty is absent, id stays R.id.iv_empty and the break goes straight to the throw. If
    // only refreshLayout is absent, id has moved on to R.id.refreshLayout, and that name is
    // reported instead.
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      KZRefreshRecyclerView refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported ahead of
      // a ClassCastException for a root that is not a LinearLayout.
      return new FragmentNotifyCommentOrPraiseBinding((LinearLayout) rootView, ivEmpty,
          refreshLayout);
    }
    // Converts the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
