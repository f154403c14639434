/*
 * Maps the old_company_list_item layout, whose root is a RelativeLayout, onto typed fields for a
 * header frame, two images, an inner layout, two text views and a plain view. inflate parses the
 * layout and hands it to bind, which resolves each child by id in a fixed order and throws on the
 * first one missing. rlOldCompany is not looked up: it is the root itself, so it and getRoot
 * return the same object.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;

public final class OldCompanyListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final FastImageView ivLogo;

  /**
   * A child layout distinct from the root; bind resolves it by id like the other children.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Same object as rootView, exposed under a second name.
   */
  @NonNull
  public final RelativeLayout rlOldCompany;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvIndustry;

  /**
   * Typed only as View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View view;

  private OldCompanyListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flHeader, @NonNull ImageView ivDelete, @NonNull FastImageView ivLogo,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout rlOldCompany,
      @NonNull TextView tvCompanyName, @NonNull TextView tvIndustry, @NonNull View view) {
    this.rootView = rootView;
    this.flHeader = flHeader;
    this.ivDelete = ivDelete;
    this.ivLogo = ivLogo;
    this.relativeLayout = relativeLayout;
    this.rlOldCompany = rlOldCompany;
    this.tvCompanyName = tvCompanyName;
    this.tvIndustry = tvIndustry;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldCompanyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldCompanyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.old_company_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldCompanyListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.flHeader;
      FrameLayout flHeader = ViewBindings.findChildViewById(rootView, id);
      if (flHeader == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      FastImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // The root gets no id lookup, since findChildViewById searches only the views below
      // rootView; the cast throws ClassCastException if the root is not a RelativeLayout, before
      // tvCompanyName is looked up.
      RelativeLayout rlOldCompany = (RelativeLayout) rootView;

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvIndustry;
      TextView tvIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustry == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new OldCompanyListItemBinding((RelativeLayout) rootView, flHeader, ivDelete, ivLogo,
          relativeLayout, rlOldCompany, tvCompanyName, tvIndustry, view);
    }
    // Only reached by a break, so id is the last value set; if flHeader, ivDelete, ivLogo and
    // relativeLayout are all found but tvCompanyName is not, the message names tvCompanyName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
