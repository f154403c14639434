/*
 * Binds the stockholder section layout, whose ConstraintLayout root holds a RecyclerView, a
 * TextAngleView title and an included check-more layout wrapped in its own ViewCheckMoreBinding.
 * inflate builds the tree and passes it to bind, which resolves each child once. The nested
 * binding is created from the found child view, so the views inside it are checked by
 * ViewCheckMoreBinding.bind. clCompanyStockHolder and the private root are the same object.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.TextAngleView;

public final class CompanyBusinessItemStockholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding rather than a view: reach the included layout's children through its fields and its
   * top view through its getRoot.
   */
  @NonNull
  public final ViewCheckMoreBinding clCheckMore;

  @NonNull
  public final ConstraintLayout clCompanyStockHolder;

  @NonNull
  public final RecyclerView rvStockHolder;

  @NonNull
  public final TextAngleView tvStockHolderTitle;

  private CompanyBusinessItemStockholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewCheckMoreBinding clCheckMore, @NonNull ConstraintLayout clCompanyStockHolder,
      @NonNull RecyclerView rvStockHolder, @NonNull TextAngleView tvStockHolderTitle) {
    this.rootView = rootView;
    this.clCheckMore = clCheckMore;
    this.clCompanyStockHolder = clCompanyStockHolder;
    this.rvStockHolder = rvStockHolder;
    this.tvStockHolderTitle = tvStockHolderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyBusinessItemStockholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no XML layout attributes become LayoutParams on the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyBusinessItemStockholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. parent must be non-null whenever attachToParent is
    // true, since addView is then called on it.
    View root = inflater.inflate(R.layout.company_business_item_stockholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyBusinessItemStockholderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order, and a null breaks out with id set to the ID that failed.
    missingId: {
      id = R.id.clCheckMore;
      View clCheckMore = ViewBindings.findChildViewById(rootView, id);
      if (clCheckMore == null) {
        break missingId;
      }
      // Runs only once the child exists. A view missing inside the included layout raises that
      // binding's own exception, not the one at the end of this method.
      ViewCheckMoreBinding binding_clCheckMore = ViewCheckMoreBinding.bind(clCheckMore);

      // The root doubles as clCompanyStockHolder, so no lookup is done and no missing-ID error can
      // name it. The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clCompanyStockHolder = (ConstraintLayout) rootView;

      id = R.id.rvStockHolder;
      RecyclerView rvStockHolder = ViewBindings.findChildViewById(rootView, id);
      if (rvStockHolder == null) {
        break missingId;
      }

      id = R.id.tvStockHolderTitle;
      TextAngleView tvStockHolderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStockHolderTitle == null) {
        break missingId;
      }

      return new CompanyBusinessItemStockholderBinding((ConstraintLayout) rootView,
          binding_clCheckMore, clCompanyStockHolder, rvStockHolder, tvStockHolderTitle);
    }
    // The message carries the full package:id/name of the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
