/*
 * Connects the six view fields of the email-binding screen to the views with matching ids through
 * required lookups, casting each to its declared type. unbind clears the same six fields so the
 * views are not held after release.
 */
package com.melrotor.renlebex.app.module.activity.personal;

import android.view.View;

import butterknife.ButterKnife;

import com.melrotor.renlebex.app.R;

public class BindEmailActivity$$ViewBinder<T extends BindEmailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * If the layout lacks any of these ids, the required lookup fails rather than leaving that
     * field null.
     */
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack'");
        target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
        view = finder.findRequiredView(source, R.id.tvCancel, "field 'tvCancel'");
        target.tvCancel = finder.castView(view, R.id.tvCancel, "field 'tvCancel'");
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tvSave, "field 'tvSave'");
        target.tvSave = finder.castView(view, R.id.tvSave, "field 'tvSave'");
        view = finder.findRequiredView(source, R.id.etBindEmail, "field 'etBindEmail'");
        target.etBindEmail = finder.castView(view, R.id.etBindEmail, "field 'etBindEmail'");
        view = finder.findRequiredView(source, R.id.tvBind, "field 'tvBind'");
        target.tvBind = finder.castView(view, R.id.tvBind, "field 'tvBind'");
    }

    /**
     * Clears the same six fields that bind assigns. Any field added to bind must be added here
     * too.
     */
    @Override public void unbind(T target) {
        target.ivBack = null;
        target.tvCancel = null;
        target.tvTitle = null;
        target.tvSave = null;
        target.etBindEmail = null;
        target.tvBind = null;
    }
}
