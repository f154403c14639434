/*
 * Binds the item_company_rating layout, a RelativeLayout root around one RatingBarCard. inflate
 * creates the views and bind finds the card by id, returning the object or throwing with the name
 * of the missing id.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.RatingBarCard;

public final class ItemCompanyRatingBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RatingBarCard rbcCard;

  private ItemCompanyRatingBinding(RelativeLayout rootView, RatingBarCard rbcCard) {
    this.rootView = rootView;
    this.rbcCard = rbcCard;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemCompanyRatingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCompanyRatingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params here; adding to it happens below and only when
    // requested, with a non-null parent.
    View root = inflater.inflate(R.layout.item_company_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCompanyRatingBinding bind(View rootView) {
    int id;
    missingId: {
      // Set before the lookup so the error path knows which id failed.
      id = R.id.rbcCard;
      RatingBarCard rbcCard = ViewBindings.findChildViewById(rootView, R.id.rbcCard);
      if (rbcCard == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; another type throws ClassCastException.
      return new ItemCompanyRatingBinding((RelativeLayout) rootView, rbcCard);
    }
    // Reached only when the card lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
