/*
 * Binds common_qa_item_footer: a ConstraintLayout root holding a comment ImageView, a
 * CircleAvatarView, two LinearLayout rows and three TextViews. bind looks up all seven children in
 * field order, each by its own id, and only then casts the root. The first absent id ends binding
 * with a NullPointerException naming it, so a returned binding has every field set.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lordera.renlebex.animator.R;
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonQaItemFooterBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final ImageView ivComment;

  public final CircleAvatarView ivHeader;

  public final LinearLayout rvBrowse;

  /**
   * Found here by its own id, unlike the field of the same name in the comment label binding,
   * which is the root itself.
   */
  public final LinearLayout rvComment;

  public final TextView tvAnswerAuthor;

  public final TextView tvBrowseNum;

  public final TextView tvCommentNum;

  private CommonQaItemFooterBinding(ConstraintLayout rootView, ImageView ivComment,
      CircleAvatarView ivHeader, LinearLayout rvBrowse, LinearLayout rvComment,
      TextView tvAnswerAuthor, TextView tvBrowseNum, TextView tvCommentNum) {
    this.rootView = rootView;
    this.ivComment = ivComment;
    this.ivHeader = ivHeader;
    this.rvBrowse = rvBrowse;
    this.rvComment = rvComment;
    this.tvAnswerAuthor = tvAnswerAuthor;
    this.tvBrowseNum = tvBrowseNum;
    this.tvCommentNum = tvCommentNum;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CommonQaItemFooterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommonQaItemFooterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_qa_item_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommonQaItemFooterBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_header;
      // The lookup is typed by this declaration, so a plain ImageView under iv_header fails with
      // ClassCastException instead of the missing-view message.
      CircleAvatarView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.rv_browse;
      // rv_browse and rv_comment must both be LinearLayout; a type mismatch in either one surfaces
      // as a cast failure, not as a missing id.
      LinearLayout rvBrowse = ViewBindings.findChildViewById(rootView, id);
      if (rvBrowse == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      LinearLayout rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.tv_answer_author;
      TextView tvAnswerAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerAuthor == null) {
        break missingId;
      }

      id = R.id.tv_browse_num;
      TextView tvBrowseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowseNum == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      return new CommonQaItemFooterBinding((ConstraintLayout) rootView, ivComment, ivHeader,
          rvBrowse, rvComment, tvAnswerAuthor, tvBrowseNum, tvCommentNum);
    }
    // For example, a layout lacking both tv_browse_num and tv_comment_num reports only
    // tv_browse_num, because the search stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
