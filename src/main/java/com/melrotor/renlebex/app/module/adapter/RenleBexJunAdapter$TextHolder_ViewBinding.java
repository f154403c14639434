/*
 * Binds the four views of a text message card into TextHolder's fields and clears them on unbind.
 * The adapter creates one of these through ButterKnife.bind when it builds a TextHolder.
 */
package com.melrotor.renlebex.app.module.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitera.view.library.text.BTextView;
import com.mitera.view.library.text.CTextView;
import com.renlebex.cropimagelibrary.R;

public class RenleBexJunAdapter$TextHolder_ViewBinding implements Unbinder {
    private RenleBexJunAdapter.TextHolder target;

    @UiThread
    public RenleBexJunAdapter$TextHolder_ViewBinding(RenleBexJunAdapter.TextHolder target, View source) {
        this.target = target;

        target.tvTime = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvTime, "field 'tvTime'", CTextView.class);
        // As in the holder's annotation, tvTitle comes from the library's R and the rest from the
        // app's R. Each lookup throws if the view is absent or of another class.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", BTextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvContent, "field 'tvContent'", CTextView.class);
        target.llParent = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.llParent, "field 'llParent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RenleBexJunAdapter.TextHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // With the target cleared first, a second unbind fails the null check.
        this.target = null;

        target.tvTime = null;
        target.tvTitle = null;
        target.tvContent = null;
        target.llParent = null;
    }
}
