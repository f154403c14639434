/*
 * View binding for the item_company_app layout that holds a logo, a name, a description and a
 * "more" text view under a root ConstraintLayout. inflate inflates without attaching, adds the
 * root to the parent only on request, and then calls bind. bind resolves each child by id,
 * treating the root itself as clOfficial, and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCompanyAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOfficial;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMoreText;

  @NonNull
  public final TextView tvName;

  private ItemCompanyAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOfficial, @NonNull ImageView ivLogo, @NonNull TextView tvDesc,
      @NonNull TextView tvMoreText, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clOfficial = clOfficial;
    this.ivLogo = ivLogo;
    this.tvDesc = tvDesc;
    this.tvMoreText = tvMoreText;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent would make addView throw; with false, the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_company_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyAppBinding bind(@NonNull View rootView) {
    int id;
    // Each missing lookup breaks out with id set to the view that was not found; a full match
    // returns inside the block.
    missingId: {
      // clOfficial is the root view itself and is not searched for, so it can fail only through
      // this cast.
      ConstraintLayout clOfficial = (ConstraintLayout) rootView;

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_more_text;
      TextView tvMoreText = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemCompanyAppBinding((ConstraintLayout) rootView, clOfficial, ivLogo, tvDesc,
          tvMoreText, tvName);
    }
    // The numeric id is resolved to its resource name so that the exception message identifies
    // which required view is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
