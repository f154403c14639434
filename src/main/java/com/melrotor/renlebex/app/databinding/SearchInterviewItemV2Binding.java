/*
 * Gives typed access to a search interview item: a ConstraintLayout root plus a divider and three
 * text views for content, position and title. bind resolves the four children in a fixed order and
 * constructs the binding only if all of them exist. Both inflate overloads end in bind, so every
 * instance they return is fully populated.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class SearchInterviewItemV2Binding implements ViewBinding {
  public final View interviewDivider;

  public final TextView tvInterviewContent;

  public final TextView tvInterviewPosition;

  public final TextView tvInterviewTitle;

  private SearchInterviewItemV2Binding(ConstraintLayout rootView, View interviewDivider,
      TextView tvInterviewContent, TextView tvInterviewPosition, TextView tvInterviewTitle) {
    this.rootView = rootView;
    this.interviewDivider = interviewDivider;
    this.tvInterviewContent = tvInterviewContent;
    this.tvInterviewPosition = tvInterviewPosition;
    this.tvInterviewTitle = tvInterviewTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private final ConstraintLayout rootView;

  public static SearchInterviewItemV2Binding bind(View view) {
    int id;
    // Lookups run divider, content, position, title. If two are missing, the exception reports the
    // earlier one, e.g. the divider rather than the title.
    missingId: {
      id = R.id.interview_divider;
      View interviewDivider = ViewBindings.findChildViewById(view, id);
      if (interviewDivider == null) {
        break missingId;
      }
      id = R.id.tv_interview_content;
      TextView tvInterviewContent = ViewBindings.findChildViewById(view, id);
      if (tvInterviewContent == null) {
        break missingId;
      }
      id = R.id.tv_interview_position;
      TextView tvInterviewPosition = ViewBindings.findChildViewById(view, id);
      if (tvInterviewPosition == null) {
        break missingId;
      }
      id = R.id.tv_interview_title;
      TextView tvInterviewTitle = ViewBindings.findChildViewById(view, id);
      if (tvInterviewTitle == null) {
        break missingId;
      }
      return new SearchInterviewItemV2Binding((ConstraintLayout) view, interviewDivider,
          tvInterviewContent, tvInterviewPosition, tvInterviewTitle);
    }
    // Reached only through break, with id naming the view that was not found; its full resource
    // name goes into the NullPointerException message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static SearchInterviewItemV2Binding inflate(LayoutInflater inflater) {
    // With a null parent the inflater builds no parent-derived layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  public static SearchInterviewItemV2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.search_interview_item_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
