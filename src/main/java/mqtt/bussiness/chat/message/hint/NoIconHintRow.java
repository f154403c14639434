/*
 * Shows a hint in the no-icon hint layout. update copies the text of the message's action extend
 * info into the TextView that getChatContentView caches, so the content view must be built before
 * update is called.
 */
package mqtt.bussiness.chat.message.hint;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;

import mqtt.bussiness.chat.message.BaseRow;
import mqtt.bussiness.model.ActionMessage;
import mqtt.bussiness.model.ChatMessageBean;

public class NoIconHintRow extends BaseRow {
    TextView tvEvelopeResult;

    public NoIconHintRow(Context context) {
        super(context);
    }

    @Override
    public View getChatContentView() {
        View contentView = inflater.inflate(R.layout.item_msg_hint_noicon, this, false);

        tvEvelopeResult = contentView.findViewById(R.id.tv_evelope_result);
        return contentView;
    }

    @Override
    public void update(ChatMessageBean chatMessageBean) {
        super.update(chatMessageBean);

        ActionMessage actionMessage = chatMessageBean.message.getActionMessage();
        // Without action or extend info the method returns, and the text view keeps its earlier
        // text.
        if (actionMessage == null || actionMessage.getExtendInfo() == null) {
            return;
        }

        // The text is set as given, with no HTML or emoticon processing.
        tvEvelopeResult.setText(actionMessage.getExtendInfo().getText());
    }


    public NoIconHintRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoIconHintRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
