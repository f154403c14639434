/*
 * Binds the my_user_publish_interview_item_footer layout, whose ConstraintLayout root holds five
 * required children, into typed public fields. inflate builds the tree without attaching it, adds
 * it to the parent by hand when asked, and then calls bind. bind resolves each id in turn and
 * throws a NullPointerException naming the first child that is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

public final class MyUserPublishInterviewItemFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final SuperTextView tvAuditResult;

  @NonNull
  public final TextView tvPraiseNum;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private MyUserPublishInterviewItemFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMenu, @NonNull ImageView ivPraise, @NonNull ImageView ivShare,
      @NonNull SuperTextView tvAuditResult, @NonNull TextView tvPraiseNum) {
    this.rootView = rootView;
    this.ivMenu = ivMenu;
    this.ivPraise = ivPraise;
    this.ivShare = ivShare;
    this.tvAuditResult = tvAuditResult;
    this.tvPraiseNum = tvPraiseNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyUserPublishInterviewItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyUserPublishInterviewItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, which always gets false, so root is always
    // the layout's own ConstraintLayout and not the parent.
    View root = inflater.inflate(R.layout.my_user_publish_interview_item_footer, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which id the error names when several children are missing: iv_menu
   * is checked first and tv_praise_num last.
   */
  @NonNull
  public static MyUserPublishInterviewItemFooterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break leaves this block with id set to the failed lookup; only full success reaches the
    // return inside it.
    missingId: {
      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tv_audit_result;
      SuperTextView tvAuditResult = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditResult == null) {
        break missingId;
      }

      id = R.id.tv_praise_num;
      TextView tvPraiseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseNum == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root of the given tree is not a
      // ConstraintLayout.
      return new MyUserPublishInterviewItemFooterBinding((ConstraintLayout) rootView, ivMenu,
          ivPraise, ivShare, tvAuditResult, tvPraiseNum);
    }
    // Turns the int id into its resource name, so the exception message names the missing view
    // instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
