package com.melrotor.renlebex.app.module.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melrotor.renlebex.app.R;

public class NewsFragment$$ViewBinder<T extends com.melrotor.renlebex.app.module.fragment.NewsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout lacks this id, with the quoted field name in the
    // message, so a removed view fails at bind time instead of later.
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack'");
    // castView fails here if the view in the layout is not the field's declared type.
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.tvCancel, "field 'tvCancel'");
    target.tvCancel = finder.castView(view, R.id.tvCancel, "field 'tvCancel'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvSave, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tvSave, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.tvNewsNum, "field 'tvNewsNum'");
    target.tvNewsNum = finder.castView(view, R.id.tvNewsNum, "field 'tvNewsNum'");
    view = finder.findRequiredView(source, R.id.ivArrow, "field 'ivArrow'");
    target.ivArrow = finder.castView(view, R.id.ivArrow, "field 'ivArrow'");
    view = finder.findRequiredView(source, R.id.rlSystemNews, "field 'rlSystemNews'");
    target.rlSystemNews = finder.castView(view, R.id.rlSystemNews, "field 'rlSystemNews'");
    view = finder.findRequiredView(source, R.id.rlCommentOrPraise, "field 'rlCommentOrPraise'");
    target.rlCommentOrPraise = finder.castView(view, R.id.rlCommentOrPraise, "field 'rlCommentOrPraise'");
    view = finder.findRequiredView(source, R.id.rlInviteAnswer, "field 'rlInviteAnswer'");
    target.rlInviteAnswer = finder.castView(view, R.id.rlInviteAnswer, "field 'rlInviteAnswer'");
    view = finder.findRequiredView(source, R.id.lvNewsList, "field 'lvNewsList'");
    target.lvNewsList = finder.castView(view, R.id.lvNewsList, "field 'lvNewsList'");
  }

  /**
   * Must null exactly the fields set in bind; a field added there but not here keeps its view
   * alive after the fragment's view is destroyed.
   */
  @Override public void unbind(T target) {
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
