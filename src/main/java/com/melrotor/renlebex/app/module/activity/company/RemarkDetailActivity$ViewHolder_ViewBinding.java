/*
 * Binds each view field of RemarkDetailActivity.ViewHolder to the view with the matching ID under
 * a root view, and clears those fields again on unbind. The constructor does every lookup in one
 * pass, so a layout that lacks any listed ID fails while the holder is being built, not when a
 * field is first used. After construction, unbind is the only entry point. It works once per
 * instance and then drops the binding's reference to the holder, so a second call throws.
 */
package com.melrotor.renlebex.app.module.activity.company;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView;
import com.melrotor.renlebex.app.kotlin.common.view.HeartPraisedView;
import com.melrotor.renlebex.view.image.FastImageView;
import com.melrotor.renlebex.view.scroll.CListView;

/**
 * ButterKnife.bind, which the ViewHolder constructor calls, finds the generated binding by its
 * name: the holder's binary class name followed by _ViewBinding. This class carries exactly that
 * name. Renaming the holder or this class breaks the lookup.
 */
public class RemarkDetailActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by the first unbind call. A null value here is how
   * unbind tells that the bindings were already cleared.
   */
  private RemarkDetailActivity.ViewHolder target;

  /**
   * source is the root view that every lookup searches. Each required lookup throws with the
   * quoted field description when the ID is absent from source. Construction therefore either
   * assigns every field or stops at the first missing view.
   */
  public RemarkDetailActivity$ViewHolder_ViewBinding(final RemarkDetailActivity.ViewHolder target, View source) {
    this.target = target;

    // The class argument must match the field's declared type in ViewHolder. Utils checks the
    // found view against it and fails rather than assigning a view of another class.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", FastImageView.class);
    target.flHeader = Utils.findRequiredViewAsType(source, R.id.flHeader, "field 'flHeader'", FrameLayout.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tvRate, "field 'tvRate'", TextView.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tvIndustry, "field 'tvIndustry'", TextView.class);
    target.ivFocus = Utils.findRequiredViewAsType(source, R.id.ivFocus, "field 'ivFocus'", ImageView.class);
    target.tvFocus = Utils.findRequiredViewAsType(source, R.id.tvFocus, "field 'tvFocus'", TextView.class);
    target.llFocus = Utils.findRequiredViewAsType(source, R.id.llFocus, "field 'llFocus'", LinearLayout.class);
    // findRequiredView takes no class argument and returns a plain View. It fits fields declared
    // as View, as here and for rlFakeComment and ivMoreHeader below.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.rlRemarkCompany = Utils.findRequiredViewAsType(source, R.id.rlRemarkCompany, "field 'rlRemarkCompany'", RelativeLayout.class);
    target.tvRemarkTitle = Utils.findRequiredViewAsType(source, R.id.tvRemarkTitle, "field 'tvRemarkTitle'", TextView.class);
    // The ID is a raw integer literal, not an R.id constant. It is the same literal as the
    // @BindView on ViewHolder.ivHeader, so both places must change together if that view's ID
    // changes.
    target.ivHeader = Utils.findRequiredViewAsType(source, 2131297091, "field 'ivHeader'", CircleAvatarView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvPublishTime = Utils.findRequiredViewAsType(source, R.id.tvPublishTime, "field 'tvPublishTime'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.tvUserDesc = Utils.findRequiredViewAsType(source, R.id.tvUserDesc, "field 'tvUserDesc'", TextView.class);
    target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.llUserInfo, "field 'llUserInfo'", RelativeLayout.class);
    target.tvRemarkCommonAnswer = Utils.findRequiredViewAsType(source, R.id.tvRemarkCommonAnswer, "field 'tvRemarkCommonAnswer'", TextView.class);
    target.ivQIconOne = Utils.findRequiredViewAsType(source, R.id.ivQIconOne, "field 'ivQIconOne'", ImageView.class);
    target.tvQTitleOne = Utils.findRequiredViewAsType(source, R.id.tvQTitleOne, "field 'tvQTitleOne'", TextView.class);
    target.tvAnswerOne = Utils.findRequiredViewAsType(source, R.id.tvAnswerOne, "field 'tvAnswerOne'", TextView.class);
    target.ivQIconTwo = Utils.findRequiredViewAsType(source, R.id.ivQIconTwo, "field 'ivQIconTwo'", ImageView.class);
    target.tvQTitleTwo = Utils.findRequiredViewAsType(source, R.id.tvQTitleTwo, "field 'tvQTitleTwo'", TextView.class);
    target.tvAnswerTwo = Utils.findRequiredViewAsType(source, R.id.tvAnswerTwo, "field 'tvAnswerTwo'", TextView.class);
    target.ivQIconThree = Utils.findRequiredViewAsType(source, R.id.ivQIconThree, "field 'ivQIconThree'", ImageView.class);
    target.tvQTitleThree = Utils.findRequiredViewAsType(source, R.id.tvQTitleThree, "field 'tvQTitleThree'", TextView.class);
    target.tvAnswerThree = Utils.findRequiredViewAsType(source, R.id.tvAnswerThree, "field 'tvAnswerThree'", TextView.class);
    // tvRemarkQAnswer is looked up as a LinearLayout to match its declared field type. The
    // activity only toggles its visibility, opposite to tvRemarkCommonAnswer.
    target.tvRemarkQAnswer = Utils.findRequiredViewAsType(source, R.id.tvRemarkQAnswer, "field 'tvRemarkQAnswer'", LinearLayout.class);
    target.tvTagOne = Utils.findRequiredViewAsType(source, R.id.tvTagOne, "field 'tvTagOne'", TextView.class);
    target.tvTagTwo = Utils.findRequiredViewAsType(source, R.id.tvTagTwo, "field 'tvTagTwo'", TextView.class);
    target.tvTagThree = Utils.findRequiredViewAsType(source, R.id.tvTagThree, "field 'tvTagThree'", TextView.class);
    target.tvViewNum = Utils.findRequiredViewAsType(source, R.id.tvViewNum, "field 'tvViewNum'", TextView.class);
    target.hpvPraise = Utils.findRequiredViewAsType(source, R.id.hpvPraise, "field 'hpvPraise'", HeartPraisedView.class);
    // The three praise avatars are bound in the order 3, 2, 1. Binding order does not matter,
    // because each lookup is independent.
    target.ivPraiseAvatar3 = Utils.findRequiredViewAsType(source, R.id.ivPraiseAvatar3, "field 'ivPraiseAvatar3'", CircleAvatarView.class);
    target.ivPraiseAvatar2 = Utils.findRequiredViewAsType(source, R.id.ivPraiseAvatar2, "field 'ivPraiseAvatar2'", CircleAvatarView.class);
    target.ivPraiseAvatar1 = Utils.findRequiredViewAsType(source, R.id.ivPraiseAvatar1, "field 'ivPraiseAvatar1'", CircleAvatarView.class);
    target.rlPraise = Utils.findRequiredViewAsType(source, R.id.rlPraise, "field 'rlPraise'", RelativeLayout.class);
    // BTextView2 is bound as a LinearLayout. showDetail hides or shows it depending on whether the
    // response has any recommended reviews.
    target.BTextView2 = Utils.findRequiredViewAsType(source, R.id.BTextView2, "field 'BTextView2'", LinearLayout.class);
    target.clMoreRemark = Utils.findRequiredViewAsType(source, R.id.clMoreRemark, "field 'clMoreRemark'", CListView.class);
    target.btPublishReview = Utils.findRequiredViewAsType(source, R.id.btPublishReview, "field 'btPublishReview'", Button.class);
    target.rlFakeComment = Utils.findRequiredView(source, R.id.rlFakeComment, "field 'rlFakeComment'");
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rvImages, "field 'rvImages'", GridView.class);
    target.ivMoreHeader = Utils.findRequiredView(source, R.id.ivMoreHeader, "field 'ivMoreHeader'");
    target.ivFakeUserHeader = Utils.findRequiredViewAsType(source, R.id.ivFakeUserHeader, "field 'ivFakeUserHeader'", FastImageView.class);
  }

  /**
   * Order matters here. The field is copied and cleared before any view field is touched, so a
   * repeated call sees null and throws IllegalStateException instead of running twice.
   */
  @Override
  public void unbind() {
    RemarkDetailActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is set back to null. Any holder code that reads a view
    // after unbind gets null.
    target.ivLogo = null;
    target.flHeader = null;
    target.tvCompanyName = null;
    target.tvRate = null;
    target.tvIndustry = null;
    target.ivFocus = null;
    target.tvFocus = null;
    target.llFocus = null;
    target.view = null;
    target.rlRemarkCompany = null;
    target.tvRemarkTitle = null;
    target.ivHeader = null;
    target.tvUserName = null;
    target.tvPublishTime = null;
    target.tvScore = null;
    target.tvUserDesc = null;
    target.llUserInfo = null;
    target.tvRemarkCommonAnswer = null;
    target.ivQIconOne = null;
    target.tvQTitleOne = null;
    target.tvAnswerOne = null;
    target.ivQIconTwo = null;
    target.tvQTitleTwo = null;
    target.tvAnswerTwo = null;
    target.ivQIconThree = null;
    target.tvQTitleThree = null;
    target.tvAnswerThree = null;
    target.tvRemarkQAnswer = null;
    target.tvTagOne = null;
    target.tvTagTwo = null;
    target.tvTagThree = null;
    target.tvViewNum = null;
    target.hpvPraise = null;
    target.ivPraiseAvatar3 = null;
    target.ivPraiseAvatar2 = null;
    target.ivPraiseAvatar1 = null;
    target.rlPraise = null;
    target.BTextView2 = null;
    target.clMoreRemark = null;
    target.btPublishReview = null;
    target.rlFakeComment = null;
    target.rvImages = null;
    target.ivMoreHeader = null;
    target.ivFakeUserHeader = null;
  }
}
