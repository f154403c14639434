/*
 * Binds company_more_common_item, a ConstraintLayout root with a plain View divider and two
 * TextViews, to typed fields. The inflate overloads inflate the layout and delegate to bind. bind
 * looks up company_more_common_divider, tv_left_text and tvt_right_text in that order and throws a
 * NullPointerException naming the first one it fails to find.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordera.renlebex.bg.R;

public final class CompanyMoreCommonItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so any view class under company_more_common_divider satisfies the
   * lookup.
   */
  public final View companyMoreCommonDivider;

  public final TextView tvLeftText;

  /**
   * The field keeps the tvt prefix of its ID tvt_right_text.
   */
  public final TextView tvtRightText;

  private CompanyMoreCommonItemBinding(ConstraintLayout rootView, View companyMoreCommonDivider,
      TextView tvLeftText, TextView tvtRightText) {
    this.rootView = rootView;
    this.companyMoreCommonDivider = companyMoreCommonDivider;
    this.tvLeftText = tvLeftText;
    this.tvtRightText = tvtRightText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CompanyMoreCommonItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params to the inflater; it is not attached unless attachToParent is
   * true, and then it must be non-null.
   */
  public static CompanyMoreCommonItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.company_more_common_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With all three IDs present the method returns from inside the labeled block, so the throw
   * below runs only after a break.
   */
  public static CompanyMoreCommonItemBinding bind(View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.company_more_common_divider;
      View companyMoreCommonDivider = ViewBindings.findChildViewById(rootView, R.id.company_more_common_divider);
      if (companyMoreCommonDivider == null) {
        break missingId;
      }

      id = R.id.tv_left_text;
      TextView tvLeftText = ViewBindings.findChildViewById(rootView, R.id.tv_left_text);
      if (tvLeftText == null) {
        break missingId;
      }

      id = R.id.tvt_right_text;
      TextView tvtRightText = ViewBindings.findChildViewById(rootView, R.id.tvt_right_text);
      if (tvtRightText == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other class throws ClassCastException here.
      return new CompanyMoreCommonItemBinding((ConstraintLayout) rootView, companyMoreCommonDivider, tvLeftText,
          tvtRightText);
    }
    // For example, a tree lacking only tvt_right_text reaches this line with id set to
    // tvt_right_text, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
