package com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan;

import java.io.Serializable;

/**
 * 点击span公共实现接口
 */
public interface ILinkSpan extends Serializable {
    /**文本*/
    String getLinkText();
    /**点击跳转链接*/
    String getLinkUrl();
    /**文本颜色*/
    int getLinkStyle();
}
