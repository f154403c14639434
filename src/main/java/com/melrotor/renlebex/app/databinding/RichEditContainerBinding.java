/*
 * Binds a ConstraintLayout container that holds an avatar area with its arrow, a down arrow,
 * image, tool-list and topic icons, and a bottom divider. inflate creates the tree and passes it
 * to bind. bind resolves each of the eight child views by id in a fixed order and passes them,
 * with the root, to the private constructor. ivImageIcon and ivToolList are typed as TextView,
 * because the type of each field follows its lookup and not its prefix. The root has no public
 * field and is reached only through getRoot.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RichEditContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarArrow;

  /**
   * Declared as a TextView; the assignment from the generic lookup casts, so a view of an
   * unrelated class at this id would throw ClassCastException.
   */
  @NonNull
  public final TextView ivImageIcon;

  @NonNull
  public final TextView ivToolList;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final TextView tvTopicIcon;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vBottomDivider;

  private RichEditContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrowDown, @NonNull ImageView ivAvatar, @NonNull ImageView ivAvatarArrow,
      @NonNull TextView ivImageIcon, @NonNull TextView ivToolList,
      @NonNull RelativeLayout rlAvatar, @NonNull TextView tvTopicIcon,
      @NonNull View vBottomDivider) {
    this.rootView = rootView;
    this.ivArrowDown = ivArrowDown;
    this.ivAvatar = ivAvatar;
    this.ivAvatarArrow = ivAvatarArrow;
    this.ivImageIcon = ivImageIcon;
    this.ivToolList = ivToolList;
    this.rlAvatar = rlAvatar;
    this.tvTopicIcon = tvTopicIcon;
    this.vBottomDivider = vBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root, which is the only way to reach it from outside.
    return rootView;
  }

  @NonNull
  public static RichEditContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichEditContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; it is attached below only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.rich_edit_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichEditContainerBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // id lives outside the block so the error path can report whichever lookup broke out.
    missingId: {
      // Lookups run in this order, and the first missing view ends the search, so the error names
      // only that id.
      id = R.id.iv_arrow_down;
      ImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_arrow;
      ImageView ivAvatarArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarArrow == null) {
        break missingId;
      }

      id = R.id.iv_image_icon;
      TextView ivImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivImageIcon == null) {
        break missingId;
      }

      id = R.id.iv_tool_list;
      TextView ivToolList = ViewBindings.findChildViewById(rootView, id);
      if (ivToolList == null) {
        break missingId;
      }

      // The lookup helper searches every descendant of each direct child, so views nested inside
      // rlAvatar can also be found from the root.
      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.tv_topic_icon;
      TextView tvTopicIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicIcon == null) {
        break missingId;
      }

      id = R.id.v_bottom_divider;
      View vBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (vBottomDivider == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, and nothing earlier in bind checks its type.
      return new RichEditContainerBinding((ConstraintLayout) rootView, ivArrowDown, ivAvatar,
          ivAvatarArrow, ivImageIcon, ivToolList, rlAvatar, tvTopicIcon, vBottomDivider);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
