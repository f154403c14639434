/*
 * Holds the state of one page of lesson cards: the cards and their count, a range, the current
 * card index, the layout manager, adapter and binder, and a scroll-on-init flag and position.
 */
package com.melrotor.renlebex.app.kotlin.novicemodule.ui.binder

import app.lesson.LessonCard
import app.multiitem.ItemConverter
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.cardstackview.CardStackLayoutManager
import java.io.Serializable

/**
 * The adapter is created with an empty list per bean; StackCardAdapter fills it.
 */
data class CardPageBean(
    var count: Int,
    var data: MutableList<LessonCard>,
    var range: IntRange,
    var currentIndexInPage: Int = 0,
    var manager: CardStackLayoutManager? = null,
    val adapter: KZMultiItemAdapter = KZMultiItemAdapter(ArrayList()),
    var binder: ItemConverter<LessonCard>? = null,
    var scrollToPositionWhenInit: Boolean = false,
    var scrollPositionWhenInit: Int = 0
) : Serializable
