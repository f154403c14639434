/*
 * Wraps the search_empty_with_recommand layout, a LinearLayout root holding an ImageView logo and
 * a hint TextView. bind finds both children by id. Both inflate overloads end in bind, so any
 * binding they return has both children resolved; otherwise an exception is thrown before a
 * binding exists.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchEmptyWithRecommandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView kzBaseEmptyLogo;

  @NonNull
  public final TextView tvBaseEmptyHint;

  private SearchEmptyWithRecommandBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView kzBaseEmptyLogo, @NonNull TextView tvBaseEmptyHint) {
    this.rootView = rootView;
    this.kzBaseEmptyLogo = kzBaseEmptyLogo;
    this.tvBaseEmptyHint = tvBaseEmptyHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchEmptyWithRecommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchEmptyWithRecommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. Attaching happens through addView when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.search_empty_with_recommand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchEmptyWithRecommandBinding bind(@NonNull View rootView) {
    int id;
    // The logo is searched before the hint, so if both are absent the error names
    // kz_base_empty_logo.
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

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new SearchEmptyWithRecommandBinding((LinearLayout) rootView, kzBaseEmptyLogo,
          tvBaseEmptyHint);
    }
    // Builds the error from the id that failed, using its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
