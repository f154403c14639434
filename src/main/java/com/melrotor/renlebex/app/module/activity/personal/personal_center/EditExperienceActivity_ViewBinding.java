/*
 * Connects the view fields of EditExperienceActivity to the views of an inflated layout. The
 * constructor looks up each id under source and stores the view in the matching field, and unbind
 * clears those fields again. Every lookup is a required one, so the layout must contain each id;
 * unbind may be called only once.
 */
package com.melrotor.renlebex.app.module.activity.personal.personal_center;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitera.view.library.text.CTextView;
import com.renlebex.cropimagelibrary.R;

public class EditExperienceActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; a null value here means the bindings are already
   * cleared.
   */
  private EditExperienceActivity target;

  @UiThread
  public EditExperienceActivity_ViewBinding(EditExperienceActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is missing or the view is not of the
    // requested type, and its message names the field. ivBack and tvTitle take their ids from the
    // library's R class, while the other views use the app's R.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvCancel, "field 'tvCancel'", CTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvSave, "field 'tvSave'", CTextView.class);
    target.tvFunc = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvFunc, "field 'tvFunc'", CTextView.class);
    // Uses findRequiredView with no type argument, because titleDivider is declared as a plain
    // View.
    target.titleDivider = Utils.findRequiredView(source, com.melrotor.renlebex.app.R.id.titleDivider, "field 'titleDivider'");
    target.tvCompany = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvCompany, "field 'tvCompany'", CTextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvCompanyName, "field 'tvCompanyName'", CTextView.class);
    target.ivCompanyArrow = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.ivCompanyArrow, "field 'ivCompanyArrow'", ImageView.class);
    target.rlCompany = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.rlCompany, "field 'rlCompany'", RelativeLayout.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvCategory, "field 'tvCategory'", CTextView.class);
    target.tvPositionCategory = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvPositionCategory, "field 'tvPositionCategory'", CTextView.class);
    target.ivPositionCategoryArrow = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.ivPositionCategoryArrow, "field 'ivPositionCategoryArrow'", ImageView.class);
    target.rlPositionCategory = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.rlPositionCategory, "field 'rlPositionCategory'", RelativeLayout.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvPosition, "field 'tvPosition'", CTextView.class);
    target.tvPositionName = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvPositionName, "field 'tvPositionName'", CTextView.class);
    target.ivPositionArrow = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.ivPositionArrow, "field 'ivPositionArrow'", ImageView.class);
    target.rlPosition = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.rlPosition, "field 'rlPosition'", RelativeLayout.class);
    target.tvTimeName = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvTimeName, "field 'tvTimeName'", CTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvTime, "field 'tvTime'", CTextView.class);
    target.ivTimeArrow = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.ivTimeArrow, "field 'ivTimeArrow'", ImageView.class);
    target.rlTime = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.rlTime, "field 'rlTime'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is nulled right after this check, so a second unbind call reaches the exception
    // instead of clearing the bindings twice.
    EditExperienceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field stops the activity from holding references to views from a layout that
    // has been unbound.
    target.ivBack = null;
    target.tvCancel = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.tvFunc = null;
    target.titleDivider = null;
    target.tvCompany = null;
    target.tvCompanyName = null;
    target.ivCompanyArrow = null;
    target.rlCompany = null;
    target.tvCategory = null;
    target.tvPositionCategory = null;
    target.ivPositionCategoryArrow = null;
    target.rlPositionCategory = null;
    target.tvPosition = null;
    target.tvPositionName = null;
    target.ivPositionArrow = null;
    target.rlPosition = null;
    target.tvTimeName = null;
    target.tvTime = null;
    target.ivTimeArrow = null;
    target.rlTime = null;
  }
}
