/*
 * Gives typed access to the views of the item_home_rcmd_card_position layout, which has three
 * included position rows and one included user-info block. inflate creates the tree and then calls
 * bind; bind can also be called directly on an existing tree. bind looks up each required id
 * beneath the root and wraps each included view in its nested binding type. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeRcmdCardPositionBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to RelativeLayout, so any other root type
   * raises a ClassCastException.
   */
  private final RelativeLayout rootView;

  public final ConstraintLayout clRcmdPosition;

  public final LayoutRecommendPositionItemBinding icFirstPosition;

  public final LayoutRecommendPositionItemBinding icSecondPosition;

  public final LayoutRecommendPositionItemBinding icThirdPosition;

  /**
   * Uses a different nested binding type from the three position rows, so the user-info block and
   * the rows can change independently.
   */
  public final LayoutHomeListItemUserInfoBinding icUserInfo;

  public final TextView tvContent;

  public final TextView tvMorePosition;

  /**
   * Typed only as View, so any widget class with id v_place_holder is accepted; only its absence
   * fails.
   */
  public final View vPlaceHolder;

  private ItemHomeRcmdCardPositionBinding(RelativeLayout rootView,
      ConstraintLayout clRcmdPosition,
      LayoutRecommendPositionItemBinding icFirstPosition,
      LayoutRecommendPositionItemBinding icSecondPosition,
      LayoutRecommendPositionItemBinding icThirdPosition,
      LayoutHomeListItemUserInfoBinding icUserInfo, TextView tvContent,
      TextView tvMorePosition, View vPlaceHolder) {
    this.rootView = rootView;
    this.clRcmdPosition = clRcmdPosition;
    this.icFirstPosition = icFirstPosition;
    this.icSecondPosition = icSecondPosition;
    this.icThirdPosition = icThirdPosition;
    this.icUserInfo = icUserInfo;
    this.tvContent = tvContent;
    this.tvMorePosition = tvMorePosition;
    this.vPlaceHolder = vPlaceHolder;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemHomeRcmdCardPositionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHomeRcmdCardPositionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the item's own root even when a parent is
    // given. That root is added to the parent afterwards if attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_home_rcmd_card_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHomeRcmdCardPositionBinding bind(View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.cl_rcmd_position;
      ConstraintLayout clRcmdPosition = ViewBindings.findChildViewById(rootView, id);
      if (clRcmdPosition == null) {
        break missingId;
      }

      id = R.id.ic_first_position;
      View icFirstPosition = ViewBindings.findChildViewById(rootView, id);
      if (icFirstPosition == null) {
        break missingId;
      }
      LayoutRecommendPositionItemBinding binding_icFirstPosition = LayoutRecommendPositionItemBinding.bind(icFirstPosition);

      id = R.id.ic_second_position;
      View icSecondPosition = ViewBindings.findChildViewById(rootView, id);
      if (icSecondPosition == null) {
        break missingId;
      }
      LayoutRecommendPositionItemBinding binding_icSecondPosition = LayoutRecommendPositionItemBinding.bind(icSecondPosition);

      id = R.id.ic_third_position;
      View icThirdPosition = ViewBindings.findChildViewById(rootView, id);
      if (icThirdPosition == null) {
        break missingId;
      }
      LayoutRecommendPositionItemBinding binding_icThirdPosition = LayoutRecommendPositionItemBinding.bind(icThirdPosition);

      id = R.id.ic_user_info;
      View icUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (icUserInfo == null) {
        break missingId;
      }
      // The nested binding is built from the found view right away, before the text and
      // placeholder ids are checked. If a later lookup fails, the bindings already built are
      // simply dropped.
      LayoutHomeListItemUserInfoBinding binding_icUserInfo = LayoutHomeListItemUserInfoBinding.bind(icUserInfo);

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_more_position;
      TextView tvMorePosition = ViewBindings.findChildViewById(rootView, id);
      if (tvMorePosition == null) {
        break missingId;
      }

      id = R.id.v_place_holder;
      View vPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (vPlaceHolder == null) {
        break missingId;
      }

      return new ItemHomeRcmdCardPositionBinding((RelativeLayout) rootView, clRcmdPosition,
          binding_icFirstPosition, binding_icSecondPosition, binding_icThirdPosition,
          binding_icUserInfo, tvContent, tvMorePosition, vPlaceHolder);
    }
    // id holds the lookup that broke out. For example, if only v_place_holder is missing, the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
