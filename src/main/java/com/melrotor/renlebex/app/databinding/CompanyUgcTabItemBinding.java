/*
 * Binds the company_ugc_tab_item resource, a tab entry whose root is an MLinearLayout from the
 * tablayout library, to an icon ImageView and a title TextView. inflate adds the root to parent
 * only when asked. bind looks up the icon before the title and throws on the first one absent.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.MLinearLayout;
import com.melrotor.renlebex.app.R;

public final class CompanyUgcTabItemBinding implements ViewBinding {
  @NonNull
  private final MLinearLayout rootView;

  @NonNull
  public final ImageView ivTabIcon;

  @NonNull
  public final TextView tvTabTitle;

  /**
   * Private; only bind creates instances, and only once both children are found.
   */
  private CompanyUgcTabItemBinding(@NonNull MLinearLayout rootView, @NonNull ImageView ivTabIcon,
      @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.ivTabIcon = ivTabIcon;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public MLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyUgcTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyUgcTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root rather than parent. Passing
    // true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.company_ugc_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyUgcTabItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivTabIcon;
      ImageView ivTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTabIcon == null) {
        break missingId;
      }

      id = R.id.tvTabTitle;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an MLinearLayout.
      return new CompanyUgcTabItemBinding((MLinearLayout) rootView, ivTabIcon, tvTabTitle);
    }
    // If ivTabIcon is present but tvTabTitle is not, id was advanced to R.id.tvTabTitle before the
    // failed lookup, so the message names the title view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
