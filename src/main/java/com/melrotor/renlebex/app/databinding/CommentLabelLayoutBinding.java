/*
 * Wraps the comment_label_layout view tree in typed references. inflate builds the tree and hands
 * it to bind, which looks up the icon and the count text by id and uses the root LinearLayout
 * itself as the comment row. A missing child ends binding with an exception naming its id, so a
 * returned binding holds no null views.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordera.renlebex.animator.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommentLabelLayoutBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final ImageView ivComment;

  public final LinearLayout rvComment;

  public final TextView tvCommentNum;

  private CommentLabelLayoutBinding(LinearLayout rootView, ImageView ivComment,
      LinearLayout rvComment, TextView tvCommentNum) {
    this.rootView = rootView;
    this.ivComment = ivComment;
    this.rvComment = rvComment;
    this.tvCommentNum = tvCommentNum;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CommentLabelLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommentLabelLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // A non-null parent only supplies layout params here, and attaching happens below only when
    // asked, so passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.comment_label_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommentLabelLayoutBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      // There is no id lookup for this one: the row is the root itself, so rvComment and rootView
      // reference one view, and a root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout rvComment = (LinearLayout) rootView;

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      return new CommentLabelLayoutBinding((LinearLayout) rootView, ivComment, rvComment,
          tvCommentNum);
    }
    // When only the count text is absent, id still holds R.id.tv_comment_num, so the message names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
