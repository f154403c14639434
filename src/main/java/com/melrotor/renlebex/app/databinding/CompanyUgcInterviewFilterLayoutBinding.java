/*
 * Binds the company_ugc_interview_filter_layout resource, whose LinearLayout root must hold one
 * CompanyFilterView under the id interviewScrollFilterView. inflate inflates the resource without
 * attaching it, attaches it to parent on request, and passes the root to bind. bind either builds
 * the holder or throws.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.widget.CompanyFilterView;

public final class CompanyUgcInterviewFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CompanyFilterView interviewScrollFilterView;

  private CompanyUgcInterviewFilterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CompanyFilterView interviewScrollFilterView) {
    this.rootView = rootView;
    this.interviewScrollFilterView = interviewScrollFilterView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyUgcInterviewFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyUgcInterviewFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so bind gets the new root. An attachToParent of true with a
    // null parent fails in addView.
    View root = inflater.inflate(R.layout.company_ugc_interview_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyUgcInterviewFilterLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.interviewScrollFilterView;
      CompanyFilterView interviewScrollFilterView = ViewBindings.findChildViewById(rootView, id);
      // There is only one required child, so id at the throw below is always
      // R.id.interviewScrollFilterView.
      if (interviewScrollFilterView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the inflated root is a LinearLayout.
      return new CompanyUgcInterviewFilterLayoutBinding((LinearLayout) rootView,
          interviewScrollFilterView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
