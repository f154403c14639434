/*
 * Binds company_logo_focus_title_v2, a ConstraintLayout root with an ImageView, a
 * SubscribeCompanyImageView and a TextView, to typed fields. inflate creates the tree and
 * delegates to bind. bind looks up iv_back, ll_focus and tv_title in that order and throws a
 * NullPointerException naming the first missing one, so the private constructor only receives
 * non-null views.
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

import com.melrotor.renlebex.app.kotlin.common.view.SubscribeCompanyImageView;
import com.lordera.renlebex.bg.R;

public final class CompanyLogoFocusTitleV2Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivBack;

  /**
   * Uses the same ID name ll_focus as CompanyLogoFocusTitleBinding but is typed here as
   * SubscribeCompanyImageView; a view of an unrelated class under that ID throws
   * ClassCastException in bind.
   */
  public final SubscribeCompanyImageView llFocus;

  public final TextView tvTitle;

  private CompanyLogoFocusTitleV2Binding(ConstraintLayout rootView, ImageView ivBack,
      SubscribeCompanyImageView llFocus, TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llFocus = llFocus;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CompanyLogoFocusTitleV2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is built with parent's layout params but attached only through the later addView, and
   * only when attachToParent is true.
   */
  public static CompanyLogoFocusTitleV2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.company_logo_focus_title_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CompanyLogoFocusTitleV2Binding bind(View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_focus;
      SubscribeCompanyImageView llFocus = ViewBindings.findChildViewById(rootView, R.id.ll_focus);
      if (llFocus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed. The ConstraintLayout cast throws
      // ClassCastException for any other root type.
      return new CompanyLogoFocusTitleV2Binding((ConstraintLayout) rootView, ivBack, llFocus, tvTitle);
    }
    // The break leaves id at the lookup that failed, so the message names exactly that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
