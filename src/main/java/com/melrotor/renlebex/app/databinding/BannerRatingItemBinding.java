/*
 * Holds typed references to the banner rating item layout, whose root is a LinearLayout. The
 * inflate overloads inflate the layout and call bind. bind looks up the rating bar from the
 * ratingbar library, then the rating level text and the title text, in that order. It returns an
 * instance only when all three are present and otherwise throws NullPointerException, naming the
 * first missing id.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.willy.ratingbar.BaseRatingBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BannerRatingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseRatingBar brbBannerItemRatingBar;

  @NonNull
  public final TextView tvBannerItemRatingLevel;

  @NonNull
  public final TextView tvBannerItemTitle;

  /**
   * Private, so every instance comes from bind with three non-null views.
   */
  private BannerRatingItemBinding(@NonNull LinearLayout rootView,
      @NonNull BaseRatingBar brbBannerItemRatingBar, @NonNull TextView tvBannerItemRatingLevel,
      @NonNull TextView tvBannerItemTitle) {
    this.rootView = rootView;
    this.brbBannerItemRatingBar = brbBannerItemRatingBar;
    this.tvBannerItemRatingLevel = tvBannerItemRatingLevel;
    this.tvBannerItemTitle = tvBannerItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerRatingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerRatingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the item's LinearLayout; the parent, when given, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.banner_rating_item, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerRatingItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.brbBannerItemRatingBar;
      // A view with this id whose class is not BaseRatingBar throws ClassCastException at this
      // assignment instead of taking the missing-id path.
      BaseRatingBar brbBannerItemRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (brbBannerItemRatingBar == null) {
        break missingId;
      }

      id = R.id.tvBannerItemRatingLevel;
      TextView tvBannerItemRatingLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerItemRatingLevel == null) {
        break missingId;
      }

      id = R.id.tvBannerItemTitle;
      TextView tvBannerItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerItemTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three lookups succeed, so a wrong root class
      // surfaces here as ClassCastException.
      return new BannerRatingItemBinding((LinearLayout) rootView, brbBannerItemRatingBar, tvBannerItemRatingLevel, tvBannerItemTitle);
    }
    // If only tvBannerItemTitle is absent, id still holds its entry and the message ends with that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
