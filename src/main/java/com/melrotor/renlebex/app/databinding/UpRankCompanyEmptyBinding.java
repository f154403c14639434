/*
 * Binds the up_rank_company_empty layout, a ConstraintLayout root with an ImageView and a hint
 * TextView. inflate builds the tree, optionally attaches it, and then calls bind. bind looks up
 * kz_base_empty_logo and tv_base_empty_hint in that order and returns the binding, or throws
 * naming the first one that is missing.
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

public final class UpRankCompanyEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView kzBaseEmptyLogo;

  @NonNull
  public final TextView tvBaseEmptyHint;

  private UpRankCompanyEmptyBinding(@NonNull ConstraintLayout rootView,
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
  public static UpRankCompanyEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpRankCompanyEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return parent instead of the new root. Attachment is
    // therefore done separately, and bind always gets the layout root.
    View root = inflater.inflate(R.layout.up_rank_company_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpRankCompanyEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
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

      // The root type is checked only here, after both lookups. A root other than ConstraintLayout
      // throws ClassCastException rather than the missing-view exception.
      return new UpRankCompanyEmptyBinding((ConstraintLayout) rootView, kzBaseEmptyLogo,
          tvBaseEmptyHint);
    }
    // If both ids are absent, only kz_base_empty_logo is named, since its lookup breaks first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
