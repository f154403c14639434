/*
 * Infers the soft keyboard's height from the window's visible frame on each global layout pass and
 * notifies listeners when that height changes. The first pass records the visible bottom as the
 * screen height, and later passes subtract the current visible bottom from it. No callback fires
 * on the first pass. Separately, each ACTION_DOWN touch is reported to an optional listener before
 * normal dispatch.
 */
package com.lordera.keyboard.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;

import com.keyboard.view.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 监听软键盘弹起和收起，并在按下时回调触摸监听
 */

public class SoftKeyboardSizeWatchLayout extends FitSystemWindowRelativeLayout {

    /**
     * Must be an Activity, because the layout listener casts it to reach the window's decor view.
     */
    private Context context;

    private List<OnResizeListener> resizeListeners;
    /**
     * 上一次键盘高度
     */
    private int lastKeyboardHeight = -1;
    /**
     * 键盘高度
     */
    private int keyboardHeight = -1;
    protected int screenHeight = 0;// 屏幕初始高度
    protected boolean keyboardShowing = false;// 软(虚拟)键盘是否弹起

    public boolean isKeyboardShowing() {
        return keyboardShowing;
    }

    public SoftKeyboardSizeWatchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // 获取xml中配置属性：needClipPadding，默认为true
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SoftKeyboardSizeWatchLayout);

        // Falls back to true when the attribute is absent from the XML.
        needClipPadding = a.getBoolean(R.styleable.SoftKeyboardSizeWatchLayout_needClipPadding, true);

        a.recycle();

        // 监听布局变化以检测键盘弹出和收起
        this.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 获取当前窗口可视区域大小
                Rect r = new Rect();
                ((Activity) SoftKeyboardSizeWatchLayout.this.context).getWindow().getDecorView()
                        .getWindowVisibleDisplayFrame(r);
                // Zero means no height captured yet, so only the first layout pass sets it.
                if (screenHeight == 0) {// 首次获取屏幕的高度
                    screenHeight = r.bottom;
                }

                // 键盘高度 = 屏幕高度 - 显示的下边位置
                keyboardHeight = screenHeight - r.bottom;
                // Example: screenHeight 1920 and r.bottom 1120 give 800; if the previous pass gave
                // 0, listeners get onKeyboardShown(800), and a later r.bottom of 1920 gives 0 and
                // onKeyboardHidden.
                if (lastKeyboardHeight != -1 && keyboardHeight != lastKeyboardHeight) {//键盘高度变化时触发回调
                    // Any positive height counts as shown, so a change from 800 to 900 calls
                    // onKeyboardShown again.
                    if (keyboardHeight > 0) {
                        // 监听到键盘弹出
                        keyboardShowing = true;
                        if (resizeListeners != null) {
                            for (OnResizeListener l : resizeListeners) {
                                l.onKeyboardShown(keyboardHeight);
                            }
                        }
                    } else {
                        // 监听到键盘关闭
                        keyboardShowing = false;
                        if (resizeListeners != null) {
                            for (OnResizeListener l : resizeListeners) {
                                l.onKeyboardHidden();
                            }
                        }
                    }
                }
                // Stored on every pass so the next pass compares against it.
                lastKeyboardHeight = keyboardHeight;
            }
        });
    }

    /**
     * The list is created lazily, and the same listener added twice is called twice.
     */
    public void addOnResizeListener(OnResizeListener resizeListener) {
        if (resizeListeners == null) {
            resizeListeners = new ArrayList<>();
        }
        resizeListeners.add(resizeListener);
    }

    public interface OnResizeListener {
        /**
         * Receives the computed keyboard height, not a width.
         */
        void onKeyboardShown(int w);

        void onKeyboardHidden();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The listener runs before children see the event and cannot change the dispatch result.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (touchDownListener != null) {
                touchDownListener.onTouchDown(ev);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public interface OnTouchDownListener {

        void onTouchDown(MotionEvent ev);
    }

    private OnTouchDownListener touchDownListener;

    public OnTouchDownListener getOnTouchDownListener() {
        return touchDownListener;
    }

    /**
     * Passing null stops touch-down reporting.
     */
    public void setOnTouchDownListener(OnTouchDownListener touchDownListener) {
        this.touchDownListener = touchDownListener;
    }
}
