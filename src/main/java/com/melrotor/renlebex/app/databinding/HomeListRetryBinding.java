/*
 * Binds the home_list_retry layout: a ConstraintLayout root with an ImageView and a TextView found
 * by id. Its field names and ids match two of those in HomeListEmptyBinding, but this layout has
 * no refresh view, so bind checks only two children. The inflate overloads feed bind, which throws
 * a NullPointerException naming the first missing id.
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

/**
 * Immutable once built; the two children are fixed when bind succeeds.
 */
public final class HomeListRetryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView kzBaseEmptyLogo;

  @NonNull
  public final TextView tvBaseEmptyHint;

  private HomeListRetryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView kzBaseEmptyLogo, @NonNull TextView tvBaseEmptyHint) {
    this.rootView = rootView;
    this.kzBaseEmptyLogo = kzBaseEmptyLogo;
    this.tvBaseEmptyHint = tvBaseEmptyHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeListRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeListRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the add is controlled here; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.home_list_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeListRetryBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means a lookup failed, and id then holds that lookup's id.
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

      return new HomeListRetryBinding((ConstraintLayout) rootView, kzBaseEmptyLogo,
          tvBaseEmptyHint);
    }
    // For example, with kz_base_empty_logo present but tv_base_empty_hint absent, id is
    // R.id.tv_base_empty_hint here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
