/*
 * Binds a header layout whose LinearLayout root also fills the llCompanyFilter field, with two
 * TextViews as required children. Inflation delegates to bind, which checks the two children in
 * order and throws naming the first one missing.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class HeaderInterviewQuestionListBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Same object as rootView, not a separate child.
   */
  public final LinearLayout llCompanyFilter;

  public final TextView tvCount;

  public final TextView tvPositionName;

  private HeaderInterviewQuestionListBinding(LinearLayout rootView, LinearLayout llCompanyFilter,
      TextView tvCount, TextView tvPositionName) {
    this.rootView = rootView;
    this.llCompanyFilter = llCompanyFilter;
    this.tvCount = tvCount;
    this.tvPositionName = tvPositionName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HeaderInterviewQuestionListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HeaderInterviewQuestionListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false here. If attaching is requested it is done with addView, so bind gets the
    // layout root.
    View root = inflater.inflate(R.layout.header_interview_question_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HeaderInterviewQuestionListBinding bind(View rootView) {
    int id;
    missingId: {
      // Taken by cast before any lookup because the root itself fills this field. id is still
      // unassigned here, which compiles because no break can happen before the first lookup sets
      // it.
      LinearLayout llCompanyFilter = (LinearLayout) rootView;

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_position_name;
      TextView tvPositionName = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionName == null) {
        break missingId;
      }

      return new HeaderInterviewQuestionListBinding((LinearLayout) rootView, llCompanyFilter,
          tvCount, tvPositionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
