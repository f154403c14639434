/*
 * Gives typed access to the activity_group_chat_setting layout's SuperTextView stvExit and three
 * TextViews under a LinearLayout root. Inflation ends in bind, which resolves the four by ID in
 * order and throws naming the first one missing, so a returned holder never has a null field.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

public final class ActivityGroupChatSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView stvExit;

  @NonNull
  public final TextView tvChatGroupName;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTitleHint;

  /**
   * Private, so only bind can create an instance, and only after its checks.
   */
  private ActivityGroupChatSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView stvExit, @NonNull TextView tvChatGroupName, @NonNull TextView tvReport,
      @NonNull TextView tvTitleHint) {
    this.rootView = rootView;
    this.stvExit = stvExit;
    this.tvChatGroupName = tvChatGroupName;
    this.tvReport = tvReport;
    this.tvTitleHint = tvTitleHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout params; the actual attach is the addView below, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_group_chat_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupChatSettingBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps that view's ID for the error below.
    int id;
    // The break falls through to the throw with id at the failed step. If stv_exit and
    // tv_chat_group_name are found but tv_report is not, the error names tv_report and
    // tv_title_hint is skipped.
    missingId: {
      id = R.id.stv_exit;
      SuperTextView stvExit = ViewBindings.findChildViewById(rootView, id);
      if (stvExit == null) {
        break missingId;
      }

      id = R.id.tv_chat_group_name;
      TextView tvChatGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvChatGroupName == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_title_hint;
      TextView tvTitleHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHint == null) {
        break missingId;
      }

      // Casting requires the layout root to be a LinearLayout.
      return new ActivityGroupChatSettingBinding((LinearLayout) rootView, stvExit,
          tvChatGroupName, tvReport, tvTitleHint);
    }
    // Turns the numeric id into its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
