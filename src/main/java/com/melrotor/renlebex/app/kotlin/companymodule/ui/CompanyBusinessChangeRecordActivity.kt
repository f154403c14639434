/*
 * Shows a company's change records in a refreshable list, and lets the user narrow them by change
 * type through a drop-down popup. onCreate reads the company id from the intent and loads the
 * first page. It then wires the filter button and measures the list area once, so the popup can
 * match its height. Picking a type stores the item view's tag as selectedTag, passes it to the
 * view model as queryTypeName and reloads with the same true flag used at startup. The filter
 * button switches to an expanded look when the popup shows and back when it is dismissed.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.os.Bundle
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseListActivity
import com.melrotor.renlebex.app.kotlin.common.view.TitleView
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper
import decoration.DividerDecoration
import app.model2.RefreshBean

class CompanyBusinessChangeRecordActivity(override var layoutId: Int = R.layout.company_business_change_record_activity) :
    BaseListActivity<CompanyBusinessChangeRecordModel>() {
    private val projectsAdapter by lazy { CompanyChangeProjectsAdapter() }
    private var popupHeight = 0
    /**
     * Lazy, so the popup is built on the first tap of tvSelect, and its constructor height is
     * whatever popupHeight holds then. showProjectsPopup sets the height again before every show.
     */
    private val popupWindow by lazy { createPopupWindow() }
    /**
     * Starts empty. It is handed to the adapter on each show so the current choice can be marked,
     * and it persists across popup openings.
     */
    private var selectedTag = ""

    override fun getRecyclerViewWrapper(): KZRecyclerViewWrapper =
        findViewById(R.id.kzRecyclerViewWrapper)

    override fun createViewModel() {
        viewModel = ViewModelProvider(this)[CompanyBusinessChangeRecordModel::class.java]
    }

    override fun getListData(): MutableLiveData<RefreshBean<MultiItemEntity>> = viewModel.list

    override fun registerBinder(wrapper: KZRecyclerViewWrapper) {
        wrapper.addItemBinder(0, ChangeRecordItemBinder())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra yields 0L. The id is set before updateList so that the first request
        // already carries it.
        viewModel.companyId = intent.getLongExtra("com.melrotor.renlebex.bundle_LONG", 0L)
        viewModel.updateList(true)
        findViewById<TitleView>(R.id.rlTitle).setCenterText("变更记录")
        findViewById<TitleView>(R.id.rlTitle).setRightShareVisible(false)
        bindClickListeners()
        observeLayoutHeight()

    }

    private fun bindClickListeners() {
        findViewById<TextView>(R.id.tvSelect).setOnClickListener {
            showProjectsPopup()
        }
        // The third lambda argument, the position, is ignored. The type comes only from the
        // clicked view's tag.
        projectsAdapter.setOnItemChildClickListener { adapter, view, _ ->
            val projectTv = view.findViewById<TextView>(R.id.companyChangeProjectsTv)
            // Child clicks on views without a tag return before anything changes, so neither the
            // filter nor the list is touched.
            if (view.tag == null) return@setOnItemChildClickListener
            selectedTag = view.tag.toString()
            viewModel.queryTypeName = selectedTag
            viewModel.updateList(true)
            // The label is copied into tvSelect only while the popup is showing. Dismissing the
            // popup also fires the dismiss listener, which restores the collapsed style.
            if (popupWindow.isShowing) {
                popupWindow.dismiss()
                findViewById<TextView>(R.id.tvSelect).text = projectTv.text.toString()
            }

        }
    }

    // The popup takes the height of the list area once it has been laid out
    private fun observeLayoutHeight() {
        // The listener removes itself on the first global layout, so popupHeight is read once,
        // after the list area has a real size. If the filter is tapped before that, popupHeight is
        // still 0.
        findViewById<KZRecyclerViewWrapper>(R.id.kzRecyclerViewWrapper)?.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                findViewById<KZRecyclerViewWrapper>(R.id.kzRecyclerViewWrapper).viewTreeObserver.removeOnGlobalLayoutListener(this)
                popupHeight = findViewById<KZRecyclerViewWrapper>(R.id.kzRecyclerViewWrapper).height
            }

        })
    }


    /**
     * Pull-to-refresh reloads with the same true flag that onCreate and a filter change use. The
     * current queryTypeName stays in effect.
     */
    override fun onRefresh() {
        viewModel.updateList(true)
    }

    /**
     * Auto-load passes false, unlike every other call in this class.
     */
    override fun onAutoLoad() {
        viewModel.updateList(false)
    }

    /**
     * The fourth constructor argument makes the popup focusable, and isOutsideTouchable lets
     * touches outside it dismiss it. Every dismissal path, whether the back view, an outside touch
     * or an item pick, ends in resetSelectStyle through the dismiss listener.
     */
    private fun createPopupWindow(): PopupWindow {
        val contentView = layoutInflater.inflate(R.layout.view_company_business_change_projects, null)
        val popupWindow = PopupWindow(
            contentView, ViewGroup.LayoutParams.MATCH_PARENT, popupHeight, true
        ).apply {
            isTouchable = true
            isOutsideTouchable = true
        }
        contentView.findViewById<TextView>(R.id.tvBack).setOnClickListener {
            popupWindow.dismiss()
        }
        popupWindow.setOnDismissListener {
            resetSelectStyle()
        }
        contentView.findViewById<RecyclerView>(R.id.rvCompanyChangeProjects).apply {
            layoutManager = LinearLayoutManager(applicationContext)
            addItemDecoration(
                DividerDecoration(
                    color = R.color.change_record_divider
                )
            )
            adapter = projectsAdapter
        }

        return popupWindow
    }

    /**
     * Collapsed look: primary text colour, up arrow on the right and a white background.
     */
    private fun resetSelectStyle() {
        findViewById<TextView>(R.id.tvSelect).setTextColor(ColorUtils.getColor(R.color.text_primary))
        findViewById<TextView>(R.id.tvSelect).setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(applicationContext, R.mipmap.ic_select_arrow_up),
            null
        )
        findViewById<TextView>(R.id.tvSelect).setBackgroundResource(R.drawable.bg_shape_r12_solid_white)
    }

    /**
     * Expanded look, applied only right after the popup is shown: a distinct text colour, a down
     * arrow and a green background.
     */
    private fun setSelectExpandedStyle() {
        findViewById<TextView>(R.id.tvSelect).setTextColor(ColorUtils.getColor(R.color.filter_expanded_text))
        findViewById<TextView>(R.id.tvSelect).setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(applicationContext, R.mipmap.ic_select_arrow_down),
            null
        )
        findViewById<TextView>(R.id.tvSelect).setBackgroundResource(R.drawable.bg_shape_r12_solid_green)
    }

    /**
     * Taps while the popup is already showing do nothing. The choices are refreshed from
     * viewModel.companyProjectsList on each show, so they reflect whatever the view model holds at
     * that moment.
     */
    private fun showProjectsPopup() {
        if (!popupWindow.isShowing) {
            projectsAdapter.setSelectedTypeName(selectedTag)
            projectsAdapter.setNewData(viewModel.companyProjectsList)
            popupWindow.height = popupHeight
            popupWindow.showAsDropDown(findViewById<ShadowLayout>(R.id.slProjects))
            setSelectExpandedStyle()
        }
    }
}
