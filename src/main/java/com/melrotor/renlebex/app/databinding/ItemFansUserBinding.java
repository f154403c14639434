/*
 * Gives typed access to the item_fans_user layout: a ConstraintLayout root with an avatar, a
 * follow button and two text views. inflate creates the view tree and forwards it to bind. bind
 * collects four children by id, reuses the root as rlItem, and builds the binding only when every
 * lookup succeeds. Otherwise it throws a NullPointerException naming the first id it could not
 * find.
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

public final class ItemFansUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleAvatarView fivHead;

  /**
   * This is the root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rlItem;

  @NonNull
  public final AddAttentionButton tvAddAttention;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvUserName;

  private ItemFansUserBinding(@NonNull ConstraintLayout rootView, @NonNull CircleAvatarView fivHead,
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
  public static ItemFansUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is added by hand below when attachToParent
    // is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fans_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so when a lookup fails and breaks out, id holds the id
    // that could not be found. The lookups run in the order fiv_head, tv_add_attention, tv_desc,
    // tv_user_name.
    missingId: {
      id = R.id.fiv_head;
      CircleAvatarView fivHead = ViewBindings.findChildViewById(rootView, id);
      if (fivHead == null) {
        break missingId;
      }

      // This cast sits between the lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, but only after fiv_head has been found.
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

      return new ItemFansUserBinding((ConstraintLayout) rootView, fivHead, rlItem, tvAddAttention,
          tvDesc, tvUserName);
    }
    // The resource name of the missing id goes into the message, giving a readable id name in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
