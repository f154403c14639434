/*
 * Fills the view fields of a RasingHelpDialog from views found by id under a source view, and
 * clears them again in unbind. The constructor binds everything at once. unbind may run only once:
 * a second call finds the target reference already cleared and throws IllegalStateException.
 */
package com.melrotor.renlebex.app.module.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;

public class RasingHelpDialog_ViewBinding implements Unbinder {
  private RasingHelpDialog target;

  public RasingHelpDialog_ViewBinding(RasingHelpDialog target, View source) {
    this.target = target;

    // Each lookup requires the id to exist and the view to be of the given class; the quoted field
    // name goes into the error raised when it is not.
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
    target.ivGuru1 = Utils.findRequiredViewAsType(source, R.id.ivGuru1, "field 'ivGuru1'", FastImageView.class);
    target.ivGuru2 = Utils.findRequiredViewAsType(source, R.id.ivGuru2, "field 'ivGuru2'", FastImageView.class);
    target.ivGuru3 = Utils.findRequiredViewAsType(source, R.id.ivGuru3, "field 'ivGuru3'", FastImageView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.btOther = Utils.findRequiredViewAsType(source, R.id.btOther, "field 'btOther'", Button.class);
    target.btConfirm = Utils.findRequiredViewAsType(source, R.id.btConfirm, "field 'btConfirm'", Button.class);
    target.ivFloatingGuru = Utils.findRequiredViewAsType(source, R.id.ivFloatingGuru, "field 'ivFloatingGuru'", ImageView.class);
  }

  @Override
  public void unbind() {
    RasingHelpDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields is what makes any later unbind fail fast.
    this.target = null;

    target.tvQuestion = null;
    target.ivGuru1 = null;
    target.ivGuru2 = null;
    target.ivGuru3 = null;
    target.tvDesc = null;
    target.btOther = null;
    target.btConfirm = null;
    target.ivFloatingGuru = null;
  }
}
