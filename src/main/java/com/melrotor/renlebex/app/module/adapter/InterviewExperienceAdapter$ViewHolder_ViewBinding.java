/*
 * Populates the eighteen view fields of InterviewExperienceAdapter.ViewHolder from a row view and
 * nulls them all on unbind. Typed lookups cast to each field's declared widget class. rvComment,
 * rvPraise, llItemContent and divider1 are fetched as plain View, matching their View-typed
 * fields; the adapter uses them only for click listeners and visibility. A binding can be unbound
 * once, and after that any further unbind throws.
 */
package com.melrotor.renlebex.app.module.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;

public class InterviewExperienceAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * This is the holder currently bound, and it is null after unbind.
     */
    private InterviewExperienceAdapter.ViewHolder target;

    /**
     * Runs when the holder's constructor calls ButterKnife.bind, so every field is set before
     * getItemView reads it.
     */
    public InterviewExperienceAdapter$ViewHolder_ViewBinding(InterviewExperienceAdapter.ViewHolder target, View source) {
        this.target = target;

        // Any id missing from the row, or a view of another type, makes the lookup throw with the
        // quoted field name. A layout edit that drops an id therefore fails when the row is
        // created, not later.
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", FastImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
        target.tvPublishTime = Utils.findRequiredViewAsType(source, R.id.tvPublishTime, "field 'tvPublishTime'", TextView.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
        target.tvUserDesc = Utils.findRequiredViewAsType(source, R.id.tvUserDesc, "field 'tvUserDesc'", TextView.class);
        target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.llUserInfo, "field 'llUserInfo'", RelativeLayout.class);
        target.tvContentTitle = Utils.findRequiredViewAsType(source, R.id.tvContentTitle, "field 'tvContentTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tvCommentNum, "field 'tvCommentNum'", TextView.class);
        // Plain findRequiredView does no cast, because the field is declared as View.
        target.rvComment = Utils.findRequiredView(source, R.id.rvComment, "field 'rvComment'");
        target.rvPraise = Utils.findRequiredView(source, R.id.rvPraise, "field 'rvPraise'");
        target.lavPraise = Utils.findRequiredViewAsType(source, R.id.lavPraise, "field 'lavPraise'", LottieAnimationView.class);
        target.tvPraiseNum = Utils.findRequiredViewAsType(source, R.id.tvPraiseNum, "field 'tvPraiseNum'", TextView.class);
        target.llParent = Utils.findRequiredViewAsType(source, R.id.llParent, "field 'llParent'", LinearLayout.class);
        target.llItemContent = Utils.findRequiredView(source, R.id.llItemContent, "field 'llItemContent'");
        target.divider1 = Utils.findRequiredView(source, R.id.divider1, "field 'divider1'");
    }

    @Override
    public void unbind() {
        InterviewExperienceAdapter.ViewHolder target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field leaves the holder with no references to the row's views.
        target.ivHeader = null;
        target.tvUserName = null;
        target.tvPublishTime = null;
        target.tvScore = null;
        target.tvUserDesc = null;
        target.llUserInfo = null;
        target.tvContentTitle = null;
        target.tvContent = null;
        target.llContent = null;
        target.tvTime = null;
        target.tvCommentNum = null;
        target.rvComment = null;
        target.rvPraise = null;
        target.lavPraise = null;
        target.tvPraiseNum = null;
        target.llParent = null;
        target.llItemContent = null;
        target.divider1 = null;
    }
}
