/*
 * Binds multi_search_polymer_company_item, a ShadowLayout root holding three included sub-layouts
 * with ids v_company1 to v_company3. bind finds each included view and wraps it in its own
 * SearchCompanyItemV3Binding. Only when all three are found does it build this binding, so callers
 * reach each sub-item's views through vCompany1, vCompany2 and vCompany3. A missing include ends
 * the chain and throws with that id's name.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MultiSearchPolymerCompanyItemBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  /**
   * Holds a nested binding object rather than a View, so code reaches the first item's views
   * through its fields.
   */
  @NonNull
  public final SearchCompanyItemV3Binding vCompany1;

  @NonNull
  public final SearchCompanyItemV3Binding vCompany2;

  @NonNull
  public final SearchCompanyItemV3Binding vCompany3;

  private MultiSearchPolymerCompanyItemBinding(@NonNull ShadowLayout rootView,
      @NonNull SearchCompanyItemV3Binding vCompany1, @NonNull SearchCompanyItemV3Binding vCompany2,
      @NonNull SearchCompanyItemV3Binding vCompany3) {
    this.rootView = rootView;
    this.vCompany1 = vCompany1;
    this.vCompany2 = vCompany2;
    this.vCompany3 = vCompany3;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiSearchPolymerCompanyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiSearchPolymerCompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added with addView afterwards if
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.multi_search_polymer_company_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiSearchPolymerCompanyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.v_company1;
      // Looked up as a plain View because the included layout is bound separately on the next
      // line.
      View vCompany1 = ViewBindings.findChildViewById(rootView, R.id.v_company1);
      if (vCompany1 != null) {
        // The sub-binding is created right after its view is found and before the next lookup, so
        // an exception thrown by SearchCompanyItemV3Binding.bind propagates before any later item
        // is checked.
        SearchCompanyItemV3Binding vCompany1CompanyItemBinding = SearchCompanyItemV3Binding.bind(vCompany1);
        id = R.id.v_company2;
        View vCompany2 = ViewBindings.findChildViewById(rootView, R.id.v_company2);
        if (vCompany2 != null) {
          SearchCompanyItemV3Binding vCompany2CompanyItemBinding = SearchCompanyItemV3Binding.bind(vCompany2);
          id = R.id.v_company3;
          View vCompany3 = ViewBindings.findChildViewById(rootView, R.id.v_company3);
          if (vCompany3 != null) {
            SearchCompanyItemV3Binding vCompany3CompanyItemBinding = SearchCompanyItemV3Binding.bind(vCompany3);
            return new MultiSearchPolymerCompanyItemBinding((ShadowLayout) rootView,
                vCompany1CompanyItemBinding, vCompany2CompanyItemBinding, vCompany3CompanyItemBinding);
          }
        }
      }
      // id is set only for the three outer ids, never for views inside the includes, so a message
      // raised here names v_company1, v_company2 or v_company3.
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
