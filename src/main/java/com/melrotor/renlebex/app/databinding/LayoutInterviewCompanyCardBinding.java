/*
 * Binds layout_interview_company_card, whose root is a ShadowLayout holding a logo image, a tag
 * layout, a SuperTextView and three text views. inflate creates the tree unattached, optionally
 * adds it to a parent, and passes the root to bind. bind resolves the six children in a fixed
 * order and throws with the first missing ID. Unlike several sibling bindings, no field aliases
 * the root; it is reachable only through getRoot.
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

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;
import com.melrotor.renlebex.view.tag.KZTagLayout;

public final class LayoutInterviewCompanyCardBinding implements ViewBinding {
  /**
   * Typed as ShadowLayout so getRoot exposes that class without a cast at the call site.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final KZTagLayout kzCompanyTagLayout;

  @NonNull
  public final SuperTextView stvSubscribe;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvStar;

  private LayoutInterviewCompanyCardBinding(@NonNull ShadowLayout rootView,
      @NonNull ImageView ivLogo, @NonNull KZTagLayout kzCompanyTagLayout,
      @NonNull SuperTextView stvSubscribe, @NonNull TextView tvCompanyName,
      @NonNull TextView tvDesc, @NonNull TextView tvStar) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.kzCompanyTagLayout = kzCompanyTagLayout;
    this.stvSubscribe = stvSubscribe;
    this.tvCompanyName = tvCompanyName;
    this.tvDesc = tvDesc;
    this.tvStar = tvStar;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInterviewCompanyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the returned root is free-standing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInterviewCompanyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so root is always the ShadowLayout, whatever parent is
    // passed.
    View root = inflater.inflate(R.layout.layout_interview_company_card, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInterviewCompanyCardBinding bind(@NonNull View rootView) {
    int id;
    // Each of the six checks below sets id first, so the error path names exactly the lookup that
    // returned null and skips the rest.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.kz_company_tag_layout;
      // The lookup is scoped to this card's tree, so the same ID used in other layouts cannot
      // match here.
      KZTagLayout kzCompanyTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (kzCompanyTagLayout == null) {
        break missingId;
      }

      id = R.id.stv_subscribe;
      SuperTextView stvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (stvSubscribe == null) {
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

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      // The ShadowLayout cast is the last step, so a root of the wrong type surfaces only after
      // every child is found.
      return new LayoutInterviewCompanyCardBinding((ShadowLayout) rootView, ivLogo,
          kzCompanyTagLayout, stvSubscribe, tvCompanyName, tvDesc, tvStar);
    }
    // For example, if tv_company_name is absent, id equals R.id.tv_company_name, and tv_desc and
    // tv_star are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
