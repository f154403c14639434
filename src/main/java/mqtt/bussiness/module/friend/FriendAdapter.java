/*
 * Renders FriendBean rows for the contact list, giving each row its avatar, name, tag text and VIP
 * badge. A tap on a row opens that user's profile. Items come from the base adapter's mDatas,
 * which FriendActivity fills through updataData.
 */
package mqtt.bussiness.module.friend;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator;
import com.melrotor.renlebex.app.module.adapter.BaseRecyclerAdapter;
import com.melrotor.renlebex.view.image.FastImageView;

import mqtt.bussiness.model.FriendBean;

public class FriendAdapter extends BaseRecyclerAdapter<FriendBean> {

    @Override
    public RecyclerView.ViewHolder getContentViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_friend_content, parent, false);
        return new FriendViewHolder(view);
    }

    /**
     * All content rows share the single view type 0, so every holder is a FriendViewHolder.
     */
    @Override
    public int getContentViewType(int position) {
        return 0;
    }

    @Override
    public void onBindContentHolder(RecyclerView.ViewHolder holder, int position) {
        // The item is read before the null checks, so a null entry in mDatas is skipped and its
        // holder keeps whatever it showed last.
        FriendBean friendBean = mDatas.get(position);
        if (holder == null || friendBean == null) {
            return;
        }
        if (holder instanceof FriendViewHolder) {
            FriendViewHolder viewHolder = (FriendViewHolder) holder;
            // An auth value of exactly 1 shows the badge; any other value hides it, and the same
            // test sets the profile's boolean argument below.
            viewHolder.ivVip.setVisibility(friendBean.getAuth() == 1 ? View.VISIBLE : View.GONE);
            viewHolder.ivIcon.setUrl(friendBean.getTiny());
            viewHolder.tvName.setText(friendBean.getName());

            viewHolder.tvDes.setText(friendBean.getTag());
            // The listener is replaced on every bind, so a recycled holder opens the user of its
            // current row and not a previous one.
            viewHolder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouteNavigator.Companion.openUserProfile(v.getContext(), friendBean.getUserId(), friendBean.getName(), 0, friendBean.getAuth() == 1, null);
                }
            });
        }
    }

    static class FriendViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivVip)
        public ImageView ivVip;
        @BindView(R.id.ivIcon)
        public FastImageView ivIcon;
        @BindView(R.id.tvName)
        public TextView tvName;
        @BindView(R.id.tvDes)
        public TextView tvDes;
        @BindView(R.id.llItem)
        public View llItem;

        public FriendViewHolder(View itemView) {
            super(itemView);
            // ButterKnife finds the generated FriendAdapter$FriendViewHolder_ViewBinding and fills
            // the annotated fields from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
