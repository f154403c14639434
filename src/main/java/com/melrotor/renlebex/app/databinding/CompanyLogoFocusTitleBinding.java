/*
 * Binds company_logo_focus_title, a ConstraintLayout root with two ImageViews, a StateChangeView
 * and a TextView, to typed public fields. The inflate overloads inflate the layout and hand the
 * root to bind. bind checks the four children in field order and throws a NullPointerException
 * naming the first one it cannot find, so an instance never holds a null view.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.kotlin.common.view.StateChangeView;
import com.lordera.renlebex.bg.R;

public final class CompanyLogoFocusTitleBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivBack;

  public final ImageView ivTitleLogo;

  /**
   * Typed as StateChangeView. The generic lookup casts when the value is assigned, so a view of an
   * unrelated class under ll_focus fails with ClassCastException instead of the missing-view
   * error.
   */
  public final StateChangeView llFocus;

  public final TextView tvTitle;

  private CompanyLogoFocusTitleBinding(ConstraintLayout rootView, ImageView ivBack, ImageView ivTitleLogo,
      StateChangeView llFocus, TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivTitleLogo = ivTitleLogo;
    this.llFocus = llFocus;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CompanyLogoFocusTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView throws.
   */
  public static CompanyLogoFocusTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.company_logo_focus_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A child can be bound only if its ID resolves under rootView; a partial tree with just iv_back
   * fails on iv_title_logo.
   */
  public static CompanyLogoFocusTitleBinding bind(View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_title_logo;
      ImageView ivTitleLogo = ViewBindings.findChildViewById(rootView, R.id.iv_title_logo);
      if (ivTitleLogo == null) {
        break missingId;
      }

      id = R.id.ll_focus;
      StateChangeView llFocus = ViewBindings.findChildViewById(rootView, R.id.ll_focus);
      if (llFocus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root class throws
      // ClassCastException here, after every lookup has succeeded.
      return new CompanyLogoFocusTitleBinding((ConstraintLayout) rootView, ivBack, ivTitleLogo, llFocus, tvTitle);
    }
    // id holds whichever of the four IDs was set just before the break that led here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
