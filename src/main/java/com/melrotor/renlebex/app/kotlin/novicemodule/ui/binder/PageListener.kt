/*
 * Callbacks that StackCardAdapter fires when a card leaves, the current card changes, or a page
 * ends.
 */
package com.melrotor.renlebex.app.kotlin.novicemodule.ui.binder

import app.lesson.LessonCard

interface PageListener {
    fun onCardRemoved(card: LessonCard)
    fun onPositionChange(
        realCardIndex: Int,
        realPageIndex: Int,
        item: LessonCard
    )

    /**
     * Called with the last card's realIndexAtAll and the page's adapter position.
     */
    fun onNextPage(realCardIndex_start: Int, realPageIndex: Int)
}
