/*
 * Builds a company home page as one scrolling list of typed sections. initData copies the company
 * ids into CompanyHomeViewModel, starts the question-test request, subscribes to the list, and
 * then sets up the adapter and its state view. The question request's callback triggers the home
 * page load. That response is split into rows that each wrap the same bean and carry a
 * CompanyItemType code, which the adapter uses to pick a binder. The view model's initState drives
 * a StateView inside the adapter's empty view, and retry reloads the first page.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.nukc.stateview.StateView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.LoadState
import com.melrotor.renlebex.app.kotlin.common.base.BaseFragment
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.CompanyHomeBaseInfoBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.CompanyHomeEnvironmentBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.CompanyHomeInterviewBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.CompanyHomeRateBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.CompanyHomeRiskBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.CompanyHomeWorkExperienceBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.CompanyServiceBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.CompanyStrengthBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.CompanyVideoBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.ContactUsBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.QuestionAnswerBinder
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.refresh.QRecyclerView
import okhttp3.Callback
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyHomeBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyHomeTypeBean
import app.model.CompanyQuestionInfo
import app.model.CompanyQuestionInfoResp
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyProductProjectBean as CompanyYeWuVO
import app.api.ApiClient
import app.model2.RefreshBean

class CompanyHomeFragment : BaseFragment() {
    companion object {
        fun newInstance(companyId: Long, encCompanyId: String?): Fragment {
            val bundle = Bundle()
            bundle.putLong("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
            bundle.putString("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
            val fragment = CompanyHomeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Starts with an empty list; items arrive only through setNewData in the list observer, and
     * each item's mItemType selects the binder registered in setupAdapter.
     */
    private val adapter = KZMultiItemAdapter(ArrayList())

    /**
     * Scoped to this fragment, so the observers, the retry listener and questionViewModel all work
     * against the same instance for the fragment's lifetime.
     */
    private val homeViewModel by lazy {
        ViewModelProvider(this).get(CompanyHomeViewModel::class.java)
    }

    private val questionViewModel by lazy {
        ViewModelProvider(this).get(CompanyQuestionViewModel::class.java)
    }


    /**
     * Must run after initData has set the ids, because the interview binder copies encCompanyId
     * and companyId at the moment it is registered.
     */
    private fun setupAdapter() {
        adapter.registerProvider(
            CompanyItemType.COMPANY_BASE_INFO.type,
            CompanyHomeBaseInfoBinder()
        )
        adapter.registerProvider(
            CompanyItemType.COMPANY_WORK_EXPERIENCE.type,
            CompanyHomeWorkExperienceBinder()
        )
        adapter.registerProvider(
            CompanyItemType.COMPANY_SERVICE.type,
            CompanyServiceBinder()
        )
        adapter.registerProvider(
            CompanyItemType.COMPANY_RATE.type,
            CompanyHomeRateBinder()
        )
        adapter.registerProvider(
            CompanyItemType.COMPANY_RISK.type,
            CompanyHomeRiskBinder()
        )
        adapter.registerProvider(
            CompanyItemType.COMPANY_INTERVIEW.type,
            CompanyHomeInterviewBinder(homeViewModel.encCompanyId ?: "", homeViewModel.companyId)
        )

        adapter.registerProvider(
            CompanyItemType.COMPANY_STRENGTH.type,
            CompanyStrengthBinder()
        )

        adapter.registerProvider(
            CompanyItemType.COMPANY_QUESTION.type,
            QuestionAnswerBinder()
        )
        adapter.registerProvider(
            CompanyItemType.COMPANY_ENVIRONMENT.type,
            CompanyHomeEnvironmentBinder()
        )

        adapter.registerProvider(
            CompanyItemType.COMPANY_VIDEO.type,
            CompanyVideoBinder()
        )

        adapter.registerProvider(
            CompanyItemType.COMPANY_FOOTER.type,
            ContactUsBinder()
        )

        rootView.findViewById<QRecyclerView>(R.id.rvCompany).adapter = adapter
        rootView.findViewById<QRecyclerView>(R.id.rvCompany).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The state layout is inflated without being attached and handed to the adapter as its
        // empty view, then put into the loading state at once so progress shows until initState
        // changes.
        val emptyView = LayoutInflater.from(context).inflate(
            R.layout.company_state_view,
            rootView.findViewById<QRecyclerView>(R.id.rvCompany),
            false
        )
        adapter.emptyView = emptyView
        adapter.emptyView.findViewById<StateView>(R.id.stateView).showLoading()
    }


    /**
     * Reads adapter.emptyView, so it depends on setupAdapter having set it first; initData keeps
     * that order.
     */
    private fun bindStateView() {
        adapter.emptyView.findViewById<StateView>(R.id.stateView)
            .setRetryResource(R.layout.base_retry)
        adapter.emptyView.findViewById<StateView>(R.id.stateView)
            .setLoadingResource(R.layout.base_loading)
        // Each LoadState maps to one StateView mode; any other value, including null, falls back
        // to showing the content.
        homeViewModel.initState.observe(this, {
            when (homeViewModel.initState.value) {
                LoadState.SUCCESS -> {
                    adapter.emptyView.findViewById<StateView>(R.id.stateView).showContent()
                }
                LoadState.EMPTY -> {
                    adapter.emptyView.findViewById<StateView>(R.id.stateView).showEmpty()
                }

                LoadState.RETRY -> {
                    adapter.emptyView.findViewById<StateView>(R.id.stateView).showRetry()
                }

                LoadState.LOADING -> {
                    adapter.emptyView.findViewById<StateView>(R.id.stateView).showLoading()
                }
                else -> {
                    adapter.emptyView.findViewById<StateView>(R.id.stateView).showContent()
                }
            }
        })
        adapter.emptyView.findViewById<StateView>(R.id.stateView)
            .setOnRetryClickListener(object : StateView.OnRetryClickListener {
                override fun onRetryClick() {
                    // Retry requests the first page again with refresh set; the question request
                    // is not repeated, so the questionTestInfo already stored stays in use.
                    homeViewModel.updateList(true)
                }
            })
    }


    override fun initView() {
    }

    override fun initData() {
        // The ids are set first because publishQuestionTest, setupAdapter and buildParams all read
        // them; a missing arguments bundle leaves companyId 0 and encCompanyId empty.
        homeViewModel.companyId =
            arguments?.getLong("com.melrotor.renlebex.bundle_COMPANY_ID") ?: 0
        homeViewModel.encCompanyId =
            arguments?.getString("com.melrotor.renlebex.bundle_ENC_COMPANY_ID") ?: ""
        // The home list is not requested directly here: this call triggers updateList(true) once
        // the question request ends, on success or failure, so any question row can be placed in
        // the first page.
        questionViewModel.publishQuestionTest(homeViewModel.companyId, homeViewModel)
        homeViewModel.list.observe(this) { adapter.setNewData(it.list) }
        setupAdapter()
        bindStateView()
    }

    override fun getLayoutId(): Int {
        return R.layout.company_home_fragment
    }

    /**
     * Loads the company home page as one response and turns it into typed rows, one row per
     * section that has data.
     */
    class CompanyHomeViewModel : PagedViewModel<CompanyHomeTypeBean>() {
        override fun getApi(): String {
            return "company.index.v9"
        }


        /**
         * Identifies the company by encCompanyId when it is non-empty and by companyId otherwise,
         * never both; for example, encCompanyId "" with companyId 42 sends only companyId=42
         * before passing params on to the base implementation.
         */
        override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
            if (encCompanyId.isNullOrEmpty()) {
                params.put("companyId", companyId)
            } else {
                params.put("encCompanyId", encCompanyId)
            }
            return super.buildParams(params, isRefresh)
        }

        /**
         * Set by the fragment from its arguments before any request; buildParams reads these ids,
         * and the callback copies them onto each response bean.
         */
        var companyId: Long = 0
        var encCompanyId: String? = ""

        /**
         * Filled by CompanyQuestionViewModel before it calls updateList; while null, no question
         * row is added.
         */
        var questionTestInfo: CompanyQuestionInfo? = null

        override fun getCallback(isRefresh: Boolean): Callback {
            return object : ApiCallback<ApiResult<CompanyHomeBean>>() {

                override fun onHttpFail(code: Int, message: String?) {
                    // A failed request hands onFailInViewModel an empty list carrying the same
                    // isRefresh flag.
                    onFailInViewModel(RefreshBean<CompanyHomeTypeBean>(isRefresh, false, false, arrayListOf()))
                }

                override fun onHttpSuccess(t: ApiResult<CompanyHomeBean>?) {
                    val list: ArrayList<CompanyHomeTypeBean> = ArrayList<CompanyHomeTypeBean>()
                    val companyHomeBean = t?.resp
                    // Every row below wraps this same bean and differs only in mItemType, so each
                    // binder reads its own section from the shared bean; the ids are written onto
                    // it first so binders can use them.
                    companyHomeBean?.companyId = companyId
                    companyHomeBean?.encCompanyId = encCompanyId
                    // A null body skips every row and still reports success, with an empty list.
                    if (companyHomeBean != null) {
                        list.clear()

                        //公司基本信息
                        if (companyHomeBean.companyTabCompanyInfo != null) {
                            val itemBean = CompanyHomeTypeBean(companyHomeBean)
                            itemBean.mItemType = CompanyItemType.COMPANY_BASE_INFO.type
                            list.add(itemBean)
                        }

                        // the company's risk level
                        if (companyHomeBean.companyRiskDataVO != null) {
                            val itemBean = CompanyHomeTypeBean(companyHomeBean)
                            itemBean.mItemType = CompanyItemType.COMPANY_RISK.type
                            list.add(itemBean)
                        }

                        //上班时间和公司福利
                        val hasUpworkTimeData: Boolean = companyHomeBean.companyWorkExperienceVO?.workTime?.isNotEmpty()
                                ?: false
                        // The work-experience row appears when either work times or welfare labels
                        // are non-empty; a null VO or a null list counts as no data.
                        val hasWelfareData: Boolean = companyHomeBean.companyWorkExperienceVO?.welfareLabelList?.isNotEmpty() ?: false
                        if (hasUpworkTimeData || hasWelfareData) {
                            val itemBean = CompanyHomeTypeBean(companyHomeBean)
                            itemBean.mItemType = CompanyItemType.COMPANY_WORK_EXPERIENCE.type
                            list.add(itemBean)
                        }

                        //公司服务
                        val companyYeWuVO: CompanyYeWuVO? = companyHomeBean.companyYeWuVO
                        // For example, productCount 0 and projectCount 3 still shows the service
                        // row, while both at 0 hides it.
                        if (companyYeWuVO != null && (companyYeWuVO.productCount > 0 || companyYeWuVO.projectCount > 0)) {
                            val itemBean = CompanyHomeTypeBean(companyHomeBean)
                            itemBean.mItemType = CompanyItemType.COMPANY_SERVICE.type
                            list.add(itemBean)
                        }

                        //公司优势
                        val comStrengthVO = companyHomeBean.comStrengthHeadVO
                        if (comStrengthVO != null) {
                            val itemBean = CompanyHomeTypeBean(companyHomeBean)
                            itemBean.mItemType = CompanyItemType.COMPANY_STRENGTH.type
                            list.add(itemBean)
                        }

                        // the company's rating
                        if (companyHomeBean.companyTabBalaVO != null) {
                            val itemBean = CompanyHomeTypeBean(companyHomeBean)
                            itemBean.mItemType = CompanyItemType.COMPANY_RATE.type
                            list.add(itemBean)
                        }

                        //面试评价
                        run {
                            // The interview row is added unconditionally for every non-null body.
                            val itemBean = CompanyHomeTypeBean(companyHomeBean)
                            itemBean.mItemType = CompanyItemType.COMPANY_INTERVIEW.type
                            list.add(itemBean)
                        }

                        //问卷测试
                        if (questionTestInfo != null) {
                            val itemBean = CompanyHomeTypeBean(companyHomeBean)
                            // Because of the safe call, the question info is attached only when
                            // the row's itemBean is non-null.
                            itemBean.itemBean?.questionTestInfo = questionTestInfo
                            itemBean.mItemType = CompanyItemType.COMPANY_QUESTION.type
                            list.add(itemBean)
                        }
                        //公司环境
                        val envVO = companyHomeBean.companyWorkExperienceVO
                        // hasEnvData is null when the VO or its list is null, so comparing it with
                        // true treats null the same as false.
                        val hasEnvData: Boolean? = envVO?.videoPhotoList?.isNotEmpty()
                        if (companyHomeBean.companyWorkExperienceVO != null && hasEnvData == true) {
                            val itemBean = CompanyHomeTypeBean(companyHomeBean)
                            itemBean.mItemType = CompanyItemType.COMPANY_ENVIRONMENT.type
                            list.add(itemBean)
                        }

                        // 加一块尾部信息
                        if (list.size > 0) {
                            val itemBean = CompanyHomeTypeBean(companyHomeBean)
                            itemBean.mItemType = CompanyItemType.COMPANY_FOOTER.type
                            list.add(itemBean)
                        }
                    }
                    // Rows are added in on-screen order: base info, risk, work experience,
                    // service, strength, rate, interview, question, environment, footer.
                    onSuccessInViewModel(RefreshBean<CompanyHomeTypeBean>(isRefresh, true, false, list))
                }
            }
        }
    }

    class CompanyQuestionViewModel : BaseViewModel() {
        /**
         * Posts question.test.publish with type "2" and the company id, and in both outcomes calls
         * updateList(true) on the given home view model, so the home page first loads only after
         * this request ends.
         */
        fun publishQuestionTest(companyId: Long?, mViewModel: CompanyHomeViewModel) {
            val params = Params<String, Any>()
            params.put("type", "2")
            params.put("companyId", companyId)
            ApiClient.getInstance().postAsync("question.test.publish", params, object : ApiCallback<ApiResult<CompanyQuestionInfoResp>>() {
                override fun onHttpFail(code: Int, message: String?) {
                    mViewModel.updateList(true)
                }

                override fun onHttpSuccess(resultApiResult: ApiResult<CompanyQuestionInfoResp>?) {
                    // Stored before updateList so the home callback can read it; a missing resp
                    // leaves it null, which drops the question row.
                    mViewModel.questionTestInfo = resultApiResult?.resp?.questionTestInfo
                    mViewModel.updateList(true)
                }
            })
        }
    }

    /**
     * Each code is the key that ties a row's mItemType to a binder registered in setupAdapter, so
     * the codes must stay unique.
     */
    enum class CompanyItemType(val type: Int) {
        COMPANY_BASE_INFO(0), //公司基础信息
        COMPANY_WORK_EXPERIENCE(1), //工作体验
        COMPANY_RATE(2), //公司评分
        COMPANY_INTERVIEW(3), //面试评价
        COMPANY_QUESTION(4), //求职者问卷
        COMPANY_ENVIRONMENT(5), //办公环境
        COMPANY_VIDEO(6), //视频
        COMPANY_FOOTER(7), //尾部
        COMPANY_RISK(8),//司法风险
        COMPANY_SERVICE(9),//公司服务
        COMPANY_STRENGTH(10),//公司优势
    }
}
