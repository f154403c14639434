/*
 * Binds the my_appeal_item layout to a header view, a divider, an edit icon and four text views
 * under a LinearLayout root. bind resolves the children in order inside one labeled block and
 * throws on the first missing id. inflate only creates the tree and delegates to bind. llRoot and
 * getRoot return the same LinearLayout, so either gives the whole row.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.HeadersView;

public final class MyAppealItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadersView claimHeaders;

  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView ivEdit;

  /**
   * Holds the same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout llRoot;
  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private MyAppealItemBinding(@NonNull LinearLayout rootView, @NonNull HeadersView claimHeaders,
      @NonNull View divider1, @NonNull ImageView ivEdit,
      @NonNull LinearLayout llRoot, @NonNull TextView tvTag1, @NonNull TextView tvTag2,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.claimHeaders = claimHeaders;
    this.divider1 = divider1;
    this.ivEdit = ivEdit;
    this.llRoot = llRoot;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAppealItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAppealItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_appeal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAppealItemBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the return to the throw, with id still set to the id of the lookup that
    // returned null.
    missingId: {
      id = R.id.claim_headers;
      HeadersView claimHeaders = ViewBindings.findChildViewById(rootView, id);
      if (claimHeaders == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      // The root itself fills the llRoot role, so there is no lookup or null check here. id is
      // left unchanged and is reassigned by the next lookup before any break can read it. A root
      // that is not a LinearLayout fails at this cast.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_tag1;
      TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The second cast of rootView cannot fail here because the identical cast for llRoot already
      // succeeded.
      return new MyAppealItemBinding((LinearLayout) rootView, claimHeaders, divider1, ivEdit,
          llRoot, tvTag1, tvTag2, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
