package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUpRankCompanyGroupBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final RecyclerView rvRankCompany;

  @NonNull
  public final TextView tvLookDetail;

  @NonNull
  public final TextView tvRankDesc;

  @NonNull
  public final TextView tvRankName;

  /**
   * Only bind calls this, after it has confirmed that all four children exist.
   */
  private ItemUpRankCompanyGroupBinding(@NonNull ShadowLayout rootView,
      @NonNull RecyclerView rvRankCompany, @NonNull TextView tvLookDetail,
      @NonNull TextView tvRankDesc, @NonNull TextView tvRankName) {
    this.rootView = rootView;
    this.rvRankCompany = rvRankCompany;
    this.tvLookDetail = tvLookDetail;
    this.tvRankDesc = tvRankDesc;
    this.tvRankName = tvRankName;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpRankCompanyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpRankCompanyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the view by hand gives the same result as
    // attaching directly. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_up_rank_company_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpRankCompanyGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order is rv_rank_company, tv_look_detail, tv_rank_desc, tv_rank_name, and the
    // first null ends the block with id pointing at that view. If only tv_rank_desc is missing,
    // the message names tv_rank_desc.
    missingId: {
      id = R.id.rv_rank_company;
      RecyclerView rvRankCompany = ViewBindings.findChildViewById(rootView, id);
      if (rvRankCompany == null) {
        break missingId;
      }

      id = R.id.tv_look_detail;
      TextView tvLookDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLookDetail == null) {
        break missingId;
      }

      id = R.id.tv_rank_desc;
      TextView tvRankDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRankDesc == null) {
        break missingId;
      }

      id = R.id.tv_rank_name;
      TextView tvRankName = ViewBindings.findChildViewById(rootView, id);
      if (tvRankName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ShadowLayout. That check runs only after
      // every child was found.
      return new ItemUpRankCompanyGroupBinding((ShadowLayout) rootView, rvRankCompany, tvLookDetail,
          tvRankDesc, tvRankName);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
