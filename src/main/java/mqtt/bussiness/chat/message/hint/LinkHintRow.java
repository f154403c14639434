/*
 * Shows a tappable hint. The extend info's marked-up text is rendered as HTML, and tapping it
 * passes the attached URL to PushRouter's scheme handler. update returns early, setting neither
 * text nor listener, when the action, the extend info or its link part is missing, or when the
 * link text is empty.
 */
package mqtt.bussiness.chat.message.hint;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;

import mqtt.bussiness.chat.message.BaseRow;
import mqtt.bussiness.model.ActionMessage;
import mqtt.bussiness.model.ChatMessageBean;
import mqtt.bussiness.model.ExtendInfo;

import app.push.PushRouter;

public class LinkHintRow extends BaseRow {
    TextView tvEvelopeResult;

    public LinkHintRow(Context context) {
        super(context);
    }

    @Override
    public View getChatContentView() {
        View contentView = inflater.inflate(R.layout.item_msg_link_green, this, false);

        tvEvelopeResult = contentView.findViewById(R.id.tv_evelope_result);
        return contentView;
    }

    @Override
    public void update(ChatMessageBean chatMessageBean) {
        super.update(chatMessageBean);

        ActionMessage actionMessage = chatMessageBean.message.getActionMessage();
        if (actionMessage == null || actionMessage.getExtendInfo() == null
                || actionMessage.getExtendInfo().getTextHref() == null) {
            return;
        }

        ExtendInfo.TextHref textHerf = actionMessage.getExtendInfo().getTextHref();
        // Null or empty link text stops here, before the replacement and before any click listener
        // is installed.
        if (TextUtils.isEmpty(textHerf.getTextHref())) {
            return;
        }

        // The patterns match the literal tags <em> and </em>, and each is swapped for a string
        // resource before fromHtml parses the result. replaceAll reads any $ or backslash in those
        // resources as replacement syntax.
        String text = textHerf.getTextHref().replaceAll("\\<em\\>", getContext().getResources().getString(R.string.link_hint_em_start));
        text = text.replaceAll("\\<\\/em\\>", getContext().getResources().getString(R.string.link_hint_em_end));
        tvEvelopeResult.setText(Html.fromHtml(text));

        tvEvelopeResult.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is read from the captured TextHref each time the view is clicked.
                PushRouter.handleScheme(textHerf.getUrl());
            }
        });

    }


    public LinkHintRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinkHintRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
