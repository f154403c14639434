/*
 * Binds the activity_company_products layout, whose root is a RelativeLayout. bind looks up the
 * product list, the title and the footer text in that order, and throws with the resource name of
 * the first one missing. The title is not kept as a view: bind hands it to ViewTitleBinding.bind
 * and keeps the resulting nested binding in the title field.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.list.KZRefreshRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCompanyProductsBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a RelativeLayout, and both getRoot and the cast in
   * bind use that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final KZRefreshRecyclerView productList;

  /**
   * Holds a binding rather than a view, so the title's own child views are reached through this
   * object.
   */
  @NonNull
  public final ViewTitleBinding title;

  @NonNull
  public final TextView tvCompanyFooter;

  private ActivityCompanyProductsBinding(@NonNull RelativeLayout rootView,
      @NonNull KZRefreshRecyclerView productList, @NonNull ViewTitleBinding title,
      @NonNull TextView tvCompanyFooter) {
    this.rootView = rootView;
    this.productList = productList;
    this.title = title;
    this.tvCompanyFooter = tvCompanyFooter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_company_products, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyProductsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.product_list;
      // Assigned to KZRefreshRecyclerView, so a view of another class at product_list throws
      // ClassCastException.
      KZRefreshRecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      // This id comes from the banner library's R class rather than the app's. The lookup still
      // searches this tree, so the layout's title view must carry an id equal to it.
      id = com.youth.banner.R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Any exception thrown inside ViewTitleBinding.bind propagates straight out of this method
      // and does not pass through the missing-id throw below.
      ViewTitleBinding binding_title = ViewTitleBinding.bind(title);

      // Looked up only after the title binding is built, so a missing footer still reports its own
      // id.
      id = R.id.tv_company_footer;
      TextView tvCompanyFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyFooter == null) {
        break missingId;
      }

      // The cast to RelativeLayout fails if the layout's top element is another class.
      return new ActivityCompanyProductsBinding((RelativeLayout) rootView, productList,
          binding_title, tvCompanyFooter);
    }
    // id names the failed lookup, including the library id when the title was the view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
