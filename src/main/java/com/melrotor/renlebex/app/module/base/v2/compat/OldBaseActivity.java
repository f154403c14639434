/*
 * Adapts KZBaseActivity to subclasses that give layout ids instead of views. getContentView
 * returns null, so the content layout id is used, and the title is inflated from getTitleLayoutId
 * when that id is non-zero. ButterKnife binds right after setContentView, once the whole hierarchy
 * is attached, and is unbound after the parent's onDestroy.
 */
package com.melrotor.renlebex.app.module.base.v2.compat;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melrotor.renlebex.app.module.base.v2.KZBaseActivity;

public abstract class OldBaseActivity extends KZBaseActivity {
    Unbinder unbinder;

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        unbinder = ButterKnife.bind(this);
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public void initTitle(View titleView) {

    }

    @Override
    public View getTitleView() {
        final int tLayoutId = getTitleLayoutId();
        if (tLayoutId != 0) {
            return View.inflate(this, tLayoutId,null);
        }
        return null;
    }


    public abstract int getTitleLayoutId();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
