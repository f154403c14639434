/*
 * Renders a help-request card from an action message whose extend string is JSON parsed into
 * HelpCardExtend. update compares the request's user id with the chat contact to pick the avatar.
 * It compares the same id with the logged-in user from UserManagerV2 to pick the name. It then
 * shows the request text and up to two tags. Tapping the card reports an activity event with the
 * help id and shows a fixed toast; it does not navigate anywhere.
 */
package mqtt.bussiness.chat.message.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2;
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView;
import com.melrotor.renlebex.app.network.result.HelpCardExtend;

import mqtt.bussiness.chat.message.BaseRow;
import mqtt.bussiness.model.ChatMessageBean;

import app.api.JsonUtils;
import app.activelog.ActiveLogReporter;

import app.toast.TextMessageHolder;

/**
 *  Description: 求助卡片
 */
public class HelpCardRow extends BaseRow {

    CircleAvatarView ivIcon;
    TextView tvAppealContent;
    TextView tvLabel1, tvLabel2;
    View llRoot;
    TextView tvUserName;

    public HelpCardRow(Context context) {
        super(context);
    }

    public HelpCardRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HelpCardRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public View getChatContentView() {
        // Uses the base class's inflater field rather than LayoutInflater.from.
        View view = inflater.inflate(R.layout.container_helpcard, this, false);
        ivIcon = view.findViewById(R.id.iv_icon);
        tvAppealContent = view.findViewById(R.id.tv_appeal_content);
        tvLabel1 = view.findViewById(R.id.tv_label1);
        tvLabel2 = view.findViewById(R.id.tv_label2);
        llRoot = view.findViewById(R.id.ll_root);
        tvUserName = view.findViewById(R.id.tv_user_name);
        return view;
    }

    @Override
    public void update(ChatMessageBean chatMessageBean) {
        super.update(chatMessageBean);
        // The card data travels as a JSON string in extend and is parsed again on every update.
        String extend = chatMessageBean.message.getActionMessage().getExtend();
        HelpCardExtend helpExtend = JsonUtils.INSTANCE.fromJson(extend, HelpCardExtend.class);
        long myUserId = this.contactBean.getUserId();
        long userId = helpExtend.getRequestUserId();
        // A requester other than the chat contact gets the current user's avatar, and the contact
        // as requester gets the contact's avatar. For example, contact id 5 with requester 5 shows
        // the contact's avatar.
        if (userId != myUserId) {
            ivIcon.bind(UserManagerV2.INSTANCE.getAvatarUrl(),0,null);
        } else {
            ivIcon.bind(contactBean.getAvatar(),0,null);
        }
        tvAppealContent.setText(helpExtend.getText());
        List<String> tags = helpExtend.getTags();
        // Both labels are cleared first, so with fewer than two tags no earlier label text
        // remains.
        tvLabel1.setText("");
        tvLabel2.setText("");
        // Tags past the second are ignored. For example, ["a","b","c"] shows "#a" and "#b".
        if (tags != null && !tags.isEmpty()) {
            String label = tags.get(0);
            tvLabel1.setText("#" + label);
            if (tags.size() > 1) {
                String label2 = tags.get(1);
                tvLabel2.setText("#" + label2);
            }
        }
        // Held in an effectively final local so the click lambda below can capture it.
        long finalHelpId = helpExtend.getHelpId();
        // The name check compares against the logged-in user id, not the contact id used for the
        // avatar.
        if (userId == UserManagerV2.INSTANCE.getUserId()) {
            tvUserName.setText(UserManagerV2.INSTANCE.getNickName());
        } else {
            tvUserName.setText(this.contactBean.getName());
        }
        userId = helpExtend.getRequestUserId();
        // A click logs event code 136 with the help id, then shows a fixed toast message.
        View.OnClickListener onClickListener = v -> {
            ActiveLogReporter.report(136, null, finalHelpId, null);
            TextMessageHolder.Companion.showText("当前版本不支持此页面跳转");
        };
        llRoot.setOnClickListener(onClickListener);
    }
}
