/*
 * Holds the shared state of the search screen: LiveData for the keyword, title, selected tab
 * result, suggestion text, history visibility and filter, plain flags, and per-key paging
 * bookkeeping. checkCompanyExist asks the server whether the query matches a company and, on
 * success, selects tab 1 through postSearchState. It does this only while shouldCheckExist is
 * true, which updateShouldCheck sets from the keyword.
 */
package search

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.fragment.CompanySearchFilterBean
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

class SearchStateViewModel : BaseViewModel() {

    var loading = false

    var expanded = false

    var filterActive = false

    val keywordState = MutableLiveData<SearchKeyword>()

    val titleText = MutableLiveData<String>()

    var searchResult = MutableLiveData<CurrentTab>()

    val suggestText = MutableLiveData<String>()

    var query = ""

    var originCompanyId: String? = ""

    var shouldCheckExist = true

    var isShowResult = false

    var isHint = false

    var initKeyWord: String? = ""

    var isSearchPage = false

    var searchSource = 0

    var historyVisible = MutableLiveData<Boolean>()

    var filterState = MutableLiveData<CompanySearchFilterBean>()

    fun updateShouldCheck(keyWord: String) {
        // The existence check is enabled only for an empty keyword; any non-empty keyword turns it
        // off.
        shouldCheckExist = keyWord.isEmpty()
    }

    fun checkCompanyExist() {
        if (!shouldCheckExist) {
            return
        }
        val param = Params<String, Any>()
        param.put("query", query)
        ApiClient.getInstance().postAsync(
            "company.search.exist",
            param,
            object : ApiCallback<ApiResult<Any?>>() {
                override fun onHttpSuccess(result: ApiResult<Any?>?) {
                    // Any successful reply, whatever its body, switches to tab 1 with every other
                    // CurrentTab field left at its default. Failures are ignored.
                    postSearchState(1)
                }

                override fun onHttpFail(code: Int, message: String?) {
                }
            })
    }

    fun postKeyword(keyword: String?, locateToSearch: Boolean) {
        // Uses setValue, so callers must be on the main thread; postSearchState uses postValue and
        // can be called from any thread.
        keywordState.value = SearchKeyword(keyword, locateToSearch)
    }

    fun postSearchState(
        currentTab: Int,
        uid: Long = 0L,
        parentIndustryUid: Long = 0L,
        cityName: String? = "",
        cityCode: Long = 0L,
        cityLevel: Long = 0L,
    ) {
        searchResult.postValue(
            CurrentTab(
                currentTab,
                uid,
                parentIndustryUid,
                cityName,
                cityCode,
                cityLevel
            )
        )
    }

    /**
     * Load state and last timestamp per string key, filled in by callers. Keys that were never set
     * read as null.
     */
    var loadTypes = mutableMapOf<String, ListLoadType>()

    var timestamps = mutableMapOf<String, Long>()

    /**
     * Page counts keyed by an integer, with pageRange holding two bounds that start at 0 and
     * currentPage starting at 1.
     */
    var pageCounts = mutableMapOf<Int, Int>()

    var pageRange = intArrayOf(0, 0)

    var currentPage = 1

}
