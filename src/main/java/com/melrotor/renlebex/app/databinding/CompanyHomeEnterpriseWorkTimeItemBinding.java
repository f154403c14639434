/*
 * Binds the company_home_enterprise_work_time_item layout: a LinearLayout root holding a
 * FastImageView (iv_work_time_icon) and a TextView (tv_work_time_name). Both inflate overloads
 * pass the new tree to bind, which resolves the icon first and the name second. bind throws with
 * the resource name of the first ID it cannot find, so a returned binding has both children set.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.view.image.FastImageView;
import com.lordera.renlebex.bg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanyHomeEnterpriseWorkTimeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FastImageView ivWorkTimeIcon;

  @NonNull
  public final TextView tvWorkTimeName;

  private CompanyHomeEnterpriseWorkTimeItemBinding(@NonNull LinearLayout rootView,
      @NonNull FastImageView ivWorkTimeIcon, @NonNull TextView tvWorkTimeName) {
    this.rootView = rootView;
    this.ivWorkTimeIcon = ivWorkTimeIcon;
    this.tvWorkTimeName = tvWorkTimeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyHomeEnterpriseWorkTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater cannot build layout params for the root, so its layout
    // width and height attributes are dropped until a container adopts it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyHomeEnterpriseWorkTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens in the addView below and requires
    // parent to be non-null when asked for.
    View root = inflater.inflate(R.layout.company_home_enterprise_work_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyHomeEnterpriseWorkTimeItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      FastImageView ivWorkTimeIcon = ViewBindings.findChildViewById(rootView,
          R.id.iv_work_time_icon);
      if (ivWorkTimeIcon == null) {
        id = R.id.iv_work_time_icon;
        break missingId;
      }

      TextView tvWorkTimeName = ViewBindings.findChildViewById(rootView,
          R.id.tv_work_time_name);
      // Checked second, so if both children are missing the message names iv_work_time_icon.
      if (tvWorkTimeName == null) {
        id = R.id.tv_work_time_name;
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new CompanyHomeEnterpriseWorkTimeItemBinding((LinearLayout) rootView, ivWorkTimeIcon,
          tvWorkTimeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
