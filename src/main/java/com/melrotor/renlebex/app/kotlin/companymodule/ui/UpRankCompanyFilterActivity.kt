/*
 * Filter screen that edits a search parameter map and a list of chosen values, then returns both
 * to the caller. onCreate seeds CompanyFilterViewModel from the intent before inflating the
 * layout, registers a title provider and a section provider on KZMultiItemAdapter, and starts
 * loading the filters. Each section toggle rewrites that section's key in the params map, adds or
 * removes the value in defaultList, and refreshes the count in the title. Clear empties the map,
 * the list and every section's selections; confirm returns both as the activity result. A touch
 * outside a focused EditText hides the keyboard.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import analytics.ActiveLogRequest
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.ktx.onClick
import com.melrotor.renlebex.app.kotlin.common.view.TitleView
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.ItemType
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.SearchSection
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import app.ui.extensions.setStatusBarLight

class UpRankCompanyFilterActivity : BaseActivity() {

    /**
     * Lazy, so the view model is created on first use in onCreate, once the activity can act as a
     * ViewModelStoreOwner.
     */
    val mViewModel by lazy { ViewModelProvider(this)[CompanyFilterViewModel::class.java] }
    val mAdapter by lazy { KZMultiItemAdapter(emptyList()) }


    /**
     * Only finishes with an exit animation and never calls setResult, so the caller gets
     * RESULT_CANCELED and keeps its earlier filters.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(0, R.anim.filter_open_hold)
    }

    /**
     * Only ACTION_DOWN is checked, and the event is still passed to super, so the tap reaches its
     * target even when the keyboard is hidden.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null) {
            if (ev.action == MotionEvent.ACTION_DOWN) {
                if (isOutsideEditText(currentFocus, ev)) {
                    KeyboardUtils.hideSoftInput(this)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun isOutsideEditText(view: View?, event: MotionEvent): Boolean {
        if (view is EditText) {
            val location = intArrayOf(0, 0)
            view.getLocationOnScreen(location)
            val left = location[0]
            val top = location[1]
            val bottom = top + view.height
            val right = left + view.width
            // The comparisons are strict, so a touch exactly on an edge counts as outside; for
            // example, with left 100 and width 200, rawX 300 is outside.
            return !(event.rawX > left && event.rawX < right && event.rawY > top && event.rawY < bottom)
        }
        // Focus on anything other than an EditText, or no focus at all, never hides the keyboard.
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The intent data is loaded into the view model before the layout and providers are set
        // up, so the title and the first callbacks see it.
        intent.getStringArrayListExtra("default_list")?.let {
            mViewModel.initDefaultList(it)
        }
        val params = intent.getSerializableExtra("com.melrotor.renlebex.bundle_params_map")
        if (params is Params<*, *>) {
            // The instance check rules out non-Params values, but the cast to String keys is not
            // checked at runtime.
            @Suppress("UNCHECKED_CAST")
            mViewModel.initParams(params as Params<String, Any>)
        }
        setContentView(R.layout.activity_up_rank_company_filter)
        setStatusBarLight()
        bindClickListeners()
        updateTitle()
        mAdapter.registerProvider(ItemType.TITLE.value, SectionTitleProvider())
        // The callback receives the section, the toggled value, and whether the value was added or
        // removed.
        val provider = CompanySearchSectionProvider { data, value, add ->
            if (data.selectedList.isEmpty()) {
                // An empty selection drops the section's key instead of sending an empty value.
                mViewModel.params().remove(data.apiParamsName)
            } else {
                // Codes are collected with nulls removed; for example, codes "1", null and "3" are
                // stored as "1,3", and if every code is null the key is removed.
                val apiParams = data.selectedList.map {
                    it.code
                }.filterNotNull()
                if (apiParams.isEmpty()) {
                    mViewModel.params().remove(data.apiParamsName)
                } else {
                    mViewModel.params().put(data.apiParamsName,
                        apiParams.joinToString(","))
                }
            }
            if (add) {
                // defaultList is updated separately from params; it is the list the title counts
                // and confirm returns.
                mViewModel.defaultList().add(value)
            } else {
                mViewModel.defaultList().remove(value)
            }
            updateTitle()
        }
        mAdapter.registerProvider(ItemType.SECTION.value, provider)
        findViewById<RecyclerView>(R.id.rlContent).adapter = mAdapter
        mViewModel.loadFilters()
        // LiveData gives an observer its current value when it becomes active, so data loaded
        // before this line is still shown.
        mViewModel.filterList().observe(this) {
            updateAdapterList(it)
        }
    }

    private fun updateAdapterList(it: MutableList<MultiItemEntity>) {
        mAdapter.setNewData(it)
    }

    private fun updateTitle() {
        // For example, 3 chosen values give the title suffix "·3", and none gives an empty suffix.
        val size =
            if (mViewModel.defaultList().size <= 0) "" else "·${mViewModel.defaultList().size}"
        findViewById<TitleView>(R.id.tvTitle).setCenterText("筛选$size")
    }

    private fun bindClickListeners() {
        findViewById<SuperTextView>(R.id.tvClear).onClick {
            ActiveLogRequest.builder()
                .action("searchcompany-reset-click")
                .build()
                .send()
            mViewModel.params().clear()
            mViewModel.defaultList().clear()
            // Only SearchSection items hold selections; their lists are cleared in place, so the
            // adapter's items reflect the reset.
            mViewModel.filterList().value?.forEach {
                if (it is SearchSection) {
                    it.selectedList.clear()
                }
            }
            updateTitle()
            // The range starts after any header rows and covers every filter item, so all sections
            // redraw with no selections.
            mAdapter.notifyItemRangeChanged(mAdapter.headerLayoutCount,  mViewModel.filterList().value?.size?:0)
        }
        findViewById<SuperTextView>(R.id.tvConfirm).onClick {
            val data = Intent()
            // The same keys the screen reads in onCreate are used for the result, so the caller
            // can pass them back in on the next open.
            data.putExtra("com.melrotor.renlebex.bundle_params_map", mViewModel.params())
            data.putExtra("default_list", mViewModel.defaultList())
            // RESULT_OK is set before finish, so the result is delivered when the activity closes.
            setResult(RESULT_OK, data)
            finish()
            overridePendingTransition(0, R.anim.filter_open_hold)
        }
    }
}
