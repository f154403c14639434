/*
 * Holds the views of one exercise_question_card layout as final fields: a FrameLayout root, layer
 * views around a content frame, a question LinearLayout, a RadioGroup and five RadioButtons. Both
 * inflate overloads funnel into bind. bind resolves the eleven child ids in a fixed order and
 * constructs the holder only when every one is present. The first id that cannot be found aborts
 * binding with an exception naming it, so callers can rely on every public field being non-null.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExerciseQuestionCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottomLayer;

  @NonNull
  public final FrameLayout flCardContent;

  @NonNull
  public final View layer;

  @NonNull
  public final LinearLayout lvQuestionView;

  /**
   * The five buttons are each resolved by their own id rather than read from rgAnswerList's
   * children, so each must carry its own id in the layout.
   */
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final RadioGroup rgAnswerList;

  @NonNull
  public final View topLayer;

  private ExerciseQuestionCardBinding(@NonNull FrameLayout rootView, @NonNull View bottomLayer,
      @NonNull FrameLayout flCardContent, @NonNull View layer,
      @NonNull LinearLayout lvQuestionView, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RadioButton rb3, @NonNull RadioButton rb4, @NonNull RadioButton rb5,
      @NonNull RadioGroup rgAnswerList, @NonNull View topLayer) {
    this.rootView = rootView;
    this.bottomLayer = bottomLayer;
    this.flCardContent = flCardContent;
    this.layer = layer;
    this.lvQuestionView = lvQuestionView;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.rgAnswerList = rgAnswerList;
    this.topLayer = topLayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseQuestionCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseQuestionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the inflater returns the card root itself; with true it would return
    // the parent, and bind would look for children in the wrong view.
    View root = inflater.inflate(R.layout.exercise_question_card, parent, false);
    // Calling with attachToParent true and a null parent fails at this addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseQuestionCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // Lookups run in field order, so when several views are absent only the first of them is
    // reported.
    missingId: {
      id = R.id.bottom_layer;
      View bottomLayer = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayer == null) {
        break missingId;
      }

      id = R.id.fl_card_content;
      FrameLayout flCardContent = ViewBindings.findChildViewById(rootView, id);
      if (flCardContent == null) {
        break missingId;
      }

      id = R.id.layer;
      View layer = ViewBindings.findChildViewById(rootView, id);
      if (layer == null) {
        break missingId;
      }

      id = R.id.lv_question_view;
      LinearLayout lvQuestionView = ViewBindings.findChildViewById(rootView, id);
      if (lvQuestionView == null) {
        break missingId;
      }

      // All five answer buttons are required. A layout with fewer than five fails at this or a
      // later rb_ lookup.
      id = R.id.rb_1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb_3;
      RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb_4;
      RadioButton rb4 = ViewBindings.findChildViewById(rootView, id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.rb_5;
      RadioButton rb5 = ViewBindings.findChildViewById(rootView, id);
      if (rb5 == null) {
        break missingId;
      }

      id = R.id.rg_answer_list;
      RadioGroup rgAnswerList = ViewBindings.findChildViewById(rootView, id);
      if (rgAnswerList == null) {
        break missingId;
      }

      id = R.id.top_layer;
      View topLayer = ViewBindings.findChildViewById(rootView, id);
      if (topLayer == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after all lookups
      // have already passed.
      return new ExerciseQuestionCardBinding((FrameLayout) rootView, bottomLayer, flCardContent,
          layer, lvQuestionView, rb1, rb2, rb3, rb4, rb5, rgAnswerList, topLayer);
    }
    // id is the last value assigned before the break. If only rb_3 is absent, the message ends in
    // id/rb_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
