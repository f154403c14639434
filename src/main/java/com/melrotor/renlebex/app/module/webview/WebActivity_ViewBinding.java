/*
 * Fills WebActivity's title bar, web view and progress bar fields from the activity's view and
 * clears them again. Each lookup is a required one by id, and all but the share view are cast to
 * the field's type. A missing view or a type mismatch fails at once, with the quoted field name in
 * the message. unbind nulls all seven fields and the activity reference, and a second call throws
 * IllegalStateException.
 */
package com.melrotor.renlebex.app.module.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  public WebActivity_ViewBinding(WebActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivFinish = Utils.findRequiredViewAsType(source, R.id.iv_finish, "field 'ivFinish'", ImageView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The share view is looked up as a plain View, so any view type is accepted for this id.
    target.tvShare = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare'");
    target.webView = Utils.findRequiredViewAsType(source, R.id.web, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivFinish = null;
    target.ivMenu = null;
    target.tvTitle = null;
    target.tvShare = null;
    target.webView = null;
    target.progressBar = null;
  }
}
