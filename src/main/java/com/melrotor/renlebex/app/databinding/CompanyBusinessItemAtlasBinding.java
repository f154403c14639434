/*
 * Gives typed access to the company_business_item_atlas layout, a ConstraintLayout holding a
 * RecyclerView and a TextView. inflate builds the tree, and bind finds both children by id,
 * returning the binding or throwing with the name of the first one missing.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanyBusinessItemAtlasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAtlas;

  @NonNull
  public final TextView tvAtlasTitle;

  private CompanyBusinessItemAtlasBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAtlas, @NonNull TextView tvAtlasTitle) {
    this.rootView = rootView;
    this.rvAtlas = rvAtlas;
    this.tvAtlasTitle = tvAtlasTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyBusinessItemAtlasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyBusinessItemAtlasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is the inflated root that bind expects; a
    // true attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.company_business_item_atlas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyBusinessItemAtlasBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rv_atlas is searched before tv_atlas_title, which fixes which id the error reports when
      // both are absent.
      id = R.id.rv_atlas;
      RecyclerView rvAtlas = ViewBindings.findChildViewById(rootView, id);
      if (rvAtlas == null) {
        break missingId;
      }

      id = R.id.tv_atlas_title;
      TextView tvAtlasTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAtlasTitle == null) {
        break missingId;
      }

      return new CompanyBusinessItemAtlasBinding((ConstraintLayout) rootView, rvAtlas,
          tvAtlasTitle);
    }
    // Only reachable by a break; id then holds the failed id, turned into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
