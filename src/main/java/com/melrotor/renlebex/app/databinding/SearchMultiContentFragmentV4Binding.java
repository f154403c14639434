/*
 * Binds a FrameLayout screen holding a KZRecyclerViewWrapperV2 and a SearchMultiDefaultView as
 * children. bind locates both by ID and throws with the missing ID's name if either is absent.
 * inflate creates the layout and hands it to bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.widget.SearchMultiDefaultView;
import com.melrotor.renlebex.view.refresh.v2.KZRecyclerViewWrapperV2;

public final class SearchMultiContentFragmentV4Binding implements ViewBinding {
  public final KZRecyclerViewWrapperV2 kzRecyclerViewWrapper;

  public final SearchMultiDefaultView multiDefaultView;

  private SearchMultiContentFragmentV4Binding(FrameLayout rootView,
      KZRecyclerViewWrapperV2 kzRecyclerViewWrapper, SearchMultiDefaultView multiDefaultView) {
    this.rootView = rootView;
    this.kzRecyclerViewWrapper = kzRecyclerViewWrapper;
    this.multiDefaultView = multiDefaultView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private final FrameLayout rootView;

  public static SearchMultiContentFragmentV4Binding bind(View view) {
    int id;
    // The wrapper is looked up first, so if both children are missing, the error names
    // kz_recycler_view_wrapper.
    missingId: {
      id = R.id.kz_recycler_view_wrapper;
      KZRecyclerViewWrapperV2 kzRecyclerViewWrapper = ViewBindings.findChildViewById(view, id);
      if (kzRecyclerViewWrapper == null) {
        break missingId;
      }
      id = R.id.multi_default_view;
      SearchMultiDefaultView multiDefaultView = ViewBindings.findChildViewById(view, id);
      if (multiDefaultView == null) {
        break missingId;
      }
      // The root is cast to FrameLayout only after both lookups succeed; a root of another type
      // yields ClassCastException.
      return new SearchMultiContentFragmentV4Binding((FrameLayout) view, kzRecyclerViewWrapper,
          multiDefaultView);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static SearchMultiContentFragmentV4Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SearchMultiContentFragmentV4Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent is used only for layout parameters. It is then added to
    // parent if attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.search_multi_content_fragment_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
