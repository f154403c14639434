/*
 * Connects the password-edit screen's layout views to EditCodeActivity's fields. bind looks up
 * eight ids in the source, casts each view to its widget type and stores it in the matching field,
 * and unbind clears the same eight fields.
 */
package com.melrotor.renlebex.app.module.activity.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melrotor.renlebex.app.R;

public class EditCodeActivity$$ViewBinder<T extends EditCodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that quotes the given description if the id is absent
    // from source, so every one of these ids must exist in the layout. The fields are written
    // directly, which works because they are package-private in the same package.
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack'");
    target.ivBack = (ImageView) finder.castView(view, R.id.ivBack, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.tvCancel, "field 'tvCancel'");
    target.tvCancel = (TextView) finder.castView(view, R.id.tvCancel, "field 'tvCancel'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvSave, "field 'tvSave'");
    target.tvSave = (TextView) finder.castView(view, R.id.tvSave, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.etCurrentCode, "field 'etCurrentCode'");
    target.etCurrentCode = (EditText) finder.castView(view, R.id.etCurrentCode, "field 'etCurrentCode'");
    view = finder.findRequiredView(source, R.id.etNewCode, "field 'etNewCode'");
    target.etNewCode = (EditText) finder.castView(view, R.id.etNewCode, "field 'etNewCode'");
    view = finder.findRequiredView(source, R.id.etConfirmCode, "field 'etConfirmCode'");
    target.etConfirmCode = (EditText) finder.castView(view, R.id.etConfirmCode, "field 'etConfirmCode'");
    view = finder.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm'");
    target.tvConfirm = (TextView) finder.castView(view, R.id.tvConfirm, "field 'tvConfirm'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field drops the activity's references to the views.
    target.ivBack = null;
    target.tvCancel = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.etCurrentCode = null;
    target.etNewCode = null;
    target.etConfirmCode = null;
    target.tvConfirm = null;
  }
}
