/*
 * Fills MyQAActivity's eight view fields from the given root and clears them all in unbind. Each
 * lookup throws if its id is missing or the view has the wrong type, so one absent view stops the
 * whole binding. After unbind the instance cannot be reused.
 */
package com.melrotor.renlebex.app.module.activity.personal.my_answer;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitera.view.library.text.CTextView;
import com.renlebex.cropimagelibrary.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyQAActivity_ViewBinding implements Unbinder {
  private MyQAActivity target;

  @UiThread
  public MyQAActivity_ViewBinding(MyQAActivity target, View source) {
    this.target = target;

    // ivBack and tvTitle take their ids from the imported R class; the others name the app's R
    // explicitly. Every id must exist in the inflated layout.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvCancel, "field 'tvCancel'", CTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvSave, "field 'tvSave'", CTextView.class);
    target.tvFunc = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvFunc, "field 'tvFunc'", CTextView.class);
    // titleDivider is bound as a plain View, so only its presence is checked, not its class.
    target.titleDivider = Utils.findRequiredView(source, com.melrotor.renlebex.app.R.id.title_divider, "field 'titleDivider'");
    target.indicator = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.indicator, "field 'indicator'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyQAActivity target = this.target;
    // Guards against a second unbind. target is cleared first, so a repeated call always reaches
    // this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views after teardown.
    target.ivBack = null;
    target.tvCancel = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.tvFunc = null;
    target.titleDivider = null;
    target.indicator = null;
    target.viewpager = null;
  }
}
