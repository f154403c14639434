/*
 * Renders an action message as a card with an optional title, a text body and up to two link
 * buttons. getChatContentView inflates the layout and stores the views. update later fills them
 * from the action message's ExtendInfo and the contact's avatar. Each visible button hands its own
 * URL to PushRouter.handleScheme when tapped, and buttons past the second are never shown.
 * getFriendHeaderView hands the card's avatar to the base class.
 */
package mqtt.bussiness.chat.message.card;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView;

import mqtt.bussiness.chat.message.BaseRow;
import mqtt.bussiness.model.ChatMessageBean;
import mqtt.bussiness.model.ExtendInfo;

import app.push.PushRouter;

/**
 * Description: 按钮卡片消息
 */
public class ButtonsCardRow extends BaseRow {

  
    /**
     * llButtons1 and llButtons2 are the containers whose visibility follows the button count.
     * tvButtons1 and tvButtons2 are the tappable labels inside them.
     */
    TextView tvTextTitle;
    TextView tvTextContent;
    LinearLayout llTextParent;
    CircleAvatarView ivTextHeader;
    TextView tvButtons1;
    RelativeLayout llButtons1;
    TextView tvButtons2;
    RelativeLayout llButtons2;

    public ButtonsCardRow(Context context) {
        super(context);
    }

    public ButtonsCardRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ButtonsCardRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public View getChatContentView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.container_buttons_card, this, false);
        tvTextTitle = view.findViewById(R.id.tv_text_title);
        tvTextContent = view.findViewById(R.id.tv_text_content);
        tvButtons1 = view.findViewById(R.id.tv_buttons1);
        llButtons1 = view.findViewById(R.id.ll_buttons1);
        tvButtons2 = view.findViewById(R.id.tv_buttons2);
        llButtons2 = view.findViewById(R.id.ll_buttons2);
        llTextParent = view.findViewById(R.id.ll_text_parent);
        ivTextHeader = view.findViewById(R.id.iv_text_header);
        return view;
    }

    /**
     * Overrides the base-class hook so the avatar inside this card is the one returned as the
     * friend header view.
     */
    @Override protected View getFriendHeaderView() {
        return ivTextHeader;
    }

    @Override
    public void update(final ChatMessageBean chatMessageBean) {
        super.update(chatMessageBean);
        // Without an action message nothing in the card is touched.
        if (chatMessageBean.message.getActionMessage()==null) {
            return;
        }
        // Bound before the ExtendInfo check, so the avatar is set even when extendInfo is null.
        ivTextHeader.bind(contactBean.getAvatar(),0,null);

        final ExtendInfo extendInfo = chatMessageBean.message.getActionMessage().getExtendInfo();
        // A null ExtendInfo leaves title, text and buttons as they were.
        if (extendInfo!=null) {
            // The title is hidden when it is null or empty, but the body text is set without any
            // visibility check.
            tvTextTitle.setVisibility(TextUtils.isEmpty(extendInfo.getTitle())?GONE:VISIBLE);
            tvTextTitle.setText(extendInfo.getTitle());
            tvTextContent.setText(extendInfo.getText());
            // The button count decides the containers. A null or empty list hides both, one button
            // shows only the first, and two or more show both. For example, a list of three shows
            // two and ignores the third.
            if (extendInfo.getButtons()==null||extendInfo.getButtons().size()<=0){
                llButtons1.setVisibility(GONE);
            } else {
                llButtons1.setVisibility(VISIBLE);
            }
            // Label and listener are only set when the button exists. When it does not, its
            // container was hidden above, so any old label stays out of sight.
            if (extendInfo.getButtons()!=null&&extendInfo.getButtons().size()>0){
                tvButtons1.setText(extendInfo.getButtons().get(0).getText());
                tvButtons1.setOnClickListener(new OnClickListener() {
                    @Override public void onClick(View v) {
                        // getButtons() is read again at tap time, so the URL comes from whatever
                        // list extendInfo holds then, at index 0.
                        PushRouter.handleScheme(extendInfo.getButtons().get(0).getUrl());
                    }
                });
            }

            if (extendInfo.getButtons()==null||extendInfo.getButtons().size()<=1){
                llButtons2.setVisibility(GONE);
            } else {
                llButtons2.setVisibility(VISIBLE);
            }
            if (extendInfo.getButtons()!=null&&extendInfo.getButtons().size()>1){
                tvButtons2.setText(extendInfo.getButtons().get(1).getText());
                tvButtons2.setOnClickListener(new OnClickListener() {
                    @Override public void onClick(View v) {
                        // Same as the first button, but reads index 1 at tap time.
                        PushRouter.handleScheme(extendInfo.getButtons().get(1).getUrl());
                    }
                });
            }

        }

    }

}
