/*
 * Binds the six view fields of GuruHomeListAdapter.ViewHolder to views found by id in one
 * list-item view and nulls them on unbind. The holder's constructor reaches it through
 * ButterKnife.bind.
 */
package com.melrotor.renlebex.app.module.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitera.view.library.image.FastImageView;
import com.mitera.view.library.text.CTextView;
import com.melrotor.renlebex.app.R;

public class GuruHomeListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private GuruHomeListAdapter.ViewHolder target;

    @UiThread
    public GuruHomeListAdapter$ViewHolder_ViewBinding(GuruHomeListAdapter.ViewHolder target, View source) {
        this.target = target;

        // All six are typed lookups, so a missing id or a view of another class in
        // guru_home_list_item fails here with an IllegalStateException.
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", FastImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", CTextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", CTextView.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", CTextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", CTextView.class);
        target.tvTags = Utils.findRequiredViewAsType(source, R.id.tvTags, "field 'tvTags'", CTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GuruHomeListAdapter.ViewHolder target = this.target;
        // A second unbind throws, since the first already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the holder's fields releases its references to the item views even if the holder
        // object stays alive.
        target.ivHeader = null;
        target.tvUserName = null;
        target.tvTime = null;
        target.tvComment = null;
        target.tvContent = null;
        target.tvTags = null;
    }
}
