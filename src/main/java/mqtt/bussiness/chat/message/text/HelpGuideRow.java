/*
 * Renders a system help-hint row in the chat list. The row's action message carries a JSON extend
 * payload, which is parsed into an ExtendInfo. Its text is shown in a single TextView. When the
 * payload gives a valid character range, that slice is set off from the rest with colour markup
 * taken from string resources. Otherwise the text is shown plain.
 */
package mqtt.bussiness.chat.message.text;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import app.api.ApiClient;

import com.melrotor.renlebex.app.R;

import mqtt.bussiness.chat.message.BaseRow;
import mqtt.bussiness.model.ActionMessage;
import mqtt.bussiness.model.ChatMessageBean;
import mqtt.bussiness.model.ExtendInfo;
import mqtt.bussiness.model.Message;

public class HelpGuideRow extends BaseRow {

    TextView tvHintText;

    public HelpGuideRow(Context context) {
        super(context);
    }

    public HelpGuideRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HelpGuideRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public View getChatContentView() {
        // Inflated without attaching to this row, and the hint view is cached so update can fill
        // it later.
        View view = inflater.inflate(R.layout.item_help_guide_hint, this, false);
        tvHintText = view.findViewById(R.id.tv_hint_text);
        return view;
    }

    @Override
    public void update(ChatMessageBean data) {
        super.update(data);
        // Rows that carry no action message are left as they were.
        if (data == null || data.message == null || data.message.getActionMessage() == null) {
            return;
        }
        ActionMessage actionMessage = data.message.getActionMessage();
        // The extend field is a JSON string, so the whole hint, including its range and click
        // flag, comes from this one parse.
        ExtendInfo extendInfo = ApiClient.JsonUtils.fromJson(actionMessage.getExtend(), ExtendInfo.class);
        String text = extendInfo.getText();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Wrap the range [startIndex, endIndex) in the colour markup from the string resources
        if (extendInfo.getEndIndex() > extendInfo.getStartIndex() && extendInfo.getEndIndex() < text.length()) {
            // Example: text "abcdef" with start 1 and end 3 splits into "a", "bc" and "def". Only
            // those pieces are HTML-escaped; the two resource strings go in unescaped, so any
            // markup they hold is parsed by Html.fromHtml.
            String hintNormalText1 = text.substring(0, extendInfo.getStartIndex());
            String hintNormalTextColor = getContext().getResources().getString(R.string.hint_txt_color_normal);
            String hintHighLightText = text.substring(extendInfo.getStartIndex(), extendInfo.getEndIndex());
            String hintHighLightTextColor = getContext().getResources().getString(R.string.hint_txt_color_red);
            String hintNormalText2 = text.substring(extendInfo.getEndIndex(), text.length());
            tvHintText.setText(Html.fromHtml(TextUtils.htmlEncode(hintNormalText1) + hintNormalTextColor + TextUtils.htmlEncode(hintHighLightText) + hintHighLightTextColor + TextUtils.htmlEncode(hintNormalText2)));
        } else {
            tvHintText.setText(text);
        }

        if (extendInfo.getClickFlag() > 0) {
            tvHintText.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }

        // The bean is stored only on this path, since the early returns above skip it.
        chatMessageBean = data;
    }
}
