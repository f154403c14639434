package com.melrotor.renlebex.app.kotlin.homemodule.model

import com.melrotor.renlebex.app.kotlin.common.ListItem

/**
 * A recommended card: its kind (rcmdType, the list's view type) and, for universal cards, the
 * card's content. itemShowed keeps its expose event to once.
 */
open class RecommendCard(
    var rcmdType: Int = 0,
    var currencyCardVO: CurrencyCardVO? = null
) : ListItem {
    var itemShowed: Boolean = false

    override fun getItemType() = rcmdType
}
