/*
 * Gives typed access to the many views of the item_home_rcmd_card_personnel_flow layout: layouts,
 * arrows, a close button, two company logos, three from-logos, three to-logos, two rows and eight
 * text views. inflate creates the tree and hands its root to bind. bind requires every listed id
 * beneath the root and throws a NullPointerException naming the first one it cannot find, in the
 * order the lookups are written. One field, clPersonnelFlow, is not looked up at all; it is the
 * root itself, so getRoot and that field return the same object.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeRcmdCardPersonnelFlowBinding implements ViewBinding {
  /**
   * Root of the bound tree, shared with clPersonnelFlow. bind casts the given view to
   * ConstraintLayout, so any other root type fails with a ClassCastException.
   */
  private final ConstraintLayout rootView;

  /**
   * Typed as KZConstraintLayout, so a view with this id of a different class fails at the
   * assignment in bind with a ClassCastException, not with the missing-view message.
   */
  public final KZConstraintLayout clFromEnterpriseMaps;

  /**
   * Same object as rootView. ViewBindings.findChildViewById looks only beneath the given view and
   * never returns the view itself, so the root's own id could not be found by lookup.
   */
  public final ConstraintLayout clPersonnelFlow;

  public final ConstraintLayout clTrend;

  /**
   * fivCompanyLogo and ivCompanyLogo come from two different ids, fiv_company_logo and
   * iv_company_logo, and both must exist.
   */
  public final FastImageView fivCompanyLogo;

  public final ImageView ivArrowFrom;

  public final ImageView ivArrowTo;

  public final ImageView ivCloseFeedBack;

  public final FastImageView ivCompanyLogo;

  /**
   * The three from-logos and the three to-logos are separate required ids, not a list. If the
   * layout drops one slot, bind fails for the whole item.
   */
  public final FastImageView ivFromLogo1;

  public final FastImageView ivFromLogo2;

  public final FastImageView ivFromLogo3;

  public final FastImageView ivToLogo1;

  public final FastImageView ivToLogo2;

  public final FastImageView ivToLogo3;

  public final LinearLayout llFrom;

  public final LinearLayout llTo;

  public final TextView tvBottomLine;

  public final TextView tvCheckMore;

  public final TextView tvCompanyName;

  public final TextView tvCompanyTag;

  public final TextView tvFromEnterprise;

  public final TextView tvPersonalFlow;

  public final TextView tvToEnterprise;

  public final TextView tvTrend;

  private ItemHomeRcmdCardPersonnelFlowBinding(ConstraintLayout rootView,
      KZConstraintLayout clFromEnterpriseMaps,
      ConstraintLayout clPersonnelFlow, ConstraintLayout clTrend,
      FastImageView fivCompanyLogo, ImageView ivArrowFrom,
      ImageView ivArrowTo, ImageView ivCloseFeedBack,
      FastImageView ivCompanyLogo_, FastImageView ivFromLogo1,
      FastImageView ivFromLogo2, FastImageView ivFromLogo3,
      FastImageView ivToLogo1, FastImageView ivToLogo2,
      FastImageView ivToLogo3, LinearLayout llFrom, LinearLayout llTo,
      TextView tvBottomLine, TextView tvCheckMore, TextView tvCompanyName,
      TextView tvCompanyTag, TextView tvFromEnterprise,
      TextView tvPersonalFlow, TextView tvToEnterprise,
      TextView tvTrend) {
    this.rootView = rootView;
    this.clFromEnterpriseMaps = clFromEnterpriseMaps;
    this.clPersonnelFlow = clPersonnelFlow;
    this.clTrend = clTrend;
    this.fivCompanyLogo = fivCompanyLogo;
    this.ivArrowFrom = ivArrowFrom;
    this.ivArrowTo = ivArrowTo;
    this.ivCloseFeedBack = ivCloseFeedBack;
    // The constructor parameter is named ivCompanyLogo_, but it fills ivCompanyLogo. Keep the two
    // aligned if the parameter list is reordered.
    this.ivCompanyLogo = ivCompanyLogo_;
    this.ivFromLogo1 = ivFromLogo1;
    this.ivFromLogo2 = ivFromLogo2;
    this.ivFromLogo3 = ivFromLogo3;
    this.ivToLogo1 = ivToLogo1;
    this.ivToLogo2 = ivToLogo2;
    this.ivToLogo3 = ivToLogo3;
    this.llFrom = llFrom;
    this.llTo = llTo;
    this.tvBottomLine = tvBottomLine;
    this.tvCheckMore = tvCheckMore;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyTag = tvCompanyTag;
    this.tvFromEnterprise = tvFromEnterprise;
    this.tvPersonalFlow = tvPersonalFlow;
    this.tvToEnterprise = tvToEnterprise;
    this.tvTrend = tvTrend;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemHomeRcmdCardPersonnelFlowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHomeRcmdCardPersonnelFlowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the inflater returns the layout's own root; with
    // true it would return the parent. Attaching is then done explicitly. A null parent with
    // attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.item_home_rcmd_card_personnel_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHomeRcmdCardPersonnelFlowBinding bind(View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves the
    // failing id in place for the message below.
    missingId: {
      id = R.id.cl_from_enterprise_maps;
      KZConstraintLayout clFromEnterpriseMaps = ViewBindings.findChildViewById(rootView, id);
      if (clFromEnterpriseMaps == null) {
        break missingId;
      }

      // This step does not change id and cannot break out. The cast happens only after
      // cl_from_enterprise_maps is found, so if that view is missing the NullPointerException
      // comes first, even when the root has the wrong type.
      ConstraintLayout clPersonnelFlow = (ConstraintLayout) rootView;

      id = R.id.cl_trend;
      ConstraintLayout clTrend = ViewBindings.findChildViewById(rootView, id);
      if (clTrend == null) {
        break missingId;
      }

      id = R.id.fiv_company_logo;
      FastImageView fivCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (fivCompanyLogo == null) {
        break missingId;
      }

      id = R.id.iv_arrow_from;
      ImageView ivArrowFrom = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowFrom == null) {
        break missingId;
      }

      id = R.id.iv_arrow_to;
      ImageView ivArrowTo = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowTo == null) {
        break missingId;
      }

      id = R.id.iv_close_feed_back;
      ImageView ivCloseFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseFeedBack == null) {
        break missingId;
      }

      id = R.id.iv_company_logo;
      FastImageView ivCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      id = R.id.iv_from_logo_1;
      FastImageView ivFromLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFromLogo1 == null) {
        break missingId;
      }

      id = R.id.iv_from_logo_2;
      FastImageView ivFromLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFromLogo2 == null) {
        break missingId;
      }

      id = R.id.iv_from_logo_3;
      FastImageView ivFromLogo3 = ViewBindings.findChildViewById(rootView, id);
      if (ivFromLogo3 == null) {
        break missingId;
      }

      id = R.id.iv_to_logo_1;
      FastImageView ivToLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivToLogo1 == null) {
        break missingId;
      }

      id = R.id.iv_to_logo_2;
      FastImageView ivToLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivToLogo2 == null) {
        break missingId;
      }

      id = R.id.iv_to_logo_3;
      FastImageView ivToLogo3 = ViewBindings.findChildViewById(rootView, id);
      if (ivToLogo3 == null) {
        break missingId;
      }

      id = R.id.ll_from;
      LinearLayout llFrom = ViewBindings.findChildViewById(rootView, id);
      if (llFrom == null) {
        break missingId;
      }

      id = R.id.ll_to;
      LinearLayout llTo = ViewBindings.findChildViewById(rootView, id);
      if (llTo == null) {
        break missingId;
      }

      id = R.id.tv_bottom_line;
      TextView tvBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLine == null) {
        break missingId;
      }

      id = R.id.tv_check_more;
      TextView tvCheckMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckMore == null) {
        break missingId;
      }

      id = R.id.tv_companyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_company_tag;
      TextView tvCompanyTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyTag == null) {
        break missingId;
      }

      id = R.id.tv_from_enterprise;
      TextView tvFromEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (tvFromEnterprise == null) {
        break missingId;
      }

      id = R.id.tv_personal_flow;
      TextView tvPersonalFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalFlow == null) {
        break missingId;
      }

      id = R.id.tv_to_enterprise;
      TextView tvToEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (tvToEnterprise == null) {
        break missingId;
      }

      id = R.id.tv_trend;
      TextView tvTrend = ViewBindings.findChildViewById(rootView, id);
      if (tvTrend == null) {
        break missingId;
      }

      // rootView appears twice in this call, once as the root and once as clPersonnelFlow, because
      // both fields hold the same view.
      return new ItemHomeRcmdCardPersonnelFlowBinding((ConstraintLayout) rootView,
          clFromEnterpriseMaps, clPersonnelFlow, clTrend, fivCompanyLogo, ivArrowFrom, ivArrowTo,
          ivCloseFeedBack, ivCompanyLogo, ivFromLogo1, ivFromLogo2, ivFromLogo3, ivToLogo1,
          ivToLogo2, ivToLogo3, llFrom, llTo, tvBottomLine, tvCheckMore, tvCompanyName, tvCompanyTag,
          tvFromEnterprise, tvPersonalFlow, tvToEnterprise, tvTrend);
    }
    // For example, if cl_trend and tv_trend are both missing, only cl_trend is reported, because
    // its lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
