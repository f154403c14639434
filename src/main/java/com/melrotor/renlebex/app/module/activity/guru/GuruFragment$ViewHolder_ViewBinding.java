/*
 * Connects the header view holder's fields to views found under a given root view, and releases
 * them again. The constructor looks up each required view by id and stores it on the holder,
 * checking its class where the field has a specific view type. unbind clears those same fields and
 * drops the holder. The constructor must run before unbind, and unbind may be called only once,
 * because a second call finds no holder.
 */
package com.melrotor.renlebex.app.module.activity.guru;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.LoopView;
import com.melrotor.renlebex.app.views.banner.BannerView;
import com.melrotor.renlebex.view.text.RiseNumberTextView;

/**
 * The holder whose fields this object fills and later clears.
 */
public class GuruFragment$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind runs. Clearing it is what makes a second unbind fail.
   */
  private GuruFragment.ViewHolder target;

  /**
   * Every lookup is required. A missing id, or a typed lookup that finds a view of another class,
   * makes Utils throw, and the quoted field description goes into the message.
   */
  public GuruFragment$ViewHolder_ViewBinding(GuruFragment.ViewHolder target, View source) {
    this.target = target;

    target.f2BannerView = Utils.findRequiredViewAsType(source, R.id.f2BannerView, "field 'f2BannerView'", BannerView.class);
    target.loopView = Utils.findRequiredViewAsType(source, R.id.loopView, "field 'loopView'", LoopView.class);
    target.btnRequestForHelp = Utils.findRequiredViewAsType(source, R.id.btnRequestForHelp, "field 'btnRequestForHelp'", TextView.class);
    target.guruNum = Utils.findRequiredViewAsType(source, R.id.guruNum, "field 'guruNum'", RiseNumberTextView.class);
    target.problemNum = Utils.findRequiredViewAsType(source, R.id.problemNum, "field 'problemNum'", RiseNumberTextView.class);
    target.rvHotGuru = Utils.findRequiredViewAsType(source, R.id.rvHotGuru, "field 'rvHotGuru'", RecyclerView.class);
    target.tvCheckMoreGuruList = Utils.findRequiredViewAsType(source, R.id.tvCheckMoreGuruList, "field 'tvCheckMoreGuruList'", TextView.class);
    target.rgSelectRequestType = Utils.findRequiredViewAsType(source, R.id.rgSelectRequestType, "field 'rgSelectRequestType'", RadioGroup.class);
    target.rbLatest = Utils.findRequiredViewAsType(source, R.id.rbLatest, "field 'rbLatest'", RadioButton.class);
    target.rbRecomand = Utils.findRequiredViewAsType(source, R.id.rbRecomand, "field 'rbRecomand'", RadioButton.class);
    target.rbCompanyRelate = Utils.findRequiredViewAsType(source, R.id.rbCompanyRelate, "field 'rbCompanyRelate'", RadioButton.class);
    // These five fields are declared as plain View, so only their presence is checked, not their
    // class.
    target.flNew = Utils.findRequiredView(source, R.id.flNew, "field 'flNew'");
    target.flMostWelcome = Utils.findRequiredView(source, R.id.flMostWelcome, "field 'flMostWelcome'");
    target.flMostHot = Utils.findRequiredView(source, R.id.flMostHot, "field 'flMostHot'");
    target.companyRelativeRedPoint = Utils.findRequiredView(source, R.id.companyRelativeRedPoint, "field 'companyRelativeRedPoint'");
    target.clListTab = Utils.findRequiredView(source, R.id.clListTab, "field 'clListTab'");
  }

  @Override
  public void unbind() {
    // The holder is copied to a local so the field can be cleared before its views are released.
    GuruFragment.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first means any later unbind call reaches the exception above.
    this.target = null;

    // Nulls every field set in the constructor, in the same order, so the holder no longer refers
    // to these views.
    target.f2BannerView = null;
    target.loopView = null;
    target.btnRequestForHelp = null;
    target.guruNum = null;
    target.problemNum = null;
    target.rvHotGuru = null;
    target.tvCheckMoreGuruList = null;
    target.rgSelectRequestType = null;
    target.rbLatest = null;
    target.rbRecomand = null;
    target.rbCompanyRelate = null;
    target.flNew = null;
    target.flMostWelcome = null;
    target.flMostHot = null;
    target.companyRelativeRedPoint = null;
    target.clListTab = null;
  }
}
