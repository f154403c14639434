/*
 * Gives typed access to the company_business_item_atlas_item layout: a KZConstraintLayout root
 * holding a FastImageView, a SuperTextView and a TextView. inflate builds the tree, and bind
 * resolves the three children in order. It builds the binding only when none is missing and
 * otherwise throws with the missing id's resource name.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanyBusinessItemAtlasItemBinding implements ViewBinding {
  @NonNull
  private final KZConstraintLayout rootView;

  @NonNull
  public final FastImageView fvAtlas;

  @NonNull
  public final SuperTextView stvAtlasCheckMore;

  @NonNull
  public final TextView tvContent;

  private CompanyBusinessItemAtlasItemBinding(@NonNull KZConstraintLayout rootView,
      @NonNull FastImageView fvAtlas, @NonNull SuperTextView stvAtlasCheckMore,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.fvAtlas = fvAtlas;
    this.stvAtlasCheckMore = stvAtlasCheckMore;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public KZConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyBusinessItemAtlasItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyBusinessItemAtlasItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params while the call still
    // returns the inflated root; addView runs only when attachToParent is true, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.company_business_item_atlas_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyBusinessItemAtlasItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup so a break leaves it naming the missing view; if only
      // stv_atlas_check_more is absent, id ends as R.id.stv_atlas_check_more and tv_content is
      // never searched.
      id = R.id.fv_atlas;
      FastImageView fvAtlas = ViewBindings.findChildViewById(rootView, id);
      if (fvAtlas == null) {
        break missingId;
      }

      id = R.id.stv_atlas_check_more;
      SuperTextView stvAtlasCheckMore = ViewBindings.findChildViewById(rootView, id);
      if (stvAtlasCheckMore == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a KZConstraintLayout fails here with
      // ClassCastException only after all three children are found.
      return new CompanyBusinessItemAtlasItemBinding((KZConstraintLayout) rootView, fvAtlas,
          stvAtlasCheckMore, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
