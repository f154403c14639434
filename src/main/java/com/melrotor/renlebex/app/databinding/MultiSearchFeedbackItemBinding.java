/*
 * Binds multi_search_feedback_item, a ShadowLayout root holding a SuperTextView and a TextView
 * found by id. inflate builds the tree and passes it to bind, which checks tv_feedback and then
 * tv_feedback_name. If either is absent, bind throws with that id's resource name instead of
 * returning a binding.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MultiSearchFeedbackItemBinding implements ViewBinding {
  /**
   * Exposed by getRoot; bind requires the passed view to be a ShadowLayout, or the cast throws
   * ClassCastException.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final SuperTextView tvFeedback;

  @NonNull
  public final TextView tvFeedbackName;

  private MultiSearchFeedbackItemBinding(@NonNull ShadowLayout rootView,
      @NonNull SuperTextView tvFeedback, @NonNull TextView tvFeedbackName) {
    this.rootView = rootView;
    this.tvFeedback = tvFeedback;
    this.tvFeedbackName = tvFeedbackName;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiSearchFeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiSearchFeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at inflation; if attachToParent is true it must be
    // non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.multi_search_feedback_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiSearchFeedbackItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup under way: if tv_feedback is found but tv_feedback_name is not, id ends
    // as R.id.tv_feedback_name and that name goes into the message.
    missingId: {
      id = R.id.tv_feedback;
      SuperTextView tvFeedback = ViewBindings.findChildViewById(rootView, R.id.tv_feedback);
      if (tvFeedback != null) {
        id = R.id.tv_feedback_name;
        TextView tvFeedbackName = ViewBindings.findChildViewById(rootView, R.id.tv_feedback_name);
        if (tvFeedbackName != null) {
          return new MultiSearchFeedbackItemBinding((ShadowLayout) rootView, tvFeedback,
              tvFeedbackName);
        }
      }
      break missingId;
    }
    // Reached only through the break, that is, when one of the two views was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
