package com.melrotor.renlebex.app.module.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;

public class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment target;

  @UiThread
  public NewsFragment_ViewBinding(NewsFragment target, View source) {
    this.target = target;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tvSave, "field 'tvSave'", TextView.class);
    target.tvNewsNum = Utils.findRequiredViewAsType(source, R.id.tvNewsNum, "field 'tvNewsNum'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.rlSystemNews = Utils.findRequiredViewAsType(source, R.id.rlSystemNews, "field 'rlSystemNews'", RelativeLayout.class);
    target.rlCommentOrPraise = Utils.findRequiredViewAsType(source, R.id.rlCommentOrPraise, "field 'rlCommentOrPraise'", RelativeLayout.class);
    target.rlInviteAnswer = Utils.findRequiredViewAsType(source, R.id.rlInviteAnswer, "field 'rlInviteAnswer'", RelativeLayout.class);
    target.lvNewsList = Utils.findRequiredViewAsType(source, R.id.lvNewsList, "field 'lvNewsList'", ListView.class);
  }

  /**
   * Must null exactly the fields set in the constructor; a field added there but not here keeps
   * its view alive after the fragment's view is destroyed.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.ivBack = null;
    target.tvCancel = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.tvNewsNum = null;
    target.ivArrow = null;
    target.rlSystemNews = null;
    target.rlCommentOrPraise = null;
    target.rlInviteAnswer = null;
    target.lvNewsList = null;
  }
}
