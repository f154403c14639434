/*
 * Centred horizontal row of 80 small white bars, built in the constructor. Each bar is 2 dp square
 * with 5-pixel side margins, and the bar views are also kept in waveViews. onMeasure keeps the
 * incoming sizes but forces the AT_MOST mode, so the row is measured no larger than the space
 * offered.
 */
package com.melrotor.renlebex.app.views;

import com.melrotor.renlebex.app.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

import util.screen.ScreenUtils;

public class SpeechWaveView extends LinearLayout {
    private int waveLevel = 2;
    private int barSize;
    private int maxBarSize;
    private int barCount = 80;

    private ArrayList<View> waveViews;

    public SpeechWaveView(Context context) {
        this(context,null);
    }

    public SpeechWaveView(Context context, AttributeSet attrs) {
        this(context, attrs,-1);
    }

    public SpeechWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        barSize = ScreenUtils.dpToPxWithContext(context,2.0F);
        maxBarSize = ScreenUtils.dpToPxWithContext(context,10.0F);
        initBars();
    }

    private View createBar() {
        View bar = new View(getContext());
        LayoutParams layoutParams = new LayoutParams(barSize, barSize);
        // Margins are raw pixels, not dp, so 80 bars use 800 pixels of margin in addition to their
        // widths.
        layoutParams.setMargins(5,0,5,0);
        bar.setLayoutParams(layoutParams);
        bar.setBackgroundColor(getContext().getResources().getColor(R.color.white_bg));
        return bar;
    }

    /**
     * Each call appends 80 more bars and starts a new list that holds only those bars.
     */
    public SpeechWaveView initBars() {
        waveViews = new ArrayList<>();
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Add bars
        for (int i = 0; i < barCount; i++) {
            View bar = createBar();
            waveViews.add(bar);
            addView(bar);
        }
        return this;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The sizes are kept but the mode becomes AT_MOST, so even an EXACTLY spec lets the row
        // wrap its bars instead of filling the given size.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        super.onMeasure(MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.AT_MOST));
    }
}
