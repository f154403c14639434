package com.melrotor.renlebex.app.module.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;

public class MoreInterviewAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MoreInterviewAdapter.ViewHolder target;

    public MoreInterviewAdapter$ViewHolder_ViewBinding(MoreInterviewAdapter.ViewHolder target, View source) {
        this.target = target;

        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tvFrom, "field 'tvFrom'", TextView.class);
        target.tvRemarkContent = Utils.findRequiredViewAsType(source, R.id.tvRemarkContent, "field 'tvRemarkContent'", TextView.class);
        target.tvPraiseAndCommentNum = Utils.findRequiredViewAsType(source, R.id.tvPraiseAndCommentNum, "field 'tvPraiseAndCommentNum'", TextView.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    }

    @Override
    public void unbind() {
        MoreInterviewAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.divider = null;
        target.tvFrom = null;
        target.tvRemarkContent = null;
        target.tvPraiseAndCommentNum = null;
        target.tvScore = null;
    }
}
