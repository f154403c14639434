/*
 * Binds the no_more_load_more_view layout, a FrameLayout root with seven required children, into
 * typed public fields. The children include the three containers noMoreLoadingView,
 * noMoreLoadFailView and noMoreLoadEndView, plus the progress and text views. inflate builds the
 * tree without attaching it, adds it to the parent on request, and then calls bind. bind checks
 * each id in turn and throws a NullPointerException naming the first missing one.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class NoMoreLoadMoreViewBinding implements ViewBinding {
  /**
   * The root FrameLayout that holds all the views below; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView loadingEndText;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView loadingText;

  /**
   * A FrameLayout found by id inside the root, distinct from rootView even though both are
   * FrameLayouts.
   */
  @NonNull
  public final FrameLayout noMoreLoadEndView;

  @NonNull
  public final FrameLayout noMoreLoadFailView;

  /**
   * Declared as LinearLayout, so the view with id no_more_loading_view must be a LinearLayout, or
   * bind throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout noMoreLoadingView;

  /**
   * Its id is the camel-case tvPrompt, not snake case like the other ids here, and bind looks it
   * up under that exact name.
   */
  @NonNull
  public final TextView tvPrompt;

  /**
   * Private, so only bind creates instances, and only once all seven views are present.
   */
  private NoMoreLoadMoreViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView loadingEndText, @NonNull ProgressBar loadingProgress,
      @NonNull TextView loadingText, @NonNull FrameLayout noMoreLoadEndView,
      @NonNull FrameLayout noMoreLoadFailView, @NonNull LinearLayout noMoreLoadingView,
      @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.loadingEndText = loadingEndText;
    this.loadingProgress = loadingProgress;
    this.loadingText = loadingText;
    this.noMoreLoadEndView = noMoreLoadEndView;
    this.noMoreLoadFailView = noMoreLoadFailView;
    this.noMoreLoadingView = noMoreLoadingView;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoMoreLoadMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoMoreLoadMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, which always gets false, so root is the
    // FrameLayout itself and bind sees the expected tree.
    View root = inflater.inflate(R.layout.no_more_load_more_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the first missing id in the order below is reported; fixing it may reveal another on the
   * next call.
   */
  @NonNull
  public static NoMoreLoadMoreViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break jumps past the return to the throw, with id holding the lookup that failed.
    missingId: {
      id = R.id.loading_end_text;
      TextView loadingEndText = ViewBindings.findChildViewById(rootView, id);
      if (loadingEndText == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.no_more_load_end_view;
      FrameLayout noMoreLoadEndView = ViewBindings.findChildViewById(rootView, id);
      if (noMoreLoadEndView == null) {
        break missingId;
      }

      id = R.id.no_more_load_fail_view;
      FrameLayout noMoreLoadFailView = ViewBindings.findChildViewById(rootView, id);
      if (noMoreLoadFailView == null) {
        break missingId;
      }

      id = R.id.no_more_loading_view;
      LinearLayout noMoreLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (noMoreLoadingView == null) {
        break missingId;
      }

      id = R.id.tvPrompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a FrameLayout.
      return new NoMoreLoadMoreViewBinding((FrameLayout) rootView, loadingEndText, loadingProgress,
          loadingText, noMoreLoadEndView, noMoreLoadFailView, noMoreLoadingView, tvPrompt);
    }
    // Resolves the int id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
