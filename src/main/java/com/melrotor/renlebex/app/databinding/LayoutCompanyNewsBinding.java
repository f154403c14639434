/*
 * Binds a news section that nests three news item rows alongside a LinearLayout and a TextView;
 * each row is wrapped in its own LayoutCompanyHomeNewItemBinding. Unlike the other bindings,
 * inflate takes a required parent, inflates the layout into it and binds the parent itself, so the
 * section has no separate root of its own. bind checks each id in turn and delegates every row to
 * the item binding's bind, whose own checks can also throw.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class LayoutCompanyNewsBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; after inflate this is the parent ViewGroup, not a view from
   * the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout clNews;

  @NonNull
  public final LayoutCompanyHomeNewItemBinding icFirstNews;

  @NonNull
  public final LayoutCompanyHomeNewItemBinding icSecondNews;

  @NonNull
  public final LayoutCompanyHomeNewItemBinding icThirdNews;

  @NonNull
  public final TextView tvMoreNews;

  private LayoutCompanyNewsBinding(@NonNull View rootView, @NonNull LinearLayout clNews,
      @NonNull LayoutCompanyHomeNewItemBinding icFirstNews,
      @NonNull LayoutCompanyHomeNewItemBinding icSecondNews,
      @NonNull LayoutCompanyHomeNewItemBinding icThirdNews, @NonNull TextView tvMoreNews) {
    this.rootView = rootView;
    this.clNews = clNews;
    this.icFirstNews = icFirstNews;
    this.icSecondNews = icSecondNews;
    this.icThirdNews = icThirdNews;
    this.tvMoreNews = tvMoreNews;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompanyNewsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards the non-null contract at run time, failing with the message "parent" before anything
    // is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, which is why parent is the
    // view bound next.
    inflater.inflate(R.layout.layout_company_news, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCompanyNewsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.cl_news;
      LinearLayout clNews = ViewBindings.findChildViewById(rootView, id);
      if (clNews == null) {
        break missingId;
      }

      id = R.id.ic_first_news;
      View icFirstNews = ViewBindings.findChildViewById(rootView, id);
      if (icFirstNews == null) {
        break missingId;
      }
      // If the included row lacks one of its own children, this call throws with that inner id,
      // before the later rows are looked up.
      LayoutCompanyHomeNewItemBinding binding_icFirstNews = LayoutCompanyHomeNewItemBinding.bind(icFirstNews);

      id = R.id.ic_second_news;
      View icSecondNews = ViewBindings.findChildViewById(rootView, id);
      if (icSecondNews == null) {
        break missingId;
      }
      LayoutCompanyHomeNewItemBinding binding_icSecondNews = LayoutCompanyHomeNewItemBinding.bind(icSecondNews);

      id = R.id.ic_third_news;
      View icThirdNews = ViewBindings.findChildViewById(rootView, id);
      if (icThirdNews == null) {
        break missingId;
      }
      LayoutCompanyHomeNewItemBinding binding_icThirdNews = LayoutCompanyHomeNewItemBinding.bind(icThirdNews);

      id = R.id.tv_more_news;
      TextView tvMoreNews = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreNews == null) {
        break missingId;
      }

      return new LayoutCompanyNewsBinding(rootView, clNews, binding_icFirstNews,
          binding_icSecondNews, binding_icThirdNews, tvMoreNews);
    }
    // A missing row or child is reported here; with ic_second_news absent, for example, id is
    // R.id.ic_second_news and the first row has already been bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
