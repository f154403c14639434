/*
 * ViewModel that loads advertisement banners from the network into bannerList, either by page
 * index or by company. A caller sets pageIndex or companyId and then calls the matching update
 * method. Both requests ask for the first 10 items. After either callback, bannerList gets a list
 * and never null. Company banners are converted to BannerBean, so one LiveData serves both
 * sources.
 */
package com.melrotor.renlebex.app.kotlin.advertismentmudule.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyBanner
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.BannerBean
import com.melrotor.renlebex.app.network.result.ListData

class MyAdModel : ViewModel() {
    val bannerList: MutableLiveData<List<BannerBean>> = MutableLiveData()
    /**
     * Sent as pageIndex by updateBannerList; it stays 9 unless a caller changes it.
     */
    var pageIndex = 9
    /**
     * Sent unchanged by updateCompanyAdList, so 0 is posted if no caller sets it.
     */
    var companyId: Long = 0

    fun updateBannerList() {
        val params = Params<String, Any>()
        params["pageIndex"] = pageIndex
        params["start"] = 0
        params["limit"] = 10
        ApiClient.getInstance()
            .post("bannerConfig", params, object : HttpCallBack<ApiResult<ListData<BannerBean>>>() {
                override fun onHttpFail(code: Int, reason: String) {
                    // setValue must run on the main thread, so this relies on HttpCallBack calling
                    // back there.
                    bannerList.value = ArrayList()
                }

                override fun onHttpSuccess(result: ApiResult<ListData<BannerBean>>?) {
                    // A null result, resp or list all give an empty list.
                    bannerList.value = result?.resp?.list ?: ArrayList()
                }
            })
    }

    fun updateCompanyAdList() {
        val params = Params<String, Any>()
        params["companyId"] = companyId
        params["start"] = 0
        params["limit"] = 10
        ApiClient.getInstance()
            .post(
                "banner.company",
                params,
                object : HttpCallBack<ApiResult<ListData<CompanyBanner>>>() {
                    override fun onHttpFail(code: Int, reason: String) {
                        bannerList.value = ArrayList()
                    }

                    override fun onHttpSuccess(result: ApiResult<ListData<CompanyBanner>>?) {
                        // Each CompanyBanner maps to a BannerBean whose tiny_img and big_img both
                        // take img. For example, an entry with img "a" yields tiny_img "a" and
                        // big_img "a".
                        val list = ArrayList<BannerBean>()
                        result?.resp?.list?.forEach {
                            val banner = BannerBean()
                            banner.type = it.type
                            banner.tiny_img = it.img
                            banner.big_img = it.img
                            banner.page_url = it.pageUrl
                            list.add(banner)
                        }
                        bannerList.value = list
                    }
                })
    }
}
