/*
 * Wires up the question-and-answer fragment's views. It looks up each required view in the given
 * root and stores it in the fragment's field. For the large sign header, the small sign view and
 * the ask button, it also installs a debounced click listener that forwards to the fragment's
 * onClick. Those three views are kept in this object too, so unbind can remove their listeners
 * after clearing the fragment's fields. unbind may run only once.
 */
package com.melrotor.renlebex.app.module.fragment.qa;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;

public class QAFragment_ViewBinding implements Unbinder {
  private QAFragment target;

  /**
   * Held here as well as in the fragment, because unbind nulls the fragment's field first but
   * still needs the view to detach its listener.
   */
  private View ivSignHeaderView;

  private View rlSmallSignView;

  private View rlAskView;

  public QAFragment_ViewBinding(final QAFragment target, View source) {
    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.id_viewpager, "field 'viewpager'", ViewPager.class);
    View view;
    // Fetched as a plain View first, so one lookup serves both the listener and the typed field.
    // castView then checks that it really is a FastImageView.
    view = Utils.findRequiredView(source, R.id.ivSignHeader, "field 'ivSignHeader' and method 'onClick'");
    target.ivSignHeader = Utils.castView(view, R.id.ivSignHeader, "field 'ivSignHeader'", FastImageView.class);
    ivSignHeaderView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlSmallSign, "field 'rlSmallSign' and method 'onClick'");
    // The fragment declares rlSmallSign as a plain View, so no cast is needed.
    target.rlSmallSign = view;
    rlSmallSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSignDay = Utils.findRequiredViewAsType(source, R.id.tvSignDay, "field 'tvSignDay'", TextView.class);
    target.tvSignTips = Utils.findRequiredViewAsType(source, R.id.tvSignTips, "field 'tvSignTips'", TextView.class);
    target.tvSignWeek = Utils.findRequiredViewAsType(source, R.id.tvSignWeek, "field 'tvSignWeek'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
    target.idAppbarlayout = Utils.findRequiredViewAsType(source, R.id.id_appbarlayout, "field 'idAppbarlayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.rlAsk, "field 'rlAsk' and method 'onClick'");
    target.rlAsk = Utils.castView(view, R.id.rlAsk, "field 'rlAsk'", RelativeLayout.class);
    rlAskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    QAFragment target = this.target;
    // Same once-only guard as in other bindings: a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.ivSignHeader = null;
    target.rlSmallSign = null;
    target.tvSignDay = null;
    target.tvSignTips = null;
    target.tvSignWeek = null;
    target.tabLayout = null;
    target.idAppbarlayout = null;
    target.rlAsk = null;

    // Removing the listeners stops these views from holding the anonymous listeners, and each of
    // those holds the fragment.
    ivSignHeaderView.setOnClickListener(null);
    ivSignHeaderView = null;
    rlSmallSignView.setOnClickListener(null);
    rlSmallSignView = null;
    rlAskView.setOnClickListener(null);
    rlAskView = null;
  }
}
