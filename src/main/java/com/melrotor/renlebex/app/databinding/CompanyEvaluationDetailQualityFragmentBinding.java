/*
 * Binds the company_evaluation_detail_quality_fragment layout, whose FrameLayout root holds an
 * empty-state LinearLayout, a KZRecyclerViewWrapperV2 list and two TextViews. Both inflate
 * overloads end in bind, which resolves the four required IDs in order and throws on the first
 * missing one. The private constructor is reached only after all four are found, so no field of a
 * returned binding is null.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.refresh.v2.KZRecyclerViewWrapperV2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanyEvaluationDetailQualityFragmentBinding implements ViewBinding {
  /**
   * Typed FrameLayout because bind casts the passed root to that class; getRoot returns it with
   * that type.
   */
  private final FrameLayout rootView;

  public final LinearLayout llEmptyLayout;

  public final KZRecyclerViewWrapperV2 recyclerViewEvaluation;

  public final TextView tvLoadMore;

  public final TextView tvWhyHint;

  private CompanyEvaluationDetailQualityFragmentBinding(FrameLayout rootView,
      LinearLayout llEmptyLayout, KZRecyclerViewWrapperV2 recyclerViewEvaluation,
      TextView tvLoadMore, TextView tvWhyHint) {
    this.rootView = rootView;
    this.llEmptyLayout = llEmptyLayout;
    this.recyclerViewEvaluation = recyclerViewEvaluation;
    this.tvLoadMore = tvLoadMore;
    this.tvWhyHint = tvWhyHint;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static CompanyEvaluationDetailQualityFragmentBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CompanyEvaluationDetailQualityFragmentBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the fragment layout itself rather than parent, and
    // bind searches it. The one-argument overload passes null and false, so nothing is attached;
    // with attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.company_evaluation_detail_quality_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CompanyEvaluationDetailQualityFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ll_empty_layout;
      LinearLayout llEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewEvaluation;
      // A view with this ID that is not a KZRecyclerViewWrapperV2 fails the assignment with a
      // ClassCastException, not the missing-view exception below.
      KZRecyclerViewWrapperV2 recyclerViewEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEvaluation == null) {
        break missingId;
      }

      id = R.id.tv_load_more;
      TextView tvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      id = R.id.tv_why_hint;
      TextView tvWhyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWhyHint == null) {
        break missingId;
      }

      return new CompanyEvaluationDetailQualityFragmentBinding((FrameLayout) rootView,
          llEmptyLayout, recyclerViewEvaluation, tvLoadMore, tvWhyHint);
    }
    // For example, if both ll_empty_layout and tv_why_hint are absent, the first check breaks out,
    // so the message names only ll_empty_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
