/*
 * Shows one text chat message as either a sent bubble or a received bubble with the friend's
 * avatar, and offers copy on long press. A touch listener records where each press starts. The
 * long-click listener then vibrates and opens a small copy popup near that point. Copying reads
 * the text from the message bean stored for the row.
 */
package mqtt.bussiness.chat.message.text;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.utils.toast.ToastUtils;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView;

import popup.TextPopupWindow;

import mqtt.bussiness.chat.message.BaseRow;
import mqtt.bussiness.model.ChatMessageBean;
import mqtt.bussiness.model.Message;
import mqtt.bussiness.utils.EmoticonUtils;

import util.screen.ScreenUtils;

public class TextChatRow extends BaseRow {

    TextView tvMyText;
    RelativeLayout viewMy;

    CircleAvatarView ivFriendPic;

    TextView tvFriendText;

    RelativeLayout viewFriend;

    ImageView ivRetry;

    /**
     * Raw screen coordinates of the latest ACTION_DOWN. The popup is placed from these.
     */
    private int downEventX;
    private int downEventY;
    /**
     * Set by a long click and cleared on each new press. It tells the touch listener whether to
     * consume the following ACTION_UP.
     */
    private boolean longClick;
    private TextTouchListener touchListener = new TextTouchListener();
    private TextLongClickListener longClickListener = new TextLongClickListener();

    public TextChatRow(Context context) {
        super(context);
    }

    public TextChatRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextChatRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public View getChatContentView() {
        // All views are bound and their listeners attached once, at inflation, so update only
        // toggles visibility and sets content.
        View view = inflater.inflate(R.layout.item_text_chat, this, false);
        tvMyText = view.findViewById(R.id.tv_my_text);
        viewMy = view.findViewById(R.id.view_my);
        ivFriendPic = view.findViewById(R.id.iv_friend_pic);
        tvFriendText = view.findViewById(R.id.tv_friend_text);
        viewFriend = view.findViewById(R.id.view_friend);
        ivRetry = view.findViewById(R.id.iv_retry);
        setTextViewListener();
        return view;
    }

    @Override
    public void update(ChatMessageBean data) {
        super.update(data);
        // Messages that are not text leave the row unchanged.
        if (data == null || data.message == null || data.message.getTextMessage() == null) {
            return;
        }
        // Only one of the two bubbles is visible at a time. The avatar is bound only for incoming
        // messages.
        if (isMySendMessage(data)) {
            viewMy.setVisibility(View.VISIBLE);
            viewFriend.setVisibility(View.GONE);
            EmoticonUtils.applyEmoticonSpan(tvMyText, data.message.getTextMessage().getText());
        } else {
            viewMy.setVisibility(View.GONE);
            viewFriend.setVisibility(View.VISIBLE);
            ivFriendPic.bind(data.message.getFrom().getAvatar(), 0, null);
            EmoticonUtils.applyEmoticonSpan(tvFriendText, data.message.getTextMessage().getText());
        }
        // Status display runs for both directions, after the content has been set.
        showStatus(data);
    }

    @Override
    protected View getFriendHeaderView() {
        return ivFriendPic;
    }

    @Override
    protected View getRetryView() {
        return ivRetry;
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            // A 20 ms vibration gives feedback that the long press was recognised.
            vibrator.vibrate(20);
        }
    }

    private void setTextViewListener() {
        TextTouchListener touchListener = new TextTouchListener();
        TextLongClickListener longClickListener = new TextLongClickListener();
        // Selected state and select-all-on-focus are set on both text views, which share one touch
        // listener and one long-click listener.
        tvMyText.setSelected(true);
        tvFriendText.setSelected(true);
        tvMyText.setSelectAllOnFocus(true);
        tvFriendText.setSelectAllOnFocus(true);
        tvMyText.setOnTouchListener(touchListener);
        tvFriendText.setOnTouchListener(touchListener);

        tvMyText.setOnLongClickListener(longClickListener);
        tvFriendText.setOnLongClickListener(longClickListener);
    }

    private void showPopupWindow(View v) {
        PopupWindow popupWindow = new TextPopupWindow(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        Context context = v.getContext();
        View view = getPopupView(context, popupWindow);
        popupWindow.setContentView(view);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Colour 0 is fully transparent, so only the inflated copy layout shows.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // The popup sits at the press point, raised by 50 dp. Example: a press at y = 800 px on a
        // density-3 screen puts it at 800 - 150 = 650 px.
        popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, downEventX,
                downEventY - ScreenUtils.dp2px(v.getContext(), 50));
    }

    private View getPopupView(Context context, PopupWindow popupWindow) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_text_copy, null, false);
        TextView copy = view.findViewById(R.id.tv_copy);
        copy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the text of the row's current bean rather than the pressed view's
                // displayed text. Nothing happens if the bean holds no text message.
                if (chatMessageBean != null && chatMessageBean.message != null && chatMessageBean.message.getTextMessage() != null) {
                    ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    if (cmb != null) {
                        ClipData mClipData = ClipData.newPlainText("", chatMessageBean.message.getTextMessage().getText());
                        cmb.setPrimaryClip(mClipData);
                        // The popup is closed and a toast is shown only after the clip has been
                        // set.
                        popupWindow.dismiss();
                        ToastUtils.show("复制成功");
                    }
                }
            }
        });
        return view;
    }

    class TextLongClickListener implements OnLongClickListener {

        @Override
        public boolean onLongClick(View view) {
            // The flag is set before the popup opens, so the ACTION_UP that ends this press is
            // consumed by the touch listener.
            longClick = true;
            vibrate();
            showPopupWindow(view);
            // Returning true marks the long click as handled.
            return true;
        }
    }

    class TextTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Consume the up event that ends a long click
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                return longClick;
            }
            // ACTION_DOWN always arrives before a long click, so the popup uses the coordinates of
            // the current press. The flag is reset here for the new gesture.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                downEventX = (int) motionEvent.getRawX();
                downEventY = (int) motionEvent.getRawY();
                longClick = false;
            }
            // Other events are not consumed, so normal clicks and long-press detection still reach
            // the view.
            return false;
        }
    }
}
