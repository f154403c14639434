/*
 * Binds the my_claim_fragment layout, a LinearLayout holding one KZRefreshRecyclerView, to a typed
 * reference. inflate creates the tree and passes it to bind, which finds the refresh view by id
 * and throws with its resource name if it is absent.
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
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;

public final class MyClaimFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KZRefreshRecyclerView refreshLayout;

  private MyClaimFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull KZRefreshRecyclerView refreshLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyClaimFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyClaimFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the view is attached solely by the addView below, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.my_claim_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyClaimFragmentBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always means R.id.refreshLayout was not found.
    missingId: {
      id = R.id.refreshLayout;
      KZRefreshRecyclerView refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws before the binding is built.
      return new MyClaimFragmentBinding((LinearLayout) rootView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
