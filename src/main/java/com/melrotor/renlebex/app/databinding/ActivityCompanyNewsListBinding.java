/*
 * Binds the activity_company_news_list layout: a LinearLayout root holding a KZRecyclerViewWrapper
 * and a TitleView. inflate passes the new root to bind, which looks up refreshLayout and then
 * viewTitle and throws with the resource name of the first one missing. On success both views and
 * the root are held in final fields.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCompanyNewsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KZRecyclerViewWrapper refreshLayout;

  @NonNull
  public final TitleView viewTitle;

  private ActivityCompanyNewsListBinding(@NonNull LinearLayout rootView,
      @NonNull KZRecyclerViewWrapper refreshLayout, @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root, not parent, so bind searches the right
    // tree.
    View root = inflater.inflate(R.layout.activity_company_news_list, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyNewsListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // R.id.refreshLayout is the same id that ActivityCompanyMoreBinding assigns to
      // KZRefreshLayout. Here it is assigned to KZRecyclerViewWrapper, and each binding searches
      // only its own tree, so the layout decides the class.
      id = R.id.refreshLayout;
      KZRecyclerViewWrapper refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Checked only after refreshLayout was found, so the error names viewTitle only when the
      // first view is present.
      id = R.id.viewTitle;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the top element of the layout is
      // another class.
      return new ActivityCompanyNewsListBinding((LinearLayout) rootView, refreshLayout, viewTitle);
    }
    // id holds the id of the lookup that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
