/*
 * Binds the five views of a picture message card into PicHolder's fields and clears them on
 * unbind. The adapter creates one of these through ButterKnife.bind when it builds a PicHolder.
 * The ids match the holder's @BindView annotations.
 */
package com.melrotor.renlebex.app.module.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitera.view.library.image.FastImageView;
import com.mitera.view.library.text.BTextView;
import com.mitera.view.library.text.CTextView;
import com.renlebex.cropimagelibrary.R;

public class RenleBexJunAdapter$PicHolder_ViewBinding implements Unbinder {
    private RenleBexJunAdapter.PicHolder target;

    @UiThread
    public RenleBexJunAdapter$PicHolder_ViewBinding(RenleBexJunAdapter.PicHolder target, View source) {
        this.target = target;

        target.tvTime = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvTime, "field 'tvTime'", CTextView.class);
        // tvTitle's id is resolved from the library's R class, the others from the app's. Any
        // missing or wrongly typed view throws here.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", BTextView.class);
        target.ivPic = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.ivPic, "field 'ivPic'", FastImageView.class);
        target.llParent = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.llParent, "field 'llParent'", LinearLayout.class);
        target.tvContent = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvContent, "field 'tvContent'", CTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RenleBexJunAdapter.PicHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target first makes a repeated unbind throw at the check above instead of
        // clearing twice.
        this.target = null;

        target.tvTime = null;
        target.tvTitle = null;
        target.ivPic = null;
        target.llParent = null;
        target.tvContent = null;
    }
}
