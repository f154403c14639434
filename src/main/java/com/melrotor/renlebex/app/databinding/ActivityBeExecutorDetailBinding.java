/*
 * Binds the detail screen layout made of a TitleView and six TwoLineTextView rows. inflate creates
 * the tree and passes its root to bind, which fetches each view by id in declared order. Once all
 * seven are found, bind builds the binding around the RelativeLayout root. The first id that
 * yields no view is named in a NullPointerException, so a returned binding never has a null field.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;
import com.melrotor.renlebex.app.kotlin.common.view.TwoLineTextView;

public final class ActivityBeExecutorDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Its id is read from com.youth.banner.R, not the app's own R, and the lookup in bind uses that
   * value.
   */
  @NonNull
  public final TitleView title;

  @NonNull
  public final TwoLineTextView tltBeExecuteObj;

  @NonNull
  public final TwoLineTextView tltBeExecutor;

  @NonNull
  public final TwoLineTextView tltCaseNumber;

  @NonNull
  public final TwoLineTextView tltCourt;

  @NonNull
  public final TwoLineTextView tltIdNumber;

  @NonNull
  public final TwoLineTextView tltRegisterDate;

  private ActivityBeExecutorDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TitleView title, @NonNull TwoLineTextView tltBeExecuteObj,
      @NonNull TwoLineTextView tltBeExecutor, @NonNull TwoLineTextView tltCaseNumber,
      @NonNull TwoLineTextView tltCourt, @NonNull TwoLineTextView tltIdNumber,
      @NonNull TwoLineTextView tltRegisterDate) {
    this.rootView = rootView;
    this.title = title;
    this.tltBeExecuteObj = tltBeExecuteObj;
    this.tltBeExecutor = tltBeExecutor;
    this.tltCaseNumber = tltCaseNumber;
    this.tltCourt = tltCourt;
    this.tltIdNumber = tltIdNumber;
    this.tltRegisterDate = tltRegisterDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeExecutorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller is responsible for placing getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeExecutorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater derive layout params from it while
    // still returning the layout's own root. addView below does the attach only when requested,
    // and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_be_executor_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeExecutorDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so at any break it holds the id just tried; the order
    // here decides which missing view gets reported first.
    missingId: {
      id = com.youth.banner.R.id.title;
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tlt_be_execute_obj;
      TwoLineTextView tltBeExecuteObj = ViewBindings.findChildViewById(rootView, id);
      if (tltBeExecuteObj == null) {
        break missingId;
      }

      id = R.id.tlt_be_executor;
      TwoLineTextView tltBeExecutor = ViewBindings.findChildViewById(rootView, id);
      if (tltBeExecutor == null) {
        break missingId;
      }

      id = R.id.tlt_case_number;
      TwoLineTextView tltCaseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tltCaseNumber == null) {
        break missingId;
      }

      id = R.id.tlt_court;
      TwoLineTextView tltCourt = ViewBindings.findChildViewById(rootView, id);
      if (tltCourt == null) {
        break missingId;
      }

      id = R.id.tlt_id_number;
      TwoLineTextView tltIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (tltIdNumber == null) {
        break missingId;
      }

      id = R.id.tlt_register_date;
      TwoLineTextView tltRegisterDate = ViewBindings.findChildViewById(rootView, id);
      if (tltRegisterDate == null) {
        break missingId;
      }

      // The cast to RelativeLayout assumes the layout's root element is a RelativeLayout; any
      // other root type throws ClassCastException here, after all lookups have passed.
      return new ActivityBeExecutorDetailBinding((RelativeLayout) rootView, title, tltBeExecuteObj,
          tltBeExecutor, tltCaseNumber, tltCourt, tltIdNumber, tltRegisterDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
