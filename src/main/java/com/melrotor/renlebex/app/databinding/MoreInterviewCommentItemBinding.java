/*
 * Binds more_interview_comment_item, a ConstraintLayout row showing a divider, four text views and
 * a SuperTextView score. inflate creates the row and bind resolves the five children under its
 * root in declaration order, so a returned binding has all six references non-null. Apart from the
 * layout it inflates, it mirrors MoreCommentItemBinding field for field, so an id change in this
 * layout needs a matching change here only.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

public final class MoreInterviewCommentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvPraiseAndCommentNum;

  @NonNull
  public final TextView tvRemarkContent;

  @NonNull
  public final SuperTextView tvScore;

  private MoreInterviewCommentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull TextView tvFrom, @NonNull TextView tvPraiseAndCommentNum,
      @NonNull TextView tvRemarkContent, @NonNull SuperTextView tvScore) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvFrom = tvFrom;
    this.tvPraiseAndCommentNum = tvPraiseAndCommentNum;
    this.tvRemarkContent = tvRemarkContent;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreInterviewCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the row comes back detached and its root layout attributes go unused until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreInterviewCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the row itself; with true it would return
    // parent and bind would look for the ids in the wrong tree. The manual addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.more_interview_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreInterviewCommentItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      // divider is typed as a plain View, so any view type carrying this id satisfies the lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_praise_and_comment_num;
      TextView tvPraiseAndCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseAndCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_remark_content;
      TextView tvRemarkContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkContent == null) {
        break missingId;
      }

      id = R.id.tv_score;
      // A score view of any type other than SuperTextView throws ClassCastException at this
      // assignment.
      SuperTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; anything else throws ClassCastException even though all
      // five lookups succeeded.
      return new MoreInterviewCommentItemBinding((ConstraintLayout) rootView, divider, tvFrom,
          tvPraiseAndCommentNum, tvRemarkContent, tvScore);
    }
    // Example: a row missing tv_remark_content passes three lookups, leaves id at
    // R.id.tv_remark_content, and tv_score is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
