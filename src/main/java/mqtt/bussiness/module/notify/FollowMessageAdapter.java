/*
 * Shows follow-message entries as rows with avatar, name, description and a follow button. Each
 * bind installs fresh click and state listeners that capture that position's item, so tapping the
 * avatar or name opens that user's home page. Follow-state changes are written back into the item,
 * so the row shows the same state when it is bound again later. Only the avatar tap and the state
 * change send tracking events; the name tap only navigates.
 */
package mqtt.bussiness.module.notify;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator;
import com.melrotor.renlebex.app.kotlin.common.view.AddAttentionButton;
import com.melrotor.renlebex.app.module.adapter.BaseContentAdapter;

import com.melrotor.renlebex.app.kotlin.messagemodule.FollowMessageItemBean;

public class FollowMessageAdapter extends BaseContentAdapter<FollowMessageItemBean> {
    @Override
    public RecyclerView.ViewHolder getContentViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent for its layout params but does not attach, leaving that to
        // the RecyclerView.
        View view = inflater.inflate(R.layout.item_recommend_user, parent, false);
        RecyclerView.ViewHolder holder = new FollowMsgViewHolder(view);
        return holder;
    }

    @Override
    public void onBindContentHolder(RecyclerView.ViewHolder holder, final int position) {
        // Gets the item before the null and type checks, so a null item or an unexpected holder
        // makes the method return without touching the row.
        final FollowMessageItemBean item = mDatas.get(position);
        if (holder == null || item == null || !(holder instanceof FollowMsgViewHolder)) {
            return;
        }
        FollowMsgViewHolder mHolder = (FollowMsgViewHolder) holder;
        // Listeners are replaced on every bind because recycled holders would otherwise keep
        // acting on the item they were first bound to.
        mHolder.fivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the followed user's page under their name.
                RouteNavigator.Companion.openUserHomePage(v.getContext(), item.getFollowUserId(), item.getFollowUserName());
                // Sends the followed user's id along with the avatar-tap action.
                EventTracker.builder().action("message_focus_img").param1(item.getFollowUserId()).build().send();
            }
        });
        mHolder.tvUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteNavigator.Companion.openUserHomePage(v.getContext(), item.getFollowUserId(), item.getFollowUserName());
            }
        });
        mHolder.fivHead.getInnerImageView().setUrl(item.getFollowAvatar());
        mHolder.tvUserName.setText(item.getFollowUserName());
        mHolder.tvDesc.setText(item.getFollowDesc());
        // The button's state comes from the item's stored follow flag; user id and origin id both
        // use the followed user's id.
        mHolder.tvAddAttention.updateState(item.getHasFollow());
        mHolder.tvAddAttention.setUserId(item.getFollowUserId());
        mHolder.tvAddAttention.setOriginId(item.getFollowUserId());
        mHolder.tvAddAttention.setOnStateChangedListener(new AddAttentionButton.OnStateChangedListener() {
            @Override
            public void onStateChanged(int oldState, int newState) {
                // Keeps the item in step with the button so a later rebind shows the new state.
                item.setHasFollow(newState);
                // The event carries the item's getUserId value and the state before the change.
                EventTracker.builder().action("message_focus_icon").param1(item.getUserId()).param2(oldState).build().send();
            }
        });
    }

    @Override
    public int getContentViewType(int i) {
        // Every row uses view type 0.
        return 0;
    }

    /**
     * Its constructor runs ButterKnife.bind, which fills the four fields through the matching
     * generated binding class.
     */
    static class FollowMsgViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fiv_head)
        CircleAvatarView fivHead;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_add_attention)
        AddAttentionButton tvAddAttention;

        public FollowMsgViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
