/*
 * Wraps a dialog layout with a ShadowLayout root that holds a title, a close icon, a confirm text
 * and three wheel views inside a container. The inflate overloads inflate the layout and pass its
 * root to bind. bind looks up all seven children in a fixed order and builds the binding only when
 * each one is found. Otherwise it throws with the resource name of the first missing id.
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

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;
import com.melrotor.renlebex.view.wheel.widget.WheelView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WheelViewDialogLayoutV2Binding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final LinearLayout llWheelView;

  @NonNull
  public final TextView tvDialogConfirm;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * The fields and constructor order the wheels as one, three, two, matching the lookup order in
   * bind rather than numeric order.
   */
  @NonNull
  public final WheelView wheelOne;

  @NonNull
  public final WheelView wheelThree;

  @NonNull
  public final WheelView wheelTwo;

  /**
   * Three WheelView and two TextView parameters sit side by side, so swapping two of the same type
   * would compile and silently cross the fields.
   */
  private WheelViewDialogLayoutV2Binding(@NonNull ShadowLayout rootView,
      @NonNull ImageView ivCloseDialog, @NonNull LinearLayout llWheelView,
      @NonNull TextView tvDialogConfirm, @NonNull TextView tvDialogTitle,
      @NonNull WheelView wheelOne, @NonNull WheelView wheelThree, @NonNull WheelView wheelTwo) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.llWheelView = llWheelView;
    this.tvDialogConfirm = tvDialogConfirm;
    this.tvDialogTitle = tvDialogTitle;
    this.wheelOne = wheelOne;
    this.wheelThree = wheelThree;
    this.wheelTwo = wheelTwo;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelViewDialogLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelViewDialogLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflate returns the new root rather than parent, which is what bind
    // needs; attaching follows by hand.
    View root = inflater.inflate(R.layout.wheel_view_dialog_layout_v2, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelViewDialogLayoutV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the return and leaving id on the
    // missing view.
    missingId: {
      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.ll_wheel_view;
      LinearLayout llWheelView = ViewBindings.findChildViewById(rootView, id);
      if (llWheelView == null) {
        break missingId;
      }

      id = R.id.tv_dialog_confirm;
      TextView tvDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.wheel_one;
      WheelView wheelOne = ViewBindings.findChildViewById(rootView, id);
      if (wheelOne == null) {
        break missingId;
      }

      // wheel_three is looked up before wheel_two, so if both are missing the exception names
      // wheel_three.
      id = R.id.wheel_three;
      WheelView wheelThree = ViewBindings.findChildViewById(rootView, id);
      if (wheelThree == null) {
        break missingId;
      }

      id = R.id.wheel_two;
      WheelView wheelTwo = ViewBindings.findChildViewById(rootView, id);
      if (wheelTwo == null) {
        break missingId;
      }

      // wheelThree precedes wheelTwo here to match the constructor's parameter order.
      return new WheelViewDialogLayoutV2Binding((ShadowLayout) rootView, ivCloseDialog, llWheelView,
          tvDialogConfirm, tvDialogTitle, wheelOne, wheelThree, wheelTwo);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
