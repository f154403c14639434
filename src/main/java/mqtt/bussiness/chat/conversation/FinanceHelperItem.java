/*
 * Gives ConversationItem a separate type with no behaviour of its own: each of the three
 * constructors passes its arguments unchanged to the matching superclass constructor.
 */
package mqtt.bussiness.chat.conversation;

import android.content.Context;
import android.util.AttributeSet;

public class FinanceHelperItem extends ConversationItem {

    public FinanceHelperItem(Context context) {
        super(context);
    }

    public FinanceHelperItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FinanceHelperItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
