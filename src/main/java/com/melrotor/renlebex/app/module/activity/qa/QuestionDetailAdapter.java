/*
 * Shows the replies to one question as list rows and handles every tap inside a row.
 * getContentViewHolder inflates one layout for the single view type. onBindContentHolder fills a
 * row from the reply at that position, then installs fresh listeners that read the reply and the
 * adapter's questionId when tapped. A praise tap flips the reply's useful flag, redraws through
 * bindPraise and sends the new flag to the server; one adapter-wide flag blocks further praise
 * taps until that request answers. Other taps open the author's profile, a full-size picture or
 * the reply detail screen, each alongside an analytics event.
 */
package com.melrotor.renlebex.app.module.activity.qa;

import android.animation.Animator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.track.TrackParamBuilder;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.utils.format.NumberFormatter;
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator;
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView;
import com.melrotor.renlebex.app.kotlin.usermodule.view.UserDetailActivity;
import com.melrotor.renlebex.app.module.activity.image.PhotoActivity;
import com.melrotor.renlebex.app.module.adapter.BaseRecyclerAdapter;
import com.melrotor.renlebex.app.network.HttpClient;
import com.melrotor.renlebex.app.network.callback.HttpCallback;
import com.melrotor.renlebex.app.network.tracking.ActionTracker;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.network.result.QuestionReplyV2VO;
import com.melrotor.renlebex.app.utils.toast.ToastUtils;
import com.melrotor.renlebex.utils.collection.CollectionUtils;
import com.melrotor.renlebex.view.image.FastImageView;

import java.util.List;

public class QuestionDetailAdapter extends BaseRecyclerAdapter<QuestionReplyV2VO> {

    /**
     * Passed together with the reply's lid into the tracking parameters for the reply detail
     * screen.
     */
    private String companyLid;
    /**
     * The click handlers read this field when tapped, not when bound, so a later setQuestionId
     * also changes rows that are already on screen.
     */
    private long questionId;
    //最近点击的item
    private int clickedPosition;
    /**
     * True from a praise tap until its request fails or succeeds. It belongs to the adapter, not
     * the row, so while any praise request is pending, every praise tap in the list is ignored.
     */
    private boolean praiseInProgress;

    public QuestionDetailAdapter(long questionId) {
        this.questionId = questionId;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    /**
     * Holds one reply row's views; the constructor binds them through ButterKnife, so every field
     * is set once the holder exists.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivHeader)
        CircleAvatarView ivHeader;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvPosition)
        TextView tvPosition;
        @BindView(R.id.tvAnswer)
        TextView tvAnswer;
        @BindView(R.id.image1)
        FastImageView image1;
        @BindView(R.id.image2)
        FastImageView image2;
        @BindView(R.id.image3)
        FastImageView image3;
        @BindView(R.id.llPicParent)
        LinearLayout llPicParent;
        @BindView(R.id.divider1)
        View divider1;
        @BindView(R.id.rvComment)
        View rvComment;
        @BindView(R.id.tvCommentNum)
        TextView tvCommentNum;
        @BindView(R.id.rvPraise)
        View rvPraise;
        @BindView(R.id.lavPraise)
        LottieAnimationView lavPraise;
        @BindView(R.id.tvPraiseNum)
        TextView tvPraiseNum;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    @Override
    public int getContentViewType(int position) {
        // Every row uses the same layout, so type 0 is returned for any position.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder getContentViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated against the parent for its layout params but not attached, because
        // RecyclerView attaches the holder's view itself.
        View view = inflater.inflate(R.layout.company_detail_list_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Flag 1 puts the praise animation at its last frame; any other flag puts it at its first. A
     * zero count shows a single space instead of 0, and other counts go through NumberFormatter.
     */
    private void bindPraise(ViewHolder holder,QuestionReplyV2VO reply){
        if (reply.getUsefulFlag() == 1){
            holder.lavPraise.setProgress(1f);
        }else{
            holder.lavPraise.setProgress(0);
        }

        holder.tvPraiseNum.setText(reply.getUsefulNum() == 0 ? " " : NumberFormatter.format(reply.getUsefulNum()));
    }

    @Override
    public void onBindContentHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast holds because getContentViewHolder creates only this holder type.
        final ViewHolder holder = (ViewHolder) viewHolder;
        final QuestionReplyV2VO reply = mDatas.get(position);
        // A null entry returns before any view or listener is set.
        if (reply == null) {
            return;
        }
        holder.ivHeader.loadAvatar(reply.getAvatar(), reply.getvImg(), null);
        holder.tvName.setText(reply.getNickname());
        holder.tvPosition.setText(reply.getUserDesc());
        // TextUtils.isEmpty is true for both null and "", so either one hides the description
        // line.
        holder.tvPosition.setVisibility(TextUtils.isEmpty(reply.getUserDesc()) ? View.GONE : View.VISIBLE);
        holder.tvAnswer.setText(reply.getReply());

        // Zero or negative counts show a single space; 12 shows "12" as a plain string, without
        // the formatter used for praise counts.
        holder.tvCommentNum.setText(reply.getCommentCount() <= 0 ? " " : String.valueOf(reply.getCommentCount()));

        // Kept final so the picture click listeners below read this bind's list.
        final List<String> pics = reply.getPics();
        bindPraise(holder,reply);


        // One listener is shared by the avatar, name and description, so all three open the same
        // profile.
        View.OnClickListener ivHeaderClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int anonymityFlag = reply.getAnonymity();
                //1匿名，其他不匿名
                if (anonymityFlag == 1) {
                    Toast.makeText(App.Companion.getInstance().getApplicationContext(), "该用户已匿名，不可查看ta的个人主页。", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A reply that is not anonymous logs event 245 with the question and user ids,
                // then opens the profile, passing true only when the reply's auth value is 1.
                ActionTracker.track(245, null, questionId,reply.getUserId());
                UserDetailActivity.intent(reply.getUserId(), reply.getNickname(), 0, (reply.getAuth() == 1));
            }
        };
        holder.ivHeader.setOnClickListener(ivHeaderClickListener);
        holder.tvName.setOnClickListener(ivHeaderClickListener);
        holder.tvPosition.setOnClickListener(ivHeaderClickListener);
        // Listeners are replaced on every bind, so a recycled row acts only on its current reply.
        holder.rvPraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target state is the opposite of the current one: flag 0 gives 1, and any
                // other value gives 0. It is worked out before the guard but used only once the
                // guard passes.
                final int usefulFlag = reply.getUsefulFlag() == 0 ? 1 : 0;
                if (praiseInProgress){
                    return;
                }
                // Set before the request and cleared only in its callbacks, so a second tap on
                // this row or any other returns early until the server answers.
                praiseInProgress = true;
                //埋点
                EventTracker.builder().action("question_answer_list_icon")
                        .targetId(reply.getReplyId())
                        .clickType(2)
                        .build().report();
                // The request carries originType 1, the reply id and the target flag; for example,
                // liking reply 88 sends originId 88 with usefulFlag 1.
                Params<String, Object> params = new Params<>();
                params.put("originType", 1);
                params.put("originId", reply.getReplyId());
                params.put("usefulFlag", usefulFlag);
                // Liking updates the model only in onAnimationEnd, after the animation finishes,
                // while unliking updates it at once. In both cases the request below goes out
                // without waiting.
                if (usefulFlag != 0) {
                    holder.lavPraise.c();
                    holder.lavPraise.addAnimatorListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // The listener removes itself because addAnimatorListener keeps
                            // adding. Without this, each earlier like would leave a listener
                            // behind, and a later animation end would raise the count more than
                            // once.
                            animation.removeListener(this);
                            reply.setUsefulFlag(1);
                            // For example, count 4 with flag 0 becomes count 5 with flag 1, and
                            // bindPraise redraws the row.
                            reply.setUsefulNum(reply.getUsefulNum() + 1);
                            bindPraise(holder,reply);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                    holder.lavPraise.a();
                } else {
                    reply.setUsefulFlag(0);
                    // For example, 5 drops to 4; a count of 1 drops to 0, which bindPraise shows
                    // as a blank.
                    reply.setUsefulNum(reply.getUsefulNum() - 1);
                    bindPraise(holder,reply);
                }

                // Sent to the "itemUserFul" endpoint. Both callbacks clear the in-progress flag,
                // and a failure also shows the server's message.
                HttpClient.getInstance().request("itemUserFul", params, new HttpCallback<ApiResult<Object>>() {

                    @Override
                    public void onHttpFail(int errCode, String errMsg) {
                        praiseInProgress = false;
                        ToastUtils.show(errMsg);
                    }

                    @Override
                    public void onHttpSuccess(ApiResult<Object> result) {
                        praiseInProgress = false;
                    }
                });

            }
        });


        // The picture count is capped at three: a null or empty list gives 0, and five pictures
        // give 3, showing the first three. image1 is hidden only through its parent, so case 0
        // hides the whole picture row. Cases 1 and 2 hide image2 and image3 one by one, because a
        // recycled row may have shown them before.
        switch (CollectionUtils.isEmpty(pics) ? 0 : pics.size() > 3 ? 3 : pics.size()) {
            case 0:
                holder.llPicParent.setVisibility(View.GONE);
                break;
            case 1:
                holder.image1.setUrl(pics.get(0));
                holder.llPicParent.setVisibility(View.VISIBLE);
                holder.image2.setVisibility(View.GONE);
                holder.image3.setVisibility(View.GONE);
                break;
            case 2:
                holder.image1.setUrl(pics.get(0));
                holder.image2.setUrl(pics.get(1));
                holder.llPicParent.setVisibility(View.VISIBLE);
                holder.image2.setVisibility(View.VISIBLE);
                holder.image3.setVisibility(View.GONE);
                break;
            case 3:
                holder.image1.setUrl(pics.get(0));
                holder.image2.setUrl(pics.get(1));
                holder.image3.setUrl(pics.get(2));
                holder.llPicParent.setVisibility(View.VISIBLE);
                holder.image2.setVisibility(View.VISIBLE);
                holder.image3.setVisibility(View.VISIBLE);
                break;
        }


        // Tapping image1 opens the first picture and also logs event 245 with the question and
        // user ids, the same event as opening the profile; image2 and image3 only open their
        // picture.
        holder.image1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhotoActivity.startAvatarActivity(com.blankj.utilcode.util.a_2.b(), pics.get(0));
                ActionTracker.track(245, null, questionId,reply.getUserId());
            }
        });

        holder.image2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhotoActivity.startAvatarActivity(com.blankj.utilcode.util.a_2.b(), pics.get(1));
            }
        });

        holder.image3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhotoActivity.startAvatarActivity(com.blankj.utilcode.util.a_2.b(), pics.get(2));
            }
        });


        // A tap anywhere else on the row opens the reply detail with false as the third argument,
        // records the position captured at bind time, and logs event 246 with the reply id.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommentNavigator.openReplyDetail(
                        reply.getReplyId(),
                        questionId,
                        false,
                        TrackParamBuilder.create(companyLid, reply.getLid()));
                clickedPosition = position;
                ActionTracker.track(246, null, questionId, reply.getReplyId());
            }
        });

        // The comment area opens the same detail screen with true and an extra true argument, and
        // reports the list-icon event with click type 1, where a praise tap uses 2.
        holder.rvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommentNavigator.openReplyDetail(
                        reply.getReplyId(),
                        questionId,
                        true,
                        TrackParamBuilder.create(companyLid, reply.getLid()),true);
                clickedPosition = position;

                //埋点
                EventTracker.builder().action("question_answer_list_icon")
                        .targetId(reply.getReplyId())
                        .clickType(1)
                        .build().report();
            }
        });

    }

}
