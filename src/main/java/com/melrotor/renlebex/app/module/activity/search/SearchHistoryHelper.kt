package com.melrotor.renlebex.app.module.activity.search

import com.mitera.orm.library.db.assit.WhereBuilder
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.network.result.SearchHistory
import com.melrotor.renlebex.app.kotlin.common.UserManager

/** Keeps the current user's search history rows (the table the search pages read back, newest first). */
object SearchHistoryHelper {
    /** Stores the word as the newest row of its searchType, replacing an older row of the same word. */
    @JvmStatic
    fun saveHistory(word: String?, searchType: Int, searchId: Long, lid: String?) {
        if (word.isNullOrEmpty()) return
        val db = App.get().database
        db.delete(WhereBuilder(SearchHistory::class.java)
            .where("userId=? AND searchType=? AND searchWord=?", arrayOf<Any>(UserManager.getUserId(), searchType, word)))
        val history = SearchHistory(word, searchType)
        history.userId = UserManager.getUserId()
        history.searchId = searchId
        history.lid = lid
        history.queryTime = System.currentTimeMillis()
        db.save(history)
    }
}
