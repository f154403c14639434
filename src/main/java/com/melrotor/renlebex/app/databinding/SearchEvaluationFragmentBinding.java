/*
 * Binds the search_evaluation_fragment layout: a FrameLayout root with a SearchUgcDefaultView and
 * a KZRecyclerViewWrapperV2 beneath it. inflate creates the tree, attaches it to parent only when
 * asked, and passes it to bind. bind requires both children by id and throws, naming the first one
 * it cannot find.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.widget.SearchUgcDefaultView;
import com.melrotor.renlebex.view.refresh.v2.KZRecyclerViewWrapperV2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchEvaluationFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SearchUgcDefaultView searchUgcDefaultView;

  @NonNull
  public final KZRecyclerViewWrapperV2 wrapperSearchEvaluation;

  private SearchEvaluationFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull SearchUgcDefaultView searchUgcDefaultView,
      @NonNull KZRecyclerViewWrapperV2 wrapperSearchEvaluation) {
    this.rootView = rootView;
    this.searchUgcDefaultView = searchUgcDefaultView;
    this.wrapperSearchEvaluation = wrapperSearchEvaluation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchEvaluationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchEvaluationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps attaching under the caller's control.
    // attachToParent set to true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.search_evaluation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchEvaluationFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The search view is looked up before the recycler wrapper. If both are missing, only
    // searchUgcDefaultView is reported, because the break skips the second lookup.
    missingId: {
      id = R.id.searchUgcDefaultView;
      SearchUgcDefaultView searchUgcDefaultView = ViewBindings.findChildViewById(rootView, id);
      if (searchUgcDefaultView == null) {
        break missingId;
      }

      id = R.id.wrapperSearchEvaluation;
      KZRecyclerViewWrapperV2 wrapperSearchEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (wrapperSearchEvaluation == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a FrameLayout.
      return new SearchEvaluationFragmentBinding((FrameLayout) rootView, searchUgcDefaultView,
          wrapperSearchEvaluation);
    }
    // getResourceName turns the numeric id into its full name. For example, the entry
    // wrapperSearchEvaluation shows up in the message if that view alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
