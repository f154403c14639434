/*
 * Holds typed references to the eleven child views of the item_interest_user layout under a
 * LinearLayout root, so callers can reach them without repeated lookups. Both inflate overloads
 * lead into bind, which resolves every child by ID once, in a fixed order, and passes them to the
 * private constructor; no other path builds an instance. A missing child stops binding with a
 * NullPointerException naming that ID. A root that is not a LinearLayout fails the cast with a
 * ClassCastException. The fields are final, so a binding stays tied to the one view tree it was
 * built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemInterestUserBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clNormalItem;

  @NonNull
  public final ConstraintLayout clSeeMoreItem;

  @NonNull
  public final CircleAvatarView fivHead;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final SuperTextView tvAddAttention;

  /**
   * Typed as ImageView despite its tv prefix, so the tv_arrow view must be an ImageView or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvArrow;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvMoreText;

  @NonNull
  public final TextView tvUserName;

  private ItemInterestUserBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clNormalItem, @NonNull ConstraintLayout clSeeMoreItem,
      @NonNull CircleAvatarView fivHead, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlClose, @NonNull SuperTextView tvAddAttention,
      @NonNull ImageView tvArrow, @NonNull TextView tvDesc, @NonNull TextView tvFansCount,
      @NonNull TextView tvMoreText, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clNormalItem = clNormalItem;
    this.clSeeMoreItem = clSeeMoreItem;
    this.fivHead = fivHead;
    this.ivClose = ivClose;
    this.rlClose = rlClose;
    this.tvAddAttention = tvAddAttention;
    this.tvArrow = tvArrow;
    this.tvDesc = tvDesc;
    this.tvFansCount = tvFansCount;
    this.tvMoreText = tvMoreText;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterestUserBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterestUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the parent is used
    // only to build layout params and bind always receives the layout's own root, not the parent
    // that an attaching inflate would return.
    View root = inflater.inflate(R.layout.item_interest_user, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterestUserBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails the break leaves it on that ID for the error
    // message.
    int id;
    // Each break leaves this block and skips the return, falling through to the throw below; views
    // are checked in constructor order, so only the first absent one is reported.
    missingId: {
      id = R.id.cl_normal_item;
      ConstraintLayout clNormalItem = ViewBindings.findChildViewById(rootView, id);
      if (clNormalItem == null) {
        break missingId;
      }

      id = R.id.cl_see_more_item;
      ConstraintLayout clSeeMoreItem = ViewBindings.findChildViewById(rootView, id);
      if (clSeeMoreItem == null) {
        break missingId;
      }

      id = R.id.fiv_head;
      CircleAvatarView fivHead = ViewBindings.findChildViewById(rootView, id);
      if (fivHead == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.tv_add_attention;
      SuperTextView tvAddAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAttention == null) {
        break missingId;
      }

      id = R.id.tv_arrow;
      ImageView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      TextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tv_more_text;
      TextView tvMoreText = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreText == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ItemInterestUserBinding((LinearLayout) rootView, clNormalItem, clSeeMoreItem,
          fivHead, ivClose, rlClose, tvAddAttention, tvArrow, tvDesc, tvFansCount, tvMoreText,
          tvUserName);
    }
    // Example: if cl_normal_item is found but cl_see_more_item is not, id still holds
    // R.id.cl_see_more_item and the message reads "Missing required view with ID:
    // <package>:id/cl_see_more_item".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
