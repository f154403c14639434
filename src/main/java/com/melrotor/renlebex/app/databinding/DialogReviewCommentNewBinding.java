/*
 * Gives typed access to the views of the dialog_review_comment_new layout. Here one bottom input
 * view takes the place of separate input, send and avatar controls. bind checks eight child ids in
 * order and stops at the first missing one with a NullPointerException naming it. inflate makes
 * the tree detached, attaches it if asked, then binds it. The root RelativeLayout is stored as
 * both rootView and rlRoot.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.BottomInputCommentView;
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout;
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper;

public final class DialogReviewCommentNewBinding implements ViewBinding {
  public final BottomInputCommentView bottomInputView;
  public final KZConstraintLayout clAllCount;
  public final ImageView ivClose;
  public final KZConstraintLayout kzlBehaviorView;
  /**
   * rootView and rlRoot are the same instance, since bind supplies one cast root for both.
   */
  private final RelativeLayout rootView;
  public final RelativeLayout rlRoot;
  public final KZRecyclerViewWrapper rvCommentListActivity;
  public final KZRecyclerViewWrapper rvCommentListDialog;
  public final TextView tvAllCommentAndCount;
  public final TitleView tvTitleForActivity;

  private DialogReviewCommentNewBinding(RelativeLayout relativeLayout, BottomInputCommentView bottomInputCommentView, KZConstraintLayout kZConstraintLayout, ImageView imageView, KZConstraintLayout kZConstraintLayout2, RelativeLayout relativeLayout2, KZRecyclerViewWrapper kZRecyclerViewWrapper, KZRecyclerViewWrapper kZRecyclerViewWrapper2, TextView textView, TitleView titleView) {
    this.rootView = relativeLayout;
    this.bottomInputView = bottomInputCommentView;
    this.clAllCount = kZConstraintLayout;
    this.ivClose = imageView;
    this.kzlBehaviorView = kZConstraintLayout2;
    this.rlRoot = relativeLayout2;
    this.rvCommentListActivity = kZRecyclerViewWrapper;
    this.rvCommentListDialog = kZRecyclerViewWrapper2;
    this.tvAllCommentAndCount = textView;
    this.tvTitleForActivity = titleView;
  }

  /**
   * id is updated before each lookup, so a failure reports the id that was not found. For example,
   * if rv_comment_list_dialog is missing, the first five lookups succeed and the message names
   * rv_comment_list_dialog.
   */
  public static DialogReviewCommentNewBinding bind(View view) {
    int id = R.id.bottom_input_view;
    BottomInputCommentView bottomInputCommentView = ViewBindings.findChildViewById(view, id);
    if (bottomInputCommentView != null) {
      id = R.id.cl_all_count;
      KZConstraintLayout kZConstraintLayout = ViewBindings.findChildViewById(view, id);
      if (kZConstraintLayout != null) {
        id = R.id.iv_close;
        ImageView imageView = ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
          id = R.id.kzlBehaviorView;
          KZConstraintLayout kZConstraintLayout2 = ViewBindings.findChildViewById(view, id);
          if (kZConstraintLayout2 != null) {
            // The root is cast after the first four lookups. A root of the wrong type throws
            // ClassCastException only when those four children are present.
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
                  id = R.id.tv_title_for_activity;
                  TitleView titleView = ViewBindings.findChildViewById(view, id);
                  if (titleView != null) {
                    // The one root is passed both as rootView and as rlRoot.
                    return new DialogReviewCommentNewBinding(relativeLayout, bottomInputCommentView, kZConstraintLayout, imageView, kZConstraintLayout2, relativeLayout, kZRecyclerViewWrapper, kZRecyclerViewWrapper2, textView, titleView);
                  }
                }
              }
            }
          }
        }
      }
    }
    // id holds the id of the lookup that returned null, so the message names that view.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  /**
   * The view is returned without a parent, and the caller must attach getRoot() itself.
   */
  public static DialogReviewCommentNewBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  public static DialogReviewCommentNewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
    // With attachToRoot false, the layout root comes back instead of the parent, so bind sees the
    // expected tree. The root is then added to viewGroup only on request, and viewGroup must not
    // be null in that case.
    View inflate = layoutInflater.inflate(R.layout.dialog_review_comment_new, viewGroup, false);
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
