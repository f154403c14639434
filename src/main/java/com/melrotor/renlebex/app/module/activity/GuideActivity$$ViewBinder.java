/*
 * Binds the guide screen's view pager into GuideActivity's viewpager field on bind, looking it up
 * by id as a required view, and clears that field again on unbind.
 */
package com.melrotor.renlebex.app.module.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.melrotor.renlebex.app.R;

public class GuideActivity$$ViewBinder<T extends GuideActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
  }

  @Override public void unbind(T target) {
    target.viewpager = null;
  }
}
