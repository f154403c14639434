/*
 * Binds a list item with a LinearLayout root, an arrow image, a title, and six included rows that
 * each reuse the ruling document child row layout. bind finds each included row's root by id and
 * wraps it with RulingDocumentChildItemBinding.bind, so the six fields share one type and differ
 * only in which include they came from. Every row uses the same inner ids. The rows must therefore
 * be reached through these fields, because looking up an inner id on the root would return only
 * the first row's view.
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

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RulingDocumentListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * Each RulingDocumentChildItemBinding field wraps a separate included copy of the row, and its
   * tvLeftText and tvRightText belong to that row alone.
   */
  @NonNull
  public final RulingDocumentChildItemBinding vCaseJudgeDate;

  @NonNull
  public final RulingDocumentChildItemBinding vCaseNumber;

  @NonNull
  public final RulingDocumentChildItemBinding vCasePublishDate;

  @NonNull
  public final RulingDocumentChildItemBinding vCaseReason;

  @NonNull
  public final RulingDocumentChildItemBinding vCaseResult;

  @NonNull
  public final RulingDocumentChildItemBinding vCaseRole;

  private RulingDocumentListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull TextView tvItemTitle, @NonNull RulingDocumentChildItemBinding vCaseJudgeDate,
      @NonNull RulingDocumentChildItemBinding vCaseNumber,
      @NonNull RulingDocumentChildItemBinding vCasePublishDate,
      @NonNull RulingDocumentChildItemBinding vCaseReason,
      @NonNull RulingDocumentChildItemBinding vCaseResult,
      @NonNull RulingDocumentChildItemBinding vCaseRole) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvItemTitle = tvItemTitle;
    this.vCaseJudgeDate = vCaseJudgeDate;
    this.vCaseNumber = vCaseNumber;
    this.vCasePublishDate = vCasePublishDate;
    this.vCaseReason = vCaseReason;
    this.vCaseResult = vCaseResult;
    this.vCaseRole = vCaseRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that holds the title, the arrow and all six rows.
    return rootView;
  }

  @NonNull
  public static RulingDocumentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RulingDocumentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; it is attached below only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.ruling_document_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the arrow and the title first, then each included row in turn, binding one row before
   * looking up the next.
   */
  @NonNull
  public static RulingDocumentListItemBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // id is declared outside the block so the error path can report the include or header id that
    // was missing.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_itemTitle;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // The include is found by its own id as a plain View, and the child binding then resolves
      // the inner row ids within it.
      id = R.id.v_case_judge_date;
      View vCaseJudgeDate = ViewBindings.findChildViewById(rootView, id);
      if (vCaseJudgeDate == null) {
        break missingId;
      }
      // Any exception from the child bind, such as a missing inner text view, leaves this method
      // at once; its message names the inner id, not v_case_judge_date.
      RulingDocumentChildItemBinding binding_vCaseJudgeDate = RulingDocumentChildItemBinding.bind(vCaseJudgeDate);

      id = R.id.v_case_number;
      View vCaseNumber = ViewBindings.findChildViewById(rootView, id);
      if (vCaseNumber == null) {
        break missingId;
      }
      RulingDocumentChildItemBinding binding_vCaseNumber = RulingDocumentChildItemBinding.bind(vCaseNumber);

      id = R.id.v_case_publish_date;
      View vCasePublishDate = ViewBindings.findChildViewById(rootView, id);
      if (vCasePublishDate == null) {
        break missingId;
      }
      RulingDocumentChildItemBinding binding_vCasePublishDate = RulingDocumentChildItemBinding.bind(vCasePublishDate);

      id = R.id.v_case_reason;
      View vCaseReason = ViewBindings.findChildViewById(rootView, id);
      if (vCaseReason == null) {
        break missingId;
      }
      RulingDocumentChildItemBinding binding_vCaseReason = RulingDocumentChildItemBinding.bind(vCaseReason);

      id = R.id.v_case_result;
      View vCaseResult = ViewBindings.findChildViewById(rootView, id);
      if (vCaseResult == null) {
        break missingId;
      }
      RulingDocumentChildItemBinding binding_vCaseResult = RulingDocumentChildItemBinding.bind(vCaseResult);

      id = R.id.v_case_role;
      View vCaseRole = ViewBindings.findChildViewById(rootView, id);
      if (vCaseRole == null) {
        break missingId;
      }
      RulingDocumentChildItemBinding binding_vCaseRole = RulingDocumentChildItemBinding.bind(vCaseRole);

      // Reached only when all eight lookups and six child binds succeeded; the root is cast to
      // LinearLayout without any earlier check.
      return new RulingDocumentListItemBinding((LinearLayout) rootView, ivArrow, tvItemTitle,
          binding_vCaseJudgeDate, binding_vCaseNumber, binding_vCasePublishDate, binding_vCaseReason,
          binding_vCaseResult, binding_vCaseRole);
    }
    // For a missing header view or include, id holds that id; for example, if only the last
    // include is absent, the message names v_case_role.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
