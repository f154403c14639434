/*
 * Binds fragment_interview_guide_list, a LinearLayout holding a recycler wrapper and a top
 * divider, to typed fields. inflate loads the layout and hands it to bind, which requires both
 * children to exist before the private constructor runs.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentInterviewGuideListBinding implements ViewBinding {
  @NonNull
  public final KZRecyclerViewWrapper kzRecyclerViewWrapper;

  /**
   * Returned by getRoot. It is not found by id but cast from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View vTopDivider;

  private FragmentInterviewGuideListBinding(@NonNull LinearLayout rootView,
      @NonNull KZRecyclerViewWrapper kzRecyclerViewWrapper, @NonNull View vTopDivider) {
    this.rootView = rootView;
    this.kzRecyclerViewWrapper = kzRecyclerViewWrapper;
    this.vTopDivider = vTopDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInterviewGuideListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInterviewGuideListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.fragment_interview_guide_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInterviewGuideListBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.kz_recycler_view_wrapper;
      KZRecyclerViewWrapper kzRecyclerViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (kzRecyclerViewWrapper == null) {
        break missingId;
      }

      id = R.id.v_top_divider;
      // The divider is typed as a plain View, so any view class under v_top_divider is accepted.
      View vTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (vTopDivider == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. A different root type throws
      // ClassCastException here even when both children were found.
      return new FragmentInterviewGuideListBinding((LinearLayout) rootView, kzRecyclerViewWrapper,
          vTopDivider);
    }
    // id is v_top_divider if the wrapper was found but the divider was not, and
    // kz_recycler_view_wrapper if the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
