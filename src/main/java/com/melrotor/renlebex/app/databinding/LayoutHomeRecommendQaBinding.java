/*
 * Binds layout_home_recommend_qa, whose root is a KZConstraintLayout holding two required text
 * views. inflate creates the tree and hands the root to bind. bind checks tv_focusAndAnswer_count
 * and then tv_qa_title, and stops at the first one missing. The root is exposed both through
 * getRoot and as clRecommendQa.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout;

public final class LayoutHomeRecommendQaBinding implements ViewBinding {
  /**
   * Declared as KZConstraintLayout so getRoot returns the concrete type without a cast at the call
   * site.
   */
  @NonNull
  private final KZConstraintLayout rootView;

  @NonNull
  public final KZConstraintLayout clRecommendQa;

  @NonNull
  public final TextView tvFocusAndAnswerCount;

  @NonNull
  public final TextView tvQaTitle;

  private LayoutHomeRecommendQaBinding(@NonNull KZConstraintLayout rootView,
      @NonNull KZConstraintLayout clRecommendQa, @NonNull TextView tvFocusAndAnswerCount,
      @NonNull TextView tvQaTitle) {
    this.rootView = rootView;
    this.clRecommendQa = clRecommendQa;
    this.tvFocusAndAnswerCount = tvFocusAndAnswerCount;
    this.tvQaTitle = tvQaTitle;
  }

  @Override
  @NonNull
  public KZConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeRecommendQaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeRecommendQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.layout_home_recommend_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeRecommendQaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root here means a root of any other type fails before either text view is
      // looked up.
      KZConstraintLayout clRecommendQa = (KZConstraintLayout) rootView;

      // The ID keeps its mixed-case resource name, so it must match that spelling exactly in the
      // layout.
      id = R.id.tv_focusAndAnswer_count;
      TextView tvFocusAndAnswerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusAndAnswerCount == null) {
        break missingId;
      }

      id = R.id.tv_qa_title;
      TextView tvQaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQaTitle == null) {
        break missingId;
      }

      // rootView and clRecommendQa receive the same object.
      return new LayoutHomeRecommendQaBinding((KZConstraintLayout) rootView, clRecommendQa,
          tvFocusAndAnswerCount, tvQaTitle);
    }
    // For example, if only tv_qa_title is absent, id equals R.id.tv_qa_title and that name appears
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
