/*
 * Holds search-screen LiveData: search history for a SearchType comes from SearchHistoryManager
 * into searchResults, and tab configuration is fetched from the operate.tab.config endpoint into a
 * caller-supplied LiveData. TabConfigCallback reduces the response to its first entry or null.
 */
package search

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.melrotor.renlebex.app.db.entry.SearchHistoryV2
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.searchmodule.SearchHistoryManager
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SearchBusinessConfigBean as SearchBusinessConfig
import salary.SearchType

/**
 * Description: 搜索vm
 */
open class SearchViewModel : BaseViewModel() {

    private val searchResults = MutableLiveData<List<SearchHistoryV2>>()
    private val tabConfig = MutableLiveData<SearchBusinessConfig>()

    fun getSearchResultsLiveData(): MutableLiveData<List<SearchHistoryV2>> {
        return searchResults
    }

    fun getTabConfigLiveData(): MutableLiveData<SearchBusinessConfig> = tabConfig

    /**
     * Deletes the search history kept for searchType through SearchHistoryManager.
     */
    fun recordSearchType(searchType: SearchType) {
        SearchHistoryManager.deleteSearchHistory(searchType)
    }

    /**
     * Always requests the first page; the result goes to the liveData argument, which need not be
     * tabConfig.
     */
    fun loadTabConfig(displayIndex: Int, liveData: MutableLiveData<SearchBusinessConfig>) {
        val params = Params<String, Any>()
        params.put("displayIndex", displayIndex)
        params.put("pageIndex", 1)
        ApiClient.getInstance().postAsync("operate.tab.config", params, TabConfigCallback(liveData))
    }

    fun loadSearchResults(searchType: SearchType) {
        SearchHistoryManager.getSearchHistory(searchResults, searchType)
    }

    class TabConfigCallback(private val liveData: MutableLiveData<SearchBusinessConfig>) : ApiCallback<ApiResult<ListData<SearchBusinessConfig>>>() {

        /**
         * Failure publishes null, the same value as an empty response, so observers cannot tell
         * the two apart.
         */
        override fun onHttpFail(code: Int, message: String?) {
            liveData.value = null
        }

        override fun onHttpSuccess(result: ApiResult<ListData<SearchBusinessConfig>>?) {
            var list = result?.resp?.list
            if (list == null) list = ArrayList()
            // Only the first config entry is kept; a null or empty list yields null.
            liveData.value = if (list.isNullOrEmpty()) null else list[0]
        }

    }
}
