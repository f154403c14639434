/*
 * Binds the item_official_account layout: a ConstraintLayout root holding two images and three
 * text views. inflate builds the view tree and calls bind. bind casts the root, finds the five
 * children by id in order and returns a holder exposing them as final fields. clOfficial is the
 * root itself, so the container can be reached through it or through getRoot. A missing child
 * stops binding with a NullPointerException whose message carries that child's resource name.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemOfficialAccountBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns the cast root to it.
   */
  public final ConstraintLayout clOfficial;

  public final ImageView ivCompanyLogo;

  public final ImageView ivQrCode;

  public final TextView tvAccountNum;

  public final TextView tvCompanyName;

  public final TextView tvDesc;

  private ItemOfficialAccountBinding(ConstraintLayout rootView, ConstraintLayout clOfficial,
      ImageView ivCompanyLogo, ImageView ivQrCode, TextView tvAccountNum, TextView tvCompanyName,
      TextView tvDesc) {
    this.rootView = rootView;
    this.clOfficial = clOfficial;
    this.ivCompanyLogo = ivCompanyLogo;
    this.ivQrCode = ivQrCode;
    this.tvAccountNum = tvAccountNum;
    this.tvCompanyName = tvCompanyName;
    this.tvDesc = tvDesc;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemOfficialAccountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemOfficialAccountBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflated layout, not parent, is returned; attaching is done
    // by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_official_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemOfficialAccountBinding bind(View rootView) {
    // Each required child is looked up in turn; the first one missing is reported below.
    int id;
    missingId: {
      // Cast before the lookups, so a root of another type fails with a ClassCastException before
      // any missing child is reported.
      ConstraintLayout clOfficial = (ConstraintLayout) rootView;

      // The ids iv_company_logo and tv_company_name also appear in the daily-detail binding, but
      // lookups search only below this root, so the shared names do not clash.
      id = R.id.iv_company_logo;
      ImageView ivCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tvAccountNum;
      TextView tvAccountNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNum == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new ItemOfficialAccountBinding((ConstraintLayout) rootView, clOfficial, ivCompanyLogo,
          ivQrCode, tvAccountNum, tvCompanyName, tvDesc);
    }
    // For example, if ivQrCode is absent, only the logo lookup has succeeded, id is left at
    // ivQrCode, and the message ends in id/ivQrCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
