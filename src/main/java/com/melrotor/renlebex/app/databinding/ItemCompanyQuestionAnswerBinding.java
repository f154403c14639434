/*
 * Binds the item_company_question_answer layout, a ShadowLayout card holding one
 * QuestionAnswerView. inflate builds the tree and bind checks that the single child exists before
 * exposing it through a public field, throwing with the resource name when it does not.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.QuestionAnswerView;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;

public final class ItemCompanyQuestionAnswerBinding implements ViewBinding {
  private final ShadowLayout rootView;

  public final QuestionAnswerView homeQuestionAnswerView;

  private ItemCompanyQuestionAnswerBinding(ShadowLayout rootView,
      QuestionAnswerView homeQuestionAnswerView) {
    this.rootView = rootView;
    this.homeQuestionAnswerView = homeQuestionAnswerView;
  }

  @Override
  public ShadowLayout getRoot() {
    return rootView;
  }

  public static ItemCompanyQuestionAnswerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCompanyQuestionAnswerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params on the item
    // while returning the item root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_company_question_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCompanyQuestionAnswerBinding bind(View rootView) {
    int id;
    missingId: {
      // The only required view; its id is stored first so the error path can name it.
      id = R.id.home_question_answer_view;
      QuestionAnswerView homeQuestionAnswerView = ViewBindings.findChildViewById(rootView, R.id.home_question_answer_view);
      if (homeQuestionAnswerView == null) {
        break missingId;
      }

      // The root is cast to ShadowLayout, so bind fails with ClassCastException on a view of
      // another type.
      return new ItemCompanyQuestionAnswerBinding((ShadowLayout) rootView, homeQuestionAnswerView);
    }
    // Converts the missing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
