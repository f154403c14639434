/*
 * Holds typed references into the black popup layout: four TextViews and the ConstraintLayout
 * root. The root is exposed both through getRoot and as clMemberTranslateSource. inflate builds
 * the tree from R.layout.layout_black_popup and passes it to bind. bind resolves the TextViews in
 * a fixed order and constructs the binding only when all four exist; otherwise it throws
 * NullPointerException. No field changes after construction.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutBlackPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same view as rootView; bind takes it straight from the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout clMemberTranslateSource;

  @NonNull
  public final TextView tvLineSource;

  @NonNull
  public final TextView tvMemberTranslateBottom;

  @NonNull
  public final TextView tvMemberTranslateContentSource;

  @NonNull
  public final TextView tvMemberTranslateSourceTitle;

  private LayoutBlackPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMemberTranslateSource, @NonNull TextView tvLineSource,
      @NonNull TextView tvMemberTranslateBottom, @NonNull TextView tvMemberTranslateContentSource,
      @NonNull TextView tvMemberTranslateSourceTitle) {
    this.rootView = rootView;
    this.clMemberTranslateSource = clMemberTranslateSource;
    this.tvLineSource = tvLineSource;
    this.tvMemberTranslateBottom = tvMemberTranslateBottom;
    this.tvMemberTranslateContentSource = tvMemberTranslateContentSource;
    this.tvMemberTranslateSourceTitle = tvMemberTranslateSourceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlackPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlackPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only shapes the layout params; the
    // explicit addView below attaches only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_black_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlackPopupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup, so a break leaves it naming exactly the child that was not
    // found.
    missingId: {
      // A root of any type other than ConstraintLayout makes this cast throw ClassCastException
      // before any child is checked.
      ConstraintLayout clMemberTranslateSource = (ConstraintLayout) rootView;

      id = R.id.tvLineSource;
      TextView tvLineSource = ViewBindings.findChildViewById(rootView, R.id.tvLineSource);
      if (tvLineSource == null) {
        break missingId;
      }

      id = R.id.tvMemberTranslateBottom;
      TextView tvMemberTranslateBottom = ViewBindings.findChildViewById(rootView, R.id.tvMemberTranslateBottom);
      if (tvMemberTranslateBottom == null) {
        break missingId;
      }

      id = R.id.tvMemberTranslateContentSource;
      TextView tvMemberTranslateContentSource = ViewBindings.findChildViewById(rootView, R.id.tvMemberTranslateContentSource);
      if (tvMemberTranslateContentSource == null) {
        break missingId;
      }

      id = R.id.tvMemberTranslateSourceTitle;
      // findChildViewById is generic, so a view with this ID that is not a TextView fails at this
      // assignment with ClassCastException rather than returning null.
      TextView tvMemberTranslateSourceTitle = ViewBindings.findChildViewById(rootView, R.id.tvMemberTranslateSourceTitle);
      if (tvMemberTranslateSourceTitle == null) {
        break missingId;
      }

      return new LayoutBlackPopupBinding((ConstraintLayout) rootView, clMemberTranslateSource,
          tvLineSource, tvMemberTranslateBottom, tvMemberTranslateContentSource,
          tvMemberTranslateSourceTitle);
    }
    // Example: if the first three TextViews resolve but tvMemberTranslateSourceTitle does not, the
    // exception names tvMemberTranslateSourceTitle; checks stop at the first miss, so later IDs
    // are never reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
