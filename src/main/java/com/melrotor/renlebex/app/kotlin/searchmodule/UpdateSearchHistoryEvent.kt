/*
 * Event carrying the search type whose stored history has changed.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule

import com.jeremyliao.liveeventbus.core.LiveEvent
import salary.SearchType

data class UpdateSearchHistoryEvent(val searchType: SearchType) : LiveEvent
