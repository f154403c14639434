/*
 * Binds the PhotoDraweeView with ID iv_photo into PhotoActivity.ivPhoto, throwing if the layout
 * lacks that view or it has another type. unbind nulls the field and throws if called a second
 * time.
 */
package com.melrotor.renlebex.app.module.activity.image;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;

import me.relex.photodraweeview.PhotoDraweeView;

public class PhotoActivity_ViewBinding implements Unbinder {
  private PhotoActivity target;

  public PhotoActivity_ViewBinding(PhotoActivity target, View source) {
    this.target = target;

    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", PhotoDraweeView.class);
  }

  @Override
  public void unbind() {
    PhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
  }
}
