/*
 * Base view for one chat message row: a vertical layout holding a shared time label, followed by
 * the content view each subclass supplies. Subclasses opt in to a retry button and a clickable
 * avatar by overriding getRetryView and getFriendHeaderView, which return null here. update stores
 * the message bean, and updateTime reads it to show or hide the time label. Sound rows use
 * initSoundPlayerView and OnClickSoundListener to switch between the playing animation and the
 * static icon.
 */
package mqtt.bussiness.chat.message;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2;

import app.activelog.ActiveLogReporter;
import app.util4.TimeTextUtils;
import com.melrotor.renlebex.app.utils.toast.ToastUtils;

import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator;

import mqtt.bussiness.chat.IRetryClickListener;
import mqtt.bussiness.chat.activity.ChatPresenter;
import mqtt.bussiness.model.ChatMessageBean;
import mqtt.bussiness.model.ContactBean;
import mqtt.bussiness.model.SoundMessage;
import mqtt.bussiness.sound.OnPlayerSoundCallback;

public abstract class BaseRow extends LinearLayout {

    protected ChatMessageBean chatMessageBean;

    protected LayoutInflater inflater;
    protected OnPlayerSoundCallback onPlayerSoundCallback;
    protected ContactBean contactBean;
    private TextView tvCommonTime;
    protected IRetryClickListener retryClickListener;
    /**
     * Only stored and returned here; other code reads it.
     */
    private ChatPresenter presenter;

    public BaseRow(Context context) {
        this(context, null);
    }

    public BaseRow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * getChatContentView is called from this superclass constructor, before subclass field
     * initializers run, so an override must not depend on its own class's fields. The common
     * layout is inflated first, which keeps the time label above the content.
     */
    public BaseRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        this.inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.chat__common_row, this, true);
        tvCommonTime = findViewById(R.id.tvCommonTime);
        addView(getChatContentView());
    }


    public ChatPresenter getPresenter() {
        return presenter;
    }

    /**
     * When playing, it sets the animated drawable for the sender's side and stops any running
     * animation before starting it, because start on a running AnimationDrawable does not restart
     * it. The cast requires those resources to be AnimationDrawable. When not playing, it stops
     * any animation and sets the static icon.
     */
    protected static void initSoundPlayerView(ImageView imageView, boolean isMe, SoundMessage message) {
        if (imageView == null) {
            return;
        }
        imageView.clearAnimation();
        if (message.isPlaying()) {
            if (isMe) {
                imageView.setImageResource(R.drawable.chat_ic_recording_me);
            }else{
                imageView.setImageResource(R.drawable.chat_ic_recording_other);
            }
            AnimationDrawable animationDrawable = ((AnimationDrawable) imageView.getDrawable());
            if (animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
            animationDrawable.start();
        } else {
            if (imageView.getDrawable() instanceof AnimationDrawable) {
                AnimationDrawable drawable = ((AnimationDrawable) imageView.getDrawable());
                if (drawable != null) {
                    drawable.stop();
                }
            }
            if (isMe) {
                imageView.setImageResource(R.drawable.chat_audio_me);
            } else {
                imageView.setImageResource(R.drawable.chat_audio_other);
            }
        }
    }

    /**
     * A null bean counts as not mine.
     */
    public boolean isMySendMessage(ChatMessageBean bean) {
        return bean != null && bean.myUserId == bean.fromUserId;
    }

    /**
     * The avatar click is wired only when a subclass supplies a header view and the contact is
     * non-null. The click reports event 166 and opens that user's page.
     */
    public void setContactBean(ContactBean contactBean) {
        this.contactBean = contactBean;
        View view = getFriendHeaderView();
        if (view != null && this.contactBean != null) {
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActiveLogReporter.report(166,null,BaseRow.this.contactBean.getUserId(),null);
                    RouteNavigator.checkUser(BaseRow.this.contactBean.getUserId(),null);
                }
            });
        }
    }

    public void setOnPlayerSoundCallback(OnPlayerSoundCallback onPlayerSoundCallback) {
        this.onPlayerSoundCallback = onPlayerSoundCallback;
    }

    public abstract View getChatContentView();

    public void setPresenter(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    public void setRetryClickListener(IRetryClickListener sendErrorClickListener) {
        this.retryClickListener = sendErrorClickListener;
    }

    private boolean sendTimeOut(ChatMessageBean messageBean) {
        return false;
    }

    /**
     * The retry view is hidden first, so every early return leaves it hidden. It is shown only for
     * the current user's own message with messageType 1, content type 1, 2 or 3, and send-failed
     * status. The click passes the bean captured in this call to the listener.
     */
    protected void showStatus(final ChatMessageBean chatMessageBean) {
        View retryView = getRetryView();
        if (retryView == null) {
            return;
        }
        retryView.setVisibility(View.GONE);
        if (chatMessageBean.fromUserId != UserManagerV2.INSTANCE.getUserId()) {
            return;
        }
        if (chatMessageBean.messageType != 1) {
            return;
        }
        int type = chatMessageBean.message.getType();
        if (type != 1 && type != 2 && type != 3) {
            return;
        }
        if (chatMessageBean.status == ChatMessageBean.STATUS_SEND_FAIL) {
            retryView.setVisibility(View.VISIBLE);
            retryView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (retryClickListener != null) {
                        retryClickListener.onRetry(chatMessageBean);
                    }
                }
            });
        } else {
            retryView.setVisibility(View.GONE);
        }
    }

    protected View getRetryView() {
        return null;
    }

    /**
     * Stores the bean that updateTime and subclasses read.
     */
    public void update(ChatMessageBean item) {
        this.chatMessageBean = item;
    }

    /**
     * The label is hidden when there is no bean or needShowTime is false. Otherwise the message
     * creation time in milliseconds is formatted for display.
     */
    public void updateTime() {
        if (this.chatMessageBean == null || !chatMessageBean.needShowTime) {
            tvCommonTime.setVisibility(GONE);
        } else {
            tvCommonTime.setText(TimeTextUtils.formatChatTime(chatMessageBean.message.getCreateTime().getTime()));
            tvCommonTime.setVisibility(VISIBLE);
        }
    }

    protected View getFriendHeaderView() {
        return null;
    }


    /**
     * Captures one sound message and its icon view for one row.
     */
    public static class OnClickSoundListener implements OnClickListener {

        private OnPlayerSoundCallback callback;
        private SoundMessage bean;
        private ImageView imageView;
        private boolean isMe;

        public OnClickSoundListener(OnPlayerSoundCallback callback, boolean isMe, SoundMessage bean, ImageView imageView) {
            this.callback = callback;
            this.bean = bean;
            this.isMe = isMe;
            this.imageView = imageView;
        }

        /**
         * The callback's return value becomes the message's playing flag, and the icon is then
         * redrawn from that flag. Without a callback a failure toast is shown; without an image
         * view the click does nothing.
         */
        @Override
        public void onClick(View v) {
            if (imageView == null) {
                return;
            }
            if (callback != null) {
                bean.setIsPlaying(callback.onPlayer(bean));
                initSoundPlayerView(imageView, isMe, bean);
            } else {
                ToastUtils.show("播放语音失败");
            }
        }
    }
}
