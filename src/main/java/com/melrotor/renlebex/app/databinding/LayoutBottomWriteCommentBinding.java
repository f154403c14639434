/*
 * Binds the comment-writing bar layout. It exposes an emoticon-capable edit text, an emotion
 * image, a switch ImageView, a publish TextView and a divider View, and its ConstraintLayout root
 * also serves as clBottomWriteComment. inflate creates the tree from the layout resource and calls
 * bind. bind resolves the five children in order, and only when all exist does it build the
 * immutable binding.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;
import com.lordera.keyboard.widget.EmoticonsEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutBottomWriteCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView; bind assigns it from the root rather than by ID lookup.
   */
  @NonNull
  public final ConstraintLayout clBottomWriteComment;

  @NonNull
  public final EmoticonsEditText eetChat;

  @NonNull
  public final FastImageView ivEmotion;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextView tvPublish;

  /**
   * Typed as plain View, so any view type with this ID satisfies the lookup.
   */
  @NonNull
  public final View vDivider;

  private LayoutBottomWriteCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomWriteComment, @NonNull EmoticonsEditText eetChat,
      @NonNull FastImageView ivEmotion, @NonNull ImageView ivSwitch, @NonNull TextView tvPublish,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.clBottomWriteComment = clBottomWriteComment;
    this.eetChat = eetChat;
    this.ivEmotion = ivEmotion;
    this.ivSwitch = ivSwitch;
    this.tvPublish = tvPublish;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomWriteCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomWriteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; attachment happens only in the branch below, where
    // a null parent would throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_bottom_write_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomWriteCommentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root itself becomes this field, so a root of any type other than ConstraintLayout
      // throws ClassCastException at this cast.
      ConstraintLayout clBottomWriteComment = (ConstraintLayout) rootView;

      id = R.id.eetChat;
      // The generic lookup is cast to EmoticonsEditText on assignment, so a view with this ID of
      // another type throws ClassCastException rather than reaching the null check.
      EmoticonsEditText eetChat = ViewBindings.findChildViewById(rootView, R.id.eetChat);
      if (eetChat == null) {
        break missingId;
      }

      id = R.id.ivEmotion;
      FastImageView ivEmotion = ViewBindings.findChildViewById(rootView, R.id.ivEmotion);
      if (ivEmotion == null) {
        break missingId;
      }

      id = R.id.ivSwitch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, R.id.ivSwitch);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.tvPublish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, R.id.tvPublish);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, R.id.vDivider);
      if (vDivider == null) {
        break missingId;
      }

      return new LayoutBottomWriteCommentBinding((ConstraintLayout) rootView, clBottomWriteComment,
          eetChat, ivEmotion, ivSwitch, tvPublish, vDivider);
    }
    // Example: with eetChat present and ivEmotion absent, id is R.id.ivEmotion and the message
    // names ivEmotion; lookups after the first miss are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
