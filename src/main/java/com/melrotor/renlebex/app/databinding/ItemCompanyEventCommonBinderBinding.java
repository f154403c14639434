/*
 * View binding for the item_company_event_common_binder layout, which is rooted at a LinearLayout
 * and holds a title, an arrow icon, a "more" text view and five numbered pairs of tvDescN and
 * tvDescNPre text views inside a child ConstraintLayout. inflate inflates detached, attaches the
 * root only on request, and then binds. bind resolves fourteen children by id in a fixed order and
 * returns a binding only if every one is present; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCompanyEventCommonBinderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc1Pre;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc2Pre;

  @NonNull
  public final TextView tvDesc3;

  @NonNull
  public final TextView tvDesc3Pre;

  @NonNull
  public final TextView tvDesc4;

  @NonNull
  public final TextView tvDesc4Pre;

  @NonNull
  public final TextView tvDesc5;

  @NonNull
  public final TextView tvDesc5Pre;

  @NonNull
  public final TextView tvMoreText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; instances come only from bind, which has already checked that every view is non-null
   * before calling this.
   */
  private ItemCompanyEventCommonBinderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull ImageView ivArrow, @NonNull TextView tvDesc1,
      @NonNull TextView tvDesc1Pre, @NonNull TextView tvDesc2, @NonNull TextView tvDesc2Pre,
      @NonNull TextView tvDesc3, @NonNull TextView tvDesc3Pre, @NonNull TextView tvDesc4,
      @NonNull TextView tvDesc4Pre, @NonNull TextView tvDesc5, @NonNull TextView tvDesc5Pre,
      @NonNull TextView tvMoreText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.ivArrow = ivArrow;
    this.tvDesc1 = tvDesc1;
    this.tvDesc1Pre = tvDesc1Pre;
    this.tvDesc2 = tvDesc2;
    this.tvDesc2Pre = tvDesc2Pre;
    this.tvDesc3 = tvDesc3;
    this.tvDesc3Pre = tvDesc3Pre;
    this.tvDesc4 = tvDesc4;
    this.tvDesc4Pre = tvDesc4Pre;
    this.tvDesc5 = tvDesc5;
    this.tvDesc5Pre = tvDesc5Pre;
    this.tvMoreText = tvMoreText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyEventCommonBinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyEventCommonBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach is false; adding the view happens below only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_company_event_common_binder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyEventCommonBinderBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id naming the missing view, and
    // control then reaches the throw; success returns from inside the block.
    missingId: {
      // Here the ConstraintLayout is a child found by id, not the root, so its absence is reported
      // like any other missing view.
      id = R.id.cl_layout;
      ConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // Lookups run in declaration order, so when several views are absent the exception reports
      // the earliest one in this sequence; for example, if tv_desc1 and tv_title are both missing,
      // tv_desc1 is named.
      id = R.id.tv_desc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc1_pre;
      TextView tvDesc1Pre = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1Pre == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_desc2_pre;
      TextView tvDesc2Pre = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2Pre == null) {
        break missingId;
      }

      id = R.id.tv_desc3;
      TextView tvDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_desc3_pre;
      TextView tvDesc3Pre = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc3Pre == null) {
        break missingId;
      }

      id = R.id.tv_desc4;
      TextView tvDesc4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc4 == null) {
        break missingId;
      }

      id = R.id.tv_desc4_pre;
      TextView tvDesc4Pre = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc4Pre == null) {
        break missingId;
      }

      id = R.id.tv_desc5;
      TextView tvDesc5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc5 == null) {
        break missingId;
      }

      id = R.id.tv_desc5_pre;
      TextView tvDesc5Pre = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc5Pre == null) {
        break missingId;
      }

      id = R.id.tv_more_text;
      TextView tvMoreText = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout with a different root type fails at
      // this point with a ClassCastException rather than a missing-view error.
      return new ItemCompanyEventCommonBinderBinding((LinearLayout) rootView, clLayout, ivArrow,
          tvDesc1, tvDesc1Pre, tvDesc2, tvDesc2Pre, tvDesc3, tvDesc3Pre, tvDesc4, tvDesc4Pre,
          tvDesc5, tvDesc5Pre, tvMoreText, tvTitle);
    }
    // getResourceName converts the numeric id left over from the failed lookup into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
