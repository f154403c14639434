/*
 * Binds home_head_recommend_title_v2, another RelativeLayout root whose only bound child is the
 * ImageView with id iv_hot_search. inflate builds the views and calls bind. bind either returns a
 * holder with a non-null image or throws a NullPointerException naming the id.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class HomeHeadRecommendTitleV2Binding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivHotSearch;

  private HomeHeadRecommendTitleV2Binding(RelativeLayout rootView, ImageView ivHotSearch) {
    this.rootView = rootView;
    this.ivHotSearch = ivHotSearch;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static HomeHeadRecommendTitleV2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeHeadRecommendTitleV2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only gives LayoutParams here. Attaching is explicit below, so attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_head_recommend_title_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeHeadRecommendTitleV2Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_hot_search;
      // Returns null if no child of rootView carries this id. That is the one failure path before
      // the cast.
      ImageView ivHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivHotSearch == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new HomeHeadRecommendTitleV2Binding((RelativeLayout) rootView, ivHotSearch);
    }
    // The message reads "Missing required view with ID: " followed by the package:id/iv_hot_search
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
