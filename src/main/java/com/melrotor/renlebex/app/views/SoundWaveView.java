/*
 * Builds a horizontal row of barCount bars, a centre timer label and barCount more bars, mirrored
 * around the label. initBars must run before other calls, since it creates the views and lists
 * that reset and the handler use. updateProgress throttles volumes, scales one into a bar height
 * and starts a pulse that moves outward from the timer one bar pair per 100 ms. reset cancels
 * pending steps and returns bars to their resting height of twice the bar width.
 */
package com.melrotor.renlebex.app.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import util.screen.ScreenUtils;

import java.util.ArrayList;

public class SoundWaveView extends LinearLayout {


    private ArrayList<View> leftBars;
    private ArrayList<View> rightBars;
    private int barWidth;
    private int barColor;
    private int timerColor;
    private int timerTextSize;
    private int barSpacing;
    private int maxValue;
    private int maxBarHeight;

    /**
     * Being static, this interval is shared by every instance, and each constructor overwrites it
     * with its own attribute value.
     */
    private static long throttleMillis;//更新振幅大小的间隔时间 单位毫秒

    private int barCount = 10;
    private TextView centerTimer;
    private String timerText = "0:00";
    private String initialTimerText = "0:00";

    private boolean paused = false;

    public SoundWaveView(Context context) {
        this(context, null);
    }

    public SoundWaveView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public SoundWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.soundWaveView);
        barCount = a.getInt(1, 10);
        barWidth = ScreenUtils.dpToPxWithContext(context, a.getFloat(2, 1.5f));
        barColor = a.getColor(0, Color.parseColor("#FB5757"));
        barSpacing = ScreenUtils.dpToPxWithContext(context, a.getInt(3, 1));
        throttleMillis=a.getInt(7,100);
        maxValue = a.getInt(4, 20);
        timerColor = a.getColor(5, Color.parseColor("#B7B7B7"));
        timerTextSize = a.getInt(6, 16);
        a.recycle();

    }

    public TextView getCenterTimer() {
        return centerTimer;
    }

    public SoundWaveView initBars() {
        leftBars = new ArrayList<>();
        rightBars = new ArrayList<>();
        initCenterTimer();

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        View bar;
        for (int i = 0; i < barCount; i++) {
            bar = createBar();
            leftBars.add(bar);
            addView(bar);
        }
        // The timer is added between the two loops, so the last element of leftBars and the first
        // of rightBars are the bars beside it.
        addView(centerTimer);
        for (int i = 0; i < barCount; i++) {
            bar = createBar();
            rightBars.add(bar);
            addView(bar);
        }

        return this;
    }

    private long lastUpdateTime = 0;//更新上一次时间

    public void updateProgress(int volume) {
        // Updates arriving within throttleMillis of the last accepted one are dropped; the first
        // call always passes because lastUpdateTime starts at 0.
        if (lastUpdateTime != 0 && System.currentTimeMillis() - lastUpdateTime < throttleMillis) {
            return;
        }
        lastUpdateTime = System.currentTimeMillis();
        // The division is integer, so the cast truncates: volume 10, maxBarHeight 90 and maxValue
        // 20 give 900 / 20 = 45, then 45.5, then 45. The resting height barWidth * 2 is added on
        // top.
        int tempHeight = (int) (volume * maxBarHeight / maxValue + 0.5f);
        sendUpdate(0, tempHeight + barWidth * 2);
        if(paused)
            paused=false;
    }

    public void reset() {
        // The paused flag makes reset act once between updates: it returns early until
        // updateProgress clears the flag.
        if (paused) return;
        setTimerText(initialTimerText);
        cancelUpdates();
        if (leftBars.size() != 0 && rightBars.size() != 0) {
            for (int i = 0; i < barCount; i++) {
                leftBars.get(i).getLayoutParams().height = barWidth * 2;
                leftBars.get(i).getLayoutParams().width = barWidth;
                rightBars.get(i).getLayoutParams().height = barWidth * 2;
                rightBars.get(i).getLayoutParams().width = barWidth;
            }
            requestLayout();
        }
        paused = true;
    }


    public SoundWaveView setTimerText(String time) {
        this.timerText = time;
        if (centerTimer != null) {
            centerTimer.setText(timerText);
        }
        return this;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // maxBarHeight is known only after layout; before the first pass it is 0, so every update
        // yields just the resting height.
        maxBarHeight = getHeight() - barWidth * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both specs become AT_MOST with the parent's size, so even an exact size from the parent
        // acts as an upper bound.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec),
                MeasureSpec.AT_MOST);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec),
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
    /**
     * 中心位置时间计时器
     */
    private void initCenterTimer() {
        centerTimer = new TextView(getContext());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int horizontalMargin = ScreenUtils.dpToPxWithContext(getContext(), 2);
        lp.setMargins(horizontalMargin,
                -ScreenUtils.dpToPxWithContext(getContext(), 1), horizontalMargin, 0);
        centerTimer.setLayoutParams(lp);
        centerTimer.setTextSize(timerTextSize);
        centerTimer.setTextColor(timerColor);
        centerTimer.setText(initialTimerText);
    }

    private View createBar() {
        View bar = new View(getContext());
        LayoutParams lp = new LayoutParams(barWidth, barWidth * 2);
        // barSpacing / 2 is integer division, so spacing 3 gives 1 px on each side and 2 px
        // between neighbours.
        lp.setMargins((int) ((float) (barSpacing / 2) + 0.5f), 0, (int) ((float) (barSpacing / 2) + 0.5f), 0);
        bar.setLayoutParams(lp);
        bar.setBackgroundColor(barColor);
        return bar;
    }

    private void setBarHeight(int height, View bar) {
        LayoutParams lp = (LayoutParams) bar.getLayoutParams();
        lp.height = height;
        bar.requestLayout();
    }

    /**
     * The handler is bound to the main looper, so bar heights change on the UI thread whatever
     * thread calls updateProgress.
     */
    private Handler handler = new Handler(getContext().getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            int index = msg.arg1;
            int amplitude = msg.arg2;

            if (msg.what == 1) {
                // index is incremented and the next step queued before any bar changes. With
                // barCount 10, message k raises leftBars[8 - k] and rightBars[k + 1] and lowers
                // leftBars[9 - k] and rightBars[k]. The chain ends at message 10, which queues
                // nothing.
                if (index < barCount) {
                    index++;
                    sendUpdate(index, amplitude);
                }
                if (index < barCount) {
                    View leftBar = leftBars.get(barCount - index - 1);
                    View rightBar = rightBars.get(index);
                    setBarHeight(amplitude, leftBar);
                    setBarHeight(amplitude, rightBar);
                }
                if (index != 0) {
                    View leftBar = leftBars.get(barCount - index);
                    View rightBar = rightBars.get(index - 1);
                    setBarHeight(barWidth * 2, leftBar);
                    setBarHeight(barWidth * 2, rightBar);
                }
            }
        }
    };

    private void sendUpdate(int index, int height) {
        Message msg = Message.obtain();
        msg.arg1 = index;
        msg.arg2 = height;
        msg.what = 1;
        // Index 0 is sent at once so a new volume shows without delay; each later step waits 100
        // ms.
        if (index == 0) {
            handler.sendMessage(msg);
        } else {
            handler.sendMessageDelayed(msg, 100);
        }
    }

    public void cancelUpdates() {
        handler.removeCallbacksAndMessages(null);
    }

}
