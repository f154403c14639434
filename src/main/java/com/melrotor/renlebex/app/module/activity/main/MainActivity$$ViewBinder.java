/*
 * Looks up six views of a MainActivity by resource id and stores them in its fields, and clears
 * those fields again on unbind. Each field name in the description strings is what ButterKnife
 * reports in its error when a required view is missing or has the wrong type.
 */
package com.melrotor.renlebex.app.module.activity.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.TabView;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each assignment first requires a view under the id and then casts it to the field's
        // type, so these ids must match the ones in the activity's @Bind annotations.
        target.flContent = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.flContent, "field 'flContent'"), R.id.flContent, "field 'flContent'");
        target.mainTab1 = (TabView) finder.castView((View) finder.findRequiredView(source, R.id.main_tab_1, "field 'mainTab1'"), R.id.main_tab_1, "field 'mainTab1'");
        target.mainTab2 = (TabView) finder.castView((View) finder.findRequiredView(source, R.id.main_tab_2, "field 'mainTab2'"), R.id.main_tab_2, "field 'mainTab2'");
        target.ivUgc = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_ugc, "field 'ivUgc'"), R.id.iv_ugc, "field 'ivUgc'");
        target.mainTab3 = (TabView) finder.castView((View) finder.findRequiredView(source, R.id.main_tab_3, "field 'mainTab3'"), R.id.main_tab_3, "field 'mainTab3'");
        target.mainTab4 = (TabView) finder.castView((View) finder.findRequiredView(source, R.id.main_tab_4, "field 'mainTab4'"), R.id.main_tab_4, "field 'mainTab4'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every bound field drops the activity's references to the view tree once
        // unbinding runs.
        target.flContent = null;
        target.mainTab1 = null;
        target.mainTab2 = null;
        target.ivUgc = null;
        target.mainTab3 = null;
        target.mainTab4 = null;
    }
}
