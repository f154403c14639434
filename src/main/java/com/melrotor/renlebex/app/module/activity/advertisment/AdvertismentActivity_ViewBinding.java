/*
 * Looks up the ad image and skip label in the inflated layout and assigns them to the activity's
 * fields; unbind nulls them again. Unbind works once; a second call throws IllegalStateException.
 */
package com.melrotor.renlebex.app.module.activity.advertisment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melrotor.renlebex.app.R;

public class AdvertismentActivity_ViewBinding implements Unbinder {
  private AdvertismentActivity target;

  public AdvertismentActivity_ViewBinding(AdvertismentActivity target, View source) {
    this.target = target;

    target.adImage = Utils.findRequiredViewAsType(source, R.id.ad_image, "field 'adImage'", SimpleDraweeView.class);
    target.tvAdSkip = Utils.findRequiredViewAsType(source, R.id.tvAdSkip, "field 'tvAdSkip'", TextView.class);
  }

  @Override
  public void unbind() {
    AdvertismentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind hit the exception above.
    this.target = null;

    target.adImage = null;
    target.tvAdSkip = null;
  }
}
