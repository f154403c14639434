/*
 * Gives typed access to the children of the dialog_group_chat_join_reason layout: a close icon, a
 * reason list and two text views. The inflate overloads create the view tree and pass it to bind.
 * bind finds each child by ID and builds the holder only when all four are present; otherwise it
 * throws, naming the first missing ID.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogGroupChatJoinReasonBinding implements ViewBinding {
  @NonNull
  private final KZConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseReason;

  @NonNull
  public final RecyclerView rvReasonList;

  @NonNull
  public final TextView tvJoinGroup;

  @NonNull
  public final TextView tvReasonTitle;

  private DialogGroupChatJoinReasonBinding(@NonNull KZConstraintLayout rootView,
      @NonNull ImageView ivCloseReason, @NonNull RecyclerView rvReasonList,
      @NonNull TextView tvJoinGroup, @NonNull TextView tvReasonTitle) {
    this.rootView = rootView;
    this.ivCloseReason = ivCloseReason;
    this.rvReasonList = rvReasonList;
    this.tvJoinGroup = tvJoinGroup;
    this.tvReasonTitle = tvReasonTitle;
  }

  @Override
  @NonNull
  public KZConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGroupChatJoinReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupChatJoinReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_group_chat_join_reason, parent, false);
    // Attaching here, after inflating with attachToRoot false, keeps root pointing at the layout
    // itself rather than at parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupChatJoinReasonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with break;
    // reaching the return inside means every lookup succeeded.
    missingId: {
      id = R.id.iv_close_reason;
      ImageView ivCloseReason = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseReason == null) {
        break missingId;
      }

      id = R.id.rv_reason_list;
      RecyclerView rvReasonList = ViewBindings.findChildViewById(rootView, id);
      if (rvReasonList == null) {
        break missingId;
      }

      id = R.id.tv_join_group;
      TextView tvJoinGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinGroup == null) {
        break missingId;
      }

      id = R.id.tv_reason_title;
      TextView tvReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a KZConstraintLayout; a root of any other
      // type fails here with ClassCastException rather than the missing-view error.
      return new DialogGroupChatJoinReasonBinding((KZConstraintLayout) rootView, ivCloseReason,
          rvReasonList, tvJoinGroup, tvReasonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
