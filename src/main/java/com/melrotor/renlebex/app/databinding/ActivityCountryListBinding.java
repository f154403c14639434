/*
 * Binds the activity_country_list layout, which has a RelativeLayout root, to an index bar, a
 * RecyclerView, an overlay TextView and an included title. The title's views are wrapped by a
 * nested ViewTitleBinding. inflate creates the tree and calls bind, which checks ids in order and
 * throws with the name of the first absent one.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.indexview.IndexBar.widget.IndexBar;

public final class ActivityCountryListBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final RecyclerView rvCountry;

  /**
   * Holds a nested binding for the included title layout rather than the view itself.
   */
  @NonNull
  public final ViewTitleBinding title;

  @NonNull
  public final TextView tvOverlay;

  private ActivityCountryListBinding(@NonNull RelativeLayout rootView,
      @NonNull IndexBar indexBar, @NonNull RecyclerView rvCountry, @NonNull ViewTitleBinding title,
      @NonNull TextView tvOverlay) {
    this.rootView = rootView;
    this.indexBar = indexBar;
    this.rvCountry = rvCountry;
    this.title = title;
    this.tvOverlay = tvOverlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects. If
    // attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.activity_country_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.index_bar;
      IndexBar indexBar = ViewBindings.findChildViewById(rootView, id);
      if (indexBar == null) {
        break missingId;
      }

      id = R.id.rv_country;
      RecyclerView rvCountry = ViewBindings.findChildViewById(rootView, id);
      if (rvCountry == null) {
        break missingId;
      }

      // The title is first found as a plain View and only then wrapped, so a missing title is
      // reported by this block with the id title.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The nested binding is built before tv_overlay is checked, so any exception thrown from
      // ViewTitleBinding.bind surfaces ahead of a missing overlay.
      ViewTitleBinding binding_title = ViewTitleBinding.bind(title);

      id = R.id.tv_overlay;
      TextView tvOverlay = ViewBindings.findChildViewById(rootView, id);
      if (tvOverlay == null) {
        break missingId;
      }

      return new ActivityCountryListBinding((RelativeLayout) rootView, indexBar, rvCountry,
          binding_title, tvOverlay);
    }
    // getResourceName gives the full name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
