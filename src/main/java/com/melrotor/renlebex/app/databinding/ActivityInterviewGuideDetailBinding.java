/*
 * Binds R.layout.activity_interview_guide_detail, whose LinearLayout root holds a
 * CollapsingToolbarLayout, an included header, a KZRecyclerViewWrapper, a CommonTabLayout and a
 * TitleView. bind resolves each id in order. For the include, it wraps the found view in its own
 * LayoutInterviewGuideSubscribeBinding instead of storing the bare View. inflate creates the tree
 * and defers to bind. Construction stops at the first id with no view and reports it through the
 * NullPointerException at the end.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper;

public final class ActivityInterviewGuideDetailBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CollapsingToolbarLayout collapsing;

  /**
   * A nested binding rather than a view; its root is the view found under ic_head.
   */
  public final LayoutInterviewGuideSubscribeBinding icHead;

  public final KZRecyclerViewWrapper listView;

  public final CommonTabLayout stlTab;

  public final TitleView titleView;

  private ActivityInterviewGuideDetailBinding(LinearLayout rootView,
      CollapsingToolbarLayout collapsing, LayoutInterviewGuideSubscribeBinding icHead,
      KZRecyclerViewWrapper listView, CommonTabLayout stlTab, TitleView titleView) {
    this.rootView = rootView;
    this.collapsing = collapsing;
    this.icHead = icHead;
    this.listView = listView;
    this.stlTab = stlTab;
    this.titleView = titleView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityInterviewGuideDetailBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  public static ActivityInterviewGuideDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; it is used for addView only when
    // attachToParent is true, so it must then be non-null.
    View root = inflater.inflate(R.layout.activity_interview_guide_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityInterviewGuideDetailBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId:
    {
      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.ic_head;
      View icHead = ViewBindings.findChildViewById(rootView, id);
      if (icHead == null) {
        break missingId;
      }
      // Runs after the null check, so the nested bind only ever receives a real view. It also runs
      // before list_view and the remaining ids are looked up.
      LayoutInterviewGuideSubscribeBinding binding_icHead = LayoutInterviewGuideSubscribeBinding.bind(icHead);

      id = R.id.list_view;
      KZRecyclerViewWrapper listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.stl_tab;
      CommonTabLayout stlTab = ViewBindings.findChildViewById(rootView, id);
      if (stlTab == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ActivityInterviewGuideDetailBinding((LinearLayout) rootView, collapsing,
          binding_icHead, listView, stlTab, titleView);
    }
    // Turns the failed int id into its full resource name for the message, e.g.
    // "com.melrotor.renlebex.app:id/ic_head" when the header include is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
