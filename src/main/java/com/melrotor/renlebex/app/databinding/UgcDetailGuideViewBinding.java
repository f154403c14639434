/*
 * Binds the ugc_detail_guide_view layout, a ConstraintLayout root holding a single
 * LottieAnimationView. Both inflate overloads end in bind. bind resolves lav_guide and returns the
 * binding, or throws a NullPointerException naming lav_guide when it is absent.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UgcDetailGuideViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child reference kept. bind fails unless the layout has a LottieAnimationView with id
   * lav_guide.
   */
  @NonNull
  public final LottieAnimationView lavGuide;

  private UgcDetailGuideViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lavGuide) {
    this.rootView = rootView;
    this.lavGuide = lavGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcDetailGuideViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcDetailGuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params; addView attaches the view when
    // that is requested.
    View root = inflater.inflate(R.layout.ugc_detail_guide_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcDetailGuideViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.lav_guide;
      LottieAnimationView lavGuide = ViewBindings.findChildViewById(rootView, id);
      if (lavGuide == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a missing lav_guide is reported before a wrong
      // root type would raise ClassCastException.
      return new UgcDetailGuideViewBinding((ConstraintLayout) rootView, lavGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
