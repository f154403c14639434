/*
 * Binds fragment_my_chat_list, a LinearLayout root holding a KZRefreshRecyclerView, to typed
 * fields. inflate loads the layout, and bind resolves the list under the refresh_layout id before
 * the private constructor stores both views.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMyChatListBinding implements ViewBinding {
  /**
   * Resolved from the refresh_layout id. Its declared type is KZRefreshRecyclerView, so a view of
   * another class under that id fails in bind with ClassCastException.
   */
  @NonNull
  public final KZRefreshRecyclerView refreshLayout;

  @NonNull
  private final LinearLayout rootView;

  private FragmentMyChatListBinding(@NonNull LinearLayout rootView,
      @NonNull KZRefreshRecyclerView refreshLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout the layout was inflated into, typed so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentMyChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching is deferred to the check below.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyChatListBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.refresh_layout;
      // Only descendants of the root are searched, so the list must be nested inside the
      // LinearLayout rather than being the root.
      KZRefreshRecyclerView refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. A different root type throws
      // ClassCastException here.
      return new FragmentMyChatListBinding((LinearLayout) rootView, refreshLayout);
    }
    // With one lookup, this line is reached only when refresh_layout was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
