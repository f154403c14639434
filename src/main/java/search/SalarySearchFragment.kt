/*
 * Loads salary search results in two stages. requestSalary calls salary.search.v6 for a single
 * header item, either company or position salary. That call also sets companyRelation and
 * originCompanyId, then triggers updateList(true). The inherited paging then uses getApi,
 * buildParams and getCallback to load the related list, whose endpoint, item type and title depend
 * on companyRelation. requestSalary must run first, or the related list goes out with an empty
 * originCompanyId and the position endpoint. hasLoaded stops load-more calls from reaching the
 * network until a refresh has succeeded.
 */
package search

import androidx.lifecycle.MutableLiveData
import analytics.ContentType
import app.api.ApiClient
import app.model2.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.BaseListItem
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders.SearchSalaryRelativeTitle
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.fragment.SearchFilterViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import salary.SalaryV4
import salary.SearchSalaryResp

class SalarySearchFragment : SearchFilterViewModel() {

    /**
     * Written only by a successful requestSalary: true when the reply carried a company salary. It
     * selects the related endpoint, the row type and the title row.
     */
    private var companyRelation = false
    var hasPositionSalary = MutableLiveData<Boolean>()
    /**
     * False from the start of requestSalary until a refresh page of the related list succeeds;
     * updateList reads it.
     */
    var hasLoaded = false
    /**
     * Encoded id of the header item, or empty when the reply had no header or the item lacked an
     * id.
     */
    var originCompanyId = ""
    var cityList: List<CommonSelectBean>? = ArrayList()
    var industryList: List<CommonSelectBean>? = ArrayList()

    override fun buildParams(
        params: Params<String, Any>,
        refresh: Boolean
    ): Params<String, Any> {
        // The parent's parameters are built first, so the keys added here replace any the parent
        // set with the same name.
        val builtParams = super.buildParams(params, refresh)
        builtParams.put("originCompanyId", originCompanyId)
        builtParams.put("query", query)
        if (!cityList.isNullOrEmpty()) {
            builtParams.put("cityCode", cityList?.get(0)?.code)
        }
        if (!industryList.isNullOrEmpty()) {
            builtParams.put("industryCode", industryList?.get(0)?.code)
        }
        return builtParams
    }

    override fun getApi(): String {
        return if (companyRelation) "salary.search.relation.company" else "salary.search.relation.position"
    }

    override fun getCallback(refresh: Boolean): ApiCallback<ApiResult<ListData<SalaryV4>>> {
        return object : ApiCallback<ApiResult<ListData<SalaryV4>>>() {
            override fun onHttpFail(code: Int, message: String?) {
                // Failure publishes an empty, unsuccessful bean but, unlike the interview search,
                // sets no retry state.
                list.value = RefreshBean(refresh, false, true, ArrayList())
            }

            override fun onHttpSuccess(result: ApiResult<ListData<SalaryV4>>?) {
                val resultList = ArrayList<BaseListItem>()
                result?.resp?.list?.forEach {
                    // Company-related rows are typed as SALARY and position-related rows as
                    // RECRUIT.
                    it.mItemType =
                        if (companyRelation) ContentType.SALARY.value else ContentType.RECRUIT.value
                    resultList.add(it)
                }
                // The title row goes first only on a refresh that returned rows, so an empty first
                // page shows no title.
                if (refresh && resultList.isNotEmpty()) {
                    resultList.add(0, SearchSalaryRelativeTitle(companyRelation))
                }
                list.postValue(
                    RefreshBean(
                        false,
                        true,
                        result?.resp?.hasNext ?: false,
                        resultList
                    )
                )
                // Marks that the first related page has arrived, which lets later load-more calls
                // through updateList.
                if (refresh) {
                    hasLoaded = true
                }
            }

        }
    }

    fun requestSalary() {
        // Cleared first so load-more calls made while this request is in flight get an empty page
        // instead of a stale request.
        hasLoaded = false
        val params = Params<String, Any>()
        if (!cityList.isNullOrEmpty()) {
            params.put("cityCode", cityList?.get(0)?.code)
        }
        if (!industryList.isNullOrEmpty()) {
            params.put("industryCode", industryList?.get(0)?.code)
        }
        params.put("query", query)

        ApiClient.getInstance()
            .postAsync("salary.search.v6", params, object : ApiCallback<ApiResult<SearchSalaryResp>>() {
                override fun onHttpFail(code: Int, message: String?) {
                    list.value = RefreshBean(
                        true,
                        false,
                        false,
                        ArrayList()
                    )
                }

                override fun onHttpSuccess(result: ApiResult<SearchSalaryResp>?) {
                    val companySalary = result?.resp?.companySalaryVO
                    companyRelation = companySalary != null
                    hasPositionSalary.value = result?.resp?.positionSalaryVO != null
                    val resultList = ArrayList<BaseListItem>()
                    // A company salary wins over a position salary. If both are present, the
                    // company item is shown, isCompany is true and companyRelation is true;
                    // hasPositionSalary still reports true.
                    val itemBean = result?.resp?.companySalaryVO ?: result?.resp?.positionSalaryVO
                    if (itemBean != null) {
                        itemBean.isCompany = result?.resp?.companySalaryVO != null
                        originCompanyId = itemBean.encCompanyId ?: ""
                        itemBean.mItemType = ContentType.COMPANY.value
                        resultList.add(itemBean)
                        // The header is published as a refresh with hasNext true, then the related
                        // list is requested as a fresh first page.
                        list.value = RefreshBean(
                            true,
                            true,
                            true,
                            resultList
                        )
                        updateList(true)
                    } else {
                        // With no header the list is replaced by an empty page with hasNext false
                        // and no related request is made.
                        list.value = RefreshBean(
                            true,
                            true,
                            false,
                            resultList
                        )
                        originCompanyId = ""
                    }
                    setSuccessState()
                }

            })
    }

    override fun updateList(refresh: Boolean) {
        // Before the first related page has loaded, a load-more request is answered locally with
        // an empty successful page with hasNext true, and no network call is made.
        if (!hasLoaded && !refresh) {
            list.value = RefreshBean(refresh, true, true, ArrayList())
        } else {
            super.updateList(refresh)
        }
    }

}
