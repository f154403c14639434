/*
 * Holds the HorizontalScrollView root of the company_filter_view layout together with the
 * LinearLayout with ID ll_filter_content found inside it. Inflation always goes through bind,
 * which looks the child up and throws a NullPointerException naming the ID if it is absent. A
 * caller that gets a binding back can therefore rely on llFilterContent being set.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordera.renlebex.bg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanyFilterViewBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final LinearLayout llFilterContent;

  private CompanyFilterViewBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LinearLayout llFilterContent) {
    this.rootView = rootView;
    this.llFilterContent = llFilterContent;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView call below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.company_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyFilterViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      LinearLayout llFilterContent = ViewBindings.findChildViewById(rootView,
          R.id.ll_filter_content);
      if (llFilterContent == null) {
        id = R.id.ll_filter_content;
        break missingId;
      }

      // The cast assumes the layout's root is a HorizontalScrollView; any other root type throws
      // ClassCastException.
      return new CompanyFilterViewBinding((HorizontalScrollView) rootView, llFilterContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
