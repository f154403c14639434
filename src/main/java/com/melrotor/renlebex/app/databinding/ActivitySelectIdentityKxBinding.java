/*
 * Binds activity_select_identity_kx, a RelativeLayout root holding three TextViews and a
 * TitleView. The no-parent inflate overload delegates to the three-argument one, which inflates
 * the layout, adds it to the parent if asked, and hands the root to bind for the id lookups.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySelectIdentityKxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvStudent;

  @NonNull
  public final TextView tvWorker;

  @NonNull
  public final TitleView vTitle;

  private ActivitySelectIdentityKxBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvIdentity, @NonNull TextView tvStudent, @NonNull TextView tvWorker,
      @NonNull TitleView vTitle) {
    this.rootView = rootView;
    this.tvIdentity = tvIdentity;
    this.tvStudent = tvStudent;
    this.tvWorker = tvWorker;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectIdentityKxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectIdentityKxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent false to the inflater keeps the return value as the layout root,
    // which bind needs; the root is attached afterwards only when asked.
    View root = inflater.inflate(R.layout.activity_select_identity_kx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectIdentityKxBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id left on that view, skipping the
    // constructor. For example, if tv_student and vTitle are both absent, the error names only
    // tv_student, because tv_identity passed and the search stops at tv_student.
    missingId: {
      id = R.id.tv_identity;
      TextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tv_student;
      TextView tvStudent = ViewBindings.findChildViewById(rootView, id);
      if (tvStudent == null) {
        break missingId;
      }

      id = R.id.tv_worker;
      TextView tvWorker = ViewBindings.findChildViewById(rootView, id);
      if (tvWorker == null) {
        break missingId;
      }

      id = R.id.vTitle;
      TitleView vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after every lookup, so a root of another type is reported as
      // ClassCastException, not as a missing view.
      return new ActivitySelectIdentityKxBinding((RelativeLayout) rootView, tvIdentity, tvStudent,
          tvWorker, vTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
