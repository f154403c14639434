/*
 * Gives typed access to the views of the company_business_core_teams_item layout, a CardView
 * holding an avatar image and four text views. Either inflate overload builds the tree and passes
 * its root to bind. bind finds each required child by id and returns a populated instance, or
 * throws naming the first id it could not find.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanyBusinessCoreTeamsItemBinding implements ViewBinding {
  /**
   * This is not a separate child: bind casts the layout root to CardView and passes that one
   * object both here and as rootView.
   */
  @NonNull
  public final CardView clItem;

  @NonNull
  public final FastImageView ivAvatar;

  @NonNull
  public final TextView tvUserDesc;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPosition;

  @NonNull
  public final TextView tvUserSupports;

  private CompanyBusinessCoreTeamsItemBinding(@NonNull CardView rootView, @NonNull CardView clItem,
      @NonNull FastImageView ivAvatar, @NonNull TextView tvUserDesc,
      @NonNull TextView tvUserName, @NonNull TextView tvUserPosition,
      @NonNull TextView tvUserSupports) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivAvatar = ivAvatar;
    this.tvUserDesc = tvUserDesc;
    this.tvUserName = tvUserName;
    this.tvUserPosition = tvUserPosition;
    this.tvUserSupports = tvUserSupports;
  }

  @NonNull
  private final CardView rootView;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyBusinessCoreTeamsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyBusinessCoreTeamsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than
    // parent, while parent can still supply layout params. Attaching is done by hand below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.company_business_core_teams_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyBusinessCoreTeamsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root of any other type fails here with a ClassCastException, before any child lookup
      // runs.
      CardView clItem = (CardView) rootView;

      id = R.id.iv_avatar;
      FastImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_user_desc;
      TextView tvUserDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDesc == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_position;
      TextView tvUserPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPosition == null) {
        break missingId;
      }

      id = R.id.tv_user_supports;
      TextView tvUserSupports = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSupports == null) {
        break missingId;
      }

      return new CompanyBusinessCoreTeamsItemBinding((CardView) rootView, clItem, ivAvatar,
          tvUserDesc, tvUserName, tvUserPosition, tvUserSupports);
    }
    // id still holds the last id tried, so the message names the first missing view; for example,
    // a missing tv_user_name puts its package:type/entry resource name after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
