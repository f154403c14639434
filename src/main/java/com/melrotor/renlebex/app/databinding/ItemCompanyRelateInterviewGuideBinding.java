/*
 * Holds typed references to the views of the item_company_relate_interview_guide layout under a
 * LinearLayout root, including a nested binding for an included guide card. inflate creates the
 * tree and bind resolves eight children by id in fixed order. The included view is found by id as
 * a plain View and then handed to ItemCompanyUgcInterviewGuideBinding.bind, so this binding exists
 * only if both its own views and all of the nested layout's required views are present. Any
 * missing view ends in a NullPointerException naming its resource.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

public final class ItemCompanyRelateInterviewGuideBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ConstraintLayout clNoneGuideInnerCompany;

  /**
   * A whole binding rather than a view: it wraps the included layout, so its children are reached
   * through its own fields.
   */
  public final ItemCompanyUgcInterviewGuideBinding icRelateGuide;

  public final ImageView ivNoneData;

  public final SuperTextView stvCallMe;

  public final TextView tvCityPositionYear;

  public final TextView tvNoneData;

  public final View vBottom10Divider;

  public final View vBottom1Divider;

  private ItemCompanyRelateInterviewGuideBinding(LinearLayout rootView,
      ConstraintLayout clNoneGuideInnerCompany, ItemCompanyUgcInterviewGuideBinding icRelateGuide,
      ImageView ivNoneData, SuperTextView stvCallMe, TextView tvCityPositionYear,
      TextView tvNoneData, View vBottom10Divider, View vBottom1Divider) {
    this.rootView = rootView;
    this.clNoneGuideInnerCompany = clNoneGuideInnerCompany;
    this.icRelateGuide = icRelateGuide;
    this.ivNoneData = ivNoneData;
    this.stvCallMe = stvCallMe;
    this.tvCityPositionYear = tvCityPositionYear;
    this.tvNoneData = tvNoneData;
    this.vBottom10Divider = vBottom10Divider;
    this.vBottom1Divider = vBottom1Divider;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemCompanyRelateInterviewGuideBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCompanyRelateInterviewGuideBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params only, then attaches by hand so the return value
    // stays the item root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_company_relate_interview_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCompanyRelateInterviewGuideBinding bind(View rootView) {
    int id;
    missingId: {
      // The id is saved before every lookup so the error path reports the one that failed.
      id = R.id.clNoneGuideInnerCompany;
      ConstraintLayout clNoneGuideInnerCompany = ViewBindings.findChildViewById(rootView, R.id.clNoneGuideInnerCompany);
      if (clNoneGuideInnerCompany == null) {
        break missingId;
      }

      id = R.id.icRelateGuide;
      // Found as a plain View because it is only the root of the included layout, which the nested
      // bind checks in detail.
      View icRelateGuide = ViewBindings.findChildViewById(rootView, R.id.icRelateGuide);
      if (icRelateGuide == null) {
        break missingId;
      }
      // Runs the nested binding's own checks; a view missing inside the include throws from there,
      // with that view's id, before this method's later lookups run.
      ItemCompanyUgcInterviewGuideBinding binding_icRelateGuide = ItemCompanyUgcInterviewGuideBinding.bind(icRelateGuide);

      id = R.id.ivNoneData;
      ImageView ivNoneData = ViewBindings.findChildViewById(rootView, R.id.ivNoneData);
      if (ivNoneData == null) {
        break missingId;
      }

      id = R.id.stvCallMe;
      SuperTextView stvCallMe = ViewBindings.findChildViewById(rootView, R.id.stvCallMe);
      if (stvCallMe == null) {
        break missingId;
      }

      id = R.id.tvCityPositionYear;
      TextView tvCityPositionYear = ViewBindings.findChildViewById(rootView, R.id.tvCityPositionYear);
      if (tvCityPositionYear == null) {
        break missingId;
      }

      id = R.id.tvNoneData;
      TextView tvNoneData = ViewBindings.findChildViewById(rootView, R.id.tvNoneData);
      if (tvNoneData == null) {
        break missingId;
      }

      // The two dividers are plain Views, so only their ids matter, not their widget types.
      id = R.id.vBottom10Divider;
      View vBottom10Divider = ViewBindings.findChildViewById(rootView, R.id.vBottom10Divider);
      if (vBottom10Divider == null) {
        break missingId;
      }

      id = R.id.vBottom1Divider;
      View vBottom1Divider = ViewBindings.findChildViewById(rootView, R.id.vBottom1Divider);
      if (vBottom1Divider == null) {
        break missingId;
      }

      // Casting requires the layout root to be a LinearLayout; another type throws
      // ClassCastException.
      return new ItemCompanyRelateInterviewGuideBinding((LinearLayout) rootView,
          clNoneGuideInnerCompany, binding_icRelateGuide, ivNoneData, stvCallMe, tvCityPositionYear,
          tvNoneData, vBottom10Divider, vBottom1Divider);
    }
    // Reached only by a break, with id holding the first id this method could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
