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

/**
 * Shows the chat price and a countdown. When the countdown ends or the avatar animation has run,
 * OnCountdownFinishListener is notified.
 */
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

    public void startCountdown(CheckChatResult checkChatResult, OnCountdownFinishListener listener) {
        mCountdownListener = listener;
        long limitTimeL = checkChatResult.getLimitTime();
        // The price is divided by 100 before display. For an integral value the remainder is
        // dropped, so 1990 shows as 19.
        priceView.setText("¥" + checkChatResult.getChatPrice() / 100 + "沟通费");
        priceNumberView.setText(String.valueOf(checkChatResult.getChatPrice() / 100));

        // Total time is limitTime plus 4, times 1000, with one tick per 1000. For limitTime 60
        // that is 64000.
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
                // The tick value is divided by 1000 before being formatted as hours, minutes and
                // seconds.
                countdownText.setText(TimeTextUtils.formatHms(time / 1000));
            }
        });
        mCountDownTimer.start();
    }

    /**
     * Hides the bottom bar and plays avatarResIds in order. 2020 ms later on the main handler it
     * stops the timer and notifies the listener, whether or not the countdown had ended.
     */
    public void playAvatarAnimation() {
        bottomBar.setVisibility(GONE);
        new AvatarAnimator(avatarView, avatarResIds, 50).play();
        App.Companion.getInstance().getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mCountDownTimer != null) mCountDownTimer.cancel();
                if (mCountdownListener != null) mCountdownListener.onCountdownFinished();
            }
        }, 2020);
    }

    /**
     * The listener is cleared only when a countdown was started. A pending callback from
     * playAvatarAnimation then finds it null and does not notify.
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
     * Frame resources for AvatarAnimator, played in array order.
     */
    int[] avatarResIds = {
            2131689687, 2131689688, 2131689689, 2131689690, 2131689691, 2131689692, 2131689693, 2131689694,
            2131689695, 2131689696, 2131689697, 2131689698, 2131689699, 2131689700, 2131689701, 2131689702,
            2131689703, 2131689704, 2131689705, 2131689706, 2131689707, 2131689708, 2131689709, 2131689710,
            2131689711, 2131689712, 2131689713, 2131689714, 2131689715, 2131689716, 2131689717, 2131689718,
            2131689719, 2131689720, 2131689721, 2131689722, 2131689723, 2131689724, 2131689725, 2131689726,
            2131689727, 2131689728, 2131689729, 2131689730, 2131689731, 2131689732, 2131689733, 2131689734,
            2131689735, 2131689736, 2131689737, 2131689738, 2131689739, 2131689740, 2131689741,
    };
}
