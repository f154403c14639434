/*
 * Holds typed references to the views of the conversation_item_layout resource, whose top view is
 * a LinearLayout. Both inflate methods build the view tree and pass it to bind. bind looks up each
 * required descendant by id once and hands them all to the private constructor, so every public
 * field is non-null once an instance exists. A caller can either inflate through this class or
 * wrap an already inflated view with bind, and in both cases a missing id fails at construction
 * rather than at first use.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView;

/**
 * Instances never change: every field is final and set only in the constructor.
 */
public final class ConversationItemLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which is how the ViewBinding contract hands out the
   * layout's top view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final SuperTextView isOfficial;

  @NonNull
  public final CircleAvatarView ivItemLogo;

  @NonNull
  public final RelativeLayout rlConversationItem;

  @NonNull
  public final TextView tvItemDesc;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvLastUpdateTime;

  @NonNull
  public final TextView tvUnreadNumber;

  private ConversationItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flImage,
      @NonNull SuperTextView isOfficial, @NonNull CircleAvatarView ivItemLogo,
      @NonNull RelativeLayout rlConversationItem, @NonNull TextView tvItemDesc,
      @NonNull TextView tvItemName, @NonNull TextView tvLastUpdateTime,
      @NonNull TextView tvUnreadNumber) {
    this.rootView = rootView;
    this.flImage = flImage;
    this.isOfficial = isOfficial;
    this.ivItemLogo = ivItemLogo;
    this.rlConversationItem = rlConversationItem;
    this.tvItemDesc = tvItemDesc;
    this.tvItemName = tvItemName;
    this.tvLastUpdateTime = tvLastUpdateTime;
    this.tvUnreadNumber = tvUnreadNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container; suits callers that measure or attach the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so parent only supplies layout params here;
    // if attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.conversation_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was not
    // found; the lookups run in a fixed order, so when several views are missing only the first in
    // this order is reported.
    int id;
    missingId: {
      id = R.id.flImage;
      // findChildViewById searches below rootView and returns null when no descendant has this id;
      // a view with this id but another class fails with ClassCastException at this assignment
      // before reaching the null check.
      FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.isOfficial;
      SuperTextView isOfficial = ViewBindings.findChildViewById(rootView, id);
      if (isOfficial == null) {
        break missingId;
      }

      id = R.id.ivItemLogo;
      CircleAvatarView ivItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLogo == null) {
        break missingId;
      }

      id = R.id.rlConversationItem;
      RelativeLayout rlConversationItem = ViewBindings.findChildViewById(rootView, id);
      if (rlConversationItem == null) {
        break missingId;
      }

      id = R.id.tvItemDesc;
      TextView tvItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDesc == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvLastUpdateTime;
      TextView tvLastUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdateTime == null) {
        break missingId;
      }

      id = R.id.tvUnreadNumber;
      TextView tvUnreadNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadNumber == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; binding a view of any other
      // class throws ClassCastException here.
      return new ConversationItemLayoutBinding((LinearLayout) rootView, flImage, isOfficial,
          ivItemLogo, rlConversationItem, tvItemDesc, tvItemName, tvLastUpdateTime,
          tvUnreadNumber);
    }
    // Reached only through a break; getResourceName gives a name of the form
    // package:id/tvUnreadNumber, so the message points straight at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
