/*
 * Binds the my_focus_daily_detail_recycle_item layout, a ConstraintLayout row, to a point icon, a
 * nested RecyclerView, two SuperTextView views and three text views. inflate inflates the layout
 * and passes the root to bind. bind looks up all seven children by id in a fixed order and either
 * builds the binding or throws naming the first missing id. The nested RecyclerView is exposed
 * as-is; nothing here sets its adapter or layout manager.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

public final class MyFocusDailyDetailRecycleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final RecyclerView rvDailyRecordItem;

  @NonNull
  public final SuperTextView svHintTag2;

  @NonNull
  public final SuperTextView svRoundPoint;

  @NonNull
  public final TextView tvBottomLine;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTopLine;

  /**
   * The constructor is private, so only bind creates instances, and each field is set from a
   * lookup that returned non-null.
   */
  private MyFocusDailyDetailRecycleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPoint, @NonNull RecyclerView rvDailyRecordItem,
      @NonNull SuperTextView svHintTag2, @NonNull SuperTextView svRoundPoint,
      @NonNull TextView tvBottomLine, @NonNull TextView tvDate, @NonNull TextView tvTopLine) {
    this.rootView = rootView;
    this.ivPoint = ivPoint;
    this.rvDailyRecordItem = rvDailyRecordItem;
    this.svHintTag2 = svHintTag2;
    this.svRoundPoint = svRoundPoint;
    this.tvBottomLine = tvBottomLine;
    this.tvDate = tvDate;
    this.tvTopLine = tvTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFocusDailyDetailRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFocusDailyDetailRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching happens through addView below when
    // requested.
    View root = inflater.inflate(R.layout.my_focus_daily_detail_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFocusDailyDetailRecycleItemBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks to the throw with id still set to that view's id. For example,
    // if svRoundPoint is missing, ivPoint, rvDailyRecordItem and svHintTag2 have been found, id is
    // R.id.svRoundPoint, and the message carries its name.
    missingId: {
      id = R.id.ivPoint;
      ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.rvDailyRecordItem;
      RecyclerView rvDailyRecordItem = ViewBindings.findChildViewById(rootView, id);
      if (rvDailyRecordItem == null) {
        break missingId;
      }

      id = R.id.svHintTag2;
      // The lookup result is cast to the variable's type. If the view with this id is not a
      // SuperTextView, this throws ClassCastException rather than breaking out.
      SuperTextView svHintTag2 = ViewBindings.findChildViewById(rootView, id);
      if (svHintTag2 == null) {
        break missingId;
      }

      id = R.id.svRoundPoint;
      SuperTextView svRoundPoint = ViewBindings.findChildViewById(rootView, id);
      if (svRoundPoint == null) {
        break missingId;
      }

      id = R.id.tv_bottom_line;
      TextView tvBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLine == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_top_line;
      TextView tvTopLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLine == null) {
        break missingId;
      }

      // Every field is non-null by this point; the root is cast to ConstraintLayout, which throws
      // if the layout's root is a different type.
      return new MyFocusDailyDetailRecycleItemBinding((ConstraintLayout) rootView, ivPoint,
          rvDailyRecordItem, svHintTag2, svRoundPoint, tvBottomLine, tvDate, tvTopLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
