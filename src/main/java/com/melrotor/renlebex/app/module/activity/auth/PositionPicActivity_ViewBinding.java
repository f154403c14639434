/*
 * Connects PositionPicActivity's annotated fields to the views in its inflated layout and routes
 * four of them to its onClick. The constructor looks up each required view in source, casts it to
 * the field's type and stores it on the target. The back, save, take-picture and select-picture
 * views also get a debouncing click listener and are kept here so unbind can detach them. unbind
 * clears the target's fields and those listeners, and it can succeed only once.
 */
package com.melrotor.renlebex.app.module.activity.auth;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitera.view.library.image.FastImageView;
import com.mitera.view.library.text.BTextView;
import com.mitera.view.library.text.CTextView;
import com.renlebex.cropimagelibrary.R;

public class PositionPicActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, where setting it to null marks this binding as used.
   */
  private PositionPicActivity target;

  /**
   * Kept apart from the target's fields so unbind can still remove the listener after those fields
   * are nulled.
   */
  private View ivBackView;

  private View tvSaveView;

  private View tvTakePictureView;

  private View tvSelectPictureView;

  @UiThread
  public PositionPicActivity_ViewBinding(final PositionPicActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout lacks the id. A layout
    // missing any of these views therefore fails at bind time rather than with a later null.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Each debouncing listener forwards to the single onClick, which switches on the view id.
    // Rapid repeat taps are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without click handling, such as tvCancel and the divider, are only looked up and cast.
    target.tvCancel = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvCancel, "field 'tvCancel'", CTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.melrotor.renlebex.app.R.id.tvSave, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, com.melrotor.renlebex.app.R.id.tvSave, "field 'tvSave'", CTextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvFunc = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvFunc, "field 'tvFunc'", CTextView.class);
    target.titleDivider = Utils.findRequiredView(source, com.melrotor.renlebex.app.R.id.titleDivider, "field 'titleDivider'");
    target.ivHeader = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.ivHeader, "field 'ivHeader'", FastImageView.class);
    view = Utils.findRequiredView(source, com.melrotor.renlebex.app.R.id.tvTakePicture, "field 'tvTakePicture' and method 'onClick'");
    target.tvTakePicture = Utils.castView(view, com.melrotor.renlebex.app.R.id.tvTakePicture, "field 'tvTakePicture'", BTextView.class);
    tvTakePictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.melrotor.renlebex.app.R.id.tvSelectPicture, "field 'tvSelectPicture' and method 'onClick'");
    target.tvSelectPicture = Utils.castView(view, com.melrotor.renlebex.app.R.id.tvSelectPicture, "field 'tvSelectPicture'", BTextView.class);
    tvSelectPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PositionPicActivity target = this.target;
    // A second call throws here, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvCancel = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.tvFunc = null;
    target.titleDivider = null;
    target.ivHeader = null;
    target.tvTakePicture = null;
    target.tvSelectPicture = null;

    // Removing the listeners stops a click on a still-attached view from calling into a finished
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvTakePictureView.setOnClickListener(null);
    tvTakePictureView = null;
    tvSelectPictureView.setOnClickListener(null);
    tvSelectPictureView = null;
  }
}
