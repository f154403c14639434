/*
 * Connects every view field of CompanyReviewAdapter.CompanyReviewHolder to the matching view
 * inside one inflated review row, and clears those references when the holder is unbound. The
 * constructor runs all lookups at once, so a layout missing any of these IDs fails as soon as the
 * holder is built, not later during binding. unbind() may run once; the stored target acts as the
 * guard.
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

public class CompanyReviewAdapter$CompanyReviewHolder_ViewBinding implements Unbinder {
  private CompanyReviewAdapter.CompanyReviewHolder target;

  public CompanyReviewAdapter$CompanyReviewHolder_ViewBinding(CompanyReviewAdapter.CompanyReviewHolder target,
      View source) {
    this.target = target;

    // Typed lookups also check the class. If R.id.ivHeader resolved to a view that is not a
    // FastImageView, construction would throw with 'ivHeader' named in the message.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", FastImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.tvUserDesc = Utils.findRequiredViewAsType(source, R.id.tvUserDesc, "field 'tvUserDesc'", TextView.class);
    target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.llUserInfo, "field 'llUserInfo'", RelativeLayout.class);
    target.tvContentTitle = Utils.findRequiredViewAsType(source, R.id.tvContentTitle, "field 'tvContentTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tvCommentNum, "field 'tvCommentNum'", TextView.class);
    // rvComment and rvPraise are looked up untyped, so any View in the layout satisfies them; the
    // adapter only attaches click listeners to them.
    target.rvComment = Utils.findRequiredView(source, R.id.rvComment, "field 'rvComment'");
    target.rvPraise = Utils.findRequiredView(source, R.id.rvPraise, "field 'rvPraise'");
    // lavPraise must be a LottieAnimationView because the adapter sets its progress and attaches
    // an animation listener to it.
    target.lavPraise = Utils.findRequiredViewAsType(source, R.id.lavPraise, "field 'lavPraise'", LottieAnimationView.class);
    target.tvPraiseNum = Utils.findRequiredViewAsType(source, R.id.tvPraiseNum, "field 'tvPraiseNum'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.llParent, "field 'llParent'", LinearLayout.class);
    target.llItemContent = Utils.findRequiredView(source, R.id.llItemContent, "field 'llItemContent'");
    target.divider1 = Utils.findRequiredView(source, R.id.divider1, "field 'divider1'");
    target.llImageContainer = Utils.findRequiredViewAsType(source, R.id.llImageContainer, "field 'llImageContainer'", LinearLayout.class);
    target.fivImage1 = Utils.findRequiredViewAsType(source, R.id.fivImage1, "field 'fivImage1'", FastImageView.class);
    target.fivImage2 = Utils.findRequiredViewAsType(source, R.id.fivImage2, "field 'fivImage2'", FastImageView.class);
    target.fivImage3 = Utils.findRequiredViewAsType(source, R.id.fivImage3, "field 'fivImage3'", FastImageView.class);
    target.tvImageCount = Utils.findRequiredViewAsType(source, R.id.tvImageCount, "field 'tvImageCount'", TextView.class);
    // Adding a field to the holder needs a matching lookup here and a matching null assignment in
    // unbind().
    target.tvOfficialComment = Utils.findRequiredViewAsType(source, R.id.tvOfficialComment, "field 'tvOfficialComment'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanyReviewAdapter.CompanyReviewHolder target = this.target;
    // A second unbind() call lands here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the row's view tree be released even if the holder object itself
    // stays alive.
    target.ivHeader = null;
    target.tvUserName = null;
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
    target.llImageContainer = null;
    target.fivImage1 = null;
    target.fivImage2 = null;
    target.fivImage3 = null;
    target.tvImageCount = null;
    target.tvOfficialComment = null;
  }
}
