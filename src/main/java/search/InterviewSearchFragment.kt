/*
 * Builds and handles paged interview searches on top of SearchFilterViewModel, which drives the
 * request through buildParams, getApi and getCallback. buildParams adds the city, industry and
 * scale filters before the parent fills in the rest. The callback turns each reply into a
 * RefreshBean for the shared list LiveData. On a refresh it puts the matched company and a
 * related-companies row ahead of the interview items. It also advances the shared index and
 * pageIndex counters after each successful page.
 */
package search

import androidx.lifecycle.MutableLiveData
import analytics.ContentType
import app.model2.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.BaseListItem
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.fragment.SearchFilterViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import salary.SearchInterviewRelativeCompany
import salary.SearchInterviewResp

class InterviewSearchFragment : SearchFilterViewModel() {

    /**
     * Set only on refresh replies: true when resp.type is 2, otherwise false, including when the
     * reply or its resp is null.
     */
    var companyType = MutableLiveData<Boolean>()

    override fun buildParams(
        params: Params<String, Any>,
        refresh: Boolean
    ): Params<String, Any> {
        // Only the first selected entry of each filter list is sent, and a null or empty list adds
        // no key. The keys go in before super.buildParams, so the parent sees them and can
        // overwrite them.
        if (!cityList.isNullOrEmpty()) {
            params.put("cityCode", cityList?.get(0)?.code)
        }
        if (!industryList.isNullOrEmpty()) {
            params.put("industryCode", industryList?.get(0)?.code)
        }
        if (!scaleList.isNullOrEmpty()) {
            params.put("scaleCode", scaleList?.get(0)?.code)
        }
        return super.buildParams(params, refresh)
    }

    override fun getCallback(refresh: Boolean): ApiCallback<ApiResult<SearchInterviewResp>> {
        return object : ApiCallback<ApiResult<SearchInterviewResp>>() {
            override fun onHttpFail(code: Int, message: String?) {
                // A failed page is published as an empty, unsuccessful bean with hasNext true, and
                // the view model is moved to its retry state.
                list.value = RefreshBean(refresh, false, true, ArrayList())
                setRetryState()
            }

            override fun onHttpSuccess(result: ApiResult<SearchInterviewResp>?) {
                val resultList = ArrayList<BaseListItem>()
                // Header rows are added only on a refresh, in a fixed order: company item, then
                // one SearchInterviewRelativeCompany wrapping the whole related list, then the
                // interview items.
                if (refresh) {
                    companyType.value = result?.resp?.type == 2
                    result?.resp?.company?.let {
                        resultList.add(it)
                    }
                    if (!result?.resp?.relationCompany.isNullOrEmpty()) {
                        resultList.add(SearchInterviewRelativeCompany(result?.resp?.relationCompany))
                    }
                }
                result?.resp?.list?.forEach {
                    it.mItemType = ContentType.INTERVIEW.value
                    resultList.add(it)
                }

                // Counts only raw interview rows, not header rows. For example, a refresh with a
                // company, related companies and 10 interviews gives 12 rows, but index grows by
                // 10.
                index += result?.resp?.list?.size ?: 0

                // Posted rather than set, unlike the failure path, and hasNext defaults to true
                // when the reply omits it.
                list.postValue(
                    RefreshBean(
                        refresh,
                        true,
                        result?.resp?.hasNext ?: true,
                        resultList
                    )
                )
                // Incremented after every successful page, refreshes included.
                pageIndex++
                setSuccessState()
            }

        }
    }

    override fun getApi(): String {
        return "interview.search.v5"
    }

    /**
     * Filter selections default to empty lists, so no filter keys are sent until they are
     * assigned.
     */
    var cityList: List<CommonSelectBean>? = ArrayList()
    var scaleList: List<CommonSelectBean>? = ArrayList()
    var industryList: List<CommonSelectBean>? = ArrayList()

}
