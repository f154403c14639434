/*
 * Binds company_manager_item_v3, a ConstraintLayout root holding a FastImageView and four
 * TextViews, to public typed fields. Both inflate overloads inflate the layout and pass the root
 * to bind. bind resolves the five children in field order, so an instance always has all of them
 * set. The first child not found raises a NullPointerException carrying its resource name.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.view.image.FastImageView;
import com.lordera.renlebex.bg.R;

public final class CompanyManagerItemV3Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * A FastImageView from the project's image package. The generic lookup casts when the value is
   * assigned, so a view of an unrelated class under iv_manager_header throws ClassCastException.
   */
  public final FastImageView ivManagerHeader;

  public final TextView tvManagerDesc;

  public final TextView tvManagerName;

  public final TextView tvSupportCount;

  public final TextView tvTitle;

  /**
   * Private, so apart from bind nothing can create an instance with unchecked or null views.
   */
  private CompanyManagerItemV3Binding(ConstraintLayout rootView, FastImageView ivManagerHeader,
      TextView tvManagerDesc, TextView tvManagerName, TextView tvSupportCount, TextView tvTitle) {
    this.rootView = rootView;
    this.ivManagerHeader = ivManagerHeader;
    this.tvManagerDesc = tvManagerDesc;
    this.tvManagerName = tvManagerName;
    this.tvSupportCount = tvSupportCount;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root without a parent; useful when the caller adds it elsewhere, for example a list
   * adapter using the parent overload instead.
   */
  public static CompanyManagerItemV3Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater's attach argument is hard-coded to false, so attachToParent decides alone whether
   * addView runs; true with a null parent throws.
   */
  public static CompanyManagerItemV3Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.company_manager_item_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters for error reporting: when tv_manager_name and tv_title are both absent, the
   * break at tv_manager_name ends the lookup there and that ID is reported.
   */
  public static CompanyManagerItemV3Binding bind(View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_manager_header;
      FastImageView ivManagerHeader = ViewBindings.findChildViewById(rootView, R.id.iv_manager_header);
      if (ivManagerHeader == null) {
        break missingId;
      }

      id = R.id.tv_manager_desc;
      TextView tvManagerDesc = ViewBindings.findChildViewById(rootView, R.id.tv_manager_desc);
      if (tvManagerDesc == null) {
        break missingId;
      }

      id = R.id.tv_manager_name;
      TextView tvManagerName = ViewBindings.findChildViewById(rootView, R.id.tv_manager_name);
      if (tvManagerName == null) {
        break missingId;
      }

      id = R.id.tv_support_count;
      TextView tvSupportCount = ViewBindings.findChildViewById(rootView, R.id.tv_support_count);
      if (tvSupportCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after the fifth lookup succeeds; a root other than a ConstraintLayout throws
      // ClassCastException.
      return new CompanyManagerItemV3Binding((ConstraintLayout) rootView, ivManagerHeader, tvManagerDesc,
          tvManagerName, tvSupportCount, tvTitle);
    }
    // getResourceName is called only on this failure path, so a successful bind never resolves
    // names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
