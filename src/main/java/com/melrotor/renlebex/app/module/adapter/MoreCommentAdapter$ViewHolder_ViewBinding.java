/*
 * Fills the five views of a MoreCommentAdapter.ViewHolder from an item view and nulls them again
 * on unbind(). The constructor looks each view up by id in the given source and assigns it to the
 * holder. Call unbind() at most once after construction.
 */
package com.melrotor.renlebex.app.module.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;

public class MoreCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MoreCommentAdapter.ViewHolder target;

    public MoreCommentAdapter$ViewHolder_ViewBinding(MoreCommentAdapter.ViewHolder target, View source) {
        this.target = target;

        // divider is kept as a plain View, while the four text fields are cast to TextView and
        // must really be TextViews in the layout.
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tvFrom, "field 'tvFrom'", TextView.class);
        target.tvRemarkContent = Utils.findRequiredViewAsType(source, R.id.tvRemarkContent, "field 'tvRemarkContent'", TextView.class);
        target.tvPraiseAndCommentNum = Utils.findRequiredViewAsType(source, R.id.tvPraiseAndCommentNum, "field 'tvPraiseAndCommentNum'", TextView.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    }

    @Override
    public void unbind() {
        MoreCommentAdapter.ViewHolder target = this.target;
        // A repeated unbind() throws here, because the target reference was already set to null by
        // the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.divider = null;
        target.tvFrom = null;
        target.tvRemarkContent = null;
        target.tvPraiseAndCommentNum = null;
        target.tvScore = null;
    }
}
