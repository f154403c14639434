/*
 * Connects each field of an OldCompanyHolder to its view in an inflated list row, and later clears
 * them. The constructor looks up every id under the source view and casts the view to the field's
 * type. unbind drops the holder reference before nulling the fields, so it works once per binding
 * and a second call throws. ButterKnife.bind, called in the holder's constructor, finds this class
 * by the holder's binary name plus the _ViewBinding suffix.
 */
package com.melrotor.renlebex.app.module.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitera.view.library.image.FastImageView;
import com.mitera.view.library.text.BTextView;
import com.mitera.view.library.text.CTextView;
import com.melrotor.renlebex.app.R;

public class MyOldCompanyAdapter$OldCompanyHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; unbind checks for that null to detect a second
   * call.
   */
  private MyOldCompanyAdapter.OldCompanyHolder target;

  @UiThread
  public MyOldCompanyAdapter$OldCompanyHolder_ViewBinding(MyOldCompanyAdapter.OldCompanyHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from the row layout, so a layout edit that drops one of these ids fails here at bind time.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", FastImageView.class);
    target.flHeader = Utils.findRequiredViewAsType(source, R.id.flHeader, "field 'flHeader'", FrameLayout.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", BTextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tvRate, "field 'tvRate'", CTextView.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tvIndustry, "field 'tvIndustry'", CTextView.class);
    target.tvFocus = Utils.findRequiredViewAsType(source, R.id.tvFocus, "field 'tvFocus'", CTextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    // view is held as a plain View, so no cast or type check is made for it.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.rlOldCompany = Utils.findRequiredViewAsType(source, R.id.rlOldCompany, "field 'rlOldCompany'", androidx.constraintlayout.widget.ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOldCompanyAdapter.OldCompanyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means a repeated unbind throws above instead of
    // nulling an already released holder again.
    this.target = null;

    target.ivLogo = null;
    target.flHeader = null;
    target.tvCompanyName = null;
    target.tvRate = null;
    target.tvIndustry = null;
    target.tvFocus = null;
    target.relativeLayout = null;
    target.view = null;
    target.rlOldCompany = null;
  }
}
