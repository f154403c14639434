/*
 * Keeps per-user search history in the local database, split by search type, and tells listeners
 * when it changes. Every method returns at once and does its database work in a GlobalScope
 * coroutine on the IO dispatcher. Callers therefore see results only through the LiveData they
 * pass in or through UpdateSearchHistoryEvent. Writes and deletes post that event only after the
 * database call finishes, so a listener that then calls getSearchHistory reads the new state.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule

import androidx.lifecycle.MutableLiveData
import log.Logger
import com.melrotor.renlebex.app.db.entry.SearchHistoryV2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.db.KZDatabase
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import salary.SearchType

class SearchHistoryManager {
    companion object {
        /**
         * 保存输入词历史到数据库
         */
        fun restoreSearchHistory(
            searchWord: String,
            searchType: SearchType,
            jumpType: Int = 0,
            jumpUrl: String = "",
            type: Int = 0
        ) {
            // Blank words, including whitespace-only ones, are neither stored nor announced.
            if (searchWord.isBlank()) {
                return
            }
            GlobalScope.launch(Dispatchers.IO) {
                val searchHistoryList = KZDatabase.databaseHolder.getDatabase(App.get())
                    .getConfigDao().query(UserManagerV2.instance.userId, searchWord, searchType.value)
                // A word already stored for this user and type is updated instead of inserted, so
                // repeating a search refreshes its time and jump fields; only the first match is
                // touched.
                if (searchHistoryList.isNullOrEmpty()) {
                    val searchHistoryV2 = SearchHistoryV2(searchWord, searchType.value, jumpUrl, jumpType, type = type)
                    searchHistoryV2.userId = UserManagerV2.instance.userId
                    searchHistoryV2.queryTime = System.currentTimeMillis()
                    KZDatabase.databaseHolder.getDatabase(App.get()).getConfigDao().insert(searchHistoryV2)
                    Logger.log("search history save completed")
                } else {
                    val searchHistoryV2 = searchHistoryList[0]
                    searchHistoryV2.queryTime = System.currentTimeMillis()
                    searchHistoryV2.jumpType = jumpType
                    searchHistoryV2.jumpUrl = jumpUrl
                    searchHistoryV2.type = type
                    KZDatabase.databaseHolder.getDatabase(App.get()).getConfigDao().update(searchHistoryV2)
                    Logger.log("search history update completed")
                }
                LiveEventBus.get(UpdateSearchHistoryEvent::class.java).post(UpdateSearchHistoryEvent(searchType))
            }
        }

        /**
         * 从数据库获取所有历史词
         */
        fun getSearchHistory(searchHistoryList: MutableLiveData<List<SearchHistoryV2>>, searchType: SearchType) {
            GlobalScope.launch(Dispatchers.IO) {
                val historyList = KZDatabase.databaseHolder.getDatabase(App.get())
                    .getConfigDao().getAll(UserManagerV2.instance.userId, searchType.value)
                // postValue is used because this runs off the main thread; the list covers only
                // the current user and the given type.
                searchHistoryList.postValue(historyList)
            }
        }

        /**
         *删除数据库中历史记录
         */
        fun deleteSearchHistory(searchType: SearchType) {
            GlobalScope.launch(Dispatchers.IO) {
                // Clears the current user's history for one search type; other types and other
                // users' entries stay.
                KZDatabase.databaseHolder.getDatabase(App.get().applicationContext).getConfigDao().deleteAll(UserManagerV2.instance.userId, searchType.value)
                LiveEventBus.get(UpdateSearchHistoryEvent::class.java).post(UpdateSearchHistoryEvent(searchType))
            }
        }
    }
}
