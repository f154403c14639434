/*
 * Holds typed references into the item_finacial layout: a LinearLayout root containing an avatar,
 * a RelativeLayout container, an image and three text views. The inflate overloads inflate the
 * layout and forward the root to bind. bind looks up all six children by id in a fixed order. It
 * returns the binding only when all six are found and otherwise throws a NullPointerException
 * naming the first missing id.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView;

public final class ItemFinacialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleAvatarView ivContactPic;

  /**
   * Unlike the root, this container is found by id among the root's descendants, so it is a
   * separate view from getRoot.
   */
  @NonNull
  public final RelativeLayout rlContactItemRoot;

  @NonNull
  public final ImageView timeLogo;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvLastContactTime;

  @NonNull
  public final TextView tvLastMessage;

  private ItemFinacialBinding(@NonNull LinearLayout rootView,
      @NonNull CircleAvatarView ivContactPic, @NonNull RelativeLayout rlContactItemRoot,
      @NonNull ImageView timeLogo, @NonNull TextView tvContactName,
      @NonNull TextView tvLastContactTime, @NonNull TextView tvLastMessage) {
    this.rootView = rootView;
    this.ivContactPic = ivContactPic;
    this.rlContactItemRoot = rlContactItemRoot;
    this.timeLogo = timeLogo;
    this.tvContactName = tvContactName;
    this.tvLastContactTime = tvLastContactTime;
    this.tvLastMessage = tvLastMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFinacialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinacialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Attachment waits for attachToParent below,
    // and a null parent with attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.item_finacial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFinacialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in this order: iv_contact_pic, rl_contact_item_root, time_logo,
    // tv_contact_name, tv_last_contact_time, tv_last_message. For example, if time_logo and
    // tv_last_message are both absent, the loop breaks at time_logo with id set to it, and
    // tv_last_message is never searched.
    missingId: {
      id = R.id.iv_contact_pic;
      CircleAvatarView ivContactPic = ViewBindings.findChildViewById(rootView, id);
      if (ivContactPic == null) {
        break missingId;
      }

      id = R.id.rl_contact_item_root;
      RelativeLayout rlContactItemRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlContactItemRoot == null) {
        break missingId;
      }

      id = R.id.time_logo;
      ImageView timeLogo = ViewBindings.findChildViewById(rootView, id);
      if (timeLogo == null) {
        break missingId;
      }

      id = R.id.tv_contact_name;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tv_last_contact_time;
      TextView tvLastContactTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastContactTime == null) {
        break missingId;
      }

      id = R.id.tv_last_message;
      TextView tvLastMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMessage == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ItemFinacialBinding((LinearLayout) rootView, ivContactPic, rlContactItemRoot,
          timeLogo, tvContactName, tvLastContactTime, tvLastMessage);
    }
    // The failing id is turned into its resource name, so the message states which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
