/*
 * Binds MyChatListActivity's back button, title, tab strip and pager into its fields and nulls
 * them on unbind. Each lookup must find a view of the given class with that id in source. unbind
 * may run only once; a second call throws IllegalStateException.
 */
package com.melrotor.renlebex.app.module.activity.personal;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlebex.cropimagelibrary.R;
import com.melrotor.renlebex.app.views.ColorTrackTabLayout;

public class MyChatListActivity_ViewBinding implements Unbinder {
  private MyChatListActivity target;

  @UiThread
  public MyChatListActivity_ViewBinding(MyChatListActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The tab strip and pager ids come from the app's R, while the back button and title use the
    // crop library's R.
    target.tabLayout = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tl_title, "field 'tabLayout'", ColorTrackTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.vp_chat_list, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyChatListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tabLayout = null;
    target.viewpager = null;
  }
}
