/*
 * Shows a company's work-taste entries sorted by newest first as a paged, refreshable list. The
 * nested view model sends the same "company.work.taste.list" request as the hot list, but with its
 * own sort code, and maps the response or the failure into a RefreshBean for the paging base
 * class. The fragment supplies the list wrapper, a binder tagged LIST_NEW, the view model and
 * itself as lifecycle owner through RefreshContract. initData binds refresh, copies both company
 * ids from the activity intent, and then refreshes, in that order.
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
 * 描述：最新列表
 */
class CompanyWorkTasteNewFragment : BaseFragment(), RefreshContract {
    companion object factory {
        /**
         * It takes no arguments; the company ids come from the activity intent in initData.
         */
        fun create(): Fragment {
            return CompanyWorkTasteNewFragment()
        }
    }

    class NewListViewModel : PagedViewModel<MultiItemEntity>() {
        /**
         * Any value of 0 or less keeps the companyId key out of the request.
         */
        private var companyId: Long = 0
        var encCompanyId: String? = ""
        // "2" sorts the list by newest first
        private var sortMethod: String? = "2"
        fun setCompanyId(companyId: Long) {
            this.companyId = companyId
        }

        /**
         * It fills in the sort code and ids, then passes the params to the base buildParams for
         * both first-page and later-page requests.
         */
        override fun buildParams(
            params: Params<String, Any>,
            isRefresh: Boolean
        ): Params<String, Any> {
            params.put("sortMethod", sortMethod)
            params.put("encCompanyId", encCompanyId)
            // For example, when the intent has no company id, the default 0 skips this key and the
            // server gets only encCompanyId.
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
                    // A null result or a null resp makes both fields below use their fallbacks.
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
                 * The error code and message are not forwarded; the base class gets only a failed
                 * RefreshBean with an empty list and the original isRefresh.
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
        // Each NewListViewModel belongs to this fragment, so its sort code and page state stay
        // apart from the hot list's.
        ViewModelProvider(this)[NewListViewModel::class.java]
    }

    fun initParams() {
        bindRefresh()
    }


    override fun getRecyclerViewWrapper(): RefreshListView {
        return rootView.findViewById<KZRecyclerViewWrapperV2>(R.id.kzRecyclerViewWrapper)
    }

    override fun registerBinder(wrapper: RefreshListView) {
        wrapper.addBinder(0, CompanyExperienceItemBinder(DetailSourceType.LIST_NEW))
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
        // Read from the activity's intent rather than the fragment arguments; null if the extra is
        // absent.
        viewModel.encCompanyId = activity?.intent?.getStringExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID")
        viewModel.setCompanyId(activity?.intent?.getLongExtra("com.melrotor.renlebex.bundle_COMPANY_ID",0) ?: 0)
        // The ids above must be set before this first request is built.
        onRefresh()
    }

    override fun getLayoutId(): Int =
        R.layout.kz_recyclerview_wrapper_sharedf_v2

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
