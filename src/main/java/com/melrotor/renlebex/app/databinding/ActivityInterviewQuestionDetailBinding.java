/*
 * Binds R.layout.activity_interview_question_detail, a LinearLayout root with a
 * KZRecyclerViewWrapper and a ShadowLayout. inflate creates the tree and passes it to bind. bind
 * checks the two ids in order and constructs the binding only when both are found. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper;

public final class ActivityInterviewQuestionDetailBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final KZRecyclerViewWrapper answerList;

  public final ShadowLayout bottomInput;

  private ActivityInterviewQuestionDetailBinding(LinearLayout rootView,
      KZRecyclerViewWrapper answerList, ShadowLayout bottomInput) {
    this.rootView = rootView;
    this.answerList = answerList;
    this.bottomInput = bottomInput;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityInterviewQuestionDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityInterviewQuestionDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only gives layout params; addView below runs only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_interview_question_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityInterviewQuestionDetailBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId:
    {
      id = R.id.answer_list;
      KZRecyclerViewWrapper answerList = ViewBindings.findChildViewById(rootView, id);
      if (answerList == null) {
        break missingId;
      }

      id = R.id.bottom_input;
      ShadowLayout bottomInput = ViewBindings.findChildViewById(rootView, id);
      if (bottomInput == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other class throws ClassCastException here after both
      // lookups succeed.
      return new ActivityInterviewQuestionDetailBinding((LinearLayout) rootView, answerList,
          bottomInput);
    }
    // Resolves the failed id to its resource name, e.g.
    // "com.melrotor.renlebex.app:id/bottom_input" when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
