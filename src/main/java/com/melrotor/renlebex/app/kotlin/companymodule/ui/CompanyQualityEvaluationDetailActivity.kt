/*
 * Shows a company's reviews on two pages of a ViewPager, one titled "精选" and one titled "最新", with
 * a row of filter tags above them and pull-to-refresh. Company ids and a starting tag id come from
 * the intent and are copied into two view models that ViewModelProvider(this) scopes to this
 * activity. Tags arrive through qualityViewModel.filterLiveData and are stored in tagList, where
 * status "1" marks the selected tag. Tapping a tag changes the filter in both view models and
 * reloads both lists. A pull refresh clears the selection, reloads both lists and fetches the tags
 * again.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.angcyo.tablayout.ViewPager1Delegate
import com.melrotor.renlebex.app.module.adapter.FragmentTabAdapter
import analytics.ActiveLogRequest
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.TagEntity
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.CompanyBalaViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.CompanyEvaluationDetailAllFragment
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.CompanyEvaluationDetailQualityFragment
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.CompanySalaryViewModel2
import com.melrotor.renlebex.view.refresh.PullRefreshListener
import kotlinx.android.synthetic.main.activity_company_quality_evaluation_detail.*
import app.model.CompanyBalaFilter
import app.ui.extensions.setStatusBarLight
import app.tag.SuperTextViewTagListener
import app.tag.TagBean
import app.tag.ViewTagClickListener

class CompanyQualityEvaluationDetailActivity : BaseActivity(), PullRefreshListener {

    /**
     * onRefresh resets this to 0, so tags fetched after a refresh come back with none preselected
     * unless a tag has tagId 0.
     */
    private var labelId = 0       //方便调整标签 外部可以传 这里判断 默认选中的标签

    private val qualityViewModel by lazy {
        ViewModelProvider(this).get(CompanyBalaViewModel::class.java)
    }

    private val allViewModel by lazy {
        ViewModelProvider(this).get(CompanySalaryViewModel2::class.java)
    }

    /**
     * Each entry's status is "1" when selected and "0" otherwise. populateTags fills this list
     * only while it is empty, so onRefresh must clear it for refetched tags to appear.
     */
    val tagList = mutableListOf<TagEntity>()

    /**
     * Starts as "精选" because page 0 is shown first. onPageSelected keeps it in step, and both
     * analytics events send it.
     */
    var currentTab = "精选"

    /**
     * Sends the page title as the label and the current keyword as the value. The keyword is empty
     * when no tag is selected.
     */
    private fun trackSelectButtonClick(tagName: String, assessTab: String) {
        ActiveLogRequest.builder()
            .event("company_review_select_button_click")
            .label(assessTab)
            .value(tagName)
            .build().send()
    }

    /**
     * Sends the tag name as the label and the current page title as the extra.
     */
    private fun trackTitleClick(tagName: String, assessPosition: Int, assessTab: String) {
        ActiveLogRequest.builder()
            .event("company_review_select_title_click")
            .label(tagName)
            .extra(assessTab)
            .build().send()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_company_quality_evaluation_detail)
        setStatusBarLight()
        // initData runs first so that both view models have their company ids and tag id before
        // initTagView starts observing the filter data.
        initData()
        initTagView()
    }

    private fun initData() {
        val fragmentList = listOf(
            CompanyEvaluationDetailQualityFragment.createInstance(),
            CompanyEvaluationDetailAllFragment.createFragment()
        )
        // The titles follow the order of fragmentList. onPageSelected relies on index 0 being
        // "精选".
        val fragmentTitles = listOf("精选", "最新")
        val fragmentPagerAdapter = fragmentTitles.let {
            FragmentTabAdapter(supportFragmentManager, fragmentList).apply { setTitles(it) }
        }
        viewPagerEvaluation.adapter = fragmentPagerAdapter
        ViewPager1Delegate.install(viewPagerEvaluation, tabLayout)

        refreshLayout.setOnPullRefreshListener(this)

        //传递数据
        allViewModel.encCompanyId = intent?.getStringExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID") ?: ""
        allViewModel.companyId = intent?.getLongExtra("com.melrotor.renlebex.bundle_COMPANY_ID", 0L) ?: 0L
        qualityViewModel.encCompanyId = intent?.getStringExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID") ?: ""
        qualityViewModel.companyId = allViewModel.companyId
        // Both view models start filtered by the same label_id extra that initTagView later stores
        // in labelId. The value is 0 when the extra is missing.
        allViewModel.tagId = intent?.getIntExtra("label_id", 0) ?: 0
        qualityViewModel.tagId = intent?.getIntExtra("label_id", 0) ?: 0

        viewPagerEvaluation.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                currentTab = if (position == 0) "精选" else "最新"
                trackSelectButtonClick(qualityViewModel.keyword, currentTab)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * The empty-list guard keeps repeated LiveData deliveries from adding the tags twice. For
     * example, with labelId 7 and tags with ids 3, 7 and 9, the statuses become "0", "1", "0". The
     * method reads this activity's labelId and fills the tagList of the activity that is passed
     * in; it is only ever called with this.
     */
    private fun populateTags(activity: CompanyQualityEvaluationDetailActivity, filter: CompanyBalaFilter) {
        if (activity.tagList.size == 0 && filter.list != null) { //避免重复添加
            filter.list?.forEach { da ->
                //根据外面传入的labelId，默认选中
                if (da.tagId == labelId) {
                    activity.tagList.add(TagEntity(da.tagName, "1", da.tagId))
                } else {
                    activity.tagList.add(TagEntity(da.tagName, "0", da.tagId))
                }
            }
            activity.tagView.setTags(tagList)
        }
    }

    private fun initTagView() {
        // 选中的标签
        labelId = intent?.getIntExtra("label_id", 0) ?: 0

        // 观察过滤列表数据
        qualityViewModel.filterLiveData.observe(this) { filter ->
            populateTags(this, filter)
        }

        // Tag taps act as a single-select toggle. Starting from "0", "1", "0", tapping position 1
        // turns every tag "0" (deselect). Tapping position 2 instead gives "0", "0", "1".
        tagView.onTagClickedListener = (object : ViewTagClickListener {
            override fun onViewTagClick(child: View, position: Int, bean: TagBean) {
                tagList.forEachIndexed { index, data ->
                    data.status = if (index == position && data.status == "0") "1" else "0"
                }
                tagView.setTags(tagList)
                // After the toggle, a selected tag pushes its id and name into the view models.
                // Deselecting resets the filter to tag 0 and an empty keyword.
                if (tagList.isNotEmpty() && tagList[position].status == "1") {
                    qualityViewModel.tagId = tagList[position].tagId
                    qualityViewModel.keyword = tagList[position].name ?: ""
                    allViewModel.tagId = tagList[position].tagId
                } else {
                    qualityViewModel.tagId = 0
                    qualityViewModel.keyword = ""
                    allViewModel.tagId = 0
                }
                // This matches onRefresh: loadMore is cleared, then both lists are reloaded with
                // the new filter.
                allViewModel.loadMore = false
                qualityViewModel.updateList(true)
                allViewModel.updateList(true)
                // The keyword is already updated at this point, so a deselect logs an empty name.
                trackTitleClick(qualityViewModel.keyword, position + 1, currentTab)
            }

        })
        // Only tags whose status is "1" get the FAFAFA fill and FFC600 text. All other tags keep
        // the default styling.
        tagView.onInflateListener = (object : SuperTextViewTagListener {
            override fun onTagClick(child: SuperTextView, position: Int, bean: TagBean) {
                if (tagList[position].status == "1") {
                    child.setSolid(ContextCompat.getColor(applicationContext, R.color.icp_color_FAFAFA))
                    child.setTextColor(ContextCompat.getColor(applicationContext, R.color.colorFFC600))
                }
            }
        })
    }

    /**
     * Clearing labelId and tagList lets populateTags rebuild the tags, with none selected, when
     * loadFilter's result arrives. finishRefresh is called straight after these calls return.
     */
    override fun onRefresh() {
        labelId = 0
        tagList.clear()
        allViewModel.loadMore = false
        allViewModel.tagId = 0
        qualityViewModel.tagId = 0
        qualityViewModel.keyword = ""
        qualityViewModel.updateList(true)
        allViewModel.updateList(true)
        // 重新获取标签
        qualityViewModel.loadFilter()
        refreshLayout.finishRefresh()
    }
}
