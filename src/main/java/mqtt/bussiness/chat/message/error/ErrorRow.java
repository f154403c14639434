/*
 * Renders a chat message whose type this client cannot display as a bubble on the sender's or the
 * friend's side, carrying a fixed notice that the type is unsupported in the current version.
 * getChatContentView inflates the layout and caches both sides' views in fields, so it must run
 * before update. update then uses isMySendMessage to pick one side and hide the other.
 */
package mqtt.bussiness.chat.message.error;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView;

import mqtt.bussiness.chat.message.BaseRow;
import mqtt.bussiness.model.ChatMessageBean;
import mqtt.bussiness.utils.EmoticonUtils;

public class ErrorRow extends BaseRow {
    TextView tvMyText;

    RelativeLayout viewMy;

    CircleAvatarView ivFriendPic;
    TextView tvFriendText;

    RelativeLayout viewFriend;

    public ErrorRow(Context context) {
        super(context);
    }


    @Override
    public View getChatContentView() {
        // attachToRoot is false, so the caller decides where the view is added, and the lookups
        // below search inside this unattached view.
        View contentView = inflater.inflate(R.layout.item_msg_error_chat, this, false);
        tvMyText = contentView.findViewById(R.id.tv_my_text);
        viewMy = contentView.findViewById(R.id.view_my);

        ivFriendPic = contentView.findViewById(R.id.iv_friend_pic);
        tvFriendText = contentView.findViewById(R.id.tv_friend_text);
        viewFriend = contentView.findViewById(R.id.view_friend);

        return contentView;
    }

    @Override
    public void update(ChatMessageBean chatMessageBean) {
        super.update(chatMessageBean);

        // A null bean leaves the row as the base update left it.
        if (chatMessageBean == null) {
            return;
        }

        // Keeps the bean in the inherited field.
        this.chatMessageBean = chatMessageBean;

        // Each branch sets both visibilities, so the row never keeps the side shown for an earlier
        // message.
        if (isMySendMessage(chatMessageBean)) {
            viewMy.setVisibility(View.VISIBLE);
            viewFriend.setVisibility(View.GONE);

            // The notice is fixed text that does not depend on the message content.
            EmoticonUtils.applyEmoticonSpan(tvMyText, "当前版本不支持此种类型");
        } else {
            viewMy.setVisibility(View.GONE);
            viewFriend.setVisibility(View.VISIBLE);

            // Only the friend side shows an avatar, taken from the message's sender.
            ivFriendPic.bind(chatMessageBean.message.getFrom().getAvatar(), 0, null);
            EmoticonUtils.applyEmoticonSpan(tvFriendText, "当前版本不支持此种类型");
        }
    }



    public ErrorRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ErrorRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
