/*
 * Binds recommendation rows for a help request and keeps a single chosen offer among them. Each
 * row is either a system quick-answer entry (type 1) or a recommended user (type 2). Both paths
 * fill the header, name and description, then call bindOfferDetails for the shared price and chat
 * toggle. The toggle allows at most one selected offer: selectedOffers holds zero or one item, and
 * lastOpenChatView remembers the toggle last switched on so it can be switched off when another
 * row is picked. Every change is reported to the SelectionListener with the live list.
 */
package com.melrotor.renlebex.app.module.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.module.activity.personal.PersonalPageNavigator;
import com.melrotor.renlebex.app.network.tracking.ActionTracker;
import com.melrotor.renlebex.app.network.result.BaseOfferHelp;
import com.melrotor.renlebex.app.network.result.GuruRecommandResult;
import com.melrotor.renlebex.app.network.result.RecOfferHelp;
import com.melrotor.renlebex.app.network.result.SysOfferHelp;
import com.melrotor.renlebex.utils.collection.CollectionUtils;
import com.melrotor.renlebex.view.image.FastImageView;

import java.util.LinkedList;
import java.util.List;

/**
 *
 * @description：求助推荐大牛的adapter
 */
public class AppealRecommendAdapter extends BaseRecyclerAdapter<GuruRecommandResult> {

    /**
     * Icons drawn at the end side of the chat toggle, for the selected and unselected states.
     */
    private Drawable openChatIcon;
    private Drawable closedChatIcon;
    /**
     * The toggle view last switched on, used to reset its icon when a different offer is chosen.
     */
    private TextView lastOpenChatView;
    /**
     * Chosen offers; the click handler keeps this at one element or none. Membership tests use
     * contains, so they follow BaseOfferHelp's equality.
     */
    private LinkedList<BaseOfferHelp> selectedOffers = new LinkedList<>();
    private SelectionListener selectionListener;

    public interface SelectionListener {
        /**
         * Receives selectedOffers itself, not a copy made here, so later clicks change the list
         * the listener holds.
         */
        void onSelectionChanged(LinkedList<BaseOfferHelp> selected);
    }

    public void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.headImg)
        FastImageView headImg;
        @BindView(R.id.tvUserName)
        TextView tvUserName;
        @BindView(R.id.tvPosition)
        TextView tvPosition;
        @BindView(R.id.tvSkills)
        TextView tvSkills;
        @BindView(R.id.ivOpenChat)
        TextView ivOpenChat;
        @BindView(R.id.tvChatPrice)
        TextView tvChatPrice;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public RecyclerView.ViewHolder getContentViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_appeal_recommend_adapter, parent, false);
        return new AppealRecommendAdapter.ViewHolder(view);
    }

    @Override
    public void onBindContentHolder(RecyclerView.ViewHolder holder, int position) {
        GuruRecommandResult guruRecommandResult = mDatas.get(position);
        // A null row is skipped without touching the holder.
        if (guruRecommandResult == null) {
            return;
        }

        AppealRecommendAdapter.ViewHolder viewHolder = (AppealRecommendAdapter.ViewHolder) holder;
        switch (guruRecommandResult.type) {
            case 1: // system quick answer
                SysOfferHelp sysOfferHelp = guruRecommandResult.sysOfferHelp;
                if (sysOfferHelp != null) {
                    viewHolder.headImg.setResource(R.mipmap.chose_flash);
                    // The click listener is cleared because a recycled holder may still carry the
                    // profile-opening listener set for a type 2 row.
                    viewHolder.headImg.setOnClickListener(null);
                    viewHolder.tvUserName.setText("极速解答");
                    StringBuilder builder = new StringBuilder();
                    // At most the first two descriptions are shown, as bullet lines; for example,
                    // three entries a, b and c give ·a, a newline, then ·b.
                    if (!CollectionUtils.isEmpty(sysOfferHelp.getDescs())) {
                        List<String> tips = sysOfferHelp.getDescs();
                        builder.append("·").append(tips.get(0));
                        if (tips.size() > 1) {
                            builder.append("\n").append("·").append(tips.get(1));
                        }
                    }
                    viewHolder.tvPosition.setText(builder.toString());
                    viewHolder.tvSkills.setVisibility(View.GONE);
                    bindOfferDetails(viewHolder, sysOfferHelp);
                }
                break;
            case 2: // recommended user
                RecOfferHelp offer = guruRecommandResult.recOfferHelp;
                if (offer != null) {
                    viewHolder.headImg.setUrl(offer.getTiny());
                    viewHolder.tvUserName.setText(offer.getName());
                    viewHolder.headImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Logs a tracking event that carries the user's id, then opens that
                            // user's personal page.
                            ActionTracker.track(117, null, Long.valueOf(offer.getUserId()), null, null);
                            PersonalPageNavigator.open(offer.getUserId(), offer.getAuth(), null);
                        }
                    });
                    viewHolder.tvSkills.setVisibility(View.VISIBLE);
                    viewHolder.tvPosition.setText(offer.getWorkDesc());
                    String skill = viewHolder.tvSkills.getResources().getString(R.string.skill);
                    // Uses the wait_complete string when the offer has no description, and puts
                    // the skill label in front either way.
                    String skillLabel = TextUtils.isEmpty(offer.getDesc()) ? viewHolder.tvSkills.getResources().getString(R.string.wait_complete) : offer.getDesc();
                    viewHolder.tvSkills.setText(skill + skillLabel);
                    bindOfferDetails(viewHolder, offer);
                }
                break;
        }
    }

    @Override
    public int getContentViewType(int position) {
        // Every row uses the same layout, so one view type serves both kinds of offer.
        return 0;
    }

    private void bindOfferDetails(AppealRecommendAdapter.ViewHolder viewHolder, final BaseOfferHelp offer) {
        // The price is shown as chatPrice divided by 100.
        viewHolder.tvChatPrice.setText(String.valueOf(offer.chatPrice / 100));
        // The icon is set from the current selection on every bind, so a recycled view shows the
        // state of the offer it now holds.
        updateOpenChatIcon(viewHolder.ivOpenChat, selectedOffers.contains(offer));
        viewHolder.ivOpenChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the selected offer deselects it, and tapping another offer replaces the
                // selection. For example, with A selected, tapping B leaves selectedOffers as [B]
                // and switches A's toggle off through lastOpenChatView.
                if (selectedOffers.contains(offer)) {
                    selectedOffers.remove(offer);
                    updateOpenChatIcon(viewHolder.ivOpenChat, false);
                } else {
                    selectedOffers.clear();
                    selectedOffers.add(offer);
                    if (lastOpenChatView != null) {
                        updateOpenChatIcon(lastOpenChatView, false);
                    }
                    updateOpenChatIcon(viewHolder.ivOpenChat, true);
                    lastOpenChatView = viewHolder.ivOpenChat;
                }
                // The listener is optional and is called after both deselecting and selecting.
                if (selectionListener != null) {
                    selectionListener.onSelectionChanged(selectedOffers);
                }
            }
        });
    }

    private void updateOpenChatIcon(TextView textView, boolean openStatus) {
        Drawable drawable = openStatus ? openChatIcon : closedChatIcon;
        textView.setCompoundDrawables(null, null, drawable, null);
    }
}
