/*
 * Binds the salary recommendation item layout. inflate builds the salary_recommend_item tree and
 * hands it to bind, which looks up five child views by id, takes the root itself as llParent, and
 * passes all six views with the root to the private constructor. The first lookup that returns
 * null ends the walk and throws NullPointerException with that view's resource name.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SalaryRecommendItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout flHeader;

  public final FastImageView ivHeader;

  /**
   * Holds the same object as rootView, because bind assigns the cast root here instead of looking
   * it up; llParent and getRoot() are interchangeable.
   */
  public final LinearLayout llParent;

  public final TextView tvCompany;

  public final TextView tvRemarkNum;

  public final TextView tvSalaryNum;

  private SalaryRecommendItemBinding(LinearLayout rootView, FrameLayout flHeader,
      FastImageView ivHeader, LinearLayout llParent, TextView tvCompany, TextView tvRemarkNum,
      TextView tvSalaryNum) {
    this.rootView = rootView;
    this.flHeader = flHeader;
    this.ivHeader = ivHeader;
    this.llParent = llParent;
    this.tvCompany = tvCompany;
    this.tvRemarkNum = tvRemarkNum;
    this.tvSalaryNum = tvSalaryNum;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SalaryRecommendItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SalaryRecommendItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only shapes the root's layout params; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.salary_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SalaryRecommendItemBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If the tvCompany lookup returns null, for example, id equals R.id.tvCompany when the block
    // exits, and the message names tvCompany.
    missingId: {
      id = R.id.flHeader;
      FrameLayout flHeader = ViewBindings.findChildViewById(rootView, id);
      if (flHeader == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      FastImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      // The cast runs between lookups, so a root that is not a LinearLayout throws
      // ClassCastException after flHeader and ivHeader are found but before the text views are
      // checked.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvRemarkNum;
      TextView tvRemarkNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkNum == null) {
        break missingId;
      }

      id = R.id.tvSalaryNum;
      TextView tvSalaryNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSalaryNum == null) {
        break missingId;
      }

      return new SalaryRecommendItemBinding((LinearLayout) rootView, flHeader, ivHeader, llParent,
          tvCompany, tvRemarkNum, tvSalaryNum);
    }
    // Reached only by a break; getResourceName turns the id into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
