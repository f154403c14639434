/*
 * Binds the item_multi_search_news layout to typed view references. inflate creates the view tree
 * and hands its root to bind. bind looks up eight required children by id and, only if every one
 * exists, wraps them with the ConstraintLayout root in a holder whose fields never change. Callers
 * can either inflate a fresh row or bind a view that is already inflated, and reach each child
 * through a public final field. The first child that cannot be found stops binding with an
 * exception naming that child's id.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView;
import com.melrotor.renlebex.app.views.ExtendTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMultiSearchNewsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Its type is fixed by the cast in bind, so a layout whose top
   * element is not a ConstraintLayout fails there with a ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final RecyclerView rclTags;

  public final ExtendTextView tvContent;

  public final TextView tvNewFlag;

  public final TextView tvNewsSourceAndTime;

  public final TextView tvReport;

  public final QMUISpanTouchFixTextView tvTitle;

  public final View vDivider;

  public final View vDividerFlag;

  /**
   * Private, so instances come only from bind, which passes this constructor non-null views for
   * every argument.
   */
  private ItemMultiSearchNewsBinding(ConstraintLayout rootView, RecyclerView rclTags,
      ExtendTextView tvContent, TextView tvNewFlag, TextView tvNewsSourceAndTime, TextView tvReport,
      QMUISpanTouchFixTextView tvTitle, View vDivider, View vDividerFlag) {
    this.rootView = rootView;
    this.rclTags = rclTags;
    this.tvContent = tvContent;
    this.tvNewFlag = tvNewFlag;
    this.tvNewsSourceAndTime = tvNewsSourceAndTime;
    this.tvReport = tvReport;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
    this.vDividerFlag = vDividerFlag;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMultiSearchNewsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMultiSearchNewsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the inflated layout rather than parent; a
    // non-null parent still supplies the layout params. Attaching is then done by hand. The
    // one-argument overload passes a null parent with false, so addView is never reached there. A
    // caller passing true with a null parent gets a NullPointerException from addView.
    View root = inflater.inflate(R.layout.item_multi_search_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMultiSearchNewsBinding bind(View rootView) {
    // Each required child is looked up in turn; the first one missing is reported below.
    int id;
    // Every failed lookup breaks out to the shared error path after this block; success returns
    // from inside it, so control only falls out through a break.
    missingId: {
      id = R.id.rclTags;
      RecyclerView rclTags = ViewBindings.findChildViewById(rootView, id);
      if (rclTags == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ExtendTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_new_flag;
      TextView tvNewFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvNewFlag == null) {
        break missingId;
      }

      id = R.id.tv_news_source_and_time;
      TextView tvNewsSourceAndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsSourceAndTime == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_title;
      QMUISpanTouchFixTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_divider_flag;
      View vDividerFlag = ViewBindings.findChildViewById(rootView, id);
      if (vDividerFlag == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root is cast only here, after the
      // children are checked.
      return new ItemMultiSearchNewsBinding((ConstraintLayout) rootView, rclTags, tvContent,
          tvNewFlag, tvNewsSourceAndTime, tvReport, tvTitle, vDivider, vDividerFlag);
    }
    // id still holds the id of the lookup that failed. getResourceName gives it in
    // package:type/entry form, so a missing tv_report yields a message ending in id/tv_report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
