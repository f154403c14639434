/*
 * Binds the exercise_result_lesson_head layout, whose LinearLayout root holds a
 * LottieAnimationView and two TextViews. One exposed field, llLessonHead, is not looked up: bind
 * reuses the root view for it, so only three ids are searched. Both inflate overloads end in bind,
 * and the first missing child aborts binding with an exception naming its id.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExerciseResultLessonHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView ivHeadAnimation;

  @NonNull
  public final LinearLayout llLessonHead;

  @NonNull
  public final TextView tvLessonHint;

  @NonNull
  public final TextView tvLessonTitle;

  private ExerciseResultLessonHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView ivHeadAnimation, @NonNull LinearLayout llLessonHead,
      @NonNull TextView tvLessonHint, @NonNull TextView tvLessonTitle) {
    this.rootView = rootView;
    this.ivHeadAnimation = ivHeadAnimation;
    this.llLessonHead = llLessonHead;
    this.tvLessonHint = tvLessonHint;
    this.tvLessonTitle = tvLessonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseResultLessonHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseResultLessonHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so that the returned view is the LinearLayout root and
    // not the parent.
    View root = inflater.inflate(R.layout.exercise_result_lesson_head, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseResultLessonHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // If iv_head_animation is missing, id already holds R.id.iv_head_animation when the block is
    // left, so even the first lookup is named in the error.
    missingId: {
      id = R.id.iv_head_animation;
      LottieAnimationView ivHeadAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadAnimation == null) {
        break missingId;
      }

      // llLessonHead is the root itself, cast to LinearLayout. It needs no lookup, can never reach
      // the missing-id path, and refers to the same view that getRoot returns.
      LinearLayout llLessonHead = (LinearLayout) rootView;

      id = R.id.tv_lesson_hint;
      TextView tvLessonHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonHint == null) {
        break missingId;
      }

      id = R.id.tv_lesson_title;
      TextView tvLessonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llLessonHead.
      return new ExerciseResultLessonHeadBinding((LinearLayout) rootView, ivHeadAnimation,
          llLessonHead, tvLessonHint, tvLessonTitle);
    }
    // Reached only by a break, with id naming the first of iv_head_animation, tv_lesson_hint or
    // tv_lesson_title that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
