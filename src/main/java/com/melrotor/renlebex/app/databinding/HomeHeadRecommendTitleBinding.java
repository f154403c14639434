/*
 * Binds the home_head_recommend_title layout, a RelativeLayout root with one ImageView child,
 * ivHotSearch. inflate creates the view and passes it to bind. bind finds the image by id, or
 * throws a NullPointerException that names iv_hot_search.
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

public final class HomeHeadRecommendTitleBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivHotSearch;

  private HomeHeadRecommendTitleBinding(RelativeLayout rootView, ImageView ivHotSearch) {
    this.rootView = rootView;
    this.ivHotSearch = ivHotSearch;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static HomeHeadRecommendTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeHeadRecommendTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. Attaching happens in the next
    // step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_head_recommend_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeHeadRecommendTitleBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_hot_search;
      // Searches the children of rootView for this id and gives null when none matches.
      ImageView ivHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivHotSearch == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root, otherwise ClassCastException.
      return new HomeHeadRecommendTitleBinding((RelativeLayout) rootView, ivHotSearch);
    }
    // With one lookup, id is iv_hot_search whenever this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
