/*
 * Binds the scale condition layout, a RelativeLayout holding two Buttons, a LinearLayout and a
 * ListView. inflate builds the scale_condition_layout tree and hands it to bind. bind looks up the
 * four children by id, reuses the root as scaleView, and then either returns a binding with all
 * four found views set or throws NullPointerException naming the first absent id.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScaleConditionLayoutBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final Button btScaleConfirm;

  public final Button btScaleReset;

  public final LinearLayout llConfirm;

  public final ListView scaleListView;

  /**
   * The same object as rootView, because bind casts the root into both fields.
   */
  public final RelativeLayout scaleView;

  private ScaleConditionLayoutBinding(RelativeLayout rootView, Button btScaleConfirm,
      Button btScaleReset, LinearLayout llConfirm, ListView scaleListView,
      RelativeLayout scaleView) {
    this.rootView = rootView;
    this.btScaleConfirm = btScaleConfirm;
    this.btScaleReset = btScaleReset;
    this.llConfirm = llConfirm;
    this.scaleListView = scaleListView;
    this.scaleView = scaleView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ScaleConditionLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ScaleConditionLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params; attaching is done below and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.scale_condition_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ScaleConditionLayoutBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The ids here use underscores (bt_scale_confirm, ll_confirm, scale_list_view) while the
    // fields are camel case; if ll_confirm is absent, id holds R.id.ll_confirm when the block
    // exits.
    missingId: {
      id = R.id.bt_scale_confirm;
      Button btScaleConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btScaleConfirm == null) {
        break missingId;
      }

      id = R.id.bt_scale_reset;
      Button btScaleReset = ViewBindings.findChildViewById(rootView, id);
      if (btScaleReset == null) {
        break missingId;
      }

      id = R.id.ll_confirm;
      LinearLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.scale_list_view;
      ListView scaleListView = ViewBindings.findChildViewById(rootView, id);
      if (scaleListView == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a root that is not a RelativeLayout passes the
      // lookups and then fails with ClassCastException.
      RelativeLayout scaleView = (RelativeLayout) rootView;

      return new ScaleConditionLayoutBinding((RelativeLayout) rootView, btScaleConfirm,
          btScaleReset, llConfirm, scaleListView, scaleView);
    }
    // getResourceName turns the id left by the break into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
