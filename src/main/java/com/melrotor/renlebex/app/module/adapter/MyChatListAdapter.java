/*
 * Shows the user's chat orders in a RecyclerView, one row per MyChatListData from the base
 * adapter's mDatas. onBindContentHolder fills the avatar, name and time, then hands status and
 * evaluation display to bindOrderStatus and bindAppraiseAction. When an evaluation exists, it also
 * fills the score, tags and text. Three listeners route taps: the action area goes to
 * onAppraiseClick, which either opens the comment screen or toggles the expandable evaluation; the
 * row opens a chat with the contact; and the avatar opens the profile. The isGuru flag set through
 * setGuru decides the role value sent with both click requests.
 */
package com.melrotor.renlebex.app.module.adapter;

import android.graphics.drawable.Drawable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitera.view.library.image.FastImageView;
import com.mitera.view.library.text.BTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.base.ActivityStack;
import com.melrotor.renlebex.app.manager.ChatNavigator;
import com.melrotor.renlebex.app.module.activity.guru.CommentGuruActivity;
import com.melrotor.renlebex.app.module.activity.personal.PersonalNavigator;
import com.melrotor.renlebex.app.network.request.ApiRequest;
import com.melrotor.renlebex.app.network.result.MyChatListData;
import com.melrotor.renlebex.app.views.ExpandableLayout;
import com.melrotor.renlebex.app.views.tagview.TagCloudView;

import java.util.List;

import mqtt.bussiness.model.ContactBean;

/**
 * @package:com.melrotor.renlebex.app.module.adapter
 * @description: 我的常聊数据adapter
 */
public class MyChatListAdapter extends BaseContentAdapter<MyChatListData> {

    /**
     * Read inside click listeners at tap time, so a later setGuru call changes what already-bound
     * rows send.
     */
    private boolean isGuru;

    @Override
    public RecyclerView.ViewHolder getContentViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_my_chat_list, parent, false);
        return new MyChatListViewHolder(view);
    }

    @Override
    public void onBindContentHolder(RecyclerView.ViewHolder holder, int position) {
        final MyChatListData data = mDatas.get(position);
        // A null entry leaves the row untouched, with no text or listeners set.
        if (data == null) {
            return;
        }
        final MyChatListViewHolder viewHolder = (MyChatListViewHolder) holder;
        viewHolder.ivHeader.setUrl(data.avatar);
        viewHolder.tvUserName.setText(data.nickName);
        viewHolder.tvTime.setText(data.updateDate);
        bindOrderStatus(viewHolder.tvOrderStatus, data);
        bindAppraiseAction(viewHolder.tvAppraiseAction, data, viewHolder.expandLayout);
        // Without evaluation data, the star, tags and content views keep whatever they already
        // show.
        if (data.chatToEvaluation != null) {
            //评价数据
            int resScore;
            int resDrawableScore;
            // Score 1 maps to satisfied and 2 to so-so; any other value, such as 0 or 3, maps to
            // not satisfied.
            if (data.chatToEvaluation.score == 1) {
                resScore = R.string.satisfy;
                resDrawableScore = R.mipmap.ic_satisfactory;
            } else if (data.chatToEvaluation.score == 2) {
                resScore = R.string.just_so_so_1;
                resDrawableScore = R.mipmap.ic_generic;
            } else {
                resScore = R.string.no_satisfy;
                resDrawableScore = R.mipmap.ic_not_satisfactory;
            }

            Drawable drawable = ContextCompat.getDrawable(viewHolder.tvAppraiseAction.getContext(), resDrawableScore);
            // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
            // minimum size first; without bounds the icon would not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

            viewHolder.tvAppraiseStar.setText(viewHolder.tvAppraiseContent.getResources().getString(resScore));
            viewHolder.tvAppraiseStar.setCompoundDrawables(drawable, null, null, null);

            List<String> tags = data.chatToEvaluation.tagsArray;
            viewHolder.tcvTags.setTags(tags);
            // A null or empty tag list hides the tag cloud, though the list is still passed to
            // setTags first.
            viewHolder.tcvTags.setVisibility(tags != null && tags.size() > 0 ? View.VISIBLE : View.GONE);

            viewHolder.tvAppraiseContent.setText(data.chatToEvaluation.text);
            // The content text is hidden when it is null or empty, as judged by TextUtils.isEmpty.
            viewHolder.tvAppraiseContent.setVisibility(!TextUtils.isEmpty(data.chatToEvaluation.text) ? View.VISIBLE : View.GONE);
        }
        // These listeners capture the final data and holder for this position and replace any set
        // by an earlier bind.
        viewHolder.rlAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onAppraiseClick(viewHolder, data);
            }
        });
        viewHolder.rlItemChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request 215 carries 2 when isGuru is set and 1 otherwise, plus the chat order
                // id; the chat then opens on the activity at the top of the stack.
                ApiRequest.send(215, null, Integer.valueOf(isGuru ? 2 : 1), Long.valueOf(data.chatOrderId));
                ContactBean contactBean = ChatNavigator.createContact(data.uid, data.avatar, data.caTag, data.nickName);
                ChatNavigator.openChat(ActivityStack.getInstance().getTopActivity(), contactBean, null);
            }
        });
        viewHolder.ivHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PersonalNavigator.openProfile(data.uid, data.caTag, null);
            }
        });
    }

    /**
     * Status 1 sends request 216 and opens the comment screen for the order, status 2 toggles the
     * evaluation, and any other status ignores the tap.
     */
    private void onAppraiseClick(MyChatListViewHolder holder, MyChatListData data) {
        if (data.evaluationStatus == 1) {
            //去评价
            ApiRequest.send(216, null, Integer.valueOf(isGuru ? 2 : 1), Long.valueOf(data.chatOrderId));
            CommentGuruActivity.start(data.chatOrderId);
        } else if (data.evaluationStatus == 2) {
            //展开折叠评价
            if (holder.expandLayout.isExpanded()) {
                holder.tvAppraiseAction.setText(holder.tvAppraiseContent.getContext().getString(R.string.look_over_comment));
            } else {
                holder.tvAppraiseAction.setText(holder.tvAppraiseContent.getContext().getString(R.string.pack_up));
            }
            // The toggle runs after the label update, so the label comes from the pre-toggle
            // state: an expanded layout gets the look-over text as it collapses, and a collapsed
            // one gets pack-up.
            holder.expandLayout.toggle();
        }
    }

    /**
     * Status 1 gives the chatting text in green; 2, 3 and 4 give their own texts in the default
     * gray; any other status shows empty gray text.
     */
    private void bindOrderStatus(TextView tvOrderStatus, MyChatListData data) {
        int colorRes = R.color.color_B4B4B4;
        String orderStatus = "";
        switch (data.status) {
            case 1:
                orderStatus = tvOrderStatus.getResources().getString(R.string.chatting);
                colorRes = R.color.app_green;
                break;
            case 2:
                orderStatus = tvOrderStatus.getResources().getString(R.string.chat_done);
                break;
            case 3:
                orderStatus = tvOrderStatus.getResources().getString(R.string.chat_refund);
                break;
            case 4:
                orderStatus = tvOrderStatus.getResources().getString(R.string.wait_comment);
                break;
        }
        tvOrderStatus.setText(orderStatus);
        tvOrderStatus.setTextColor(tvOrderStatus.getResources().getColor(colorRes));
    }

    /**
     * Status 1 gives a green write label. Status 2 gives a gray label that reads pack-up when the
     * evaluation is expanded and look-over otherwise, which matches what onAppraiseClick sets
     * after a toggle. Any other status hides the view.
     */
    private void bindAppraiseAction(TextView tvAppraiseAction, MyChatListData data, ExpandableLayout expandLayout) {
        //评价操作
        int colorRes;
        int bgRes;
        String strAction = "";
        if (data.evaluationStatus == 1) {
            strAction = tvAppraiseAction.getResources().getString(R.string.write_appraise);
            colorRes = R.color.app_green;
            bgRes = R.drawable.bg_green_stroke_selector;
        } else if (data.evaluationStatus == 2) {
            strAction = expandLayout.isExpanded() ?
                    tvAppraiseAction.getResources().getString(R.string.pack_up) :
                    tvAppraiseAction.getResources().getString(R.string.look_over_comment);
            colorRes = R.color.color_666666;
            bgRes = R.drawable.bg_gray_stroke_selector;
        } else {
            // Colors are still set in the hidden case so that colorRes and bgRes are always
            // assigned before use.
            colorRes = R.color.color_666666;
            bgRes = R.drawable.bg_gray_stroke_selector;
        }
        tvAppraiseAction.setVisibility(data.evaluationStatus == 1 || data.evaluationStatus == 2 ? View.VISIBLE : View.GONE);
        tvAppraiseAction.setText(strAction);
        tvAppraiseAction.setTextColor(tvAppraiseAction.getResources().getColor(colorRes));
        tvAppraiseAction.setBackgroundResource(bgRes);
    }

    @Override
    public int getContentViewType(int position) {
        // Every position reports a distinct view type, while getContentViewHolder ignores the
        // value and inflates the same layout for all of them.
        return position;
    }

    /**
     * Affects only the role value sent by requests 215 and 216.
     */
    public void setGuru(boolean guru) {
        isGuru = guru;
    }

    /**
     * Fields are filled by ButterKnife.bind through the generated binding class, with the
     * ll_appraise view serving as expandLayout.
     */
    static class MyChatListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        FastImageView ivHeader;
        @BindView(R.id.tv_user_name)
        BTextView tvUserName;
        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_appraise_action)
        TextView tvAppraiseAction;
        @BindView(R.id.rl_action)
        RelativeLayout rlAction;
        @BindView(R.id.tv_appraise_star)
        TextView tvAppraiseStar;
        @BindView(R.id.tv_appraise_content)
        TextView tvAppraiseContent;
        @BindView(R.id.rl_item_chat)
        ConstraintLayout rlItemChat;
        @BindView(R.id.tcv_tags)
        TagCloudView tcvTags;
        @BindView(R.id.ll_appraise)
        ExpandableLayout expandLayout;

        MyChatListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
