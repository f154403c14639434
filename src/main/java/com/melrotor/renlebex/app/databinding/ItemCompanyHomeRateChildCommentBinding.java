/*
 * Binds the item_company_home_rate_child_comment layout, a LinearLayout root holding two
 * TextViews. inflate builds the view and passes its root to bind. bind looks up both text views by
 * id and either returns a fully filled binding or throws, naming the first id it could not find.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordera.renlebex.animator.R;

public final class ItemCompanyHomeRateChildCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvRatingDesc;

  private ItemCompanyHomeRateChildCommentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRating, @NonNull TextView tvRatingDesc) {
    this.rootView = rootView;
    this.tvRating = tvRating;
    this.tvRatingDesc = tvRatingDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyHomeRateChildCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyHomeRateChildCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the layout root rather than parent. Attaching
    // happens below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_company_home_rate_child_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyHomeRateChildCommentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // tv_rating is checked before tv_rating_desc, so if both are absent the exception names
    // tv_rating.
    missingId: {
      id = R.id.tv_rating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, R.id.tv_rating);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_rating_desc;
      TextView tvRatingDesc = ViewBindings.findChildViewById(rootView, R.id.tv_rating_desc);
      if (tvRatingDesc == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both lookups, so a root of another class
      // fails with ClassCastException rather than the missing-view exception.
      return new ItemCompanyHomeRateChildCommentBinding((LinearLayout) rootView, tvRating,
          tvRatingDesc);
    }
    // id still holds the id whose lookup returned null, and getResourceName makes it readable for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
