/*
 * Displays a list of messages as text cards or picture cards through the BaseContentAdapter hooks.
 * getContentViewType reads each message's type. getContentViewHolder inflates the matching layout
 * into a TextHolder or PicHolder. onBindContentHolder fills that holder from the message in mDatas
 * and sets a click that opens the message URL in WebActivity.
 */
package com.melrotor.renlebex.app.module.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitera.view.library.image.FastImageView;
import com.mitera.view.library.text.BTextView;
import com.mitera.view.library.text.CTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.module.webview.WebActivity;
import com.melrotor.renlebex.app.network.result.RenlebexJunMessage;

public class RenleBexJunAdapter extends BaseContentAdapter<RenlebexJunMessage> {

    /**
     * One shared params object, full width and wrap height, is set on every card's llParent. Items
     * are inflated without a parent, so their XML layout params are not applied.
     */
    private LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

    @Override
    public RecyclerView.ViewHolder getContentViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // 0: text message, 1: picture message
        switch (viewType) {
            case 0:
                View textVew = View.inflate(parent.getContext(), R.layout.kanzhunjun_text_item, null);
                viewHolder = new TextHolder(textVew);
                break;
            case 1:
                View picVew = View.inflate(parent.getContext(), R.layout.kanzhunjun_pic_item, null);
                viewHolder = new PicHolder(picVew);
                break;
        }
        // Any viewType other than 0 or 1 returns null.
        return viewHolder;
    }

    @Override
    public void onBindContentHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final RenlebexJunMessage msg = mDatas.get(position);
        // A null holder or message returns without binding, so a recycled holder keeps its old
        // content.
        if (null == viewHolder || null == msg) {
            return;
        }
        if (viewHolder instanceof TextHolder) {
            TextHolder textHolder = (TextHolder) viewHolder;
            textHolder.tvTime.setText(msg.getUpdateTime());
            textHolder.tvTitle.setText(msg.getTitle());
            textHolder.tvTitle.getPaint().setFakeBoldText(true);
            textHolder.tvContent.setText(msg.getContent());
            // The listener is replaced on every bind, so a recycled card opens the URL of the
            // message now bound to it.
            textHolder.llParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebActivity.launch(msg.getOpenUrl());
                }
            });
            textHolder.llParent.setLayoutParams(itemLayoutParams);

        } else if (viewHolder instanceof PicHolder) {
            PicHolder picHolder = (PicHolder) viewHolder;
            picHolder.ivPic.setUrl(msg.getCover());
            picHolder.tvTime.setText(msg.getUpdateTime());
            picHolder.tvTitle.setText(msg.getTitle());
            picHolder.tvTitle.getPaint().setFakeBoldText(true);
            // Picture cards show the message's desc, while text cards show its content.
            picHolder.tvContent.setText(msg.getDesc());
            picHolder.llParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebActivity.launch(msg.getOpenUrl());
                }
            });

            picHolder.llParent.setLayoutParams(itemLayoutParams);
        }
    }

    @Override
    public int getContentViewType(int position) {
        final RenlebexJunMessage message = mDatas.get(position);
        // A null message is treated as a text card. Types other than 0 and 1 pass straight through
        // to getContentViewHolder.
        return message != null ? message.getMessageType() : 0;
    }

    static class TextHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTime)
        CTextView tvTime;
        /**
         * This id comes from the library's R, matching the generated binding class.
         */
        @BindView(com.renlebex.cropimagelibrary.R.id.tvTitle)
        BTextView tvTitle;
        @BindView(R.id.tvContent)
        CTextView tvContent;
        @BindView(R.id.llParent)
        LinearLayout llParent;

        TextHolder(View itemView) {
            super(itemView);
            // Fills the fields through the generated TextHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

    static class PicHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTime)
        CTextView tvTime;
        @BindView(com.renlebex.cropimagelibrary.R.id.tvTitle)
        BTextView tvTitle;
        @BindView(R.id.ivPic)
        FastImageView ivPic;
        @BindView(R.id.llParent)
        LinearLayout llParent;
        @BindView(R.id.tvContent)
        CTextView tvContent;

        PicHolder(View itemView) {
            super(itemView);
            // Fills the fields through the generated PicHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

}
