/*
 * Gives typed access to the views of layout_home_rcmd_question: a circular avatar and three text
 * views under a ConstraintLayout root. Inflation always goes through bind, which resolves the four
 * children in order, stops at the first absent one, and reports its resource name in a
 * NullPointerException. clQuestion is not a separate child; it is the root cast once and kept
 * alongside rootView.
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

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView;

public final class LayoutHomeRcmdQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clQuestion;

  @NonNull
  public final CircleAvatarView fivHead;

  @NonNull
  public final TextView tvAnswerCount;

  @NonNull
  public final TextView tvQuestionName;

  @NonNull
  public final TextView tvSource;

  private LayoutHomeRcmdQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clQuestion, @NonNull CircleAvatarView fivHead,
      @NonNull TextView tvAnswerCount, @NonNull TextView tvQuestionName,
      @NonNull TextView tvSource) {
    this.rootView = rootView;
    this.clQuestion = clQuestion;
    this.fivHead = fivHead;
    this.tvAnswerCount = tvAnswerCount;
    this.tvQuestionName = tvQuestionName;
    this.tvSource = tvSource;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeRcmdQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeRcmdQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root, which bind
    // requires.
    View root = inflater.inflate(R.layout.layout_home_rcmd_question, parent, false);
    // Attaching manually after inflation means parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeRcmdQuestionBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns every missing-view check into a jump to the single error path after
    // it.
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // before any missing-child check.
      ConstraintLayout clQuestion = (ConstraintLayout) rootView;

      id = R.id.fiv_head;
      // The result is inferred as CircleAvatarView; a view with this ID but a different class
      // would throw ClassCastException at the assignment.
      CircleAvatarView fivHead = ViewBindings.findChildViewById(rootView, id);
      if (fivHead == null) {
        break missingId;
      }

      id = R.id.tv_answer_count;
      TextView tvAnswerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerCount == null) {
        break missingId;
      }

      id = R.id.tv_question_name;
      TextView tvQuestionName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionName == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null, which is what the @NonNull fields
      // promise.
      return new LayoutHomeRcmdQuestionBinding((ConstraintLayout) rootView, clQuestion, fivHead,
          tvAnswerCount, tvQuestionName, tvSource);
    }
    // id holds the ID of the lookup that failed, so the message names that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
