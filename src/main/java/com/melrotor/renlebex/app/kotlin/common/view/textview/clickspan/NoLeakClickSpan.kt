/*
 * Abstract ClickableSpan with no members of its own; subclasses supply onClick.
 */
package com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan

import android.text.style.ClickableSpan

abstract class NoLeakClickSpan : ClickableSpan()
