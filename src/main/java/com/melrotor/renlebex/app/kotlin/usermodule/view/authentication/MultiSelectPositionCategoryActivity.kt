/*
 * Lets the user pick job positions in two ways: browsing industries, whose chosen entry fills a
 * two-column grid, or typing into a search box whose delayed text asks the view model for
 * suggestions. Every pick or unpick goes through updateSelection, which changes the view model and
 * then tells the tag strip and the counter what changed. The tag strip is built on
 * viewModel.selectedPositions, so its adapter must be notified after each view model change.
 * onCreate copies intent extras into the view model before any setup, because the title bar,
 * button text and first data load all read those fields. Next saves through the view model and
 * then routes by sourcePage and forceRefresh, while the title's right text routes without saving.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.authentication

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import analytics.ActiveLogRequest
import app.toast.TextMessageHolder
import app.ui.extensions.goneView
import app.ui.extensions.setStatusBarLight
import app.ui.extensions.visibleView
import com.blankj.utilcode.util.KeyboardUtils
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.DimenUtils
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnDebounceClick
import com.melrotor.renlebex.app.kotlin.common.router.AppRouter
import com.melrotor.renlebex.app.kotlin.common.user.UserEvent
import com.melrotor.renlebex.app.kotlin.common.user.UserManager
import com.melrotor.renlebex.app.kotlin.common.view.TitleView
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.ui.widget.CardSpaceDecoration
import com.melrotor.renlebex.app.network.result.PositionSearchResult
import com.lordera.keyboard.utils.KeyboardUtil
import input.TextDelayHelper
import decoration.SpaceItemDecoration
import kotlinx.android.synthetic.main.activity_multi_select_position_category_layout.*

class MultiSelectPositionCategoryActivity : BaseActivity(), TextDelayHelper.OnTextDelayChangedListener {

    private val viewModel: SelectPositionViewModel by lazy {
        ViewModelProvider(this).get(SelectPositionViewModel::class.java)
    }

    // Tapping an industry swaps the grid's data for that industry's subList.
    private val industryAdapter: IndustryAdapter by lazy {
        IndustryAdapter { position ->
            positionAdapter.setNewData(position.subList)
        }
    }

    private val positionAdapter: PositionAdapter by lazy {
        // Grid taps go through onPositionSelected, which also records the last tapped position for
        // onActivityResult.
        PositionAdapter(viewModel, true, ArrayList()) { position: PositionBean, isSelect: Boolean ->
            onPositionSelected(position, isSelect)
        }
    }

    private val searchAdapter: SearchAdapter by lazy {
        SearchAdapter { item: PositionSearchResult ->
            // at most 5 positions can be selected
            if (viewModel.selectedCount >= MAX_SELECT_POSITION_COUNT) {
                TextMessageHolder.show("最多选择5个职位")
                return@SearchAdapter
            }
            // An already-chosen code is not added twice; the search UI is just cleared.
            if (viewModel.selectedCodes.contains(item.pd.code)) {
                associationList?.goneView()
                etInput.setText("")
                KeyboardUtils.hideSoftInput(etInput)
                return@SearchAdapter
            }

            // The whole grid is refreshed because the picked code may be on the current grid page,
            // and its check state has to change there too.
            updateSelection(PositionBean(false, item.pd.name, item.pd.code), true)
            positionAdapter.notifyDataSetChanged()
            associationList?.goneView()
            etInput.setText("")
            KeyboardUtils.hideSoftInput(etInput)
        }
    }

    private val associationHelper: TextDelayHelper by lazy {
        TextDelayHelper(this)
    }

    private val greenTagAdapter: GreenTagAdapter by lazy {
        // When a tag reports an item, the grid cell holding the same code is redrawn and the
        // counter is refreshed.
        GreenTagAdapter(viewModel, viewModel.selectedPositions) { item: PositionBean ->
            val index = positionAdapter.data
                .indexOfLast { it.code == item.code }
            positionAdapter.notifyItemChanged(index)
            refreshSelectCount()
        }
    }

    fun updateSelection(position: PositionBean, select: Boolean) {
        // The index is read before the view model changes, because after an unselect the code is
        // no longer in selectedCodes and its old tag position would be lost.
        val index = viewModel.selectedCodes.indexOf(position.code)
        viewModel.updateSelection(position, select)
        if (select) {
            val selectCount = viewModel.selectedPositions.size
            // New selections are taken to be appended, so the new tag sits at size - 1. Example:
            // with 2 chosen, adding one gives size 3, so item 2 is inserted and the strip scrolls
            // toward the end.
            val insertedIndex = selectCount - 1
            if (insertedIndex < greenTagAdapter.data.size) {
                greenTagAdapter.notifyItemInserted(insertedIndex)
                rvSelectedItems.smoothScrollToPosition(greenTagAdapter.data.size)
            } else {
                // If the computed position is outside the adapter's data, it falls back to a full
                // refresh instead of a positional notify.
                greenTagAdapter.notifyDataSetChanged()
            }
        } else {
            if (index < greenTagAdapter.data.size) {
                greenTagAdapter.notifyItemRemoved(index)
            } else {
                greenTagAdapter.notifyDataSetChanged()
            }
        }
        refreshSelectCount()
    }

    fun refreshSelectCount() {
        val canNext = viewModel.hasSelection()
        // Next is dimmed to 0.4 alpha while nothing is selected.
        tvNext.alpha = if (canNext) 1.0f else 0.4f
        val stringId = if (canNext) {
            R.string.select_position_select_hint
        } else {
            R.string.position_left_count
        }
        // The chosen string resource is formatted with " n/5" and then parsed as HTML. Example: 3
        // selections give " 3/5".
        tvSelectCount.text =
            Html.fromHtml(
                String.format(
                    getString(stringId),
                    " ${viewModel.selectedCount}/5"
                )
            )
    }

    private fun bindSearchInput() {
        etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val text = s.toString().trim()
                // Empty or whitespace-only input clears suggestions right away and skips the delay
                // helper, so no search runs for it.
                if (text.isEmpty()) {
                    tvEmptyHint.goneView()
                    associationList.goneView()
                    searchAdapter.setNewData(null)
                    return
                }
                // Non-empty text goes to the delay helper, which later calls onTextDelayChanged to
                // start the search.
                associationHelper.textChanged(text)
            }
        })
        viewModel.searchResultLiveData.observe(this) {
            onAssociationListChanged(it)
        }
        associationList.adapter = searchAdapter
    }

    private fun onAssociationListChanged(list: kotlin.collections.List<PositionSearchResult?>?) {
        // Results can arrive after the box was cleared; they are dropped then so stale suggestions
        // do not reappear.
        if (TextUtils.isEmpty(etInput.text)) {
            associationList.goneView()
            return
        }
        if (list.isNullOrEmpty()) {
            tvEmptyHint.visibleView()
            associationList.goneView()
        } else {
            tvEmptyHint.goneView()
            associationList.visibleView()
            searchAdapter.setNewData(list)
        }
    }

    private fun setupCategoryList() {
        recyclerView1.adapter = industryAdapter
        recyclerView2.layoutManager = GridLayoutManager(this, 2)
        val cornerRadius = 8.0f
        val horizontalSpace = 12.0f
        recyclerView2.addItemDecoration(
            CardSpaceDecoration(
                cornerRadius,
                horizontalSpace,
                0.0f,
                0.0f
            )
        )
        recyclerView2.adapter = positionAdapter
        // From the "index_icon" source, positions are loaded locally with an empty list; otherwise
        // the user's liked positions are fetched. Both paths deliver through positionListLiveData,
        // observed below.
        if (viewModel.sourcePage == "index_icon") {
            viewModel.loadLocalPositions(ArrayList())
        } else {
            viewModel.fetchUserLikePositions()
        }

        viewModel.positionListLiveData.observe(this) {
            onCategoriesLoaded(it)
        }

    }

    private fun onCategoriesLoaded(list: kotlin.collections.List<PositionBean?>?) {
        industryAdapter.setNewData(list)
        // The grid starts on the first industry's positions; the list and its first entry must be
        // non-null, or the !! throws.
        positionAdapter.setNewData(list!![0]!!.subList)
    }

    private fun loadFollowPositions() {
        // Positions the user already follows are preselected. onCreate calls this after the tag
        // adapter is attached, so the notifications reach the strip.
        val followPositions = UserManager.getPersonInfo().followPositions
        if (followPositions.isNullOrEmpty()) {
            return
        }
        followPositions.forEach { position ->
            updateSelection(position, true)
        }
    }

    fun onPositionSelected(position: PositionBean, select: Boolean) {
        // This remembered position supplies the fallback code when a search result comes back
        // without an id.
        viewModel.defaultPosition = position
        updateSelection(position, select)
    }

    private fun onRightTextClicked(v: View?) {
        // This path navigates without calling savePositions; its log uses type 2, while the Next
        // button logs type 1.
        if (viewModel.sourcePage == "index_icon") {
            AppRouter.navigateToMain("multi_select_position");
        } else {
            UserManager.routeAfterLogin(UserEvent.SELECT_POSITION, "multi_select_position")
        }
        ActiveLogRequest.builder()
            .action("register_position_next")
            .type(2)
            .param("params", viewModel.selectedCodes.toString())
            .source(viewModel.sourcePage)
            .build().send()
    }

    private fun submitSelection() {
        // Navigation waits for the save callback, but the log below is sent at once, whether or
        // not the save succeeds.
        viewModel.savePositions {
            if (viewModel.sourcePage == "index_icon") {
                //直接从首页跳转过来的选职位页面，点击下一步时逻辑是直接消失
                AppRouter.navigateToMain("multi_select_position");
                finish()
            } else {
                // forceRefresh comes from the bundle_single_page extra. In that mode the user's
                // info is refreshed, a toast is shown and the page closes instead of continuing
                // the login flow.
                if (viewModel.forceRefresh) {
                    UserManager.refreshPersonInfo()
                    TextMessageHolder.show("保存成功")
                    finish()
                } else {
                    UserManager.routeAfterLogin(UserEvent.SELECT_POSITION, "multi_select_position")
                }
            }
        }
        ActiveLogRequest.builder()
            .action("register_position_next")
            .type(1)
            .param("params", viewModel.selectedCodes.toString())
            .source(viewModel.sourcePage)
            .build().send()
    }

    // hides the keyboard when touching outside the input
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, and the event is always passed on to super, so touches
        // still reach the views.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val x = ev.x.toInt()
            val y = ev.y.toInt()
            val outRect = Rect()
            etInput?.getGlobalVisibleRect(outRect)
            if (!outRect.contains(x, y)) {
                if (KeyboardUtils.isSoftInputVisible(this)) {
                    KeyboardUtil.hideKeyboard(etInput)
                    etInput.clearFocus()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            // For request 2, a positive id is used as the code. Otherwise the typed text is paired
            // with the last tapped grid position's code, but only when both exist.
            if (requestCode == 2) {
                val text = data?.getStringExtra("com_melrotor_renlebex_SEARCH_RESULT_TEXT")
                val searchId = data?.getLongExtra("com_melrotor_renlebex_SEARCH_RESULT_ID", 0L) ?: 0L
                if (searchId > 0) {
                    updateSelection(PositionBean(false, text!!, searchId, null), true)
                    positionAdapter.notifyDataSetChanged()
                } else if (!TextUtils.isEmpty(text) && viewModel.defaultPosition != null) {
                    updateSelection(
                        PositionBean(false, text!!, viewModel.defaultPosition!!.code, null),
                        true
                    )
                    positionAdapter.notifyDataSetChanged()
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // When the can_go_back extra is false, back presses are ignored; the title's left area is
        // also hidden in that case.
        if (viewModel.allowMulti) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_multi_select_position_category_layout)
        // These extras must be read before the setup calls below, which read them from the view
        // model.
        viewModel.keyword = intent.getStringExtra("com.melrotor.renlebex.bundle_hint_text")
        viewModel.sourcePage = intent.getStringExtra("com.melrotor.renlebex.bundle_source_page_type")
        viewModel.forceRefresh = (
            intent.getBooleanExtra(
                "com.melrotor.renlebex.bundle_single_page",
                false
            )
        )
        viewModel.allowMulti = (
            intent.getBooleanExtra(
                "com.melrotor.renlebex.bundle_can_go_back",
                true
            )
        )

        //推荐职位的标题，文案
        var recommendTitle = intent.getStringExtra("com.melrotor.renlebex.bundle_position_recommend_title")
        if (recommendTitle == null) {
            recommendTitle = ""
        }
        // The recommend title replaces hintText only when it is non-empty; the description below
        // replaces title whenever the extra is present.
        if (!TextUtils.isEmpty(recommendTitle)) {
            viewModel.hintText = recommendTitle
        }
        var recommendDesc = intent.getStringExtra("com.melrotor.renlebex.bundle_position_recommend_desc")
        viewModel.title = recommendDesc ?: viewModel.title

        setStatusBarLight()
        tvTitle.setLeftAreaVisible(viewModel.allowMulti)
        tvTitle.setRightTextVisible(!viewModel.forceRefresh)
        tvTitle.setRightTextColor(R.color.c_999999)
        tvTitle.setRightTextClickListener(View.OnClickListener { v: View? ->
            onRightTextClicked(
                v
            )
        })
        if (!TextUtils.isEmpty(viewModel.title)) {
            tvRecommendTip.text = viewModel.title
        }
        // In forceRefresh mode the button reads "完成" (done); otherwise it reads "下一步" (next).
        tvNext.text = if (viewModel.forceRefresh) {
            "完成"
        } else {
            "下一步"
        }
        tvNext.setOnDebounceClick {
            submitSelection()
        }
        rvSelectedItems.addItemDecoration(
            SpaceItemDecoration(
                0,
                0,
                DimenUtils.dp(8),
                0
            )
        )
        rvSelectedItems.adapter = greenTagAdapter
        // Search is bound and followed positions are selected before the grid loads; the counter
        // is refreshed last so it shows the preselected count.
        bindSearchInput()
        loadFollowPositions()
        setupCategoryList()
        refreshSelectCount()
        ActiveLogRequest.builder()
            .action("register_position_expose")
            .source(viewModel.sourcePage)
            .build().send()
    }

    // Called by the delay helper once typing pauses; a null text becomes an empty query.
    override fun onTextDelayChanged(text: String?) {
        viewModel.searchPositions(text ?: "")
    }

}
