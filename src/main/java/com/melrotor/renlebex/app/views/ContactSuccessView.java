/*
 * Inflates a card that shows a chat price and a countdown, both taken from a CheckChatResult. When
 * the countdown ends it shows 0 and notifies the listener. playAvatarAnimation hides the bottom
 * bar and plays the avatarResIds frames on the avatar. After a fixed delay it cancels any
 * countdown and notifies the same listener directly. cancelCountdown stops the timer and clears
 * the listener, which also silences a pending delayed notification.
 */
package com.melrotor.renlebex.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util4.TimeTextUtils;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.network.result.CheckChatResult;
import com.melrotor.renlebex.view.image.FastImageView;

import ea.CountDownHelper;

import animation.AvatarAnimator;

public class ContactSuccessView extends LinearLayout {
    FastImageView avatarView;
    TextView priceView;
    TextView priceNumberView;
    TextView titleView;
    ImageView icon;
    TextView countdownText;
    CountDownHelper mCountDownTimer;
    RelativeLayout bottomBar;
    LinearLayout contentLayout;
    /**
     * Read when the countdown finishes and when the delayed runnable in playAvatarAnimation runs,
     * so clearing it stops both notifications.
     */
    OnCountdownFinishListener mCountdownListener;

    public ContactSuccessView(Context context) {
        this(context, null);
    }

    public ContactSuccessView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContactSuccessView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.view_recommend_success, this, true);
        avatarView = view.findViewById(R.id.avatarView);
        priceNumberView = view.findViewById(R.id.priceNumberView);
        priceView = view.findViewById(R.id.priceView);
        titleView = view.findViewById(R.id.title);
        icon = view.findViewById(R.id.coinIcon);
        countdownText = view.<TextView>findViewById(R.id.countdownText);
        bottomBar = view.findViewById(R.id.bottomBar);
        contentLayout = view.findViewById(R.id.ll_content);

    }

    /**
     * The listener is stored before the timer is built, so the finish callback always sees the
     * caller's listener.
     */
    public void startCountdown(CheckChatResult checkChatResult, OnCountdownFinishListener listener) {
        mCountdownListener = listener;
        long limitTimeL = checkChatResult.getLimitTime();
        // The chat price is divided by 100 before display, both in the labelled price text and in
        // the bare number view.
        priceView.setText("¥" + checkChatResult.getChatPrice() / 100 + "沟通费");
        priceNumberView.setText(String.valueOf(checkChatResult.getChatPrice() / 100));

        // The limit gets 4 extra and is multiplied by 1000, with ticks every 1000; a limit of 60
        // gives 64000. Each tick's value is divided by 1000 before formatHms, so the text shows
        // whole seconds.
        mCountDownTimer = new CountDownHelper((limitTimeL + 4) * 1000, 1000, new CountDownHelper.Callback() {
            @Override
            public void finishClaaBack() {
                countdownText.setText("0");
                if (mCountdownListener != null) {
                    mCountdownListener.onCountdownFinished();
                }
            }

            @Override
            public void timeCallback(long time) {
                countdownText.setText(TimeTextUtils.formatHms(time / 1000));
            }
        });
        mCountDownTimer.start();
    }

    public void playAvatarAnimation() {
        bottomBar.setVisibility(GONE);
        new AvatarAnimator(avatarView, avatarResIds, 50).play();
        // Runs on the app's main handler 2020 ms later. It cancels the countdown first, so only
        // this path notifies the listener, then notifies it directly without waiting for the
        // timer.
        App.Companion.getInstance().getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mCountDownTimer != null) mCountDownTimer.cancel();
                if (mCountdownListener != null) mCountdownListener.onCountdownFinished();
            }
        }, 2020);
    }

    /**
     * The listener is cleared only when a timer exists. Once it is cleared, neither the timer's
     * finish nor a pending avatar runnable will notify anyone.
     */
    public void cancelCountdown() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountdownListener = null;
        }
    }

    public interface OnCountdownFinishListener {
        void onCountdownFinished();
    }

    /**
     * The 55 animation frames, in playback order, handed to AvatarAnimator by playAvatarAnimation.
     */
    int[] avatarResIds = {
            R.mipmap.contact_success_avatar_frame_01, R.mipmap.contact_success_avatar_frame_02, R.mipmap.contact_success_avatar_frame_03, R.mipmap.contact_success_avatar_frame_04, R.mipmap.contact_success_avatar_frame_05, R.mipmap.contact_success_avatar_frame_06, R.mipmap.contact_success_avatar_frame_07, R.mipmap.contact_success_avatar_frame_08,
            R.mipmap.contact_success_avatar_frame_09, R.mipmap.contact_success_avatar_frame_10, R.mipmap.contact_success_avatar_frame_11, R.mipmap.contact_success_avatar_frame_12, R.mipmap.contact_success_avatar_frame_13, R.mipmap.contact_success_avatar_frame_14, R.mipmap.contact_success_avatar_frame_15, R.mipmap.contact_success_avatar_frame_16,
            R.mipmap.contact_success_avatar_frame_17, R.mipmap.contact_success_avatar_frame_18, R.mipmap.contact_success_avatar_frame_19, R.mipmap.contact_success_avatar_frame_20, R.mipmap.contact_success_avatar_frame_21, R.mipmap.contact_success_avatar_frame_22, R.mipmap.contact_success_avatar_frame_23, R.mipmap.contact_success_avatar_frame_24,
            R.mipmap.contact_success_avatar_frame_25, R.mipmap.contact_success_avatar_frame_26, R.mipmap.contact_success_avatar_frame_27, R.mipmap.contact_success_avatar_frame_28, R.mipmap.contact_success_avatar_frame_29, R.mipmap.contact_success_avatar_frame_30, R.mipmap.contact_success_avatar_frame_31, R.mipmap.contact_success_avatar_frame_32,
            R.mipmap.contact_success_avatar_frame_33, R.mipmap.contact_success_avatar_frame_34, R.mipmap.contact_success_avatar_frame_35, R.mipmap.contact_success_avatar_frame_36, R.mipmap.contact_success_avatar_frame_37, R.mipmap.contact_success_avatar_frame_38, R.mipmap.contact_success_avatar_frame_39, R.mipmap.contact_success_avatar_frame_40,
            R.mipmap.contact_success_avatar_frame_41, R.mipmap.contact_success_avatar_frame_42, R.mipmap.contact_success_avatar_frame_43, R.mipmap.contact_success_avatar_frame_44, R.mipmap.contact_success_avatar_frame_45, R.mipmap.contact_success_avatar_frame_46, R.mipmap.contact_success_avatar_frame_47, R.mipmap.contact_success_avatar_frame_48,
            R.mipmap.contact_success_avatar_frame_49, R.mipmap.contact_success_avatar_frame_50, R.mipmap.contact_success_avatar_frame_51, R.mipmap.contact_success_avatar_frame_52, R.mipmap.contact_success_avatar_frame_53, R.mipmap.contact_success_avatar_frame_54, R.mipmap.contact_success_avatar_frame_55,
    };
}
