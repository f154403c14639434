/*
 * Gives typed access to the item_focus_user layout: a ConstraintLayout root with an avatar, a
 * follow button and two text views. The inflate overloads inflate the layout and delegate to bind.
 * bind looks up four children by id, takes the root itself as rlItem, and builds the binding only
 * when every lookup succeeds. Otherwise it throws a NullPointerException naming the first absent
 * id.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.AddAttentionButton;
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView;

public final class ItemFocusUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleAvatarView fivHead;

  /**
   * This is the root view itself and is identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rlItem;

  @NonNull
  public final AddAttentionButton tvAddAttention;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvUserName;

  private ItemFocusUserBinding(@NonNull ConstraintLayout rootView, @NonNull CircleAvatarView fivHead,
      @NonNull ConstraintLayout rlItem, @NonNull AddAttentionButton tvAddAttention,
      @NonNull TextView tvDesc, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.fivHead = fivHead;
    this.rlItem = rlItem;
    this.tvAddAttention = tvAddAttention;
    this.tvDesc = tvDesc;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFocusUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFocusUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. When attachToParent is true, the root is added below
    // and the parent must be non-null.
    View root = inflater.inflate(R.layout.item_focus_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFocusUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set just before each lookup, so a failed lookup breaks out with id pointing at the
    // view that was absent. The order is fiv_head, tv_add_attention, tv_desc, tv_user_name.
    missingId: {
      id = R.id.fiv_head;
      CircleAvatarView fivHead = ViewBindings.findChildViewById(rootView, id);
      if (fivHead == null) {
        break missingId;
      }

      // The cast comes after the fiv_head lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here rather than a missing-view error.
      ConstraintLayout rlItem = (ConstraintLayout) rootView;

      id = R.id.tv_add_attention;
      AddAttentionButton tvAddAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAttention == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemFocusUserBinding((ConstraintLayout) rootView, fivHead, rlItem, tvAddAttention,
          tvDesc, tvUserName);
    }
    // Converts the missing id to its resource name so the exception reads as a name, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
