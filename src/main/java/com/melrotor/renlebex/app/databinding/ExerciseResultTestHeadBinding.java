/*
 * Binds the exercise_result_test_head layout and exposes a LinearLayout root, six TextViews and a
 * divider View. bind takes llTestHead straight from the root. It then resolves the other seven
 * fields by id in a fixed order before the constructor runs. Both inflate overloads route through
 * bind, so inflating and binding an existing view share the same checks: the first absent id ends
 * binding with an exception that names it.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExerciseResultTestHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTestHead;

  @NonNull
  public final TextView tvTestAnswer;

  @NonNull
  public final TextView tvTestAnswerCount;

  @NonNull
  public final TextView tvTestCorrentRate;

  @NonNull
  public final TextView tvTestCorrentRateStr;

  @NonNull
  public final TextView tvTestHint;

  @NonNull
  public final TextView tvTestResult;

  @NonNull
  public final View vDivider;

  private ExerciseResultTestHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTestHead, @NonNull TextView tvTestAnswer,
      @NonNull TextView tvTestAnswerCount, @NonNull TextView tvTestCorrentRate,
      @NonNull TextView tvTestCorrentRateStr, @NonNull TextView tvTestHint,
      @NonNull TextView tvTestResult, @NonNull View vDivider) {
    this.rootView = rootView;
    this.llTestHead = llTestHead;
    this.tvTestAnswer = tvTestAnswer;
    this.tvTestAnswerCount = tvTestAnswerCount;
    this.tvTestCorrentRate = tvTestCorrentRate;
    this.tvTestCorrentRateStr = tvTestCorrentRateStr;
    this.tvTestHint = tvTestHint;
    this.tvTestResult = tvTestResult;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseResultTestHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseResultTestHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root. Attaching, when asked for, happens
    // separately below.
    View root = inflater.inflate(R.layout.exercise_result_test_head, parent, false);
    // This throws if attachToParent is true while parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseResultTestHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // Every break follows an assignment to id, which is what lets id be read after the block.
    missingId: {
      // llTestHead is the root cast to LinearLayout, taken before any id is recorded. A root of
      // another type throws ClassCastException here before any lookup runs, rather than the
      // missing-view exception.
      LinearLayout llTestHead = (LinearLayout) rootView;

      // From here on each child is searched under the root, in field order.
      id = R.id.tv_test_answer;
      TextView tvTestAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvTestAnswer == null) {
        break missingId;
      }

      id = R.id.tv_test_answer_count;
      TextView tvTestAnswerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTestAnswerCount == null) {
        break missingId;
      }

      id = R.id.tv_test_corrent_rate;
      TextView tvTestCorrentRate = ViewBindings.findChildViewById(rootView, id);
      if (tvTestCorrentRate == null) {
        break missingId;
      }

      id = R.id.tv_test_corrent_rate_str;
      TextView tvTestCorrentRateStr = ViewBindings.findChildViewById(rootView, id);
      if (tvTestCorrentRateStr == null) {
        break missingId;
      }

      id = R.id.tv_test_hint;
      TextView tvTestHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTestHint == null) {
        break missingId;
      }

      id = R.id.tv_test_result;
      TextView tvTestResult = ViewBindings.findChildViewById(rootView, id);
      if (tvTestResult == null) {
        break missingId;
      }

      // v_divider is checked last. A layout missing only the divider passes all six text lookups
      // and then fails here.
      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // llTestHead and getRoot return the same LinearLayout.
      return new ExerciseResultTestHeadBinding((LinearLayout) rootView, llTestHead, tvTestAnswer,
          tvTestAnswerCount, tvTestCorrentRate, tvTestCorrentRateStr, tvTestHint, tvTestResult,
          vDivider);
    }
    // The exception names the resource, for example a name ending in id/tv_test_hint when that
    // view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
