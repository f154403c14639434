/*
 * Binds the three views of the home_list_empty layout, a ConstraintLayout root with one ImageView
 * and two TextViews, into final fields. The inflate overloads create the tree and delegate to
 * bind, which finds each child by id and throws a NullPointerException naming the first one it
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class HomeListEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView kzBaseEmptyLogo;

  @NonNull
  public final TextView tvBaseEmptyHint;

  @NonNull
  public final TextView tvBaseEmptyRefresh;

  /**
   * Private; only bind calls it, once all three children have been found.
   */
  private HomeListEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView kzBaseEmptyLogo, @NonNull TextView tvBaseEmptyHint,
      @NonNull TextView tvBaseEmptyRefresh) {
    this.rootView = rootView;
    this.kzBaseEmptyLogo = kzBaseEmptyLogo;
    this.tvBaseEmptyHint = tvBaseEmptyHint;
    this.tvBaseEmptyRefresh = tvBaseEmptyRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView after inflation rather than by the inflater.
   */
  @NonNull
  public static HomeListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeListEmptyBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the throw below reports the id that failed.
    int id;
    missingId: {
      id = R.id.kz_base_empty_logo;
      ImageView kzBaseEmptyLogo = ViewBindings.findChildViewById(rootView, id);
      if (kzBaseEmptyLogo == null) {
        break missingId;
      }

      id = R.id.tv_base_empty_hint;
      TextView tvBaseEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseEmptyHint == null) {
        break missingId;
      }

      // For example, if this lookup returns null, the block is left with id equal to
      // R.id.tv_base_empty_refresh, and the message names that id even though the first two views
      // were found.
      id = R.id.tv_base_empty_refresh;
      TextView tvBaseEmptyRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseEmptyRefresh == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a root of another type
      // throws ClassCastException.
      return new HomeListEmptyBinding((ConstraintLayout) rootView, kzBaseEmptyLogo,
          tvBaseEmptyHint, tvBaseEmptyRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
