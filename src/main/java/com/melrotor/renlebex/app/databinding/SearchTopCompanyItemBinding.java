/*
 * Holds typed references to the views of the search_top_company_item layout: a ConstraintLayout
 * root with one FastImageView and three TextViews. Callers either inflate the layout through an
 * inflate overload or pass an already inflated view to bind. Both paths end in bind, which looks
 * up each child by ID and builds the holder only when all four are found. Every field is final and
 * set once in the constructor, so a holder stays tied to the view tree it was bound from.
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

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;

public final class SearchTopCompanyItemBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as ConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FastImageView ivHeader;

  @NonNull
  public final TextView tvCompanyDesc;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyUgcCount;

  private SearchTopCompanyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FastImageView ivHeader, @NonNull TextView tvCompanyDesc,
      @NonNull TextView tvCompanyName, @NonNull TextView tvCompanyUgcCount) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvCompanyDesc = tvCompanyDesc;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyUgcCount = tvCompanyUgcCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTopCompanyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTopCompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, even when attachToParent is true. Passing parent
    // still lets it create layout params for the root, and the addView below does the attaching.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.search_top_company_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTopCompanyItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break the message names the first
    // view that was not found. Lookups run in field order and stop at the first miss.
    int id;
    missingId: {
      id = R.id.ivHeader;
      FastImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tvCompanyDesc;
      TextView tvCompanyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyDesc == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvCompanyUgcCount;
      TextView tvCompanyUgcCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyUgcCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new SearchTopCompanyItemBinding((ConstraintLayout) rootView, ivHeader, tvCompanyDesc,
          tvCompanyName, tvCompanyUgcCount);
    }
    // getResourceName gives the full package:type/entry form. For example, a missing tvCompanyName
    // produces a message ending in id/tvCompanyName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
