/*
 * Holds typed references to the root ConstraintLayout of the search_company_item_v3 layout and to
 * four views beneath it: a header ImageView and three TextViews. Both inflate overloads build the
 * view tree and pass it to bind. bind finds each child by id, and the private constructor only
 * stores what bind found. The fields are final and set once, so one binding stays tied to the
 * single view tree it was bound from.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchCompanyItemV3Binding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvBasicDesc;

  @NonNull
  public final TextView tvCompanyDesc;

  @NonNull
  public final TextView tvCompanyName;

  private SearchCompanyItemV3Binding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull ImageView ivHeader, @NonNull TextView tvBasicDesc, @NonNull TextView tvCompanyDesc,
      @NonNull TextView tvCompanyName) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvBasicDesc = tvBasicDesc;
    this.tvCompanyDesc = tvCompanyDesc;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchCompanyItemV3Binding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent. The root then gets no layout params from a
    // parent and is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchCompanyItemV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent to build the root's layout params
    // without attaching it. Attaching, if asked for, is done by addView on the next lines. parent
    // must be non-null when attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.search_company_item_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchCompanyItemV3Binding bind(@NonNull View rootView) {
    // id always holds the last id tried, so when a break leaves the labeled block it names the
    // first child that was missing. For example, if tv_basic_desc is absent, tv_company_desc and
    // tv_company_name are never looked up and tv_basic_desc is the id reported.
    int id;
    missingId: {
      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_basic_desc;
      TextView tvBasicDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicDesc == null) {
        break missingId;
      }

      id = R.id.tv_company_desc;
      TextView tvCompanyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyDesc == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new SearchCompanyItemV3Binding((androidx.constraintlayout.widget.ConstraintLayout) rootView, ivHeader,
          tvBasicDesc, tvCompanyDesc, tvCompanyName);
    }
    // getResourceName returns the full package:type/entry form, so the message names the missing
    // view by its id entry, such as tv_basic_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
