/*
 * A full-screen picker. launch packs the categories, the preselected items and the display flags
 * into the intent, and initData copies them into an activity-scoped FilterViewModel. One titled
 * grid per category is then built, each with its own MoreAdapter sharing that view model. Adapters
 * edit viewModel.selectedItems and post selectionEvents. The activity answers each event by
 * repainting every grid, and it finishes right away when bottom buttons are hidden and something
 * is selected. The selection returns as the "select_result" list, which parseSelectResult reads
 * back.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.v3

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import log.Logger
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.ktx.onClick
import com.melrotor.renlebex.app.kotlin.common.ktx.throttleClick
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectEvent
import com.melrotor.renlebex.view.scroll.CRecyclerView
import app.ui.extensions.setStatusBarLight
import app.ui.extensions.setVisibleOrGone
import decoration.SpaceItemDecoration
import util.screen.ScreenUtils

class CommonFilterActivity : BaseActivity() {

    /**
     * Keyed by category name, so a later category with the same name replaces the earlier adapter
     * under that key.
     */
    private val categoryAdapters = mutableMapOf<String, MoreAdapter>()

    // 使用 ViewModel 管理数据
    private val viewModel: FilterViewModel by lazy {
        // Scoped to this activity. Every MoreAdapter receives this same instance, so they all read
        // and write one selection list.
        ViewModelProvider(this).get(FilterViewModel::class.java)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common_filter)
        setStatusBarLight()
        findViewById<ImageView>(R.id.ivCloseCitySelect).throttleClick {
            finishWithResult(false)
        }

        // initData must run first: observeData and the visibility line below both depend on the
        // values it sets.
        initData()
        observeData()

        findViewById<LinearLayout>(R.id.llBottomLayout).setVisibleOrGone(viewModel.showBottomButtons)
        findViewById<TextView>(R.id.tvSelectTitle).text = intent.getStringExtra(KEY_PAGE_TITLE)
        findViewById<SuperTextView>(R.id.tvDialogConfirm).setOnClickListener {
            onConfirmClicked(it)
        }

        // Clearing empties the selection and repaints every cell as unselected. No selection event
        // is posted, so the immediate-close rule is not triggered. With closeWhenReset, the page
        // returns RESULT_OK with an empty list.
        findViewById<SuperTextView>(R.id.tvDialogClear).onClick {
            viewModel.selectedItems.clear()
            refreshAdapters()
            if (viewModel.closeWhenReset){
                onConfirmClicked(it)
            }
        }
    }

    private fun initData() {
        // "default_list" carries the categories to render, not a selection.
        val dataList = intent.getParcelableArrayListExtra<CommonSelectBean>("default_list")
        val defaultSelectList =
            intent.getParcelableArrayListExtra<CommonSelectBean>(KEY_DEFAULT_SELECT_LIST)
        // Copied into a new list, so adapter edits change the view model's list rather than the
        // one read from the intent.
        viewModel.selectedItems = defaultSelectList?.toMutableList() ?: mutableListOf()
        // Set synchronously with value, so the observer registered next receives it once the
        // activity is started.
        viewModel.categories.value = dataList?.toList()
        viewModel.showBottomButtons = intent.getBooleanExtra(KEY_SHOW_BOTTOM_BUTTON, false)
        viewModel.closeWhenReset = intent.getBooleanExtra(KEY_CLOSE_WHEN_RESET, false)
        viewModel.showBlockTitle = intent.getBooleanExtra(KEY_SHOW_BLOCK_TITLE, false)
    }

    private fun observeData() {
        viewModel.categories.observe(this) { data ->
            bindCategories(data)
        }

        viewModel.selectionEvents.observe(this) {
            onSelectionEvent(it)
        }

    }

    /**
     * Without bottom buttons, the first event that leaves the selection non-empty ends the page.
     * For example, one tap selects an item and the page returns that single item. With bottom
     * buttons, events only repaint.
     */
    private fun onSelectionEvent(itemState: CommonSelectEvent) {
        refreshAdapters()
        if (!viewModel.showBottomButtons && viewModel.selectedItems.isNotEmpty()) {
            finishWithResult(true)
        }
    }

    /**
     * Rebuilds the whole llParent each time categories emit: all old views are removed and every
     * category is inflated again.
     */
    private fun bindCategories(list: List<CommonSelectBean>) {
        findViewById<LinearLayout>(R.id.llParent).removeAllViews()
        list.forEachIndexed { index, categoryModel ->

            Logger.debug("$index configType =  ${categoryModel.configType}")


            // 创建分类视图
            val categoryView = LayoutInflater.from(this).inflate(
                R.layout.more_filter_list_item,
                findViewById<LinearLayout>(R.id.llParent),
                false
            )


            // A fresh adapter per category, all sharing viewModel, so a pick in one grid repaints
            // correctly in the others.
            val adapter = MoreAdapter(viewModel)

            categoryView.findViewById<TextView>(R.id.tvItemTitle).text = categoryModel.name
            categoryView.findViewById<TextView>(R.id.tvItemTitle).setVisibleOrGone(viewModel.showBlockTitle)
            // The category's columns value becomes the grid span count.
            categoryView.findViewById<CRecyclerView>(R.id.gvItemList).also { rv ->
                setupGrid(rv, adapter, categoryModel.columns)
            }

            // 以分类名称作为 key 保存 adapter 引用
            categoryAdapters[categoryModel.name] = adapter



            // 设置子选项数据
            adapter.setNewData(categoryModel.subLevelModelList)

            findViewById<LinearLayout>(R.id.llParent).addView(categoryView)
        }
    }

    /**
     * Runs once per freshly inflated RecyclerView, so the spacing decoration is added once per
     * grid. It is built from 12dp and 7dp converted to pixels.
     */
    private fun setupGrid(rv: RecyclerView, adapter: MoreAdapter, columnCount: Int) {
        rv.adapter = adapter
        rv.layoutManager = GridLayoutManager(this, columnCount, RecyclerView.VERTICAL, false)

        val horizontalSpacing = ScreenUtils.dpToPx(12f)
        val verticalSpacing = ScreenUtils.dpToPx(7f)
        rv.addItemDecoration(SpaceItemDecoration(0, horizontalSpacing, verticalSpacing, 0))
    }

    /**
     * notifyDataSetChanged makes each adapter bind its cells again, so every cell rereads
     * viewModel.selectedItems for its style.
     */
    private fun refreshAdapters() {
        categoryAdapters.values.forEach { it.notifyDataSetChanged() }
    }

    private fun onConfirmClicked(view: View) {
        val selectedGroups = viewModel.selectedItems
        finishWithResult(true)
    }

    /**
     * With ok false, setResult is not called, so the caller gets the default RESULT_CANCELED. With
     * ok true, the result is a snapshot copy of the selection at this moment.
     */
    private fun finishWithResult(ok: Boolean) {
        if (ok) {
            val resultIntent = android.content.Intent().apply {
                val items = ArrayList(viewModel.selectedItems)
                putParcelableArrayListExtra("select_result", items)
            }
            setResult(android.app.Activity.RESULT_OK, resultIntent)
        }
        finish()
        overridePendingTransition(0, R.anim.filter_open_hold)
    }

    /**
     * Leaves without setting a result and uses the same exit animation as the close button.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(0, R.anim.filter_open_hold)
    }

    companion object {
        private const val KEY_PAGE_TITLE = "common_select_page_title"
        private const val KEY_DEFAULT_SELECT_LIST = "common_select_default_select_list"
        private const val KEY_SHOW_BOTTOM_BUTTON = "common_select_show_bottom_buttons"
        private const val KEY_SHOW_BLOCK_TITLE = "common_select_show_block_title"
        private const val KEY_CLOSE_WHEN_RESET = "common_select_close_when_reset"


        /**
         * Opens the picker with startActivityForResult. The caller should read the outcome in
         * onActivityResult through parseSelectResult.
         */
        fun launch(
            activity: Activity,
            pageTitle: String,
            dataList: List<CommonSelectBean>,
            defaultSelectList: List<CommonSelectBean>,
            showBlockTitle: Boolean,
            requestCode: Int,
            showBottomButton: Boolean,
            closeWhenReset: Boolean,
        ) {
            android.content.Intent(activity, CommonFilterActivity::class.java).apply {
                putExtra(KEY_PAGE_TITLE, pageTitle)
                putExtra(KEY_SHOW_BLOCK_TITLE, showBlockTitle)
                putExtra(KEY_SHOW_BOTTOM_BUTTON, showBottomButton)
                putExtra(KEY_CLOSE_WHEN_RESET,closeWhenReset)
                putParcelableArrayListExtra("default_list", ArrayList(dataList))
                putParcelableArrayListExtra(KEY_DEFAULT_SELECT_LIST, ArrayList(defaultSelectList))
                activity.startActivityForResult(this, requestCode)
            }
            activity.overridePendingTransition(R.anim.anim_hold_enter, R.anim.slide_out_to_bottom)
        }

        /**
         * A missing "select_result" extra yields an empty list instead of null.
         */
        fun parseSelectResult(intent: android.content.Intent): List<CommonSelectBean> {
            return intent.getParcelableArrayListExtra<CommonSelectBean>("select_result")
                ?.toMutableList() ?: mutableListOf()
        }
    }
}
