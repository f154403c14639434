/*
 * Binds a header layout whose LinearLayout root holds two LinearLayout sections, a CListView,
 * several TextViews, and an included layout that gets its own nested UserDetailRecordEmptyBinding.
 * bind resolves the included layout first, then the remaining children in declaration order, and
 * throws naming the first absent id. The inflate overloads build the tree and delegate to bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.scroll.CListView;

public final class HeadUserDetailRecordBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Child binding for the included layout, created by UserDetailRecordEmptyBinding.bind on the
   * included root rather than kept as a raw view.
   */
  public final UserDetailRecordEmptyBinding icAuthRecordEmpty;

  /**
   * Refers to the root view, so it is the same object getRoot() returns.
   */
  public final LinearLayout llHeader;

  public final LinearLayout llInfo1;

  public final LinearLayout llInfo2;

  public final CListView lvGuruHistory;

  public final TextView tvNoneEdu;

  public final TextView tvTitle1;

  public final TextView tvTitle1Hint;

  public final TextView tvTitle2;

  public final TextView tvTitle2Hint;

  public final TextView tvUnfold;

  private HeadUserDetailRecordBinding(LinearLayout rootView,
      UserDetailRecordEmptyBinding icAuthRecordEmpty, LinearLayout llHeader, LinearLayout llInfo1,
      LinearLayout llInfo2, CListView lvGuruHistory, TextView tvNoneEdu, TextView tvTitle1,
      TextView tvTitle1Hint, TextView tvTitle2, TextView tvTitle2Hint, TextView tvUnfold) {
    this.rootView = rootView;
    this.icAuthRecordEmpty = icAuthRecordEmpty;
    this.llHeader = llHeader;
    this.llInfo1 = llInfo1;
    this.llInfo2 = llInfo2;
    this.lvGuruHistory = lvGuruHistory;
    this.tvNoneEdu = tvNoneEdu;
    this.tvTitle1 = tvTitle1;
    this.tvTitle1Hint = tvTitle1Hint;
    this.tvTitle2 = tvTitle2;
    this.tvTitle2Hint = tvTitle2Hint;
    this.tvUnfold = tvUnfold;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HeadUserDetailRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HeadUserDetailRecordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the root. When attaching is requested it is done by addView, so
    // bind still receives the layout root.
    View root = inflater.inflate(R.layout.head_user_detail_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HeadUserDetailRecordBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ic_auth_record_empty;
      // The include is looked up as a plain View, since only its root is resolved here; its inner
      // views are handed to the nested bind.
      View icAuthRecordEmpty = ViewBindings.findChildViewById(rootView, id);
      if (icAuthRecordEmpty == null) {
        break missingId;
      }
      // This call runs before the checks below, so anything it throws leaves this method before
      // they run.
      UserDetailRecordEmptyBinding binding_icAuthRecordEmpty = UserDetailRecordEmptyBinding.bind(icAuthRecordEmpty);

      // The root itself fills this field. Casting avoids a child lookup but fails with
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llHeader = (LinearLayout) rootView;

      id = R.id.ll_info_1;
      LinearLayout llInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (llInfo1 == null) {
        break missingId;
      }

      id = R.id.ll_info_2;
      LinearLayout llInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (llInfo2 == null) {
        break missingId;
      }

      id = R.id.lv_guru_history;
      CListView lvGuruHistory = ViewBindings.findChildViewById(rootView, id);
      if (lvGuruHistory == null) {
        break missingId;
      }

      id = R.id.tv_none_edu;
      TextView tvNoneEdu = ViewBindings.findChildViewById(rootView, id);
      if (tvNoneEdu == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_1_hint;
      TextView tvTitle1Hint = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1Hint == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title_2_hint;
      TextView tvTitle2Hint = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2Hint == null) {
        break missingId;
      }

      id = R.id.tv_unfold;
      TextView tvUnfold = ViewBindings.findChildViewById(rootView, id);
      if (tvUnfold == null) {
        break missingId;
      }

      // For icAuthRecordEmpty this passes the nested binding, not the included view.
      return new HeadUserDetailRecordBinding((LinearLayout) rootView, binding_icAuthRecordEmpty,
          llHeader, llInfo1, llInfo2, lvGuruHistory, tvNoneEdu, tvTitle1, tvTitle1Hint, tvTitle2,
          tvTitle2Hint, tvUnfold);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
