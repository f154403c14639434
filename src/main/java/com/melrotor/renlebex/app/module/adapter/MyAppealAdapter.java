/*
 * Shows the user's own help requests in a RecyclerView through the base adapter's content hooks.
 * Rows are inflated with the base's inflater and filled from mDatas by position. Each row shows
 * the text, up to two tags, the time and an edit icon. When anyone has claimed or viewed the
 * request, it also shows avatars with a summary line. Tapping the icon opens the editor only when
 * editType is 0; tapping the row logs the tap and opens the request.
 */
package com.melrotor.renlebex.app.module.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator;
import com.melrotor.renlebex.app.module.activity.appeal.AppealEditInfoActivity;
import com.melrotor.renlebex.app.network.result.SeekHelpInfo;
import com.melrotor.renlebex.app.network.tracking.ActionTracker;
import com.melrotor.renlebex.app.utils.toast.ToastUtils;
import com.melrotor.renlebex.app.views.HeadersView;

import java.util.List;

public class MyAppealAdapter extends BaseRecyclerAdapter<SeekHelpInfo> {

    //true 代表手动修改过    false未编辑过
    private boolean edited = false;


    @Override
    public RecyclerView.ViewHolder getContentViewHolder(ViewGroup parent, int viewType) {
        // A single row layout is used, which matches getContentViewType returning one type.
        View view = inflater.inflate(R.layout.my_appeal_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindContentHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final SeekHelpInfo info = mDatas.get(position);
        // A null entry returns early and leaves whatever a recycled holder last showed.
        if (info == null) {
            return;
        }
        viewHolder.tvTitle.setText(info.getContent());
        List<String> tags = info.getTags();
        // At most two tags are shown. No tags clears both fields, one tag clears the second, and
        // from a third tag on the rest are dropped, so ["a","b","c"] shows "#a" and "#b".
        if (tags != null && tags.size() > 0) {
            if (tags.size() == 1) {
                viewHolder.tvTag1.setText("#" + tags.get(0));
                viewHolder.tvTag2.setText("");
            } else if (tags.size() >= 2) {
                viewHolder.tvTag1.setText("#" + tags.get(0));
                viewHolder.tvTag2.setText("#" + tags.get(1));
            }
        } else {
            viewHolder.tvTag1.setText("");
            viewHolder.tvTag2.setText("");
        }
        viewHolder.tvTime.setText(info.getTimeStr());
        // The icon colour follows the same editType test that the edit click checks, so green
        // marks a request that can still be edited.
        viewHolder.ivEdit.setImageResource(info.getEditType() == 0 ? R.mipmap.ic_green_edit : R.mipmap.ic_gray_edit);
        // The summary joins the positive counts with a dot. For example, 3 claims and 5 views give
        // "3位老鸟认领·5位老鸟查看", and views alone give "5位老鸟查看".
        if (info.getClaimNum() > 0 || info.getDetailNum() > 0) {
            viewHolder.divider1.setVisibility(View.VISIBLE);
            viewHolder.claimHeaders.setVisibility(View.VISIBLE);
            viewHolder.claimHeaders.setInfos(info.getUserPics());
            StringBuilder stringBuilder = new StringBuilder();
            if (info.getClaimNum() > 0) {
                stringBuilder.append(info.getClaimNum() + "位老鸟认领");
                if (info.getDetailNum() > 0) {
                    stringBuilder.append("·");
                }
            }
            if (info.getDetailNum() > 0) {
                stringBuilder.append(info.getDetailNum() + "位老鸟查看");
            }
            viewHolder.claimHeaders.setHintText(stringBuilder.toString());
        } else {
            // With both counts at zero the divider and avatar view are hidden, so a recycled row
            // does not keep old avatars visible.
            viewHolder.divider1.setVisibility(View.GONE);
            viewHolder.claimHeaders.setVisibility(View.GONE);
        }
        // The listeners are replaced on every bind and capture this row's info, so a reused holder
        // acts on the current request.
        viewHolder.ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //求助24小时编辑保护 开聊后不可编辑
                if (info.getEditType() == 0) {
                    // Set before the editor is opened, and nothing else in this class clears it.
                    edited = true;
                    AppealEditInfoActivity.intentEdit(info.getContent(), info.getRequestId());
                    ActionTracker.track(183, null, info.getRequestId(), null);
                } else {
                    ToastUtils.show("求助发布24h或开聊后不可编辑");
                }
            }
        });

        // The whole row opens the request. The edit icon sets its own listener to handle taps on
        // the icon.
        viewHolder.llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActionTracker.trackWithExtra(163, null, info.getRequestId(), 1, null);
                CommentNavigator.openAppeal(info.getRequestId());
            }
        });
    }

    @Override
    public int getContentViewType(int index) {
        // All content rows share one view type, 0.
        return 0;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.claimHeaders)
        HeadersView claimHeaders;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvTag1)
        TextView tvTag1;
        @BindView(R.id.tvTag2)
        TextView tvTag2;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.ivEdit)
        ImageView ivEdit;
        @BindView(R.id.divider1)
        View divider1;
        @BindView(R.id.llRoot)
        LinearLayout llRoot;

        ViewHolder(View itemView) {
            super(itemView);
            // Binds the annotated fields from itemView, so each id must exist in my_appeal_item.
            ButterKnife.bind(this, itemView);
        }
    }
}
