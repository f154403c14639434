/*
 * Shows a company's work-taste entries sorted by hotness as a paged, refreshable list. The nested
 * view model builds each request for "company.work.taste.list" from its sort code and company ids,
 * then turns the HTTP result into a RefreshBean for the paging base class. The fragment gives
 * RefreshContract its list wrapper, item binder, view model and lifecycle owner. initData binds
 * refresh first, then copies both ids from the activity intent, and only then calls onRefresh, so
 * the first request already has the ids.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.model.CompanyWorkTasteBean
import app.model2.RefreshBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseFragment
import com.melrotor.renlebex.app.kotlin.common.base.RefreshContract
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyExperienceItemBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.DetailSourceType
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import com.melrotor.renlebex.view.refresh.v2.KZRecyclerViewWrapperV2
import com.melrotor.renlebex.view.refresh.v2.RefreshListView
import okhttp3.Callback

/**
 * 描述：最热列表
 */
class CompanyWorkTasteHotFragment : BaseFragment(), RefreshContract {
    companion object factory {
        /**
         * It passes no arguments, because initData reads the company ids from the host activity's
         * intent.
         */
        fun create(): Fragment {
            return CompanyWorkTasteHotFragment()
        }
    }

    class HotListViewModel : PagedViewModel<MultiItemEntity>() {
        /**
         * A value of 0 means no id; buildParams then leaves the companyId key out.
         */
        private var companyId: Long = 0
        var encCompanyId: String? = ""
        // "1" sorts the list by hotness
        private var sortMethod: String? = "1"
        fun setCompanyId(companyId: Long) {
            this.companyId = companyId
        }

        /**
         * It adds this list's own keys and then hands the same params object to the base
         * buildParams, which runs for both refresh and load-more.
         */
        override fun buildParams(
            params: Params<String, Any>,
            isRefresh: Boolean
        ): Params<String, Any> {
            params.put("sortMethod", sortMethod)
            params.put("encCompanyId", encCompanyId)
            // For example, a missing intent extra gives 0, so only encCompanyId goes into the
            // request.
            if (companyId > 0) {
                params.put("companyId", companyId)
            }
            return super.buildParams(params, isRefresh)
        }

        override fun getApi(): String {
            return "company.work.taste.list"
        }

        override fun getCallback(isRefresh: Boolean): Callback {
            return object : ApiCallback<ApiResult<ListData<CompanyWorkTasteBean>>>() {
                override fun onHttpSuccess(data: ApiResult<ListData<CompanyWorkTasteBean>>?) {
                    // resp may be null; both fields below then fall back through the safe calls.
                    val listData = data?.resp
                    onSuccessInViewModel(
                        RefreshBean(
                            isRefresh,
                            true,
                            listData?.hasNext ?: true,
                            listData?.list
                        )
                    )
                }

                /**
                 * On failure it passes false as the second argument, true as the third, and an
                 * empty list, keeping isRefresh so the base class can tell a failed refresh from a
                 * failed page load.
                 */
                override fun onHttpFail(errorCode: Int, errorMsg: String?) {
                    onFailInViewModel(
                        RefreshBean(
                            isRefresh,
                            false,
                            true,
                            arrayListOf()
                        )
                    )
                }
            }
        }
    }

    private val viewModel by lazy {
        // Scoped to this fragment, so the hot list keeps its own paging state apart from other
        // lists in the same activity.
        ViewModelProvider(this)[HotListViewModel::class.java]
    }

    fun initParams() {
        bindRefresh()
    }


    override fun getRecyclerViewWrapper(): RefreshListView {
        return rootView.findViewById<KZRecyclerViewWrapperV2>(R.id.kzRecyclerViewWrapper)
    }

    override fun registerBinder(wrapper: RefreshListView) {
        wrapper.addBinder(0, CompanyExperienceItemBinder(DetailSourceType.LIST_HOT))
    }

    override fun getRefreshViewModel(): PagedViewModel<out MultiItemEntity> {
        return viewModel
    }

    override fun getLifecycleOwner(): LifecycleOwner {
        return this
    }

    override fun initView() {

    }

    override fun initData() {
        initParams()
        // The id comes from the activity intent, not the fragment arguments; a missing extra sets
        // null.
        viewModel.encCompanyId = activity?.intent?.getStringExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID")
        viewModel.setCompanyId(activity?.intent?.getLongExtra("com.melrotor.renlebex.bundle_COMPANY_ID",0) ?: 0)
        // This call must follow the two id assignments, because it builds the first request from
        // them.
        onRefresh()
    }

    override fun getLayoutId(): Int =
        R.layout.kz_recyclerview_wrapper_sharedf_v2

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
