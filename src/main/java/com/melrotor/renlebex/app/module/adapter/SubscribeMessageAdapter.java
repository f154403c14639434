/*
 * Shows subscription messages in a RecyclerView built on BaseContentAdapter. Each row shows a
 * company logo, the highlighted message and a fixed prompt. Tapping a row opens the message's URL
 * through UrlRouter.
 */
package com.melrotor.renlebex.app.module.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.module.router.UrlRouter;
import com.melrotor.renlebex.app.kotlin.messagemodule.ui.SubscribeMessageListBean;
import com.melrotor.renlebex.utils.display.DensityUtils;
import com.melrotor.renlebex.view.image.FastImageView;

public class SubscribeMessageAdapter extends BaseContentAdapter<SubscribeMessageListBean> {

    /**
     * A single LayoutParams object is shared by every row: full width, with a 96dp height
     * converted once when the adapter is created. Changing it would affect all rows at once.
     */
    RelativeLayout.LayoutParams itemLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(96.0F));

    @Override
    public RecyclerView.ViewHolder getContentViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with no parent, so the root's own layout params are dropped. The
        // shared params set next supply its width and height.
        View view = View.inflate(parent.getContext(), R.layout.subscribe_message_list_item, null);
        view.setLayoutParams(itemLayoutParams);
        return new SubscribeMessageAdapter.ViewHolder(view);
    }

    @Override
    public void onBindContentHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder)holder;
        final SubscribeMessageListBean message = mDatas.get(position);
        // For a null message nothing is bound, so a recycled holder keeps the previous row's
        // content and click listener.
        if(message != null) {
            viewHolder.ivHeader.setUrl(message.getCompanyLogo());
            viewHolder.tvTitle.setText(message.getHighlightMessage());
            // The description is a fixed prompt and does not depend on the message.
            viewHolder.tvDesc.setText("快去看看别人怎么说吧");
            viewHolder.llParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UrlRouter.open(message.getOpenUrl());
                }
            });
        }
    }

    @Override
    public int getContentViewType(int position) {
        // Every content row uses view type 0.
        return 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivHeader)
        FastImageView ivHeader;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvDesc)
        TextView tvDesc;
        @BindView(R.id.ll_parent)
        View llParent;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
