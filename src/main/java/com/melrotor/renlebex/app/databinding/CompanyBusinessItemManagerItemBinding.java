/*
 * Binds a row layout whose root is a RelativeLayout to its avatar image and two text fields.
 * inflate always ends in bind. bind returns only after all three children are found beneath the
 * root; otherwise it throws with the first missing id.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;

public final class CompanyBusinessItemManagerItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * This is an alias of rootView, obtained by casting the root in bind, so clItem and getRoot()
   * return the same view.
   */
  public final RelativeLayout clItem;

  public final FastImageView ivMangerAvatar;

  public final TextView tvManagerName;

  public final TextView tvManagerPosition;

  private CompanyBusinessItemManagerItemBinding(RelativeLayout rootView, RelativeLayout clItem,
      FastImageView ivMangerAvatar, TextView tvManagerName, TextView tvManagerPosition) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivMangerAvatar = ivMangerAvatar;
    this.tvManagerName = tvManagerName;
    this.tvManagerPosition = tvManagerPosition;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CompanyBusinessItemManagerItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CompanyBusinessItemManagerItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, so its layout params match that
    // parent. It is attached by hand only when requested.
    View root = inflater.inflate(R.layout.company_business_item_manager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CompanyBusinessItemManagerItemBinding bind(View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // A root of any other type fails right here with ClassCastException, before any child is
      // checked.
      RelativeLayout clItem = (RelativeLayout) rootView;

      id = R.id.iv_manger_avatar;
      FastImageView ivMangerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMangerAvatar == null) {
        break missingId;
      }

      // This id and the next are camel-case while the avatar's is snake-case. Each must match the
      // layout's id exactly, or the lookup yields null and bind throws.
      id = R.id.tvManagerName;
      TextView tvManagerName = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerName == null) {
        break missingId;
      }

      id = R.id.tvManagerPosition;
      TextView tvManagerPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerPosition == null) {
        break missingId;
      }

      return new CompanyBusinessItemManagerItemBinding((RelativeLayout) rootView, clItem, ivMangerAvatar, tvManagerName, tvManagerPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
