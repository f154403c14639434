/*
 * Connects the reply row holder's fields to the views inside one inflated list item, and later
 * disconnects them. The constructor looks up each id under the source view. Butterknife's required
 * lookups fail at once if the layout lacks an id, or if a typed field finds a view of another
 * class. unbind releases the holder and nulls every field, so it must follow construction and may
 * run only once.
 */
package com.melrotor.renlebex.app.module.activity.qa;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView;
import com.melrotor.renlebex.view.image.FastImageView;

public class QuestionDetailAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * The holder being filled, kept so unbind clears the same fields; it becomes null once unbind
     * has run.
     */
    private QuestionDetailAdapter.ViewHolder target;

    /**
     * Every lookup searches beneath source, so it must be the row's root view, which holds all
     * fourteen ids.
     */
    public QuestionDetailAdapter$ViewHolder_ViewBinding(QuestionDetailAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", CircleAvatarView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tvPosition, "field 'tvPosition'", TextView.class);
        target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
        target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", FastImageView.class);
        target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", FastImageView.class);
        target.image3 = Utils.findRequiredViewAsType(source, R.id.image3, "field 'image3'", FastImageView.class);
        target.llPicParent = Utils.findRequiredViewAsType(source, R.id.llPicParent, "field 'llPicParent'", LinearLayout.class);
        // These three fields are declared as plain View, so their lookups do no class check and
        // accept any kind of view.
        target.divider1 = Utils.findRequiredView(source, R.id.divider1, "field 'divider1'");
        target.rvComment = Utils.findRequiredView(source, R.id.rvComment, "field 'rvComment'");
        target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tvCommentNum, "field 'tvCommentNum'", TextView.class);
        target.rvPraise = Utils.findRequiredView(source, R.id.rvPraise, "field 'rvPraise'");
        target.lavPraise = Utils.findRequiredViewAsType(source, R.id.lavPraise, "field 'lavPraise'", LottieAnimationView.class);
        target.tvPraiseNum = Utils.findRequiredViewAsType(source, R.id.tvPraiseNum, "field 'tvPraiseNum'", TextView.class);
    }

    @Override
    public void unbind() {
        QuestionDetailAdapter.ViewHolder target = this.target;
        // A null target means unbind already ran, so a second call throws instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHeader = null;
        target.tvName = null;
        target.tvPosition = null;
        target.tvAnswer = null;
        target.image1 = null;
        target.image2 = null;
        target.image3 = null;
        target.llPicParent = null;
        target.divider1 = null;
        target.rvComment = null;
        target.tvCommentNum = null;
        target.rvPraise = null;
        target.lavPraise = null;
        target.tvPraiseNum = null;
    }
}
