package com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan;

import android.view.View;

/**
 * Implemented by spans that show a pressed state and respond to plain clicks.
 */
public interface ITouchableSpan {

    /**
     * 当Span处于按压状态
     * @param isSelected 按压状态
     */
    void setPressed(boolean isSelected);


    /**
     * Span普通被点击后执行
     * @param widget 点击触发的控件
     */
    void onClick(View widget);
}
