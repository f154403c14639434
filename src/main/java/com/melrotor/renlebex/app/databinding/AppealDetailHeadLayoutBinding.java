/*
 * Holds typed references to the views of the appeal detail header layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout resource and hand its root to bind.
 * bind looks up eight descendant views by id in a fixed order, then either builds an instance
 * holding all of them or throws, naming the first id it could not find. Callers read the public
 * final fields directly and use getRoot to place the tree; the references are set once at
 * construction and never change.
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
import com.melrotor.renlebex.app.views.UserInfoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AppealDetailHeadLayoutBinding implements ViewBinding {
  @NonNull
  public final TextView btnDealWithAppeal;
  @NonNull
  public final ImageView ivIsSolved;
  @NonNull
  public final LinearLayout llDealButtonContent;
  @NonNull
  public final TextView tvAppealDetail;
  @NonNull
  public final TextView tvClaimSuccessHint;
  @NonNull
  public final TextView tvLabel;
  @NonNull
  public final TextView tvTime;
  @NonNull
  public final UserInfoView userInfoView;

  /**
   * Private, so instances come only from bind, which passes a constructor argument only after its
   * lookup returned non-null.
   */
  private AppealDetailHeadLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDealWithAppeal, @NonNull ImageView ivIsSolved,
      @NonNull LinearLayout llDealButtonContent, @NonNull TextView tvAppealDetail,
      @NonNull TextView tvClaimSuccessHint, @NonNull TextView tvLabel, @NonNull TextView tvTime,
      @NonNull UserInfoView userInfoView) {
    this.rootView = rootView;
    this.btnDealWithAppeal = btnDealWithAppeal;
    this.ivIsSolved = ivIsSolved;
    this.llDealButtonContent = llDealButtonContent;
    this.tvAppealDetail = tvAppealDetail;
    this.tvClaimSuccessHint = tvClaimSuccessHint;
    this.tvLabel = tvLabel;
    this.tvTime = tvTime;
    this.userInfoView = userInfoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout because bind casts the inflated root to that class.
    return rootView;
  }

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public static AppealDetailHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppealDetailHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the layout's own root
    // rather than the parent, while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.appeal_detail_head_layout, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppealDetailHeadLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the error path below, so reaching the return
    // means all eight views were found.
    missingId: {
      id = R.id.btnDealWithAppeal;
      // findChildViewById searches beneath the root's children, never the root itself, and returns
      // null when the id is absent or the root is not a ViewGroup.
      TextView btnDealWithAppeal = ViewBindings.findChildViewById(rootView, id);
      if (btnDealWithAppeal == null) {
        break missingId;
      }

      id = R.id.ivIsSolved;
      ImageView ivIsSolved = ViewBindings.findChildViewById(rootView, id);
      if (ivIsSolved == null) {
        break missingId;
      }

      id = R.id.llDealButtonContent;
      LinearLayout llDealButtonContent = ViewBindings.findChildViewById(rootView, id);
      if (llDealButtonContent == null) {
        break missingId;
      }

      id = R.id.tvAppealDetail;
      TextView tvAppealDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAppealDetail == null) {
        break missingId;
      }

      id = R.id.tvClaimSuccessHint;
      TextView tvClaimSuccessHint = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimSuccessHint == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.userInfoView;
      UserInfoView userInfoView = ViewBindings.findChildViewById(rootView, id);
      if (userInfoView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new AppealDetailHeadLayoutBinding((LinearLayout) rootView, btnDealWithAppeal, ivIsSolved,
          llDealButtonContent, tvAppealDetail, tvClaimSuccessHint, tvLabel, tvTime, userInfoView);
    }
    // id still holds the lookup that failed; if only tvTime is missing, the message ends with its
    // resource name in the form package:id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
