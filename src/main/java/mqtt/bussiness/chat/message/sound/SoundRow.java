/*
 * A chat list row for a voice message. It inflates one layout that holds both a sent bubble and a
 * received bubble and shows only one of them per message. update() fills in the duration label and
 * sets up the sound animation with BaseRow.initSoundPlayerView. It then attaches an
 * OnClickSoundListener built from onPlayerSoundCallback, the sound message and the animation view.
 * getFriendHeaderView and getRetryView hand the avatar and retry views to BaseRow.
 */
package mqtt.bussiness.chat.message.sound;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView;

import mqtt.bussiness.chat.message.BaseRow;
import mqtt.bussiness.model.ChatMessageBean;

public class SoundRow extends BaseRow {

    /**
     * Views for the user's own messages ("My") and for received ones ("Friend").
     * getChatContentView fills them, and update reads them without checking for null.
     */
    TextView tvMyVoiceLength;
    LinearLayout llMyVoice;
    ImageView ivMySoundAnim;
    RelativeLayout viewMy;
    CircleAvatarView ivFriendPic;
    ImageView ivFriendSoundAnim;
    TextView tvFriendVoiceLength;
    LinearLayout llFriendVoicePrent;
    RelativeLayout viewFriend;
    ImageView ivRetry;

    public SoundRow(Context context) {
        super(context);
    }

    public SoundRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SoundRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public View getChatContentView() {
        // Inflated with attachToRoot false, so the base row decides where the returned view goes.
        // The lookups must happen here because update depends on these fields.
        View view = inflater.inflate(R.layout.chat_item_sound, this, false);
        tvMyVoiceLength = (TextView) view.findViewById(R.id.tvMyVoiceLength);
        ivMySoundAnim = (ImageView) view.findViewById(R.id.ivMySoundAnim);
        llMyVoice = (LinearLayout) view.findViewById(R.id.llMyVoice);
        viewMy = view.findViewById(R.id.viewMy);
        ivFriendPic = view.findViewById(R.id.ivFriendPic);
        ivFriendSoundAnim = (ImageView) view.findViewById(R.id.ivFriendSoundAnim);
        tvFriendVoiceLength = (TextView) view.findViewById(R.id.tvFriendVoiceLength);
        llFriendVoicePrent = view.findViewById(R.id.llFriendVoicePrent);
        viewFriend = view.findViewById(R.id.viewFriend);
        ivRetry = view.findViewById(R.id.ivRetry);

        return view;
    }

    @Override
    protected View getFriendHeaderView() {
        // The avatar exists only in the received-message bubble.
        return ivFriendPic;
    }

    @Override
    protected View getRetryView() {
        return ivRetry;
    }

    @Override
    public void update(ChatMessageBean item) {
        super.update(item);

        // super.update has already run, so the base row is updated even when there is no sound
        // payload and the rest of this method is skipped.
        if (item == null || item.message == null || item.message.getSoundMessage() == null) {
            return;
        }

        this.chatMessageBean = item;
        // Exactly one bubble is visible: viewMy for the user's own messages, viewFriend otherwise.
        if (isMySendMessage(item)) {
            viewMy.setVisibility(VISIBLE);
            viewFriend.setVisibility(GONE);
            // Shows the duration followed by a double-quote mark; for example, a duration of 5 is
            // shown as 5".
            tvMyVoiceLength.setText(item.message.getSoundMessage().getDuration() + "\"");
            BaseRow.initSoundPlayerView(ivMySoundAnim, true, item.message.getSoundMessage());
            // The true flag marks the user's own message, matching the flag passed to
            // initSoundPlayerView just above.
            llMyVoice.setOnClickListener(new OnClickSoundListener(onPlayerSoundCallback, true, item.message.getSoundMessage(), ivMySoundAnim));
        } else {
            viewMy.setVisibility(GONE);
            viewFriend.setVisibility(VISIBLE);
            // Only received messages show the sender's avatar, loaded from the message's from
            // field.
            ivFriendPic.bind(item.message.getFrom().getAvatar(),0,null);
            tvFriendVoiceLength.setText(item.message.getSoundMessage().getDuration() + "\"");
            BaseRow.initSoundPlayerView(ivFriendSoundAnim, false, item.message.getSoundMessage());
            llFriendVoicePrent.setOnClickListener(new OnClickSoundListener(onPlayerSoundCallback, false, item.message.getSoundMessage(), ivFriendSoundAnim));
        }
        // Runs for both sides after the bubble is filled in.
        showStatus(item);
    }
}
