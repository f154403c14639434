/*
 * Binds a banner item layout under a RelativeLayout: a rating bar, a name label and five included
 * sub-layouts, each wrapped in its own LayoutRatingProgress2Binding. inflate always inflates
 * detached, adds the root to parent only when asked, and then calls bind. bind looks up each view
 * in a fixed order and builds the nested binding for an include as soon as its root is found. It
 * then either returns the assembled object or throws, naming the first id it could not find.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.willy.ratingbar.BaseRatingBar;

public final class CompanyRateBannerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BaseRatingBar itemRatingBar;

  /**
   * Bindings for the five included rows, filled from ids rp_layout_1 to rp_layout_5 in that order;
   * the class keeps no list of them, so code that walks all five must name each field.
   */
  @NonNull
  public final LayoutRatingProgress2Binding rpLayout1;

  @NonNull
  public final LayoutRatingProgress2Binding rpLayout2;

  @NonNull
  public final LayoutRatingProgress2Binding rpLayout3;

  @NonNull
  public final LayoutRatingProgress2Binding rpLayout4;

  @NonNull
  public final LayoutRatingProgress2Binding rpLayout5;

  @NonNull
  public final TextView tvBannerItemName;

  private CompanyRateBannerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseRatingBar itemRatingBar, @NonNull LayoutRatingProgress2Binding rpLayout1,
      @NonNull LayoutRatingProgress2Binding rpLayout2,
      @NonNull LayoutRatingProgress2Binding rpLayout3,
      @NonNull LayoutRatingProgress2Binding rpLayout4,
      @NonNull LayoutRatingProgress2Binding rpLayout5, @NonNull TextView tvBannerItemName) {
    this.rootView = rootView;
    this.itemRatingBar = itemRatingBar;
    this.rpLayout1 = rpLayout1;
    this.rpLayout2 = rpLayout2;
    this.rpLayout3 = rpLayout3;
    this.rpLayout4 = rpLayout4;
    this.rpLayout5 = rpLayout5;
    this.tvBannerItemName = tvBannerItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyRateBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyRateBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets the inflater pick layout params for parent without attaching;
    // when attachToParent is true, parent must be non-null since it is dereferenced next.
    View root = inflater.inflate(R.layout.company_rate_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyRateBannerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.itemRatingBar;
      BaseRatingBar itemRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (itemRatingBar == null) {
        break missingId;
      }

      id = R.id.rp_layout_1;
      // Fetched as a plain View because the include's root is handed to
      // LayoutRatingProgress2Binding.bind rather than stored directly.
      View rpLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (rpLayout1 == null) {
        break missingId;
      }
      // The nested binding is built before the next id is checked, so anything thrown inside it
      // surfaces ahead of a later missing id.
      LayoutRatingProgress2Binding binding_rpLayout1 = LayoutRatingProgress2Binding.bind(rpLayout1);

      id = R.id.rp_layout_2;
      View rpLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (rpLayout2 == null) {
        break missingId;
      }
      LayoutRatingProgress2Binding binding_rpLayout2 = LayoutRatingProgress2Binding.bind(rpLayout2);

      id = R.id.rp_layout_3;
      View rpLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (rpLayout3 == null) {
        break missingId;
      }
      LayoutRatingProgress2Binding binding_rpLayout3 = LayoutRatingProgress2Binding.bind(rpLayout3);

      id = R.id.rp_layout_4;
      View rpLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (rpLayout4 == null) {
        break missingId;
      }
      LayoutRatingProgress2Binding binding_rpLayout4 = LayoutRatingProgress2Binding.bind(rpLayout4);

      id = R.id.rp_layout_5;
      View rpLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (rpLayout5 == null) {
        break missingId;
      }
      LayoutRatingProgress2Binding binding_rpLayout5 = LayoutRatingProgress2Binding.bind(rpLayout5);

      id = R.id.tvBannerItemName;
      TextView tvBannerItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerItemName == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new CompanyRateBannerItemBinding((RelativeLayout) rootView, itemRatingBar,
          binding_rpLayout1, binding_rpLayout2, binding_rpLayout3, binding_rpLayout4,
          binding_rpLayout5, tvBannerItemName);
    }
    // getResourceName turns the int left in id by the failed step into its full resource name for
    // the message; if rp_layout_3 is absent, for example, id still holds R.id.rp_layout_3, and
    // rp_layout_4 onward are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
