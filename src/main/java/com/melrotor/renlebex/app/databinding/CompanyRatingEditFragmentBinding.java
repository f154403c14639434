/*
 * Binds a layout whose KZFrameLayout root holds one RatingBarCard; inflate inflates detached,
 * attaches only when asked and calls bind, which returns the binding or throws if ratingBarCard is
 * absent.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.RatingBarCard;
import com.melrotor.renlebex.view.layout.round.KZFrameLayout;

public final class CompanyRatingEditFragmentBinding implements ViewBinding {
  @NonNull
  private final KZFrameLayout rootView;

  @NonNull
  public final RatingBarCard ratingBarCard;

  private CompanyRatingEditFragmentBinding(@NonNull KZFrameLayout rootView,
      @NonNull RatingBarCard ratingBarCard) {
    this.rootView = rootView;
    this.ratingBarCard = ratingBarCard;
  }

  @Override
  @NonNull
  public KZFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyRatingEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, so the caller must add getRoot to a view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyRatingEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only shapes the root's layout params; when attachToParent is true,
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.company_rating_edit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyRatingEditFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With a single lookup, the labelled block can only exit with id equal to R.id.ratingBarCard.
    missingId: {
      id = R.id.ratingBarCard;
      RatingBarCard ratingBarCard = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarCard == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a KZFrameLayout.
      return new CompanyRatingEditFragmentBinding((KZFrameLayout) rootView, ratingBarCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
