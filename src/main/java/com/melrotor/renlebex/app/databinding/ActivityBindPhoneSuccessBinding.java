/*
 * Binds the bind-phone success layout, holding an image, a confirm text view and a TitleView under
 * a RelativeLayout root. bind looks up the three child ids in order and throws a
 * NullPointerException naming the first one not found. rlRoot is the root itself, taken by a cast
 * rather than a lookup.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;

public final class ActivityBindPhoneSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSuccess;

  /**
   * Same instance as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TitleView tvTitle;

  private ActivityBindPhoneSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSuccess, @NonNull RelativeLayout rlRoot, @NonNull TextView tvConfirm,
      @NonNull TitleView tvTitle) {
    this.rootView = rootView;
    this.ivSuccess = ivSuccess;
    this.rlRoot = rlRoot;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so root is the layout's own root; attaching, when asked, happens through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_phone_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the root is not a RelativeLayout, before
      // tv_confirm and tv_title are checked.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // tv_title is checked last, so it is reported only when iv_success and tv_confirm were both
      // found.
      id = R.id.tv_title;
      TitleView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityBindPhoneSuccessBinding((RelativeLayout) rootView, ivSuccess, rlRoot,
          tvConfirm, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
