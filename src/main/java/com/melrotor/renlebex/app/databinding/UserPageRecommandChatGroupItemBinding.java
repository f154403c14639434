/*
 * Binds the user_page_recommand_chat_group_item layout, whose root is a FrameLayout, to twelve
 * typed child fields. The inflate methods create the view tree and pass it to bind. bind searches
 * for each child in declaration order and constructs the binding only after all twelve are found.
 * A missing child stops the search and raises a NullPointerException carrying that child's
 * resource name, so later children are not checked.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserPageRecommandChatGroupItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A child found by id under the root, unlike the other item binding where the ShadowLayout is
   * the root itself.
   */
  @NonNull
  public final ShadowLayout clRecommendItem;

  @NonNull
  public final ConstraintLayout clRecommendItemContent;

  @NonNull
  public final ImageView ivGroupLogo;

  @NonNull
  public final ImageView ivMsgUser;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout llNewMessage;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final SuperTextView tvGroupDesc;

  @NonNull
  public final SuperTextView tvGroupExtra;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvNewMessage;

  /**
   * Private: the only way to get an instance is through bind, which has already rejected null for
   * each argument.
   */
  private UserPageRecommandChatGroupItemBinding(@NonNull FrameLayout rootView,
      @NonNull ShadowLayout clRecommendItem,
      @NonNull ConstraintLayout clRecommendItemContent, @NonNull ImageView ivGroupLogo,
      @NonNull ImageView ivMsgUser, @NonNull ImageView ivNext,
      @NonNull LinearLayout llNewMessage, @NonNull Space space, @NonNull TextView tvCompanyName,
      @NonNull SuperTextView tvGroupDesc, @NonNull SuperTextView tvGroupExtra,
      @NonNull TextView tvGroupName, @NonNull TextView tvNewMessage) {
    this.rootView = rootView;
    this.clRecommendItem = clRecommendItem;
    this.clRecommendItemContent = clRecommendItemContent;
    this.ivGroupLogo = ivGroupLogo;
    this.ivMsgUser = ivMsgUser;
    this.ivNext = ivNext;
    this.llNewMessage = llNewMessage;
    this.space = space;
    this.tvCompanyName = tvCompanyName;
    this.tvGroupDesc = tvGroupDesc;
    this.tvGroupExtra = tvGroupExtra;
    this.tvGroupName = tvGroupName;
    this.tvNewMessage = tvNewMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPageRecommandChatGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the root then has no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPageRecommandChatGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; when attachToParent is true, the root is added to parent below, so
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.user_page_recommand_chat_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPageRecommandChatGroupItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Labelled block: any break skips the return and falls through to the throw, with id still set
    // to the view that was not found.
    missingId: {
      id = R.id.cl_recommend_item;
      // The search covers the root's descendants, not the root itself. The result is cast to the
      // declared type on assignment, so a view with this id but another class throws
      // ClassCastException instead of breaking out.
      ShadowLayout clRecommendItem = ViewBindings.findChildViewById(rootView, id);
      if (clRecommendItem == null) {
        break missingId;
      }

      id = R.id.cl_recommend_item_content;
      ConstraintLayout clRecommendItemContent = ViewBindings.findChildViewById(rootView, id);
      if (clRecommendItemContent == null) {
        break missingId;
      }

      id = R.id.iv_group_logo;
      ImageView ivGroupLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupLogo == null) {
        break missingId;
      }

      id = R.id.iv_msg_user;
      ImageView ivMsgUser = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgUser == null) {
        break missingId;
      }

      // This child has no counterpart in the chat group list item binding, so a layout shared
      // between the two would fail here first.
      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ll_new_message;
      LinearLayout llNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (llNewMessage == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_group_desc;
      SuperTextView tvGroupDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupDesc == null) {
        break missingId;
      }

      id = R.id.tv_group_extra;
      SuperTextView tvGroupExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupExtra == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_new_message;
      TextView tvNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMessage == null) {
        break missingId;
      }

      // Reached only when all twelve lookups are non-null; the cast needs the root to be a
      // FrameLayout.
      return new UserPageRecommandChatGroupItemBinding((FrameLayout) rootView, clRecommendItem,
          clRecommendItemContent, ivGroupLogo, ivMsgUser, ivNext, llNewMessage, space,
          tvCompanyName, tvGroupDesc, tvGroupExtra, tvGroupName, tvNewMessage);
    }
    // The resource name is in package:type/entry form, so a missing iv_next is reported by name
    // rather than by its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
