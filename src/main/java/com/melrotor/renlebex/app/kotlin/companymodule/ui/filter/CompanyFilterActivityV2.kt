/*
 * Hosts a selection screen whose content, title and rules come from an activity-scoped
 * SingleSelectViewModel configured by the SelectType in the launching Intent. start writes the
 * extras and onCreate reads them back in initData. It then seeds sideItems with the default list,
 * wires the buttons and loads the root fragment in initView, and observes sideItems and state.
 * Fragments sharing the same view model change sideItems or post state events; the bottom strip
 * redraws from sideItems, and a close event ends the screen. The chosen items go back through
 * setResult under "select_result", which callers read with parseResult.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.filter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.ktx.click
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithInterval
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.adapter.BottomSelectedAdapter
import app.ui.extensions.goneView
import app.ui.extensions.visibleView
import com.melrotor.renlebex.app.kotlin.common.select.SelectType

class CompanyFilterActivityV2 : BaseActivity() {

    lateinit var mViewModel: SingleSelectViewModel

    /**
     * sideItems is edited in place, so the same list is reassigned to make LiveData notify
     * observers. The delete event that follows lets fragments refresh their marks for the removed
     * item.
     */
    private val bottomAdapter: BottomSelectedAdapter by lazy {
        BottomSelectedAdapter { item ->
            mViewModel.sideItems.value?.let {
                it.remove(item)
                mViewModel.sideItems.value = it
                mViewModel.state.value = CommonSelectEvent(isDelete = true, item = item)
            }
        }
    }

    /**
     * With needResult false no result is set, so the caller gets RESULT_CANCELED. The items are
     * copied into an ArrayList because putParcelableArrayListExtra only takes that type. CITY_ONE
     * also returns its selected province.
     */
    private fun finishWithResult(needResult: Boolean) {
        if (needResult) {
            val intent = Intent()
            val list = ArrayList<CommonSelectBean>()
            mViewModel.sideItems.value?.let { list.addAll(it) }
            intent.putParcelableArrayListExtra("select_result", list)
            if (mViewModel.type == SelectType.CITY_ONE) {
                mViewModel.selected?.let { intent.putExtra("select_default_province", it as Parcelable) }
            }
            setResult(RESULT_OK, intent)
        }
        finish()
        overridePendingTransition(0, R.anim.filter_open_hold)
    }

    /**
     * initData must run first: initView and observeData both read the lateinit mViewModel it
     * assigns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_company_filter)
        BarUtils.setStatusBarLightMode(this, true)
        // -1 is the color int 0xFFFFFFFF, opaque white, matching the light-mode status bar icons.
        BarUtils.setStatusBarColor(this, -1)
        initData()
        initView()
        observeData()
    }

    private fun initData() {
        // Scoped to the activity, so fragments asking ViewModelProvider(activity) get this same
        // instance.
        mViewModel = ViewModelProvider(this)[SingleSelectViewModel::class.java]
        // The type extra is required; without it the cast to the non-null SelectType throws.
        val type = intent.getSerializableExtra("select_type") as SelectType
        val maxNum = intent.getIntExtra("select_max_num", 0)
        if (type == SelectType.CITY_ONE) {
            mViewModel.selected = intent.getParcelableExtra<CommonSelectBean>("select_default_province")
        }
        // Each branch reads only the extras that start writes for that type.
        if (type == SelectType.POSITION) {
            val salaryId = intent.getLongExtra("select_salary_id", 0L)
            val positionName = intent.getStringExtra("select_position_name") ?: "选择职位"
            mViewModel.switchType(type, maxNum, salaryId, positionName)
        } else if (type == SelectType.CITY_RENLEBEX || type == SelectType.INDUSTRY_RENLEBEX) {
            // start writes this extra for both types; it defaults to true when absent.
            val needAllCity = intent.getBooleanExtra("select_need_all_city", true)
            mViewModel.switchType(type, maxNum, include = needAllCity)
        } else {
            mViewModel.switchType(type, maxNum)
        }
        val sideItemList = intent.getParcelableArrayListExtra<CommonSelectBean>("default_list")
        val sideItems = ArrayList<CommonSelectBean>()
        if (sideItemList != null && sideItemList.isNotEmpty()) {
            sideItems.addAll(sideItemList)
        }
        // Seeds only when empty, so a view model kept across recreation keeps the user's current
        // picks instead of the launch defaults.
        if (mViewModel.sideItems.value == null) mViewModel.sideItems.value = sideItems
    }

    private fun initView() {
        findViewById<RecyclerView>(R.id.rvSelectedItems).adapter = bottomAdapter
        // The root fragment comes from the view model's config for the chosen type.
        loadRootFragment(R.id.flContainer, mViewModel.getConfig())
        findViewById<TextView>(R.id.tvSelectTitle).text = mViewModel.getTitle()
        findViewById<ImageView>(R.id.ivCloseCitySelect).clickWithInterval {
            finishWithResult(false)
        }
        findViewById<SuperTextView>(R.id.tvDialogConfirm).setOnClickListener { onConfirmClick(it) }
        // Clear empties the list in place and reassigns it to notify observers. For multi-select
        // types it also closes at once, returning the empty list; single-select types stay open.
        findViewById<SuperTextView>(R.id.tvDialogClear).click {
            mViewModel.sideItems.value?.clear()
            mViewModel.sideItems.value = mViewModel.sideItems.value
            if (isMultiSelect()) {
                mViewModel.sideItems.value?.let { finishWithResult(true) }
            }
        }
        // Bottom bar visibility follows the filter's own flag, not the type-based isMultiSelect
        // below.
        if (mViewModel.filter.isMultiSelect()) {
            findViewById<LinearLayout>(R.id.llBottomLayout).visibleView()
        } else {
            findViewById<LinearLayout>(R.id.llBottomLayout).goneView()
        }
    }

    private fun onConfirmClick(view: View) {
        // Nothing happens while sideItems has no value; otherwise the current list is returned.
        mViewModel.sideItems.value?.let { finishWithResult(true) }
    }

    /**
     * CITY_ONE, SINGLE_INDUSTRY and MORE count as single-select; every other type counts as
     * multi-select.
     */
    private fun isMultiSelect(): Boolean {
        return when {
            mViewModel.type == SelectType.CITY_ONE -> false
            mViewModel.type == SelectType.SINGLE_INDUSTRY -> false
            mViewModel.type == SelectType.MORE -> false
            else -> true
        }
    }

    private fun updateSelectedItems(list: MutableList<CommonSelectBean>) {
        bottomAdapter.setNewData(list)
        // An empty list hides both the selected row and the counter. A non-empty list shows the
        // row only for expandable filters and the counter only for searchable ones.
        if (list.size > 0) {
            if (mViewModel.filter.isExpandable()) {
                findViewById<LinearLayout>(R.id.llSelectItems).visibleView()
            }
            if (mViewModel.filter.isSearchable()) {
                findViewById<TextView>(R.id.tvSelectCount).run {
                    visibleView()
                    // For example, 3 items with maxCount of 5 read "3/5".
                    text = "${list.size}/${mViewModel.maxCount}"
                }
            }
        } else {
            findViewById<LinearLayout>(R.id.llSelectItems).goneView()
            findViewById<TextView>(R.id.tvSelectCount).goneView()
        }
    }

    private fun observeData() {
        mViewModel.sideItems.observe(this) { updateSelectedItems(it) }
        mViewModel.state.observe(this) { onSelectEvent(it) }
    }

    /**
     * Only close events are handled here; delete events are meant for the fragments.
     */
    private fun onSelectEvent(event: CommonSelectEvent) {
        if (event.isCloseEvent) {
            finishWithResult(true)
        }
    }

    companion object {

        /**
         * Returns an empty list when the result extra is absent, as on a cancelled close.
         */
        fun parseResult(inent: Intent): List<CommonSelectBean> {
            return inent.getParcelableArrayListExtra<CommonSelectBean>("select_result")?.toList()
                ?: ArrayList()
        }

        /**
         * Reorders its arguments into start and leaves requestCode at 0, so the request code
         * becomes selectType.code.
         */
        fun launch(
            activity: Activity,
            selectType: SelectType,
            defaultSelectList: List<CommonSelectBean>,
            maxNum: Int = 0,
            needAll: Boolean = true,
            salaryId: Long = 0,
            positionName: String = "",
            defaultCity: CommonSelectBean? = null
        ) = start(activity, selectType, defaultSelectList, maxNum, defaultCity, salaryId, positionName, needAll)

        fun start(
            activity: Activity,
            selectType: SelectType,
            defaultSelectList: List<CommonSelectBean>,
            maxNum: Int = 0,
            selected: CommonSelectBean? = null,
            salaryId: Long = 0,
            positionName: String = "",
            needAllCity: Boolean = true,
            requestCode: Int = 0
        ) {
            val intent = Intent(activity, CompanyFilterActivityV2::class.java)
            intent.putExtra("select_type", selectType)
            intent.putExtra("select_max_num", maxNum)
            if (selectType == SelectType.CITY_ONE && selected != null) {
                intent.putExtra("select_default_province", selected as Parcelable)
            }
            if (selectType == SelectType.POSITION) {
                intent.putExtra("select_salary_id", salaryId)
                intent.putExtra("select_position_name", positionName)
            }
            if (selectType == SelectType.CITY_RENLEBEX || selectType == SelectType.INDUSTRY_RENLEBEX) {
                intent.putExtra("select_need_all_city", needAllCity)
            }
            val arrayList = ArrayList<CommonSelectBean>()
            defaultSelectList.forEach { arrayList.add(it) }
            intent.putParcelableArrayListExtra("default_list", arrayList)
            // A requestCode of 0 falls back to the type's own code; any other value is passed
            // through.
            activity.startActivityForResult(intent, if (requestCode == 0) selectType.code else requestCode)
            activity.overridePendingTransition(R.anim.anim_hold_enter, R.anim.slide_out_to_bottom)
        }
    }

}
