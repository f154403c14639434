/*
 * Connects MultiAuthActivity's annotated fields and click handler to the views under a given root.
 * The constructor looks up each required view by id, casts it to its field's type and stores it on
 * the target. The five clickable views get a debouncing listener that forwards to target.onClick,
 * and references to them are also kept here. unbind is meant to run once: it nulls every bound
 * field on the activity, removes those five listeners, and a second call throws.
 */
package com.melrotor.renlebex.app.module.activity.auth;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitera.view.library.image.FastImageView;
import com.mitera.view.library.text.BTextView;
import com.mitera.view.library.text.CTextView;
import com.melrotor.renlebex.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MultiAuthActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private MultiAuthActivity target;

  /**
   * These five are kept only so unbind can remove the click listener each one received.
   */
  private View ivBackView;
  private View ivEditView;
  private View tvOperateView;
  private View tvUploadAgainView;
  private View ivImageView;

  @UiThread
  public MultiAuthActivity_ViewBinding(MultiAuthActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error carrying this description if the id is absent, and
    // castView then checks the view against the field's type.
    view = Utils.findRequiredView(source, com.renlebex.cropimagelibrary.R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, com.renlebex.cropimagelibrary.R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing wrapper drops rapid repeat clicks. The activity's single onClick then tells
    // the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click binding are found and cast in one call.
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", CTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.renlebex.cropimagelibrary.R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tvSave, "field 'tvSave'", CTextView.class);
    target.tvFunc = Utils.findRequiredViewAsType(source, R.id.tvFunc, "field 'tvFunc'", CTextView.class);
    target.titleDivider = Utils.findRequiredView(source, R.id.titleDivider, "field 'titleDivider'");
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", FastImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", CTextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", CTextView.class);
    view = Utils.findRequiredView(source, R.id.ivEdit, "field 'ivEdit' and method 'onClick'");
    target.ivEdit = Utils.castView(view, R.id.ivEdit, "field 'ivEdit'", ImageView.class);
    ivEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHint1 = Utils.findRequiredViewAsType(source, R.id.tvHint1, "field 'tvHint1'", CTextView.class);
    target.tvHint2 = Utils.findRequiredViewAsType(source, R.id.tvHint2, "field 'tvHint2'", CTextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    view = Utils.findRequiredView(source, R.id.tvOperate, "field 'tvOperate' and method 'onClick'");
    target.tvOperate = Utils.castView(view, R.id.tvOperate, "field 'tvOperate'", BTextView.class);
    tvOperateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSelectResult = Utils.findRequiredView(source, R.id.llSelectResult, "field 'llSelectResult'");
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tvTypeName, "field 'tvTypeName'", BTextView.class);
    view = Utils.findRequiredView(source, R.id.tvUploadAgain, "field 'tvUploadAgain' and method 'onClick'");
    target.tvUploadAgain = Utils.castView(view, R.id.tvUploadAgain, "field 'tvUploadAgain'", CTextView.class);
    tvUploadAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivImage, "field 'ivImage' and method 'onClick'");
    target.ivImage = Utils.castView(view, R.id.ivImage, "field 'ivImage'", FastImageView.class);
    ivImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTypeDesc = Utils.findRequiredViewAsType(source, R.id.tvTypeDesc, "field 'tvTypeDesc'", CTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiAuthActivity target = this.target;
    // Guards against a second unbind, which would otherwise find the stored views already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the activity sees null.
    target.ivBack = null;
    target.tvCancel = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.tvFunc = null;
    target.titleDivider = null;
    target.ivHeader = null;
    target.tvUserName = null;
    target.tvDesc = null;
    target.ivEdit = null;
    target.tvHint1 = null;
    target.tvHint2 = null;
    target.viewpager = null;
    target.indicator = null;
    target.tvOperate = null;
    target.llSelectResult = null;
    target.tvTypeName = null;
    target.tvUploadAgain = null;
    target.ivImage = null;
    target.tvTypeDesc = null;

    // Clearing the listeners stops these views from calling back into the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivEditView.setOnClickListener(null);
    ivEditView = null;
    tvOperateView.setOnClickListener(null);
    tvOperateView = null;
    tvUploadAgainView.setOnClickListener(null);
    tvUploadAgainView = null;
    ivImageView.setOnClickListener(null);
    ivImageView = null;
  }
}
