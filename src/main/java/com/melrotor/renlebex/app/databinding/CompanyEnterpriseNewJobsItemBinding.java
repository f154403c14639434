/*
 * Binds the company_enterprise_new_jobs_item layout, a KZFrameLayout root with a single required
 * text view. Inflating through either inflate overload leads to bind, which finds that text view
 * or throws, naming its ID, and then wraps both views in the returned object.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.view.layout.round.KZFrameLayout;
import com.lordera.renlebex.bg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanyEnterpriseNewJobsItemBinding implements ViewBinding {
  @NonNull
  private final KZFrameLayout rootView;

  @NonNull
  public final TextView tvWelfareName;

  private CompanyEnterpriseNewJobsItemBinding(@NonNull KZFrameLayout rootView,
      @NonNull TextView tvWelfareName) {
    this.rootView = rootView;
    this.tvWelfareName = tvWelfareName;
  }

  @Override
  @NonNull
  public KZFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyEnterpriseNewJobsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyEnterpriseNewJobsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies LayoutParams only; attaching is a separate addView that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.company_enterprise_new_jobs_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyEnterpriseNewJobsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_welfare_name;
      TextView tvWelfareName = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfareName == null) {
        break missingId;
      }

      // Casting the root to KZFrameLayout throws ClassCastException if the tree's root is of
      // another type.
      return new CompanyEnterpriseNewJobsItemBinding((KZFrameLayout) rootView, tvWelfareName);
    }
    // The only ID that can reach here is R.id.tv_welfare_name, so a failure always names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
