/*
 * Gives empty bodies for five CardStackListener callbacks, so a subclass writes only the callbacks
 * it needs; StackCardAdapter's listener adds onCardCanceled and onCardPositionChanged.
 */
package com.melrotor.renlebex.app.kotlin.novicemodule.ui.binder

import android.view.View
import com.melrotor.renlebex.view.cardstackview.CardStackListener
import com.melrotor.renlebex.view.cardstackview.SwipeDirection

abstract class CardStackListenerAdapter : CardStackListener {
    override fun onCardDragging(direction: SwipeDirection?, ratio: Float) {}
    override fun onCardSwiped(direction: SwipeDirection?) {}
    override fun onCardAppeared(view: View?, position: Int) {}
    override fun onCardRewound() {}
    override fun onCardDisappeared(view: View?, position: Int) {}
}
