/*
 * Binds the header views of InterviewDetailActivity.ViewHolder. The constructor looks up each id
 * inside the given source view and stores the view in the matching holder field. unbind sets those
 * same fields back to null. Utils.findRequiredViewAsType throws if an id is missing or the view is
 * of the wrong type, and the quoted field name goes into that error message. The target reference
 * is the only state: unbind works once, and a second call finds it null and throws.
 */
package com.melrotor.renlebex.app.module.activity.company;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView;
import com.melrotor.renlebex.app.kotlin.common.view.HeartPraisedView;
import com.melrotor.renlebex.view.image.FastImageView;
import com.melrotor.renlebex.view.scroll.CListView;

public class InterviewDetailActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled and later cleared; null after unbind, which is how a repeated
   * unbind is detected.
   */
  private InterviewDetailActivity.ViewHolder target;

  /**
   * source is the root of the inflated header layout; every lookup below searches inside it, so
   * each id must exist in that layout or construction fails.
   */
  public InterviewDetailActivity$ViewHolder_ViewBinding(InterviewDetailActivity.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup both finds the view and casts it to the given class, so a layout change in view
    // type shows up here as an exception naming the field.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", FastImageView.class);
    target.flHeader = Utils.findRequiredViewAsType(source, R.id.fl_header, "field 'flHeader'", FrameLayout.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    target.ivFocus = Utils.findRequiredViewAsType(source, R.id.iv_focus, "field 'ivFocus'", ImageView.class);
    target.tvFocus = Utils.findRequiredViewAsType(source, R.id.tv_focus, "field 'tvFocus'", TextView.class);
    target.llFocus = Utils.findRequiredViewAsType(source, R.id.ll_focus, "field 'llFocus'", LinearLayout.class);
    // findRequiredView without a class because the field is typed as plain View, so no cast check
    // is done.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.rlRemarkCompany = Utils.findRequiredViewAsType(source, R.id.rl_remark_company, "field 'rlRemarkCompany'", RelativeLayout.class);
    target.tvRemarkTitle = Utils.findRequiredViewAsType(source, R.id.tv_remark_title, "field 'tvRemarkTitle'", TextView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleAvatarView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvPublishTime = Utils.findRequiredViewAsType(source, R.id.tv_publish_time, "field 'tvPublishTime'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvUserDesc = Utils.findRequiredViewAsType(source, R.id.tv_user_desc, "field 'tvUserDesc'", TextView.class);
    target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.ll_user_info, "field 'llUserInfo'", RelativeLayout.class);
    target.tvRemarkCommonAnswer = Utils.findRequiredViewAsType(source, R.id.tv_remark_common_answer, "field 'tvRemarkCommonAnswer'", TextView.class);
    // The id names and field names differ here (tv_tag1 becomes tvTagOne); the string names the
    // field, so an error message points at the Java field rather than the id.
    target.tvTagOne = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tvTagOne'", TextView.class);
    target.tvTagTwo = Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'tvTagTwo'", TextView.class);
    target.tvTagThree = Utils.findRequiredViewAsType(source, R.id.tv_tag3, "field 'tvTagThree'", TextView.class);
    target.tvViewNum = Utils.findRequiredViewAsType(source, R.id.tv_view_num, "field 'tvViewNum'", TextView.class);
    target.hpvPraise = Utils.findRequiredViewAsType(source, R.id.hpv_praise, "field 'hpvPraise'", HeartPraisedView.class);
    target.ivPraiseAvatar3 = Utils.findRequiredViewAsType(source, R.id.iv_praise_avatar_3, "field 'ivPraiseAvatar3'", CircleAvatarView.class);
    target.ivPraiseAvatar2 = Utils.findRequiredViewAsType(source, R.id.iv_praise_avatar_2, "field 'ivPraiseAvatar2'", CircleAvatarView.class);
    target.ivPraiseAvatar1 = Utils.findRequiredViewAsType(source, R.id.iv_praise_avatar_1, "field 'ivPraiseAvatar1'", CircleAvatarView.class);
    target.rlPraise = Utils.findRequiredViewAsType(source, R.id.rl_praise, "field 'rlPraise'", RelativeLayout.class);
    target.BTextView2 = Utils.findRequiredViewAsType(source, R.id.BTextView2, "field 'BTextView2'", LinearLayout.class);
    target.clMoreRemark = Utils.findRequiredViewAsType(source, R.id.cl_more_remark, "field 'clMoreRemark'", CListView.class);
    target.ivFakeUserHeader = Utils.findRequiredViewAsType(source, R.id.iv_fake_user_header, "field 'ivFakeUserHeader'", FastImageView.class);
    target.selectFakeLabel = Utils.findRequiredViewAsType(source, R.id.selectFakeLabel, "field 'selectFakeLabel'", ImageView.class);
    target.etFakeRemark = Utils.findRequiredViewAsType(source, R.id.etFakeRemark, "field 'etFakeRemark'", TextView.class);
    target.rlFakeComment = Utils.findRequiredViewAsType(source, R.id.rl_fake_comment, "field 'rlFakeComment'", RelativeLayout.class);
    // This field is bound from the tv_comment_count id even though its name says fake comment
    // count.
    target.tvFakeCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvFakeCommentCount'", TextView.class);
    // Bound as a ListView, which matches the field type in the holder; InterviewDetailActivity
    // sets its adapter and visibility from the question list.
    target.clQA = Utils.findRequiredViewAsType(source, R.id.view_item_interview_remark_qa, "field 'clQA'", ListView.class);
    // tvEmployeeQuestion and ivMoreHeader are plain Views, so only their visibility is changed by
    // the activity.
    target.tvEmployeeQuestion = Utils.findRequiredView(source, R.id.view_item_interview_remark_employee_question, "field 'tvEmployeeQuestion'");
    target.ivMoreHeader = Utils.findRequiredView(source, R.id.view_item_interview_more_header, "field 'ivMoreHeader'");
  }

  @Override
  public void unbind() {
    // Copies the target to a local, checks it, then clears the field before the views are
    // released, so any later unbind call fails fast with the exception.
    InterviewDetailActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the holder stop pointing at the header views once bindings
    // are cleared.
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
    target.ivFakeUserHeader = null;
    target.selectFakeLabel = null;
    target.etFakeRemark = null;
    target.rlFakeComment = null;
    target.tvFakeCommentCount = null;
    target.clQA = null;
    target.tvEmployeeQuestion = null;
    target.ivMoreHeader = null;
  }
}
