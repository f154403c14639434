/*
 * Wraps the view tree of the company_enterprise_service_activity layout in an object whose public
 * final fields point at its named child views, so callers reach them without repeated lookups.
 * Callers get an instance from either inflate overload, both of which end in bind, or by calling
 * bind on a tree they already inflated. bind resolves thirteen required IDs in a fixed order and
 * throws on the first one it cannot find, so a returned binding never holds a null field. Two of
 * the fields are nested bindings built from included views rather than plain views.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;
import com.melrotor.renlebex.view.layout.round.KZLinearLayout;
import com.melrotor.renlebex.view.refresh.QRecyclerView;
import com.melrotor.renlebex.view.tag.KZTagView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanyEnterpriseServiceActivityBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot; it is typed KZLinearLayout because bind
   * casts the view it is given to that class.
   */
  private final KZLinearLayout rootView;

  public final ConstraintLayout clCompanyServiceBasic;

  /**
   * Binding for the first included row, built by CompanyServiceBasicRecycleItemBinding.bind on the
   * view with ID cl_serviceLayout_1; its inner views are reached through this object, not through
   * fields of this class.
   */
  public final CompanyServiceBasicRecycleItemBinding clServiceLayout1;

  /**
   * Second instance of the same item binding, built from the separate view cl_serviceLayout_2, so
   * the two rows can be filled independently.
   */
  public final CompanyServiceBasicRecycleItemBinding clServiceLayout2;

  public final NestedScrollView nestScrollView;

  public final QRecyclerView rvProject;

  public final ShadowLayout slManagerInfo;

  public final ShadowLayout slProjectInfo;

  public final KZTagView tagManagerInfo;

  public final TitleView titleView;

  public final TextView tvCompanyName;

  public final TextView tvInterPriseServiceLine;

  public final TextView tvProductTitle;

  public final TextView tvProjectTitle;

  /**
   * Private, so instances come only from bind, which checks every argument for null before calling
   * it.
   */
  private CompanyEnterpriseServiceActivityBinding(KZLinearLayout rootView,
      ConstraintLayout clCompanyServiceBasic, CompanyServiceBasicRecycleItemBinding clServiceLayout1,
      CompanyServiceBasicRecycleItemBinding clServiceLayout2, NestedScrollView nestScrollView,
      QRecyclerView rvProject, ShadowLayout slManagerInfo, ShadowLayout slProjectInfo,
      KZTagView tagManagerInfo, TitleView titleView, TextView tvCompanyName,
      TextView tvInterPriseServiceLine, TextView tvProductTitle, TextView tvProjectTitle) {
    this.rootView = rootView;
    this.clCompanyServiceBasic = clCompanyServiceBasic;
    this.clServiceLayout1 = clServiceLayout1;
    this.clServiceLayout2 = clServiceLayout2;
    this.nestScrollView = nestScrollView;
    this.rvProject = rvProject;
    this.slManagerInfo = slManagerInfo;
    this.slProjectInfo = slProjectInfo;
    this.tagManagerInfo = tagManagerInfo;
    this.titleView = titleView;
    this.tvCompanyName = tvCompanyName;
    this.tvInterPriseServiceLine = tvInterPriseServiceLine;
    this.tvProductTitle = tvProductTitle;
    this.tvProjectTitle = tvProjectTitle;
  }

  @Override
  public KZLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent and
   * is left detached for the caller to place.
   */
  public static CompanyEnterpriseServiceActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CompanyEnterpriseServiceActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. A non-null parent still supplies layout
    // params for the new root, while attaching here would make inflate return the parent instead
    // of the root, and bind would then search the wrong view. When attachToParent is true, parent
    // must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.company_enterprise_service_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child beneath rootView in a fixed order, storing the ID being sought in
   * id before each lookup. A null result breaks out of the labeled block with id still naming that
   * view, so the error below reports the first missing one in lookup order. rootView must be a
   * KZLinearLayout, or the cast in the return statement fails with a ClassCastException.
   */
  public static CompanyEnterpriseServiceActivityBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cl_company_service_basic;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches.
      ConstraintLayout clCompanyServiceBasic = ViewBindings.findChildViewById(rootView, id);
      if (clCompanyServiceBasic == null) {
        break missingId;
      }

      id = R.id.cl_serviceLayout_1;
      // Fetched as a plain View because only its presence is checked here; the typed wrapper comes
      // from the nested bind call on the next step.
      View clServiceLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (clServiceLayout1 == null) {
        break missingId;
      }
      CompanyServiceBasicRecycleItemBinding binding_clServiceLayout1 = CompanyServiceBasicRecycleItemBinding.bind(clServiceLayout1);

      id = R.id.cl_serviceLayout_2;
      View clServiceLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (clServiceLayout2 == null) {
        break missingId;
      }
      CompanyServiceBasicRecycleItemBinding binding_clServiceLayout2 = CompanyServiceBasicRecycleItemBinding.bind(clServiceLayout2);

      id = R.id.nest_scroll_view;
      NestedScrollView nestScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestScrollView == null) {
        break missingId;
      }

      id = R.id.rv_project;
      QRecyclerView rvProject = ViewBindings.findChildViewById(rootView, id);
      if (rvProject == null) {
        break missingId;
      }

      id = R.id.sl_manager_info;
      ShadowLayout slManagerInfo = ViewBindings.findChildViewById(rootView, id);
      if (slManagerInfo == null) {
        break missingId;
      }

      id = R.id.sl_project_info;
      ShadowLayout slProjectInfo = ViewBindings.findChildViewById(rootView, id);
      if (slProjectInfo == null) {
        break missingId;
      }

      id = R.id.tag_manager_info;
      KZTagView tagManagerInfo = ViewBindings.findChildViewById(rootView, id);
      if (tagManagerInfo == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_inter_prise_service_line;
      TextView tvInterPriseServiceLine = ViewBindings.findChildViewById(rootView, id);
      if (tvInterPriseServiceLine == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_project_title;
      TextView tvProjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast turns the generic root into the
      // concrete type stored in rootView.
      return new CompanyEnterpriseServiceActivityBinding((KZLinearLayout) rootView,
          clCompanyServiceBasic, binding_clServiceLayout1, binding_clServiceLayout2, nestScrollView,
          rvProject, slManagerInfo, slProjectInfo, tagManagerInfo, titleView, tvCompanyName,
          tvInterPriseServiceLine, tvProductTitle, tvProjectTitle);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name. For example,
    // if rv_project is absent, id still holds R.id.rv_project at the break, so the message names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
