/*
 * Abstract span base that takes only normal and pressed text colors and passes 0 for its parent's
 * other two arguments.
 */
package com.melrotor.renlebex.app.kotlin.common.ktx

import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUITouchableSpan

abstract class TouchableSpan(normalTextColor: Int, pressedTextColor: Int) :
    QMUITouchableSpan(normalTextColor, pressedTextColor, 0, 0) {
}
