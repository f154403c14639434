/*
 * Connects the activity to its layout by storing the tips text view in the activity's field and
 * sending taps on the agree and disagree views to the activity's onClick. The two clickable views
 * are kept in fields so that unbind can detach their listeners and drop every reference. A second
 * unbind throws.
 */
package com.melrotor.renlebex.app.module.activity.main;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitera.view.library.text.CTextView;
import com.melrotor.renlebex.app.R;

public class RenewalTermsActivity_ViewBinding implements Unbinder {
   private RenewalTermsActivity target;
   private View agreeView;
   private View disagreeView;

   @UiThread
   public RenewalTermsActivity_ViewBinding(final RenewalTermsActivity target, View source) {
      this.target = target;
      target.tvTermsTips = Utils.findRequiredViewAsType(source, R.id.tvTermsTips, "field 'tvTermsTips'", CTextView.class);
      View view = Utils.findRequiredView(source, R.id.tvAgree, "method 'onClick'");
      this.agreeView = view;
      // A debouncing listener ignores a tap that comes right after another one is handled, so a
      // quick double tap does not send the choice twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onClick(clicked);
         }
      });
      view = Utils.findRequiredView(source, R.id.tvDisagree, "method 'onClick'");
      this.disagreeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onClick(clicked);
         }
      });
   }

   @Override
   @CallSuper
   public void unbind() {
      RenewalTermsActivity target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.tvTermsTips = null;
         // Detaching the listeners drops the anonymous listeners, which hold the activity through
         // target.
         this.agreeView.setOnClickListener((View.OnClickListener)null);
         this.agreeView = null;
         this.disagreeView.setOnClickListener((View.OnClickListener)null);
         this.disagreeView = null;
      }
   }
}
