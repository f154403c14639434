/*
 * Binds a LinearLayout-rooted settings screen made of three RelativeLayout rows, a Switch and
 * three TextViews. inflate passes the inflated tree to bind, which checks the seven ids in a fixed
 * order, returning a holder with every field non-null or throwing with the name of the first id
 * not found. The fields are final, so one holder always refers to the views of a single inflated
 * tree.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class ActivityPrivacySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlPermission;

  @NonNull
  public final RelativeLayout rlRecommend;

  /**
   * Typed as a RelativeLayout under the rvInfoExport id; bind assigns the lookup to a
   * RelativeLayout local, so the view with that id must be one.
   */
  @NonNull
  public final RelativeLayout rvInfoExport;

  @NonNull
  public final Switch scRecommend;

  @NonNull
  public final TextView tvInfoExport;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvRecommendTitle;

  private ActivityPrivacySettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlPermission, @NonNull RelativeLayout rlRecommend,
      @NonNull RelativeLayout rvInfoExport, @NonNull Switch scRecommend,
      @NonNull TextView tvInfoExport, @NonNull TextView tvPermission,
      @NonNull TextView tvRecommendTitle) {
    this.rootView = rootView;
    this.rlPermission = rlPermission;
    this.rlRecommend = rlRecommend;
    this.rvInfoExport = rvInfoExport;
    this.scRecommend = scRecommend;
    this.tvInfoExport = tvInfoExport;
    this.tvPermission = tvPermission;
    this.tvRecommendTitle = tvRecommendTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout parameters and attaching is
    // skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the root is added by hand, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_privacy_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacySettingBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.rlPermission;
      RelativeLayout rlPermission = ViewBindings.findChildViewById(rootView, id);
      if (rlPermission == null) {
        break missingId;
      }

      id = R.id.rlRecommend;
      RelativeLayout rlRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rlRecommend == null) {
        break missingId;
      }

      id = R.id.rvInfoExport;
      RelativeLayout rvInfoExport = ViewBindings.findChildViewById(rootView, id);
      if (rvInfoExport == null) {
        break missingId;
      }

      id = R.id.scRecommend;
      // A view with this id that is not a Switch fails with ClassCastException at this assignment
      // rather than with the missing-view exception below.
      Switch scRecommend = ViewBindings.findChildViewById(rootView, id);
      if (scRecommend == null) {
        break missingId;
      }

      id = R.id.tvInfoExport;
      TextView tvInfoExport = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoExport == null) {
        break missingId;
      }

      id = R.id.tvPermission;
      TextView tvPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvPermission == null) {
        break missingId;
      }

      id = R.id.tvRecommendTitle;
      TextView tvRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      return new ActivityPrivacySettingBinding((LinearLayout) rootView, rlPermission, rlRecommend,
          rvInfoExport, scRecommend, tvInfoExport, tvPermission, tvRecommendTitle);
    }
    // id holds the last id tried; for example, if tvPermission is absent while the five views
    // before it exist, the message names tvPermission and tvRecommendTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
