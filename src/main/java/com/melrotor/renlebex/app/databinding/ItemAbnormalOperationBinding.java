/*
 * Binds the item_abnormal_operation layout, a ConstraintLayout row with a SuperTextView tag and
 * text views for date, organ and reason, each of the last two with a title. A second set of refer
 * date, organ and reason views with titles sits alongside a refer_item container. bind fetches all
 * twelve children in a fixed order and stops at the first missing one, reporting its resource name
 * through a NullPointerException. Both inflate methods route through bind, and the resulting
 * object never changes after construction, so a caller fills every text without further
 * findViewById calls.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

public final class ItemAbnormalOperationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by id below the root and distinct from rootView. findChildViewById
   * searches only the root's children, so it can never return the root itself.
   */
  @NonNull
  public final ConstraintLayout referItem;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOrgan;

  @NonNull
  public final TextView tvOrganTitle;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReasonTitle;

  @NonNull
  public final TextView tvReferDate;

  @NonNull
  public final TextView tvReferOrgan;

  @NonNull
  public final TextView tvReferOrganTitle;

  @NonNull
  public final TextView tvReferReason;

  @NonNull
  public final TextView tvReferReasonTitle;

  /**
   * Unlike the other text fields this is a SuperTextView, so tv_tag must resolve to that type or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final SuperTextView tvTag;

  private ItemAbnormalOperationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout referItem, @NonNull TextView tvDate, @NonNull TextView tvOrgan,
      @NonNull TextView tvOrganTitle, @NonNull TextView tvReason, @NonNull TextView tvReasonTitle,
      @NonNull TextView tvReferDate, @NonNull TextView tvReferOrgan,
      @NonNull TextView tvReferOrganTitle, @NonNull TextView tvReferReason,
      @NonNull TextView tvReferReasonTitle, @NonNull SuperTextView tvTag) {
    this.rootView = rootView;
    this.referItem = referItem;
    this.tvDate = tvDate;
    this.tvOrgan = tvOrgan;
    this.tvOrganTitle = tvOrganTitle;
    this.tvReason = tvReason;
    this.tvReasonTitle = tvReasonTitle;
    this.tvReferDate = tvReferDate;
    this.tvReferOrgan = tvReferOrgan;
    this.tvReferOrganTitle = tvReferOrganTitle;
    this.tvReferReason = tvReferReason;
    this.tvReferReasonTitle = tvReferReasonTitle;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAbnormalOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAbnormalOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root without attaching it. Attaching is left to
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_abnormal_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAbnormalOperationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order from refer_item to tv_tag, and id holds the one being tried. If
    // tv_refer_date and tv_tag are both absent, only tv_refer_date is named.
    missingId: {
      id = R.id.refer_item;
      ConstraintLayout referItem = ViewBindings.findChildViewById(rootView, id);
      if (referItem == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_organ;
      TextView tvOrgan = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgan == null) {
        break missingId;
      }

      id = R.id.tv_organ_title;
      TextView tvOrganTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganTitle == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_reason_title;
      TextView tvReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonTitle == null) {
        break missingId;
      }

      id = R.id.tv_refer_date;
      TextView tvReferDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReferDate == null) {
        break missingId;
      }

      id = R.id.tv_refer_organ;
      TextView tvReferOrgan = ViewBindings.findChildViewById(rootView, id);
      if (tvReferOrgan == null) {
        break missingId;
      }

      id = R.id.tv_refer_organ_title;
      TextView tvReferOrganTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReferOrganTitle == null) {
        break missingId;
      }

      id = R.id.tv_refer_reason;
      TextView tvReferReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReferReason == null) {
        break missingId;
      }

      id = R.id.tv_refer_reason_title;
      TextView tvReferReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReferReasonTitle == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      SuperTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The root cast comes last, so a layout with every child present but a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ItemAbnormalOperationBinding((ConstraintLayout) rootView, referItem, tvDate,
          tvOrgan, tvOrganTitle, tvReason, tvReasonTitle, tvReferDate, tvReferOrgan,
          tvReferOrganTitle, tvReferReason, tvReferReasonTitle, tvTag);
    }
    // getResourceName turns the integer id into its package:type/name form, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
