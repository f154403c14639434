/*
 * Binds the answer_publish_success_invite_reply_item layout under a KZConstraintLayout root. bind
 * casts the root, then looks up a RecyclerView, three TextViews and a divider View in order,
 * throwing with the resource name of the first missing one. The inflate overloads create the
 * layout and delegate to bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout;

public final class AnswerPublishSuccessInviteReplyItemBinding implements ViewBinding {
  private final KZConstraintLayout rootView;

  /**
   * Holds the root itself, so clContainer and getRoot() return the same object.
   */
  public final KZConstraintLayout clContainer;

  public final RecyclerView rlvTags;

  public final TextView tvAddAnswer;

  public final TextView tvInterestNum;

  public final TextView tvTitle;

  public final View vDivider;

  private AnswerPublishSuccessInviteReplyItemBinding(KZConstraintLayout rootView,
      KZConstraintLayout clContainer, RecyclerView rlvTags, TextView tvAddAnswer,
      TextView tvInterestNum, TextView tvTitle, View vDivider) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.rlvTags = rlvTags;
    this.tvAddAnswer = tvAddAnswer;
    this.tvInterestNum = tvInterestNum;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  public static AnswerPublishSuccessInviteReplyItemBinding bind(View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of the wrong type fails at once with a
      // ClassCastException, ahead of any missing-id check.
      KZConstraintLayout cl_container = (KZConstraintLayout) rootView;
      // id tracks the view being searched; if tv_interest_num is absent, for example, the throw
      // reports tv_interest_num, and tv_title and v_divider are never looked up.
      id = R.id.rlv_tags;
      RecyclerView rlvTags = ViewBindings.findChildViewById(rootView, R.id.rlv_tags);
      if (rlvTags != null) {
        id = R.id.tv_add_answer;
        TextView tvAddAnswer = ViewBindings.findChildViewById(rootView, R.id.tv_add_answer);
        if (tvAddAnswer != null) {
          id = R.id.tv_interest_num;
          TextView tvInterestNum = ViewBindings.findChildViewById(rootView, R.id.tv_interest_num);
          if (tvInterestNum != null) {
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (tvTitle != null) {
              id = R.id.v_divider;
              View vDivider = ViewBindings.findChildViewById(rootView, R.id.v_divider);
              if (vDivider != null) {
                return new AnswerPublishSuccessInviteReplyItemBinding((KZConstraintLayout) rootView, cl_container, rlvTags, tvAddAnswer, tvInterestNum, tvTitle, vDivider);
              }
            }
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static AnswerPublishSuccessInviteReplyItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AnswerPublishSuccessInviteReplyItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while a non-null parent still
    // provides layout params; addView attaches only when requested and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.answer_publish_success_invite_reply_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public KZConstraintLayout getRoot() {
    return rootView;
  }
}
