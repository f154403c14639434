/*
 * Loads banner lists from two endpoints and publishes both into one LiveData that views observe.
 * loadBanners posts pageIndex with a fixed first window (start 0, limit 10) and publishes the
 * returned list as it is. loadCompanyBanners posts companyId the same way, but converts each
 * company entry into a BannerBean first. Both loaders write the same value, so if both run, the
 * later callback replaces the earlier list. Set pageIndex or companyId before calling the matching
 * loader, because each value is read when the request is built.
 */
package banner

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.ApiClient
import app.model.CompanyBanner
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.BannerBean
import com.melrotor.renlebex.app.network.result.ListData

class BannerViewModel : ViewModel() {
    private val bannerLiveData = MutableLiveData<List<BannerBean>>()

    /**
     * Returns the mutable instance itself, so callers can also assign to it.
     */
    val banners: MutableLiveData<List<BannerBean>>
        get() = bannerLiveData

    var pageIndex: Int = 9
    var companyId: Long = 0

    /**
     * 从接口获取数据进行加载
     */
    fun loadBanners() {
        val params = Params<String, Any>()
        params.put("pageIndex", pageIndex)
        params.put("start", 0) // start,limit为分页用
        params.put("limit", 10)

        ApiClient.getInstance()
            .postAsync("bannerConfig", params,
                object : ApiCallback<com.melrotor.renlebex.app.network.result.ApiResult<ListData<BannerBean>>>() {

                    override fun onHttpFail(errCode: Int, errMsg: String) {
                        // 失败的话，设置为空数据
                        banners.value = ArrayList()
                    }

                    override fun onHttpSuccess(data: com.melrotor.renlebex.app.network.result.ApiResult<ListData<BannerBean>>?) {
                        // A null data, resp or list all give an empty list, so observers still get
                        // an update.
                        val list: MutableList<BannerBean> = data?.resp?.list ?: mutableListOf()
                        banners.value = list
                    }
                })
    }

    /**
     * 从接口获取数据进行加载
     */
    fun loadCompanyBanners() {
        val params = Params<String, Any>()
        params.put("companyId", companyId)
        params.put("start", 0) // start,limit为分页用
        params.put("limit", 10)

        ApiClient.getInstance()
            .postAsync("banner.company", params,
                object : ApiCallback<com.melrotor.renlebex.app.network.result.ApiResult<ListData<CompanyBanner>>>() {

                    override fun onHttpFail(errCode: Int, errMsg: String) {
                        // 失败的话，设置为空数据
                        banners.value = ArrayList()
                    }

                    override fun onHttpSuccess(data: com.melrotor.renlebex.app.network.result.ApiResult<ListData<CompanyBanner>>?) {
                        // The list starts empty, so a missing response list still publishes an
                        // empty result.
                        val list: MutableList<BannerBean> = ArrayList()
                        if (data?.resp?.list != null) {
                            for (`object` in data.resp?.list!!) {
                                val banner = BannerBean()
                                banner.type = `object`.type
                                // The single img value fills both the small and the large image
                                // fields.
                                banner.tiny_img = `object`.img
                                banner.big_img = `object`.img
                                banner.page_url = `object`.pageUrl
                                list.add(banner)
                            }
                        }
                        banners.value = list
                    }
                })
    }
}
