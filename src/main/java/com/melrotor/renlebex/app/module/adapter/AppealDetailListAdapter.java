/*
 * Fills a RecyclerView list of users attached to a help request, one UserHelp item per content
 * row, split by local type into a claimed section (type 0) and a viewed section (other types).
 * setClaimCounts builds the two section header texts, and setChatPayable picks which chat call a
 * claimed row starts; both are read on every bind, so set them before rows are shown. Each bind
 * shows a header where a section starts and picks the arrow, pay-to-chat or already-chat control
 * from the type and chat tag. It also wires taps that open a chat or the user's personal page, and
 * hides the divider on the last row.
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
import com.melrotor.renlebex.app.manager.ChatManager;
import com.melrotor.renlebex.app.module.activity.personal.PersonalPageLauncher;
import com.melrotor.renlebex.app.network.result.UserHelp;
import com.melrotor.renlebex.app.network.tracking.ActionTracker;
import com.melrotor.renlebex.app.views.UserInfoView;

import mqtt.bussiness.model.ContactBean;

public class AppealDetailListAdapter extends BaseContentAdapter<UserHelp> {
    /**
     * Header text for the claimed section, built by setClaimCounts; null until that is called.
     */
    private String claimedText;
    /**
     * When true, a claimed row with chat tag 1 opens chat through startChatWithType with type 2
     * instead of startChat.
     */
    private boolean chatPayable;
    private String viewedText;

    public void setChatPayable(boolean chatPayable) {
        this.chatPayable = chatPayable;
    }

    /**
     * Both counts are prepended to fixed texts, so claimedCount 3 and viewedCount 10 give
     * "3位老鸟认领了这个求助" and "10人查看了这个求助"; rows already bound keep their old header until they are
     * rebound.
     */
    public void setClaimCounts(long claimedCount, long viewedCount) {
        this.claimedText = claimedCount + "位老鸟认领了这个求助";
        this.viewedText = viewedCount + "人查看了这个求助";
    }

    @Override
    public RecyclerView.ViewHolder getContentViewHolder(ViewGroup viewGroup, int viewType) {
        // Every view type gets the same row layout; the item's type only changes how
        // onBindContentHolder fills it.
        return new ClaimUserHolder(this.inflater.inflate(R.layout.appeal_detail_claim_item, viewGroup, false));
    }

    @Override
    public int getContentViewType(int position) {
        // Reads the list item directly, so position must index into mDatas.
        return this.mDatas.get(position).getLocalType();
    }

    @Override
    public void onBindContentHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        String headerText;
        ClaimUserHolder claimUserHolder = (ClaimUserHolder) viewHolder;
        final UserHelp userHelp = this.mDatas.get(position);
        // A null item is skipped, and none of the row's views are updated.
        if (userHelp != null) {
            // A section header is shown above the first item and where the item type changes
            if (position == 0) {
                // In this method 0 is View.VISIBLE and 8 is View.GONE.
                claimUserHolder.tvDealedHeader.setVisibility(0);
                TextView textView = claimUserHolder.tvDealedHeader;
                // The first row's header depends on its own type: type 0 gets the claimed text,
                // any other type the viewed text.
                if (userHelp.getLocalType() == 0) {
                    headerText = this.claimedText;
                } else {
                    headerText = this.viewedText;
                }
                textView.setText(headerText);
            } else if (userHelp.getLocalType() != this.mDatas.get(position - 1).getLocalType()) {
                claimUserHolder.tvDealedHeader.setVisibility(0);
                claimUserHolder.tvDealedHeader.setText(this.viewedText);
            } else {
                // Rows inside a section hide the header, since a recycled holder may still have it
                // visible.
                claimUserHolder.tvDealedHeader.setVisibility(8);
            }
            // Type 0 rows choose their controls by chat tag; only tags 1 and 2 change any view or
            // listener here.
            if (userHelp.getLocalType() == 0) {
                if (this.chatPayable) {
                    switch (userHelp.getChatTag()) {
                        case 1:
                            claimUserHolder.btnArrow.setVisibility(8);
                            claimUserHolder.btnAlreadyChat.setVisibility(8);
                            claimUserHolder.btnPayToChat.setVisibility(0);
                            // With paid chat on, tag 1 makes a tap anywhere on the row start a
                            // chat of type 2.
                            claimUserHolder.llRoot.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ContactBean bean = ChatManager.createContact(userHelp.getUserId(), userHelp.getTiny(), userHelp.getAuth(), userHelp.getName());
                                    ChatManager.startChatWithType(com.blankj.utilcode.util.a_2.a(), bean, 2, null);
                                }
                            });
                            break;
                        case 2:
                            claimUserHolder.btnArrow.setVisibility(8);
                            claimUserHolder.btnPayToChat.setVisibility(8);
                            claimUserHolder.btnAlreadyChat.setVisibility(0);
                            // The row listener is cleared because a recycled holder may carry one
                            // from an earlier bind; here only the already-chat button opens the
                            // chat.
                            claimUserHolder.llRoot.setOnClickListener(null);
                            claimUserHolder.btnAlreadyChat.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ContactBean bean = ChatManager.createContact(userHelp.getUserId(), userHelp.getTiny(), userHelp.getAuth(), userHelp.getName());
                                    ChatManager.startChat(com.blankj.utilcode.util.a_2.a(), bean, null);
                                }
                            });
                            break;
                    }
                } else {
                    // Without paid chat, tags 1 and 2 differ only in which button shows; both make
                    // the whole row open an ordinary chat.
                    switch (userHelp.getChatTag()) {
                        case 1:
                            claimUserHolder.btnArrow.setVisibility(8);
                            claimUserHolder.btnAlreadyChat.setVisibility(8);
                            claimUserHolder.btnPayToChat.setVisibility(0);
                            claimUserHolder.llRoot.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ContactBean bean = ChatManager.createContact(userHelp.getUserId(), userHelp.getTiny(), userHelp.getAuth(), userHelp.getName());
                                    ChatManager.startChat(com.blankj.utilcode.util.a_2.a(), bean, null);
                                }
                            });
                            break;
                        case 2:
                            claimUserHolder.btnArrow.setVisibility(8);
                            claimUserHolder.btnPayToChat.setVisibility(8);
                            claimUserHolder.btnAlreadyChat.setVisibility(0);
                            claimUserHolder.llRoot.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ContactBean bean = ChatManager.createContact(userHelp.getUserId(), userHelp.getTiny(), userHelp.getAuth(), userHelp.getName());
                                    ChatManager.startChat(com.blankj.utilcode.util.a_2.a(), bean, null);
                                }
                            });
                            break;
                    }
                }
            } else {
                // Rows of any type but 0 show only the arrow and open an ordinary chat when
                // tapped.
                claimUserHolder.btnArrow.setVisibility(0);
                claimUserHolder.btnAlreadyChat.setVisibility(8);
                claimUserHolder.btnPayToChat.setVisibility(8);
                claimUserHolder.llRoot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ContactBean bean = ChatManager.createContact(userHelp.getUserId(), userHelp.getTiny(), userHelp.getAuth(), userHelp.getName());
                        ChatManager.startChat(com.blankj.utilcode.util.a_2.a(), bean, null);
                    }
                });
            }
            // User details and the avatar tap handler are set for every non-null item, whatever
            // its type.
            claimUserHolder.userInfo.setAvatar(userHelp.getTiny(), userHelp.getvImg());
            claimUserHolder.userInfo.setTitle(userHelp.getName());
            claimUserHolder.userInfo.setSubTitle(userHelp.getTag());
            claimUserHolder.userInfo.avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tap is recorded with event code 139 and the user id before the personal
                    // page opens.
                    ActionTracker.track(139, null, Long.valueOf(userHelp.getUserId()), null, null);
                    PersonalPageLauncher.launch(userHelp.getUserId(), userHelp.getAuth(), null);
                }
            });
            // The last item hides its divider; every other row shows it again, since holders are
            // reused.
            if (position == this.mDatas.size() - 1) {
                claimUserHolder.divider.setVisibility(8);
            } else {
                claimUserHolder.divider.setVisibility(0);
            }
        }
    }

    static class ClaimUserHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btnAlreadyChat)
        TextView btnAlreadyChat;
        @BindView(R.id.btnArrow)
        ImageView btnArrow;
        @BindView(R.id.btnPayToChat)
        TextView btnPayToChat;
        @BindView(R.id.divider)
        View divider;
        @BindView(R.id.llRoot)
        LinearLayout llRoot;
        @BindView(R.id.tvDealedHeader)
        TextView tvDealedHeader;
        @BindView(R.id.userInfo)
        UserInfoView userInfo;

        ClaimUserHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
