/*
 * Gives typed access to the views of the item_home_rcmd_card_question layout: three included Q&A
 * rows, an included user-info block, a container and a few text views. inflate builds the tree and
 * passes its root to bind. bind finds each required id beneath the root, wraps each included view
 * in its nested binding, and throws a NullPointerException naming the first id it cannot find.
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

public final class ItemHomeRcmdCardQuestionBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to RelativeLayout, so another root type raises
   * a ClassCastException.
   */
  private final RelativeLayout rootView;

  public final LayoutHomeRecommendQaBinding icFirstQa;

  public final LayoutHomeListItemUserInfoBinding icQaUserInfo;

  public final LayoutHomeRecommendQaBinding icSecondQa;

  public final LayoutHomeRecommendQaBinding icThirdQa;

  /**
   * Typed as ConstraintLayout, so the view with id ll_recommend_qa must be of that class, or the
   * assignment in bind throws a ClassCastException.
   */
  public final ConstraintLayout llRecommendQa;

  public final TextView tvContent;

  public final TextView tvMoreQa;

  public final View vPlaceHolder;

  private ItemHomeRcmdCardQuestionBinding(RelativeLayout rootView,
      LayoutHomeRecommendQaBinding icFirstQa,
      LayoutHomeListItemUserInfoBinding icQaUserInfo,
      LayoutHomeRecommendQaBinding icSecondQa,
      LayoutHomeRecommendQaBinding icThirdQa, ConstraintLayout llRecommendQa,
      TextView tvContent, TextView tvMoreQa, View vPlaceHolder) {
    this.rootView = rootView;
    this.icFirstQa = icFirstQa;
    this.icQaUserInfo = icQaUserInfo;
    this.icSecondQa = icSecondQa;
    this.icThirdQa = icThirdQa;
    this.llRecommendQa = llRecommendQa;
    this.tvContent = tvContent;
    this.tvMoreQa = tvMoreQa;
    this.vPlaceHolder = vPlaceHolder;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemHomeRcmdCardQuestionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHomeRcmdCardQuestionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the item root rather than the
    // parent, then attaches by hand if asked. attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_home_rcmd_card_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHomeRcmdCardQuestionBinding bind(View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.ic_first_qa;
      View icFirstQa = ViewBindings.findChildViewById(rootView, id);
      if (icFirstQa == null) {
        break missingId;
      }
      LayoutHomeRecommendQaBinding binding_icFirstQa = LayoutHomeRecommendQaBinding.bind(icFirstQa);

      // The user-info lookup comes between the first and second Q&A rows. If ic_qa_user_info and
      // ic_second_qa are both missing, ic_qa_user_info is the one reported.
      id = R.id.ic_qa_user_info;
      View icQaUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (icQaUserInfo == null) {
        break missingId;
      }
      LayoutHomeListItemUserInfoBinding binding_icQaUserInfo = LayoutHomeListItemUserInfoBinding.bind(icQaUserInfo);

      id = R.id.ic_second_qa;
      View icSecondQa = ViewBindings.findChildViewById(rootView, id);
      if (icSecondQa == null) {
        break missingId;
      }
      LayoutHomeRecommendQaBinding binding_icSecondQa = LayoutHomeRecommendQaBinding.bind(icSecondQa);

      id = R.id.ic_third_qa;
      View icThirdQa = ViewBindings.findChildViewById(rootView, id);
      if (icThirdQa == null) {
        break missingId;
      }
      LayoutHomeRecommendQaBinding binding_icThirdQa = LayoutHomeRecommendQaBinding.bind(icThirdQa);

      id = R.id.ll_recommend_qa;
      ConstraintLayout llRecommendQa = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendQa == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_more_qa;
      TextView tvMoreQa = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreQa == null) {
        break missingId;
      }

      id = R.id.v_place_holder;
      // Declared as a plain View, so only the presence of v_place_holder is checked, not its
      // class.
      View vPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (vPlaceHolder == null) {
        break missingId;
      }

      return new ItemHomeRcmdCardQuestionBinding((RelativeLayout) rootView, binding_icFirstQa,
          binding_icQaUserInfo, binding_icSecondQa, binding_icThirdQa, llRecommendQa, tvContent,
          tvMoreQa, vPlaceHolder);
    }
    // Reached only by a break, with id left at the failing lookup. The full resource name is
    // resolved from the root's resources for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
