/*
 * Binds SelectPositionCategoryActivity's back button, title bar, search view, note layout,
 * three-level list and empty-search note from the given root view, and unbind nulls the same six
 * fields.
 */
package com.melrotor.renlebex.app.module.activity.personal.certification;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.titlebar.KZCollapsingTitleBar;
import com.melrotor.renlebex.app.views.JobIntentSearchMatchView;
import com.melrotor.renlebex.app.views.threelevel.ThreeLevelListView;

/**
 * 选择职位类别
 */
public class SelectPositionCategoryActivity_ViewBinding implements Unbinder {
  /**
   * Target held until unbind; null afterwards, which marks the binding as cleared.
   */
  private SelectPositionCategoryActivity activity;

  public SelectPositionCategoryActivity_ViewBinding(SelectPositionCategoryActivity target, View source) {
    // Every lookup throws if its id is missing under source or the view has the wrong class, so
    // the layout must provide all six ids.
    this.activity = target;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", KZCollapsingTitleBar.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'mSearchView'", JobIntentSearchMatchView.class);
    target.llNote = Utils.findRequiredViewAsType(source, R.id.ll_note, "field 'llNote'", LinearLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.three_level_position_list_view, "field 'mListView'", ThreeLevelListView.class);
    target.mSearchEmptyNoteView = Utils.findRequiredView(source, R.id.search_empty_note, "field 'mSearchEmptyNoteView'");
  }

  @Override
  public void unbind() {
    SelectPositionCategoryActivity target = this.activity;
    // A second unbind finds the target already cleared and throws instead of resetting anything.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;
    target.ivBack = null;
    target.titleBar = null;
    target.mSearchView = null;
    target.llNote = null;
    target.mListView = null;
    target.mSearchEmptyNoteView = null;
  }
}
