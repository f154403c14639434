/*
 * Shows a company's product and project summary. The numeric and string company ids from the
 * launching intent go into a ViewModel, which posts them to "company.yewu.info" and publishes the
 * response, or null on HTTP failure, through LiveData. The activity observes that LiveData and
 * renders two summary rows, a product tag card and a project-group list, each hidden when its
 * count is zero. Sharing goes through ShareCallback: the title's share button logs an event and
 * starts a share, and onShareBitmap renders the scroll view as the image.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import analytics.ActiveLogRequest
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiClient
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.view.TitleView
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout
import com.melrotor.renlebex.app.kotlin.common.DimenUtils.viewToBitmap
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.view.refresh.QRecyclerView
import com.melrotor.renlebex.view.tag.KZTagView
import app.ui.extensions.goneView
import app.ui.extensions.setStatusBarLight
import app.ui.extensions.setVisibleOrGone
import app.model.CompanyProductProjectDetailBean
import app.model.ProjectGroupListBean as ProjectGroup
import app.share3.ShareCallback
import app.share3.ShareUgcType

// The remaining share callbacks use the ShareCallback defaults.
class CompanyInterPriseServiceActivity : BaseActivity(), ShareCallback {

    /**
     * Created on first use in onCreate; ViewModelProvider returns the same instance for this
     * activity across configuration changes.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(InterPriseServiceViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.company_activity_inter_enterprise_service)
        setStatusBarLight()
        // Both ids must be set before loadCompanyService, which reads them; a missing extra gives
        // 0 and an empty string.
        viewModel.companyId = intent.getLongExtra("com.melrotor.renlebex.bundle_COMMENT_ID", 0)
        viewModel.encCompanyId = intent.getStringExtra("com.melrotor.renlebex.bundle_enc_comment_id").orEmpty()
        viewModel.loadCompanyService()

        findViewById<TitleView>(R.id.titleView).setShareClickListener({ onShareClicked(it) })

        // LiveData hands its latest value to an observer registered later, so observing after the
        // request was started still receives the result.
        viewModel.infoLiveData.observe(this@CompanyInterPriseServiceActivity) {
            renderCompanyService(it)
        }
    }

    private fun onShareClicked(view: View?) {
        ActiveLogRequest.builder()
            .action("company_major_share")
            .param(viewModel.companyId)
            .build()
            .send()
        // The analytics event is sent first, then the share starts for the same company id.
        startShare(viewModel.companyId, ShareUgcType.SHARE_UGC_TYPE_COMPANY_SERVICE)
    }

    private fun renderCompanyService(data: CompanyProductProjectDetailBean?) {
        // There is no early return: when data or vo is null the basic block and both cards are
        // hidden, and the safe call below skips all other binding.
        if (data?.vo == null) {
            findViewById<ConstraintLayout>(R.id.clCompanyServiceBasic).goneView()
            findViewById<ShadowLayout>(R.id.slManagerInfo).goneView()
            findViewById<ShadowLayout>(R.id.slProjectInfo).goneView()
        }

        data?.vo?.apply {
            // Both summary rows reuse the same child ids, so each lookup is scoped to its row view
            // through apply and finds that row's own logo, name and hint.
            findViewById<View>(R.id.clServiceLayout1).apply {
                setVisibleOrGone(productCount > 0)
                findViewById<ImageView>(R.id.ivLogo).setImageResource(R.drawable.icon_interenterpr_flow_3)
                findViewById<TextView>(R.id.tvServiceName).text = "经营产品 $productCountStr 个"
                findViewById<TextView>(R.id.tvHint2).text = productPercent

                // The tag view inside a summary row is always hidden; tags are only shown in the
                // cards below.
                findViewById<KZTagView>(R.id.rlvServiceTags).goneView()
            }
            findViewById<View>(R.id.clServiceLayout2).apply {
                setVisibleOrGone(projectCount > 0)
                findViewById<ImageView>(R.id.ivLogo).setImageResource(R.drawable.icon_interenterpr_flow_4)
                findViewById<TextView>(R.id.tvServiceName).text = "项目信息 $projectCountStr 个"
                findViewById<TextView>(R.id.tvHint2).text = projectPercent

                findViewById<KZTagView>(R.id.rlvServiceTags).goneView()
            }

            // The divider shows only when both rows are visible, e.g. productCount 3 and
            // projectCount 0 hide it.
            findViewById<TextView>(R.id.tvInterPriseServiceLine).setVisibleOrGone(projectCount > 0 && productCount > 0)

            // Titles use the string counts, while visibility is decided by the numeric counts.
            findViewById<TextView>(R.id.tvProductTitle).text = "经营产品·${productCountStr}"
            findViewById<KZTagView>(R.id.tagManagerInfo).setStringTags(productList)
            findViewById<ShadowLayout>(R.id.slManagerInfo).setVisibleOrGone(productCount > 0)

            findViewById<TextView>(R.id.tvProjectTitle).text = "项目信息·${projectCountStr}"
            findViewById<ShadowLayout>(R.id.slProjectInfo).setVisibleOrGone(projectCount > 0)

            // Each render builds and attaches a new adapter, which then gets one row per project
            // group.
            val infoAdapter = InterPriseServiceItemBinder()
            findViewById<QRecyclerView>(R.id.rvProject).run {
                layoutManager = LinearLayoutManager(applicationContext)
                adapter = infoAdapter
            }
            infoAdapter.setNewData(projectGroupList)
        }
    }

    /**
     * Holds the request ids and the last result; the activity sets the ids, then calls
     * loadCompanyService.
     */
    class InterPriseServiceViewModel : BaseViewModel() {
        var infoLiveData = MutableLiveData<CompanyProductProjectDetailBean?>()
        var companyId: Long = 0L
        var encCompanyId: String = ""

        fun loadCompanyService() {
            val data = Params<String, Any?>()
            // A zero companyId is left out, so with companyId 0 only encCompanyId is sent;
            // encCompanyId is sent even when empty.
            if (0L != companyId) {
                data["companyId"] = companyId
            }
            data["encCompanyId"] = encCompanyId
            ApiClient.getInstance().postAsync(
                "company.yewu.info",
                data,
                object : ApiCallback<ApiResult<CompanyProductProjectDetailBean>>() {
                    override fun onHttpFail(httpCode: Int, msg: String?) {
                        // Publishing null makes the renderer hide the basic block and both cards.
                        infoLiveData.value = null
                    }

                    override fun onHttpSuccess(result: ApiResult<CompanyProductProjectDetailBean>?) {
                        // A null result or a null resp leads to the same hidden state as a
                        // failure.
                        infoLiveData.value = result?.resp
                    }
                }
            )
        }
    }

    class InterPriseServiceItemBinder(private val layoutId: Int = R.layout.company_item_inter_flow) :
        BaseQuickAdapter<ProjectGroup, BaseViewHolder>(layoutId) {
        override fun convert(holder: BaseViewHolder, item: ProjectGroup?) {
            holder.itemView.run {
                // A null item leaves the row's views as they were bound before.
                item?.run {
                    findViewById<TextView>(R.id.tvItemName).text = groupName
                    findViewById<KZTagView>(R.id.tagSoftTools).setStringTags(projectList)
                }
            }
        }
    }

    override fun getShareContext(): FragmentActivity {
        return this
    }

    override fun onShareBitmap(): Bitmap? {
        // The whole NestedScrollView, not just the visible part, is turned into the shared image.
        return viewToBitmap(findViewById<NestedScrollView>(R.id.nestScrollView))
    }
}
