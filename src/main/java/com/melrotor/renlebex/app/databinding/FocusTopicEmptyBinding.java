/*
 * Binds an empty-state layout with a ConstraintLayout root that holds a logo image and a hint
 * label. Each inflate overload creates the tree unattached, attaches it only when asked, and calls
 * bind. bind casts the root, then finds the logo and then the hint by id. It returns a binding
 * only if both exist and otherwise throws, naming the missing id.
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

public final class FocusTopicEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root; bind fills it by a cast, not by looking up an id.
   */
  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ImageView kzBaseEmptyLogo;

  @NonNull
  public final TextView tvBaseEmptyHint;

  private FocusTopicEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmpty, @NonNull ImageView kzBaseEmptyLogo,
      @NonNull TextView tvBaseEmptyHint) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.kzBaseEmptyLogo = kzBaseEmptyLogo;
    this.tvBaseEmptyHint = tvBaseEmptyHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FocusTopicEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the result is detached and the caller adds it wherever the empty state
    // should appear.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FocusTopicEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.focus_topic_empty, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FocusTopicEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // A non-ConstraintLayout root throws ClassCastException here, before either child is
      // checked.
      ConstraintLayout clEmpty = (ConstraintLayout) rootView;

      id = R.id.kz_base_empty_logo;
      // The lookup casts to ImageView, so a view of another class under this id throws
      // ClassCastException rather than breaking out.
      ImageView kzBaseEmptyLogo = ViewBindings.findChildViewById(rootView, id);
      if (kzBaseEmptyLogo == null) {
        break missingId;
      }

      id = R.id.tv_base_empty_hint;
      TextView tvBaseEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseEmptyHint == null) {
        break missingId;
      }

      return new FocusTopicEmptyBinding((ConstraintLayout) rootView, clEmpty, kzBaseEmptyLogo,
          tvBaseEmptyHint);
    }
    // With both children missing, kz_base_empty_logo is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
