/*
 * Binds the ugc_detail_recommend_title layout, whose LinearLayout root holds one view that code
 * refers to, topDivider. inflate creates the view tree, and bind looks up topDivider. It returns
 * the binding, or throws with the id's resource name if topDivider is missing.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UgcDetailRecommendTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so any view type with id topDivider satisfies the lookup.
   */
  @NonNull
  public final View topDivider;

  private UgcDetailRecommendTitleBinding(@NonNull LinearLayout rootView,
      @NonNull View topDivider) {
    this.rootView = rootView;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcDetailRecommendTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcDetailRecommendTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the explicit addView decides whether the view is attached; parent
    // still shapes the layout params.
    View root = inflater.inflate(R.layout.ugc_detail_recommend_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcDetailRecommendTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // Casting here means a root that is not a LinearLayout throws ClassCastException even when
      // topDivider exists.
      return new UgcDetailRecommendTitleBinding((LinearLayout) rootView, topDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
