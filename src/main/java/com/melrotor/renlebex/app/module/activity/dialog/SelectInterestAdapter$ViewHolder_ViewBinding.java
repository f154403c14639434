/*
 * Looks up the logo, selection-mark and name views inside one list item view and stores them in
 * the holder's fields, then clears them again on unbind. The constructor has to run before the
 * holder's fields are read, and unbind works only once because it nulls the target.
 */
package com.melrotor.renlebex.app.module.activity.dialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitera.view.library.image.FastImageView;
import com.melrotor.renlebex.app.R;

public class SelectInterestAdapter$ViewHolder_ViewBinding implements Unbinder {
   private SelectInterestAdapter.ViewHolder target;

   @UiThread
   public SelectInterestAdapter$ViewHolder_ViewBinding(SelectInterestAdapter.ViewHolder target, View source) {
      this.target = target;
      // A required lookup fails here when the view is missing or has another type, so the holder
      // never ends up with a null field.
      target.ivLogo = Utils.findRequiredViewAsType(source, R.raw.iv_logo, "field 'ivLogo'", FastImageView.class);
      target.selectLabel = Utils.findRequiredViewAsType(source, R.id.selectLabel, "field 'selectLabel'", ImageView.class);
      target.tvCompany = Utils.findRequiredViewAsType(source, R.raw.tv_company, "field 'tvCompany'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      SelectInterestAdapter.ViewHolder target = this.target;
      // A second unbind finds target already null and throws instead of silently doing nothing.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.ivLogo = null;
         target.selectLabel = null;
         target.tvCompany = null;
      }
   }
}
