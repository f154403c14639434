/*
 * Binds the preview and share-button views of ShareImgActivity from the given root view and clears
 * them again on unbind. Both views are required, so a missing view or a view of the wrong type
 * fails while this binding is being built.
 */
package com.melrotor.renlebex.app.module.activity.share;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;

public class ShareImgActivity_ViewBinding implements Unbinder {
  private ShareImgActivity target;

  public ShareImgActivity_ViewBinding(ShareImgActivity target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", FastImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShareImgActivity target = this.target;
    // Unbinding is allowed once; a second call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.ivShare = null;
  }
}
