/*
 * Binds the ugc_detail_useful_view layout, a LinearLayout root holding useful and useless icons,
 * their count TextViews, their LinearLayout containers and a divider. The useful icon is a
 * LottieAnimationView while the useless one is a plain ImageView, and each field type must match
 * the view class in the layout. bind resolves seven children in a fixed order, takes llUsefulView
 * from the root by a cast, and throws naming the first absent id. inflate creates the tree,
 * attaches it when asked and defers to bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UgcDetailUsefulViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LottieAnimationView, unlike ivUselessIcon. A plain ImageView with this id would make
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LottieAnimationView ivUsefulIcon;

  @NonNull
  public final ImageView ivUselessIcon;

  @NonNull
  public final LinearLayout llUseful;

  /**
   * The root view itself under a second name, not a nested container.
   */
  @NonNull
  public final LinearLayout llUsefulView;

  @NonNull
  public final LinearLayout llUseless;

  @NonNull
  public final TextView tvUsefulCount;

  @NonNull
  public final TextView tvUselessCount;

  @NonNull
  public final View vUseDivider;

  private UgcDetailUsefulViewBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView ivUsefulIcon, @NonNull ImageView ivUselessIcon,
      @NonNull LinearLayout llUseful, @NonNull LinearLayout llUsefulView,
      @NonNull LinearLayout llUseless, @NonNull TextView tvUsefulCount,
      @NonNull TextView tvUselessCount, @NonNull View vUseDivider) {
    this.rootView = rootView;
    this.ivUsefulIcon = ivUsefulIcon;
    this.ivUselessIcon = ivUselessIcon;
    this.llUseful = llUseful;
    this.llUsefulView = llUsefulView;
    this.llUseless = llUseless;
    this.tvUsefulCount = tvUsefulCount;
    this.tvUselessCount = tvUselessCount;
    this.vUseDivider = vUseDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcDetailUsefulViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcDetailUsefulViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return parent rather than the new root. Attachment
    // is therefore done separately, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.ugc_detail_useful_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcDetailUsefulViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ivUsefulIcon;
      LottieAnimationView ivUsefulIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUsefulIcon == null) {
        break missingId;
      }

      id = R.id.ivUselessIcon;
      ImageView ivUselessIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUselessIcon == null) {
        break missingId;
      }

      id = R.id.llUseful;
      LinearLayout llUseful = ViewBindings.findChildViewById(rootView, id);
      if (llUseful == null) {
        break missingId;
      }

      // Cast between lookups, so a missing ivUsefulIcon, ivUselessIcon or llUseful is reported
      // before a non-LinearLayout root raises ClassCastException.
      LinearLayout llUsefulView = (LinearLayout) rootView;

      id = R.id.llUseless;
      LinearLayout llUseless = ViewBindings.findChildViewById(rootView, id);
      if (llUseless == null) {
        break missingId;
      }

      id = R.id.tvUsefulCount;
      TextView tvUsefulCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUsefulCount == null) {
        break missingId;
      }

      id = R.id.tvUselessCount;
      TextView tvUselessCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUselessCount == null) {
        break missingId;
      }

      id = R.id.vUseDivider;
      View vUseDivider = ViewBindings.findChildViewById(rootView, id);
      if (vUseDivider == null) {
        break missingId;
      }

      return new UgcDetailUsefulViewBinding((LinearLayout) rootView, ivUsefulIcon, ivUselessIcon,
          llUseful, llUsefulView, llUseless, tvUsefulCount, tvUselessCount, vUseDivider);
    }
    // id still holds the lookup that failed; for example, it is vUseDivider when every other view
    // was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
