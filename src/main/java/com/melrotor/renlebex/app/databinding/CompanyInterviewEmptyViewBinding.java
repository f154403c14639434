/*
 * Binds the interview empty-state layout, whose LinearLayout root holds a load-more label and a
 * hint label. inflate turns the layout into views and calls bind. bind casts the root, finds the
 * two text views in order, and returns a binding or throws naming the first missing id.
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

public final class CompanyInterviewEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout llEmptyLayout;

  @NonNull
  public final TextView tvLoadMoreEmpty;

  @NonNull
  public final TextView tvWhyHintEmpty;

  private CompanyInterviewEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmptyLayout, @NonNull TextView tvLoadMoreEmpty,
      @NonNull TextView tvWhyHintEmpty) {
    this.rootView = rootView;
    this.llEmptyLayout = llEmptyLayout;
    this.tvLoadMoreEmpty = tvLoadMoreEmpty;
    this.tvWhyHintEmpty = tvWhyHintEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyInterviewEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyInterviewEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. A true flag triggers addView below, which dereferences
    // parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.company_interview_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyInterviewEmptyViewBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a non-LinearLayout root throws ClassCastException even
    // if both text views exist.
    LinearLayout llEmptyLayout = (LinearLayout) rootView;

    int id;
    // id records the current lookup, so a missing tv_load_more_empty is reported ahead of a
    // missing tv_why_hint_empty.
    missingId: {
      id = R.id.tv_load_more_empty;
      TextView tvLoadMoreEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMoreEmpty == null) {
        break missingId;
      }

      id = R.id.tv_why_hint_empty;
      TextView tvWhyHintEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvWhyHintEmpty == null) {
        break missingId;
      }

      // The one cast root fills both the root slot and llEmptyLayout, so getRoot() and
      // llEmptyLayout return the same view.
      return new CompanyInterviewEmptyViewBinding(llEmptyLayout, llEmptyLayout, tvLoadMoreEmpty,
          tvWhyHintEmpty);
    }
    // getResourceName gives the "package:id/entry" form. If only the hint label is missing, the
    // message ends in "id/tv_why_hint_empty".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
