/*
 * Gives typed access to the views of the item_home_rcmd_card_rank layout, a QRecyclerView list
 * with two text views. inflate creates the tree and hands its root to bind. bind takes the root
 * itself as llRankRoot and then requires three ids beneath it. It throws a NullPointerException
 * naming the first id that is missing.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.refresh.QRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeRcmdCardRankBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. The root cannot be found by ViewBindings.findChildViewById, which
   * searches only below the given view.
   */
  public final ConstraintLayout llRankRoot;

  public final QRecyclerView rvRankList;

  public final TextView tvMoreRankCompany;

  public final TextView tvRankTitle;

  private ItemHomeRcmdCardRankBinding(ConstraintLayout rootView,
      ConstraintLayout llRankRoot, QRecyclerView rvRankList,
      TextView tvMoreRankCompany, TextView tvRankTitle) {
    this.rootView = rootView;
    this.llRankRoot = llRankRoot;
    this.rvRankList = rvRankList;
    this.tvMoreRankCompany = tvMoreRankCompany;
    this.tvRankTitle = tvRankTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemHomeRcmdCardRankBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHomeRcmdCardRankBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_rcmd_card_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHomeRcmdCardRankBinding bind(View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      // This is the first step, before any lookup, so a root that is not a ConstraintLayout fails
      // here with a ClassCastException, and id is still unset.
      ConstraintLayout llRankRoot = (ConstraintLayout) rootView;

      id = R.id.rv_rank_list;
      QRecyclerView rvRankList = ViewBindings.findChildViewById(rootView, id);
      if (rvRankList == null) {
        break missingId;
      }

      id = R.id.tv_more_rank_company;
      TextView tvMoreRankCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreRankCompany == null) {
        break missingId;
      }

      id = R.id.tv_rank_title;
      TextView tvRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTitle == null) {
        break missingId;
      }

      // rootView is passed twice because getRoot and llRankRoot refer to the same view.
      return new ItemHomeRcmdCardRankBinding((ConstraintLayout) rootView, llRankRoot, rvRankList,
          tvMoreRankCompany, tvRankTitle);
    }
    // For example, if only tv_rank_title is missing, both earlier lookups succeed and the message
    // names tv_rank_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
