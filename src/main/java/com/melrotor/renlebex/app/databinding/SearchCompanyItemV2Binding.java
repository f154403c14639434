/*
 * Binds the search_company_item_v2 layout. inflate builds the tree and hands it to bind, which
 * looks up eight children by id, reuses the ConstraintLayout root as llParent, and passes those
 * nine views with the root to the private constructor. The first null lookup stops the walk and
 * throws NullPointerException naming that resource, so a returned binding has each looked-up field
 * set.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchCompanyItemV2Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Found under id divider_2 and typed only as View, so any kind of view at that id is accepted;
   * the lookup searches only under this binding's own root.
   */
  public final View divider2;

  public final FrameLayout flHeader;

  public final ImageView ivFocus;

  public final FastImageView ivHeader;

  /**
   * The same object as rootView and getRoot(); it is cast from the root, not looked up.
   */
  public final ConstraintLayout llParent;

  public final TextView tvCompany;

  public final TextView tvCompanyDesc;

  public final TextView tvOtherMessage;

  public final TextView tvReviewNum;

  private SearchCompanyItemV2Binding(ConstraintLayout rootView, View divider2,
      FrameLayout flHeader, ImageView ivFocus, FastImageView ivHeader, ConstraintLayout llParent,
      TextView tvCompany, TextView tvCompanyDesc, TextView tvOtherMessage, TextView tvReviewNum) {
    this.rootView = rootView;
    this.divider2 = divider2;
    this.flHeader = flHeader;
    this.ivFocus = ivFocus;
    this.ivHeader = ivHeader;
    this.llParent = llParent;
    this.tvCompany = tvCompany;
    this.tvCompanyDesc = tvCompanyDesc;
    this.tvOtherMessage = tvOtherMessage;
    this.tvReviewNum = tvReviewNum;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SearchCompanyItemV2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SearchCompanyItemV2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params; attaching is done below and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.search_company_item_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SearchCompanyItemV2Binding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If both tvOtherMessage and tvReviewNum are absent, id holds R.id.tvOtherMessage when the
    // block exits, because the walk stops at the first gap.
    missingId: {
      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.flHeader;
      FrameLayout flHeader = ViewBindings.findChildViewById(rootView, id);
      if (flHeader == null) {
        break missingId;
      }

      id = R.id.ivFocus;
      ImageView ivFocus = ViewBindings.findChildViewById(rootView, id);
      if (ivFocus == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      FastImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      // The cast runs mid-walk, so a root that is not a ConstraintLayout throws ClassCastException
      // after divider_2, flHeader, ivFocus and ivHeader are found but before the text views are
      // checked.
      ConstraintLayout llParent = (ConstraintLayout) rootView;

      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvCompanyDesc;
      TextView tvCompanyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyDesc == null) {
        break missingId;
      }

      id = R.id.tvOtherMessage;
      TextView tvOtherMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherMessage == null) {
        break missingId;
      }

      id = R.id.tvReviewNum;
      TextView tvReviewNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewNum == null) {
        break missingId;
      }

      // The arguments follow the constructor order, with rootView and llParent being the same
      // object.
      return new SearchCompanyItemV2Binding((ConstraintLayout) rootView, divider2, flHeader,
          ivFocus, ivHeader, llParent, tvCompany, tvCompanyDesc, tvOtherMessage, tvReviewNum);
    }
    // getResourceName turns the id left by the break into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
