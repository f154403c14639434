/*
 * Wraps the fragment_user_chat_group_list layout, whose root view is itself the
 * KZRecyclerViewWrapperV2 exposed as recyclerView, so no child lookup happens. inflate builds the
 * view and passes it to bind, which casts the root and stores it in both fields.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.view.refresh.v2.KZRecyclerViewWrapperV2;
import com.lordera.renlebex.bg.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentUserChatGroupListBinding implements ViewBinding {
  @NonNull
  private final KZRecyclerViewWrapperV2 rootView;

  @NonNull
  public final KZRecyclerViewWrapperV2 recyclerView;

  private FragmentUserChatGroupListBinding(@NonNull KZRecyclerViewWrapperV2 rootView,
      @NonNull KZRecyclerViewWrapperV2 recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public KZRecyclerViewWrapperV2 getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserChatGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserChatGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_chat_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserChatGroupListBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what stops a null root from being stored in
    // both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and recyclerView are one object; a root of any other class fails here with
    // ClassCastException.
    KZRecyclerViewWrapperV2 recyclerView = (KZRecyclerViewWrapperV2) rootView;

    return new FragmentUserChatGroupListBinding((KZRecyclerViewWrapperV2) rootView, recyclerView);
  }
}
