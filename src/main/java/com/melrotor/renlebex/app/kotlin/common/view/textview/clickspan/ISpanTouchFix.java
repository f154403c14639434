package com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan;

/**
 * Span是否接收touch事件的判定接口，用于长按事件触发时的hit Span判断
 *
 */

public interface ISpanTouchFix {

    /**
     * 保存当前span是否被touch的标识，主要用于Span触发长按事件的标识
     */
    void setTouchSpanHit(boolean isTouch);

}
