/*
 * Wraps the green_select_item_tag4 layout, whose single root view is a SuperTextView, so callers
 * reach it through typed fields instead of lookups; inflate builds the view and hands it to bind,
 * which casts and wraps it.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

import java.util.Objects;

public final class GreenSelectItemTag4Binding implements ViewBinding {

  /**
   * Same object as rootView; the layout has no child views to bind.
   */
  @NonNull
  public final SuperTextView tvCompanyTag;

  @NonNull
  private final SuperTextView rootView;

  private GreenSelectItemTag4Binding(@NonNull SuperTextView rootView,
      @NonNull SuperTextView tvCompanyTag) {
    this.rootView = rootView;
    this.tvCompanyTag = tvCompanyTag;
  }

  @Override
  @NonNull
  public SuperTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GreenSelectItemTag4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GreenSelectItemTag4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the inflated view rather than parent, while parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.green_select_item_tag4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GreenSelectItemTag4Binding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the root is not a SuperTextView.
    SuperTextView tvCompanyTag = (SuperTextView) rootView;

    return new GreenSelectItemTag4Binding((SuperTextView) rootView, tvCompanyTag);
  }
}
