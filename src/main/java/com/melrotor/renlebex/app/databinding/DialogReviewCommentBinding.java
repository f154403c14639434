/*
 * Gives typed access to the views of the dialog_review_comment layout. These include a comment
 * input, send and switch controls, a count header, two list wrappers and a title view. bind makes
 * thirteen child lookups in a fixed order and builds the binding only if every one succeeds.
 * Otherwise it throws a NullPointerException that names the first missing id. inflate makes a
 * detached tree, adds it to the parent if asked, and then binds it. The root RelativeLayout is
 * stored twice, as rootView and as rlRoot.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.view.CommentAvatarView;
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout;
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper;

public final class DialogReviewCommentBinding implements ViewBinding {
  public final CommentAvatarView bottomAvatarSwitch;
  public final ImageView btnSend;
  public final KZConstraintLayout clAllCount;
  public final EditText etCommentInput;
  public final ImageView ivClose;
  public final ImageView ivSwitch;
  public final KZConstraintLayout kzlBehaviorView;
  public final ShadowLayout llInput;
  /**
   * rootView and rlRoot always point to the same object, because bind passes its one cast result
   * as both constructor arguments.
   */
  private final RelativeLayout rootView;
  public final RelativeLayout rlRoot;
  public final KZRecyclerViewWrapper rvCommentListActivity;
  public final KZRecyclerViewWrapper rvCommentListDialog;
  public final TextView tvAllCommentAndCount;
  public final TextView tvInputHint;
  public final TitleView tvTitleForActivity;

  /**
   * The root comes first, and the other parameters follow the field order. relativeLayout and
   * relativeLayout2 receive the same instance from bind.
   */
  private DialogReviewCommentBinding(RelativeLayout relativeLayout, CommentAvatarView commentAvatarView, ImageView imageView, KZConstraintLayout kZConstraintLayout, EditText editText, ImageView imageView2, ImageView imageView3, KZConstraintLayout kZConstraintLayout2, ShadowLayout shadowLayout, RelativeLayout relativeLayout2, KZRecyclerViewWrapper kZRecyclerViewWrapper, KZRecyclerViewWrapper kZRecyclerViewWrapper2, TextView textView, TextView textView2, TitleView titleView) {
    this.rootView = relativeLayout;
    this.bottomAvatarSwitch = commentAvatarView;
    this.btnSend = imageView;
    this.clAllCount = kZConstraintLayout;
    this.etCommentInput = editText;
    this.ivClose = imageView2;
    this.ivSwitch = imageView3;
    this.kzlBehaviorView = kZConstraintLayout2;
    this.llInput = shadowLayout;
    this.rlRoot = relativeLayout2;
    this.rvCommentListActivity = kZRecyclerViewWrapper;
    this.rvCommentListDialog = kZRecyclerViewWrapper2;
    this.tvAllCommentAndCount = textView;
    this.tvInputHint = textView2;
    this.tvTitleForActivity = titleView;
  }

  /**
   * id is set before each lookup, so the exception message names the lookup that failed. For
   * example, a layout without tvInputHint fails on the twelfth lookup, after eleven succeed, and
   * the message names tvInputHint.
   */
  public static DialogReviewCommentBinding bind(View view) {
    int id = R.id.bottom_avatar_switch;
    CommentAvatarView commentAvatarView = ViewBindings.findChildViewById(view, id);
    if (commentAvatarView != null) {
      id = R.id.btnSend;
      ImageView imageView = ViewBindings.findChildViewById(view, id);
      if (imageView != null) {
        id = R.id.cl_all_count;
        KZConstraintLayout kZConstraintLayout = ViewBindings.findChildViewById(view, id);
        if (kZConstraintLayout != null) {
          id = R.id.etCommentInput;
          EditText editText = ViewBindings.findChildViewById(view, id);
          if (editText != null) {
            id = R.id.iv_close;
            ImageView imageView2 = ViewBindings.findChildViewById(view, id);
            if (imageView2 != null) {
              id = R.id.iv_switch;
              ImageView imageView3 = ViewBindings.findChildViewById(view, id);
              if (imageView3 != null) {
                id = R.id.kzlBehaviorView;
                KZConstraintLayout kZConstraintLayout2 = ViewBindings.findChildViewById(view, id);
                if (kZConstraintLayout2 != null) {
                  id = R.id.llinput;
                  ShadowLayout shadowLayout = ViewBindings.findChildViewById(view, id);
                  if (shadowLayout != null) {
                    // The root is cast here, after the first eight lookups. If the root is not a
                    // RelativeLayout, a ClassCastException comes only when those eight children
                    // exist. If one of them is missing, the missing-view exception is thrown
                    // first.
                    RelativeLayout relativeLayout = (RelativeLayout) view;
                    id = R.id.rv_comment_list_activity;
                    KZRecyclerViewWrapper kZRecyclerViewWrapper = ViewBindings.findChildViewById(view, id);
                    if (kZRecyclerViewWrapper != null) {
                      id = R.id.rv_comment_list_dialog;
                      KZRecyclerViewWrapper kZRecyclerViewWrapper2 = ViewBindings.findChildViewById(view, id);
                      if (kZRecyclerViewWrapper2 != null) {
                        id = R.id.tvAllCommentAndCount;
                        TextView textView = ViewBindings.findChildViewById(view, id);
                        if (textView != null) {
                          id = R.id.tvInputHint;
                          TextView textView2 = ViewBindings.findChildViewById(view, id);
                          if (textView2 != null) {
                            id = R.id.tv_title_for_activity;
                            TitleView titleView = ViewBindings.findChildViewById(view, id);
                            if (titleView != null) {
                              // relativeLayout is passed twice, first as the root and then as
                              // rlRoot.
                              return new DialogReviewCommentBinding(relativeLayout, commentAvatarView, imageView, kZConstraintLayout, editText, imageView2, imageView3, kZConstraintLayout2, shadowLayout, relativeLayout, kZRecyclerViewWrapper, kZRecyclerViewWrapper2, textView, textView2, titleView);
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached whenever any lookup above returns null. id still holds the id of that failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  /**
   * This form has no parent, so the returned root stays detached until the caller adds it
   * somewhere.
   */
  public static DialogReviewCommentBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  public static DialogReviewCommentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
    // Inflating detached makes LayoutInflater return the layout root, which bind expects. The view
    // is added to the parent afterwards. A null viewGroup together with attachToParent set to true
    // makes addView throw.
    View inflate = layoutInflater.inflate(R.layout.dialog_review_comment, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @Override
  public RelativeLayout getRoot() {
    return this.rootView;
  }
}
