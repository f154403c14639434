/*
 * Renders a user-profile card from an action message whose extend JSON parses into UserCardData.
 * update chooses one of two layouts with isMySendMessage. The current user's own card is filled
 * from UserManagerV2; otherwise the contact's card is filled from the message sender's avatar and
 * contactBean. Tag and work-emphasis text come from the parsed data when it is non-null. Tapping
 * either card opens that user's page through RouteNavigator.checkUserAndOpen, and showStatus runs
 * once the content is bound.
 */
package mqtt.bussiness.chat.message.card;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator;
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2;
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView;
import com.melrotor.renlebex.app.network.result.UserCardData;

import mqtt.bussiness.chat.message.BaseRow;
import mqtt.bussiness.model.ChatMessageBean;

import app.api.JsonUtils;

/**
 * Description: 用户卡片
 */
public class UserCard extends BaseRow {

    /**
     * The viewMy* views form the current user's card and the viewFriend* views form the contact's
     * card. ivRetry and ivFriendPic are also handed to the base class through the overrides below.
     */
    ImageView                   ivRetry;
    RelativeLayout              viewMy;
    TextView                    tvMyUserName;
    TextView                    tvMyDesc;
    TextView                    tvMySkills;
    RelativeLayout              viewFriend;
    CircleAvatarView            ivFriendPic;
    TextView                    tvFriendUserName;
    TextView                    tvFriendDesc;
    TextView                    tvFriendSkills;

    /**
     * Only a Context constructor is declared, so this view cannot be inflated directly from XML,
     * which requires an AttributeSet constructor.
     */
    public UserCard(final Context context) {
        super(context);
    }

    @Override
    public View getChatContentView() {
        View view = inflater.inflate(R.layout.container_user_card, this, false);
        ivRetry = view.findViewById(R.id.iv_retry);
        tvMyUserName = view.findViewById(R.id.tv_my_user_name);
        tvMyDesc = view.findViewById(R.id.tv_my_desc);
        tvMySkills = view.findViewById(R.id.tv_my_skills);
        viewMy = view.findViewById(R.id.view_my);
        ivFriendPic = view.findViewById(R.id.iv_friend_pic);
        tvFriendUserName = view.findViewById(R.id.tv_friend_user_name);
        tvFriendDesc = view.findViewById(R.id.tv_friend_desc);
        tvFriendSkills = view.findViewById(R.id.tv_friend_skills);
        viewFriend = view.findViewById(R.id.view_friend);
        return view;
    }

    @Override protected View getFriendHeaderView() {
        return ivFriendPic;
    }

    @Override
    protected View getRetryView() {
        return ivRetry;
    }

    @Override
    public void update(final ChatMessageBean chatMessageBean) {
        super.update(chatMessageBean);
        // super.update has already received the bean before this null check. An early return here
        // also skips showStatus.
        if (chatMessageBean == null || chatMessageBean.message == null ||
                chatMessageBean.message.getActionMessage() == null) {
            return;
        }
        // Stores the bean in the inherited chatMessageBean field.
        this.chatMessageBean = chatMessageBean;
        String extend = chatMessageBean.message.getActionMessage().getExtend();
        // The null checks below cover a null parse result. In that case the description and skills
        // keep their earlier text.
        UserCardData userCardData = JsonUtils.INSTANCE.fromJson(extend, UserCardData.class);
        // Exactly one of the two layouts is made visible, depending on whether the current user
        // sent the message.
        if (isMySendMessage(chatMessageBean)) {
            viewMy.setVisibility(VISIBLE);
            viewFriend.setVisibility(GONE);
            // The own card's name comes from the logged-in user, not from the card data.
            tvMyUserName.setText(UserManagerV2.INSTANCE.getNickName());
            if (userCardData != null) {
                tvMyDesc.setText(userCardData.getTag());
                tvMySkills.setText(userCardData.getWorkEmphasis());
            }
            viewMy.setOnClickListener(new OnClickListener() {
                @Override public void onClick(View v) {
                    // Opens the current user's page. The boolean argument is true when the current
                    // auth type is non-zero.
                    RouteNavigator.checkUserAndOpen(ActivityUtils.getTopActivity(), UserManagerV2.INSTANCE.getUserId(), "", 2, UserManagerV2.INSTANCE.getAuthType() != 0, "", null);
                }
            });
        } else {
            viewMy.setVisibility(GONE);
            viewFriend.setVisibility(VISIBLE);
            // The friend avatar comes from the message's sender, while the name below comes from
            // contactBean.
            ivFriendPic.bind(chatMessageBean.message.getFrom().getAvatar(),0,null);
            tvFriendUserName.setText(contactBean.getName());
            if (userCardData != null) {
                tvFriendDesc.setText(userCardData.getTag());
                tvFriendSkills.setText(userCardData.getWorkEmphasis());
            }
            viewFriend.setOnClickListener(new OnClickListener() {
                @Override public void onClick(View v) {
                    // Reads the contact's id and auth value at tap time; a non-zero auth value
                    // passes true.
                    RouteNavigator.checkUserAndOpen(ActivityUtils.getTopActivity(), UserCard.this.contactBean.getUserId(), "", 2, UserCard.this.contactBean.getAuth() != 0, "", null);
                }
            });
        }
        // Called last, after the card content is bound.
        showStatus(chatMessageBean);
    }

}
