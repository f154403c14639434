/*
 * Row for messages that should show nothing in the chat. It inflates the error layout but marks
 * that content GONE, and update adds nothing to the base class.
 */
package mqtt.bussiness.chat.message.hide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.melrotor.renlebex.app.R;

import mqtt.bussiness.chat.message.BaseRow;
import mqtt.bussiness.model.ChatMessageBean;

public class HideRow extends BaseRow {
    public HideRow(Context context) {
        super(context);
    }


    @Override
    public View getChatContentView() {
        View contentView = inflater.inflate(R.layout.item_msg_error_chat, this, false);

        // GONE rather than INVISIBLE, so the content also takes up no layout space.
        contentView.setVisibility(GONE);
        return contentView;
    }

    @Override
    public void update(ChatMessageBean chatMessageBean) {
        super.update(chatMessageBean);
    }



    public HideRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HideRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
