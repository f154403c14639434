/*
 * Binds the search_history_header_layout, a LinearLayout root, to a CGridView, a FlexboxLayout,
 * two divider Views and three TextViews. inflate builds the tree, optionally attaches it, and
 * passes it to bind. bind finds the seven children by id in a fixed order. It either returns a
 * binding with every field filled or throws, naming the first missing id.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexboxLayout;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.scroll.CGridView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchHistoryHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CGridView cvHotTopic;

  @NonNull
  public final View dividerBetweenHotAndHistory;

  @NonNull
  public final View dividerBetweenTabAndHot;

  @NonNull
  public final FlexboxLayout fblHotSearchCompany;

  @NonNull
  public final TextView tvHotSearchCompany;

  @NonNull
  public final TextView tvHotTopic;

  @NonNull
  public final TextView tvSearchHistory;

  private SearchHistoryHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CGridView cvHotTopic, @NonNull View dividerBetweenHotAndHistory,
      @NonNull View dividerBetweenTabAndHot, @NonNull FlexboxLayout fblHotSearchCompany,
      @NonNull TextView tvHotSearchCompany, @NonNull TextView tvHotTopic,
      @NonNull TextView tvSearchHistory) {
    this.rootView = rootView;
    this.cvHotTopic = cvHotTopic;
    this.dividerBetweenHotAndHistory = dividerBetweenHotAndHistory;
    this.dividerBetweenTabAndHot = dividerBetweenTabAndHot;
    this.fblHotSearchCompany = fblHotSearchCompany;
    this.tvHotSearchCompany = tvHotSearchCompany;
    this.tvHotTopic = tvHotTopic;
    this.tvSearchHistory = tvSearchHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHistoryHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, leaving placement and layout params to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHistoryHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. addView performs the attach when attachToParent is
    // true, and it throws if parent is null.
    View root = inflater.inflate(R.layout.search_history_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHistoryHeaderLayoutBinding bind(@NonNull View rootView) {
    // Because id is set right before each lookup, a break leaves it on the failing view. For
    // example, a missing fbl_hot_search_company is reported even if the text views after it are
    // also missing.
    int id;
    missingId: {
      id = R.id.cv_hot_topic;
      CGridView cvHotTopic = ViewBindings.findChildViewById(rootView, id);
      if (cvHotTopic == null) {
        break missingId;
      }

      // These two divider ids use camelCase resource names, so a failure message shows them as
      // dividerBetweenHotAndHistory or dividerBetweenTabAndHot.
      id = R.id.dividerBetweenHotAndHistory;
      View dividerBetweenHotAndHistory = ViewBindings.findChildViewById(rootView, id);
      if (dividerBetweenHotAndHistory == null) {
        break missingId;
      }

      id = R.id.dividerBetweenTabAndHot;
      View dividerBetweenTabAndHot = ViewBindings.findChildViewById(rootView, id);
      if (dividerBetweenTabAndHot == null) {
        break missingId;
      }

      id = R.id.fbl_hot_search_company;
      FlexboxLayout fblHotSearchCompany = ViewBindings.findChildViewById(rootView, id);
      if (fblHotSearchCompany == null) {
        break missingId;
      }

      id = R.id.tv_hot_search_company;
      TextView tvHotSearchCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvHotSearchCompany == null) {
        break missingId;
      }

      id = R.id.tv_hot_topic;
      TextView tvHotTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvHotTopic == null) {
        break missingId;
      }

      id = R.id.tv_search_history;
      TextView tvSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHistory == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new SearchHistoryHeaderLayoutBinding((LinearLayout) rootView, cvHotTopic,
          dividerBetweenHotAndHistory, dividerBetweenTabAndHot, fblHotSearchCompany,
          tvHotSearchCompany, tvHotTopic, tvSearchHistory);
    }
    // Resolves the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
