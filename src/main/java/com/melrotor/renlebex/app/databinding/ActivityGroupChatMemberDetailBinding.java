/*
 * Gives typed access to the activity_group_chat_member_detail layout: two ImageViews, a
 * KZRecyclerViewWrapperV2, a TitleView and two TextViews beneath a LinearLayout root. Both inflate
 * overloads delegate to bind, which looks the six up in a fixed order. It either returns a holder
 * whose fields are all non-null or throws with the resource name of the first ID not found.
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
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;
import com.melrotor.renlebex.view.refresh.v2.KZRecyclerViewWrapperV2;

public final class ActivityGroupChatMemberDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivEndHintAvatar;

  @NonNull
  public final KZRecyclerViewWrapperV2 recyclerView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNamePosition;

  /**
   * Private; bind is the only caller, so no field can be null.
   */
  private ActivityGroupChatMemberDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivEndHintAvatar,
      @NonNull KZRecyclerViewWrapperV2 recyclerView, @NonNull TitleView titleView,
      @NonNull TextView tvContent, @NonNull TextView tvNamePosition) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivEndHintAvatar = ivEndHintAvatar;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.tvContent = tvContent;
    this.tvNamePosition = tvNamePosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupChatMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Use this when there is no container yet; with no parent, the root's own layout_ attributes
    // are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupChatMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so parent only supplies layout
    // params unless attachToParent is true, in which case it must be non-null.
    View root = inflater.inflate(R.layout.activity_group_chat_member_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupChatMemberDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps that view's ID for the error below.
    int id;
    // Order matters for the error: if both iv_end_hint_avatar and tv_content are missing, the
    // lookup stops at iv_end_hint_avatar, so only that name is reported.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_end_hint_avatar;
      ImageView ivEndHintAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivEndHintAvatar == null) {
        break missingId;
      }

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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name_position;
      TextView tvNamePosition = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePosition == null) {
        break missingId;
      }

      // The root is cast unchecked and must be a LinearLayout.
      return new ActivityGroupChatMemberDetailBinding((LinearLayout) rootView, ivAvatar,
          ivEndHintAvatar, recyclerView, titleView, tvContent, tvNamePosition);
    }
    // The message carries the resource name rather than the raw integer, so it shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
