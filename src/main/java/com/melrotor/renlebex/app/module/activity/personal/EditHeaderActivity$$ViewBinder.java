/*
 * Binds the avatar-editing screen's view fields from a layout source and clears them again. bind
 * looks up each of the ten required views by resource ID through the Finder and casts it to the
 * type of the target's field. unbind nulls the same ten fields, so bind has to run before the
 * activity touches any of them.
 */
package com.melrotor.renlebex.app.module.activity.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mitera.view.library.image.FastImageView;
import com.melrotor.renlebex.app.R;

public class EditHeaderActivity$$ViewBinder<T extends EditHeaderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup fails at once if the ID is absent from the source, and the quoted string
    // names the field in that error, so a layout missing any of these views stops binding here.
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack'");
    // castView returns the type the assignment expects, so a view of the wrong class under this ID
    // fails at bind time rather than later in the activity.
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.tvCancel, "field 'tvCancel'");
    target.tvCancel = finder.castView(view, R.id.tvCancel, "field 'tvCancel'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvSave, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tvSave, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.ivHeader, "field 'ivHeader'");
    target.ivHeader = finder.castView(view, R.id.ivHeader, "field 'ivHeader'");
    view = finder.findRequiredView(source, R.id.tvCamera, "field 'tvCamera'");
    target.tvCamera = finder.castView(view, R.id.tvCamera, "field 'tvCamera'");
    view = finder.findRequiredView(source, R.id.tvPicture, "field 'tvPicture'");
    target.tvPicture = finder.castView(view, R.id.tvPicture, "field 'tvPicture'");
    view = finder.findRequiredView(source, R.id.tvDefault, "field 'tvDefault'");
    target.tvDefault = finder.castView(view, R.id.tvDefault, "field 'tvDefault'");
    view = finder.findRequiredView(source, R.id.divider, "field 'divider'");
    // divider is declared as a plain View, so no cast is needed and any view class under this ID
    // is accepted.
    target.divider = view;
    view = finder.findRequiredView(source, R.id.tvHeaderConfirm, "field 'tvHeaderConfirm'");
    target.tvHeaderConfirm = finder.castView(view, R.id.tvHeaderConfirm, "field 'tvHeaderConfirm'");
  }

  @Override
  public void unbind(T target) {
    // After unbinding, every field bind set is null again, so the target no longer holds views and
    // any later read of these fields sees null.
    target.ivBack = null;
    target.tvCancel = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.ivHeader = null;
    target.tvCamera = null;
    target.tvPicture = null;
    target.tvDefault = null;
    target.divider = null;
    target.tvHeaderConfirm = null;
  }
}
