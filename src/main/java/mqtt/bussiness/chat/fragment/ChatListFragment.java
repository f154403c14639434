/*
 * Shows one conversation's message list together with an order bar (time left and a refund
 * button), and plays voice messages from that list. initView reads the contact and order from the
 * arguments bundle, builds the adapter, draws the order bar, registers the headset receiver, and
 * then attaches and initialises the presenter, which sends data back through the IChatListView
 * methods. Voice playback shares mSoundPlayer, mCurrentPlayerBean and the proximity-sensor
 * registration across onPlayer, the player callbacks, the headset receiver and onSensorChanged.
 * The listener stays registered only while a message plays, and the sensor reading picks the
 * player's output mode. onDestroyView undoes the receiver, the timer and the sensor listener.
 */
package mqtt.bussiness.chat.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.module.base.BaseEvent;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.base.MvpBaseFragment;
import com.melrotor.renlebex.app.module.dialog.DialogHelper;
import com.melrotor.renlebex.app.network.result.CheckChatResult;
import com.melrotor.renlebex.app.views.ContactSuccessView;
import com.melrotor.renlebex.app.views.refresh.KZRefreshLayout;
import com.melrotor.renlebex.view.refresh.PullRefreshListener;

import ea.CountDownHelper;

import java.util.List;

import mqtt.bussiness.chat.adapter.ChatAdapter;
import mqtt.bussiness.chat.message.sound.SoundPlayer;
import mqtt.bussiness.model.ChatMessageBean;
import mqtt.bussiness.model.ContactBean;
import mqtt.bussiness.model.SoundMessage;
import mqtt.bussiness.sound.OnPlayerSoundCallback;
import mqtt.bussiness.sound.OnPlayerSoundCompleteCallback;

import app.activelog.ActiveLogReporter;
import app.util4.TimeTextUtils;
import log.Logger;

public class ChatListFragment extends MvpBaseFragment<IChatListView, ChatListPresenter> implements OnPlayerSoundCallback,
        OnPlayerSoundCompleteCallback, SensorEventListener, PullRefreshListener, IChatListView {

    public static final int AUDIO_PERMISSION_REQUEST_CODE = 10;

    ListView lvChat;
    KZRefreshLayout refreshLayout;

    /**
     * Looked up in initView, using the proximity sensor. The fragment listens to it only between
     * the start of a playback and its stop, completion or headset unplug.
     */
    private SensorManager sensorManager;
    private Sensor sensor;
    private ChatAdapter chattingListAdapter;
    ContactBean contactBean;
    /**
     * 语音播放
     */
    SoundPlayer mSoundPlayer;
    /**
     * Message whose playback this fragment last started. It is cleared on every stop path so the
     * headset receiver resets the playing flag of the right message only.
     */
    SoundMessage mCurrentPlayerBean;
    /**
     * Order state for this conversation, first taken from the arguments bundle and then replaced
     * by EVENT_REFRESH_CHAT_FRAGMENT for the same user; while it is null the order bar is not
     * drawn.
     */
    CheckChatResult chatContactResult;
    /**
     * Only created for limit type 1. It is cancelled on redraw and in onDestroyView so its
     * callbacks stop writing to tvOrderLeftTime.
     */
    private CountDownHelper chatOrderTimer;

    ContactSuccessView contactSuccessView;
    TextView tvRefund;
    TextView tvOrderLeftTime;
    View refundDivider;
    View llRefund;

    /**
     * 耳机插入广播接收者
     */
    HeadsetPlugReceiver headsetPlugReceiver;

    /**
     * Unregisters the receiver, cancels the countdown and drops the sensor listener before the
     * views go away, so no broadcast, tick or sensor event touches released views.
     */
    @Override
    public void onDestroyView() {
        unRegisterHeadsetPlugReceiver();
        if (chatOrderTimer != null) {
            chatOrderTimer.cancel();
            chatOrderTimer = null;
        }
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        super.onDestroyView();
    }

    /**
     * Needs contactBean already read from the arguments, which is why initView calls it after
     * reading the bundle; the adapter's retry clicks go straight to the presenter.
     */
    private void initListView() {
        refreshLayout.setOnPullRefreshListener(this);
        chattingListAdapter = new ChatAdapter(contactBean, this);
        chattingListAdapter.setRetryClickListener(presenter);
        lvChat.setAdapter(chattingListAdapter);
    }

    private void initOrderCountdownView() {
        // Drop any previous timer first. Without this, a repeated refresh from
        // EVENT_REFRESH_CHAT_FRAGMENT would leave two timers writing to tvOrderLeftTime.
        if (chatOrderTimer != null) {
            chatOrderTimer.cancel();
            chatOrderTimer = null;
        }

        // Limit type 1 is a running order, 2 has ended and 3 is closed; any other value hides the
        // whole refund bar. Types 2 and 3 leave llRefund's visibility as it was, and only type 1
        // sets the refund click listener.
        switch (chatContactResult.getLimitType()) {
            case 1:
                llRefund.setVisibility(View.VISIBLE);
                tvOrderLeftTime.setTextColor(ContextCompat.getColor(App.Companion.getInstance().getApplicationContext(), R.color.color_f2616b));
                // The divider and the refund button appear together, only when getIsRefund() is
                // exactly 1.
                refundDivider.setVisibility(chatContactResult.getIsRefund() == 1 ? View.VISIBLE : View.GONE);
                tvRefund.setVisibility(chatContactResult.getIsRefund() == 1 ? View.VISIBLE : View.GONE);

                // Logs event 205, then asks for confirmation. The primary button logs 206 with 1
                // and asks the presenter to refund, and the secondary button logs 206 with 0 and
                // does nothing else.
                tvRefund.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (chatContactResult != null && contactBean != null) {
                            ActiveLogReporter.report(205, null, chatContactResult.getChatOrderId(), contactBean.getUserId());
                        }
                        new DialogHelper.DialogBuilder(getActivity()).setListType()
                                .setTitle("确定要退款吗")
                                .setMessage("退款后本次服务将被关闭").setSubMessage(null)
                                .setIconRes(R.drawable.shape_term_dialog_bg)
                                .setPrimaryButtonWithListener("确定退款", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (contactBean != null) {
                                            ActiveLogReporter.report(206, null, contactBean.getUserId(), 1);
                                        }
                                        // chatContactResult is read when the button is clicked. If
                                        // EVENT_REFRESH_CHAT_FRAGMENT has replaced it since, the
                                        // newer order id is the one refunded.
                                        presenter.refund(chatContactResult.getChatOrderId());
                                    }
                                }).setSecondaryButton("我再想想", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (contactBean != null) {
                                            ActiveLogReporter.report(206, null, contactBean.getUserId(), 0);
                                        }
                                    }
                                }).build().show();
                    }
                });
                // getLimitTime() is in seconds: it is formatted directly here, multiplied by 1000
                // for the timer, and the tick callback divides the milliseconds back to seconds.
                // For example, 5400 seconds gives a 5,400,000 ms countdown that ticks every 60,000
                // ms, matching the hour-and-minute display.
                tvOrderLeftTime.setText(TimeTextUtils.formatHourMinute(chatContactResult.getLimitTime()));
                chatOrderTimer = new CountDownHelper(chatContactResult.getLimitTime() * 1000, 1000 * 60, new CountDownHelper.Callback() {

                    @Override
                    public void timeCallback(long millisUntilFinishedTime) {
                        tvOrderLeftTime.setText(TimeTextUtils.formatHourMinute(millisUntilFinishedTime / 1000));
                    }

                    // When the countdown runs out, the bar shows the same grey ended text as limit
                    // type 2, without waiting for a refresh event.
                    @Override
                    public void finishClaaBack() {
                        tvOrderLeftTime.setText("已结束");
                        tvOrderLeftTime.setTextColor(ContextCompat.getColor(App.Companion.getInstance().getApplicationContext(), R.color.color_999999));
                    }
                });
                chatOrderTimer.start();
                break;
            case 2:
                tvOrderLeftTime.setText("已结束");
                tvOrderLeftTime.setTextColor(ContextCompat.getColor(App.Companion.getInstance().getApplicationContext(), R.color.color_999999));
                refundDivider.setVisibility(chatContactResult.getIsRefund() == 1 ? View.VISIBLE : View.GONE);
                tvRefund.setVisibility(chatContactResult.getIsRefund() == 1 ? View.VISIBLE : View.GONE);
                break;
            case 3:
                tvOrderLeftTime.setText("已关闭");
                tvOrderLeftTime.setTextColor(ContextCompat.getColor(App.Companion.getInstance().getApplicationContext(), R.color.color_999999));
                refundDivider.setVisibility(chatContactResult.getIsRefund() == 1 ? View.VISIBLE : View.GONE);
                tvRefund.setVisibility(chatContactResult.getIsRefund() == 1 ? View.VISIBLE : View.GONE);
                break;
            default:
                llRefund.setVisibility(View.GONE);
        }
    }

    /**
     * The two bundle keys must match the ones initView reads; both values go in as Serializable
     * and are cast back there.
     */
    public static Fragment newInstance(ContactBean contactBean, CheckChatResult chatOrder) {
        Fragment fragment = new ChatListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_contact_bean", contactBean);
        bundle.putSerializable("com.melrotor.renlebex.bundle_OBJECT", chatOrder);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * A conversation opened without an order, or without a refresh event for it, keeps a null
     * chatContactResult and so skips the order bar entirely.
     */
    private void refreshFragment() {
        if (chatContactResult == null) {
            return;
        }

        initOrderCountdownView();
    }

    /**
     * The receiver instance is created once and reused. It listens for both audio-becoming-noisy
     * and headset-plug broadcasts, but onReceive acts only on intents that carry a state extra.
     */
    private void registerHeadsetPlugReceiver() {
        if (headsetPlugReceiver == null) {
            headsetPlugReceiver = new HeadsetPlugReceiver();
        }
        IntentFilter intentFilter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        intentFilter.addAction(Intent.ACTION_HEADSET_PLUG);
        if (getActivity() != null) {
            getActivity().registerReceiver(headsetPlugReceiver, intentFilter);
        }

    }

    private void unRegisterHeadsetPlugReceiver() {
        if (getActivity() != null) {
            getActivity().unregisterReceiver(headsetPlugReceiver);
        }
    }

    @Override
    public void disMissDialog() {
        dismissProgressDialog();
    }

    @Override
    public void handleEventOnMainThread(EventMessage message) {
        // EVENT_MY_APPEAL_SELECT carries a Long, and EVENT_REFRESH_CHAT_FRAGMENT carries a
        // CheckChatResult. The casts throw on any other type.
        switch (message.code) {
            case BaseEvent.EVENT_MY_APPEAL_SELECT:
                // The event can arrive before initPresenter has run, so a null presenter simply
                // drops the appeal card.
                if (presenter != null) {
                    presenter.sendMyAppealCard((Long) message.data);
                }
                break;
            case BaseEvent.EVENT_REFRESH_CHAT_FRAGMENT:
                CheckChatResult checkChatResult = (CheckChatResult) message.data;
                // only take over the order state when it belongs to this conversation
                if (checkChatResult.getUserId() == contactBean.getUserId()) {
                    chatContactResult = checkChatResult;
                    refreshFragment();
                }
                break;
            default:
                break;
        }
    }


    /**
     * Order matters here. The views are found first, then the arguments are read, and the call
     * throws if the bundle is missing. initListView needs contactBean, and refreshFragment needs
     * both the views and chatContactResult. The presenter is attached before init, so its
     * callbacks have a view to reach.
     */
    @Override
    public void initView() {
        lvChat = rootView.findViewById(R.id.lv_chatting);
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        tvRefund = rootView.findViewById(R.id.tv_refund);
        tvOrderLeftTime = rootView.findViewById(R.id.tv_order_left_time);
        refundDivider = rootView.findViewById(R.id.divider_refund);
        llRefund = rootView.findViewById(R.id.ll_refund);

        if (getArguments() == null) {
            throw new IllegalArgumentException("Arguments bundle can not be null");
        }
        contactBean = (ContactBean) getArguments().getSerializable("key_contact_bean");
        chatContactResult = (CheckChatResult) getArguments().getSerializable("com.melrotor.renlebex.bundle_OBJECT");
        sensorManager = (SensorManager) getContext()
                .getSystemService(Context.SENSOR_SERVICE);
        sensor = sensorManager
                .getDefaultSensor(Sensor.TYPE_PROXIMITY);
        initListView();
        refreshFragment();
        registerHeadsetPlugReceiver();
        presenter.attach(this);
        presenter.init(contactBean);

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_chatting_layout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Playback is paused only while it is playing, so a finished or stopped player is left alone;
     * onResume calls resume whenever a player exists.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mSoundPlayer != null && mSoundPlayer.isPlaying()) {
            mSoundPlayer.pause();
        }
    }

    @Override
    public ChatListPresenter initPresenter() {
        return new ChatListPresenter(getContext());
    }


    /**
     * Tapping a message toggles it. A null message or an empty URL returns false without touching
     * the player. The player is created on first use with this fragment as its completion
     * callback. If the tapped message is not playing, the previous message's flag is cleared and
     * the list redrawn, proximity listening starts, and the player's result is returned. If it is
     * already playing, playback stops, the sensor is released, and false is returned.
     */
    @Override
    public boolean onPlayer(final SoundMessage soundMessage) {
        if (soundMessage == null) {
            return false;
        }
        if (TextUtils.isEmpty(soundMessage.getUrl())) {
            return false;
        }
        if (mSoundPlayer == null) {
            mSoundPlayer = new SoundPlayer(getContext());
            mSoundPlayer.setOnPlayerSoundCompleteCallback(this);
        }
        if (!soundMessage.isPlaying()) {
            SoundMessage oldBean = mSoundPlayer.getCurrentBean();
            if (oldBean != null) {
                oldBean.setIsPlaying(false);
                if (!isDetached() && lvChat != null) {
                    if (chattingListAdapter != null) {
                        chattingListAdapter.notifyDataSetChanged();
                    }
                }
            }
            mCurrentPlayerBean = soundMessage;
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
            return mSoundPlayer.player(soundMessage);
        } else {
            mSoundPlayer.stop();
            sensorManager.unregisterListener(this);
            mCurrentPlayerBean = null;
            return false;
        }
    }


    /**
     * Ends a playback the same way a user stop does: the sensor is released, the message's flag is
     * reset so the adapter redraws it as idle, and the current message is cleared.
     */
    @Override
    public void onPlayerSoundCompleteCallback(SoundMessage soundMessageBean) {
        sensorManager.unregisterListener(this);
        if (soundMessageBean != null) {
            soundMessageBean.setIsPlaying(false);
            if (!isDetached() && lvChat != null) {
                if (chattingListAdapter != null) {
                    chattingListAdapter.notifyDataSetChanged();
                }
            }
        }
        mCurrentPlayerBean = null;
    }

    /**
     * Marks the message as playing only once the player reports that playback started, then
     * redraws the list to show that state.
     */
    @Override
    public void onPlayerStart(SoundMessage soundMessageBean) {
        if (soundMessageBean != null) {
            soundMessageBean.setIsPlaying(true);
            if (!isDetached() && lvChat != null) {
                if (chattingListAdapter != null) {
                    chattingListAdapter.notifyDataSetChanged();
                }
            }
        }
    }


    /**
     * A pull on the list asks the presenter for the previous page of messages; the loading
     * indicator ends when stopRefresh is called.
     */
    @Override
    public void onRefresh() {
        presenter.loadPreviousPageMessage();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen so that messages read while the conversation was
        // showing are counted as read.
        presenter.updateUnread();
        if (mSoundPlayer != null) {
            mSoundPlayer.resume();
        }
    }

    /**
     * 耳机插入广播
     */
    public class HeadsetPlugReceiver extends BroadcastReceiver {

        /**
         * Ignores the broadcast when nothing has been played yet. A state of 0 (headset out) stops
         * playback, clears the playing flag, redraws the list and releases the sensor. A state of
         * 1 switches the player to headset mode. Other values, or a missing state extra, change
         * nothing.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            if (mSoundPlayer == null) {
                return;
            }
            Logger.logWithTag("HeadsetPlugReceiver", "change mode");
            if (intent.hasExtra("state")) {
                if (intent.getIntExtra("state", 0) == 0) {
                    Logger.logWithTag("HeadsetPlugReceiver headset not connected", "change mode1");
                    if (mCurrentPlayerBean != null) {
                        mCurrentPlayerBean.setIsPlaying(false);
                    }
                    if (chattingListAdapter != null) {
                        chattingListAdapter.notifyDataSetChanged();
                    }
                    mSoundPlayer.stop();
                    sensorManager.unregisterListener(ChatListFragment.this);
                    mCurrentPlayerBean = null;
                } else if (intent.getIntExtra("state", 0) == 1) {
                    Logger.logWithTag("HeadsetPlugReceiver headset connected", "change mode3");
                    mSoundPlayer.setHeadSetOrBluetoothMode();
                }
            }
        }

    }

    /**
     * A wired headset or Bluetooth SCO takes priority over the sensor. Otherwise a reading at or
     * above the sensor's maximum range counts as far and selects normal play mode, and anything
     * lower selects in-call mode. For example, with a 5.0 range, a reading of 5.0 gives normal
     * mode and 0.0 gives in-call mode.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (mSoundPlayer == null) {
            return;
        }
        AudioManager am = mSoundPlayer.getAm();
        if (am == null) {
            return;
        }
        if (am.isWiredHeadsetOn() || am.isBluetoothScoOn()) {
            mSoundPlayer.setHeadSetOrBluetoothMode();
        } else {
            if (event.values[0] >= sensor.getMaximumRange()) {
                Logger.logWithTag("CHAT", "距离传感器变化,距离远");
                mSoundPlayer.setNormalPlayMode();
            } else {
                Logger.logWithTag("CHAT", "距离传感器变化，距离近");
                mSoundPlayer.setInCallPlayMode();
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void refreshChatList() {
        if (chattingListAdapter != null) {
            chattingListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void scrollTo(int selection) {
        lvChat.setSelection(selection);
    }

    /**
     * The selection runs 200 ms after requestLayout, giving the list time to lay out the rows just
     * set by setChatList before it jumps to the end.
     */
    public void scrollToBottom() {
        lvChat.requestLayout();
        lvChat.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (lvChat != null) {
                    lvChat.setSelection(Integer.MAX_VALUE);
                }
            }
        }, 200);
    }

    /**
     * Replaces the whole adapter data and then scrolls to the newest message. It assumes
     * initListView has already created the adapter.
     */
    @Override
    public void setChatList(List<ChatMessageBean> chatMessageBeans) {
        chattingListAdapter.setDatas(chatMessageBeans);
        scrollToBottom();
    }

    /**
     * Shows the message as a toast. The toast is posted through the app's main handler, so callers
     * on other threads can use it.
     */
    @Override
    public void showDialog(String message) {
        App.Companion.getInstance().getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                showToast(message);
            }
        });
    }

    /**
     * Ends the pull-to-refresh loading state started in onRefresh.
     */
    @Override
    public void stopRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishLoading();
        }
    }

}
