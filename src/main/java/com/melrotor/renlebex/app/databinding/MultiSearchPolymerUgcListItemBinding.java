/*
 * Binds multi_search_polymer_ugc_list_item: a ShadowLayout root with a RecyclerView and two
 * TextViews. inflate produces the tree and calls bind, which looks up recycler_view, tv_more_ugc
 * and tv_polymer_ugc_title in that order. It returns a binding only if all three are present;
 * otherwise it throws, naming the first missing id.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MultiSearchPolymerUgcListItemBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  /**
   * The binding only exposes the RecyclerView; nothing here sets an adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMoreUgc;

  @NonNull
  public final TextView tvPolymerUgcTitle;

  private MultiSearchPolymerUgcListItemBinding(@NonNull ShadowLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvMoreUgc,
      @NonNull TextView tvPolymerUgcTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvMoreUgc = tvMoreUgc;
    this.tvPolymerUgcTitle = tvPolymerUgcTitle;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiSearchPolymerUgcListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiSearchPolymerUgcListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only takes layout params from parent; addView attaches
    // the view later when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.multi_search_polymer_ugc_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiSearchPolymerUgcListItemBinding bind(@NonNull View rootView) {
    int id;
    // id follows the lookups; for example, if recycler_view itself is missing, id stays
    // R.id.recycler_view and neither TextView is looked up.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView != null) {
        id = R.id.tv_more_ugc;
        TextView tvMoreUgc = ViewBindings.findChildViewById(rootView, R.id.tv_more_ugc);
        if (tvMoreUgc != null) {
          id = R.id.tv_polymer_ugc_title;
          TextView tvPolymerUgcTitle = ViewBindings.findChildViewById(rootView, R.id.tv_polymer_ugc_title);
          if (tvPolymerUgcTitle != null) {
            // All three views exist at this point; the root must be a ShadowLayout, or the cast
            // throws ClassCastException.
            return new MultiSearchPolymerUgcListItemBinding((ShadowLayout) rootView, recyclerView,
                tvMoreUgc, tvPolymerUgcTitle);
          }
        }
      }
      break missingId;
    }
    // Converts the remembered id into its "package:id/name" resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
