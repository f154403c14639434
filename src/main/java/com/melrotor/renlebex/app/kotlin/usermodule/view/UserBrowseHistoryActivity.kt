/*
 * Shows the user's browsing history as a paged list, where rows can be selected and deleted. The
 * activity owns the screen. The title's right text toggles a manage mode, which shows a checkbox
 * on each row and a bottom bar with select-all and delete buttons. BrowseHistoryViewModel loads
 * pages using a time cursor and holds the manage and select-all flags that the activity and
 * BrowseHistoryBinder share. It also sends delete requests, and its companion posts new history
 * records. BrowseHistoryBinder draws each BrowseHistoryBean row and signals checkbox changes
 * through selectCount, which the activity observes to enable or disable the delete button.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import android.os.Bundle
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.api.ApiClient
import app.multiitem.ItemConverter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.BaseListItem
import com.melrotor.renlebex.app.kotlin.common.base.BaseListActivity
import com.melrotor.renlebex.app.kotlin.common.ktx.loadRoundedUrl
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrDefault
import com.melrotor.renlebex.app.kotlin.common.ktx.setViewClick
import com.melrotor.renlebex.app.kotlin.common.router.AppRouter
import com.melrotor.renlebex.app.kotlin.common.view.dialog.ConfirmDialog
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper
import app.ui.extensions.disableView
import app.ui.extensions.enableView
import app.ui.extensions.goneView
import app.ui.extensions.visibleView
import kotlinx.android.synthetic.main.activity_browse_history.*
import kotlinx.android.synthetic.main.item_browser_history.view.*
import app.model2.RefreshBean
import okhttp3.Callback
import app.push.PushRouter
import app.ui.text.TextFormatUtils
import app.toast.TextMessageHolder

class UserBrowseHistoryActivity(override var layoutId: Int = R.layout.activity_browse_history) :
    BaseListActivity<UserBrowseHistoryActivity.BrowseHistoryViewModel>() {

    /**
     * Built on first access and keeps the mViewModel reference it sees at that moment, so it must
     * not be read before createViewModel has assigned the view model.
     */
    private val binder: BrowseHistoryBinder by lazy {
        BrowseHistoryBinder(mViewModel)
    }

    override fun createViewModel() {
        // Creating the view model also starts the first load, as a refresh from the first page.
        mViewModel = ViewModelProvider(this).get(BrowseHistoryViewModel::class.java)
        mViewModel.updateList(true)
    }

    override fun registerBinder(kzRTV: KZRecyclerViewWrapper) {
        kzRTV.addItemBinder(0, binder)
    }

    override fun getListData(): MutableLiveData<RefreshBean<MultiItemEntity>> = mViewModel.list

    /**
     * A scroll-triggered load passes false, so the view model continues from the stored cursor
     * instead of starting again from the first page.
     */
    override fun onAutoLoad() {
        mViewModel.updateList(false)
    }

    override fun onRefresh() {
        mViewModel.updateList(true)
    }

    override fun getRecyclerViewWrapper(): KZRecyclerViewWrapper = kzRecyclerViewWrapper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindListeners()
    }

    private fun bindListeners() {
        tvDelete.setOnClickListener {
            ConfirmDialog.newInstance()
                .setTitle("确定删除选中记录？")
                .apply { isCancelable = true }
                .setOutCancel(true)
                .setMessageColor(ContextCompat.getColor(this, R.color.color_666666))
                .setMessageGravity(Gravity.CENTER)
                .setSecondButton("确定") { deleteSelected() }
                .setFirstButton("取消") { }.show(this.supportFragmentManager)
        }
        tvSelectAll.setOnClickListener {
            val list = kzRecyclerViewWrapper.adapter.data
            // Set to true if any row is currently selected.
            var selectAll = false
            for (item in list) {
                if (item is BrowseHistoryBean && item.isSelect) {
                    selectAll = true
                    break
                }
            }
            // If nothing is selected, this always selects every row. Otherwise the stored flag
            // decides. Example: on entering manage mode the flag is true, so the first press
            // selects all rows and then flips the flag to false. The next press finds rows
            // selected, computes false || false = false, clears every row, and flips the flag back
            // to true.
            mViewModel.allSelected = !selectAll || mViewModel.allSelected
            for (item in list) {
                (item as BrowseHistoryBean).isSelect = mViewModel.allSelected
            }
            mViewModel.allSelected = !mViewModel.allSelected
            // Checkbox state lives in the beans, so the rows must be rebound to show it.
            kzRecyclerViewWrapper.adapter.notifyDataSetChanged()
            updateDeleteButton()
        }
        titleView.setRightTextClickListener {
            toggleManageMode()
        }
        // selectCount is only a signal whose value is always 0, so the observer ignores it and
        // rescans the rows.
        mViewModel.selectCount.observe(this) {
            updateDeleteButton()
        }
    }

    // 删除选中的历史记录
    private fun deleteSelected() {
        val list = kzRecyclerViewWrapper.adapter.data
        val beans: MutableList<BrowseHistoryBean> = mutableListOf()
        val deleteIds: MutableList<String> = mutableListOf()
        for (item in list) {
            // Every adapter item is cast here, so the list must hold only BrowseHistoryBean
            // entries.
            val bean = item as BrowseHistoryBean
            if (bean.isSelect) {
                deleteIds.add(bean.encId.toString())
                beans.add(bean)
            }
        }
        // Rows are removed locally without waiting for the delete request; if it fails, the list
        // is reloaded.
        kzRecyclerViewWrapper.adapter.data.removeAll(beans)
        mViewModel.deleteHistory(deleteIds)
        // Delete is only reachable in manage mode, so this leaves that mode. It also calls
        // notifyDataSetChanged, which is what makes the removeAll above show on screen.
        toggleManageMode()
    }

    class BrowseHistoryViewModel : PagedViewModel<MultiItemEntity>() {

        /**
         * Read by the binder on every bind to decide whether the checkbox is shown.
         */
        var manageMode: Boolean = false

        /**
         * The value the next select-all press applies once some row is selected. It is reset to
         * true each time manage mode is entered.
         */
        var allSelected: Boolean = true
        val selectCount: MutableLiveData<Int> = MutableLiveData<Int>()

        /**
         * Paging cursor: the updateTimeMillis of the last row loaded. It is 0 when loading from
         * the first page.
         */
        private var lastUpdateTimeMillis: Long = 0

        // 添加浏览记录
        companion object {
            /**
             * Fire-and-forget: both callbacks are empty, so a failed record is not reported or
             * retried.
             */
            fun addBrowseRecord(dataId: Long, dataType: Int, encDataId: String?) {
                val params: Params<String, Any> = Params()
                params.put("dataType", dataType)
                // Only one identifier is sent. The plain dataId is used only when encDataId is
                // null or empty.
                if (encDataId.isNullOrEmpty()) {
                    params.put("dataId", dataId)
                } else {
                    params.put("encDataId", encDataId)
                }
                ApiClient.getInstance().postAsync("user.browsing.history.add",
                    params, object : ApiCallback<ApiResult<Any>>() {
                        override fun onHttpFail(code: Int, msg: String?) {
                        }

                        override fun onHttpSuccess(result: ApiResult<Any>?) {
                        }
                    })
            }
        }

        override fun getApi(): String = "user.browsing.history.list"

        fun deleteHistory(deleteIds: MutableList<String>) {
            val params: Params<String, Any> = Params()
            // The selected encIds are sent as one comma-joined string.
            params.put("encIdsStr", TextFormatUtils.joinNonEmpty(deleteIds, "", ","))
            ApiClient.getInstance().postAsync("user.browsing.history.dels",
                params, object : ApiCallback<ApiResult<Any>>() {
                override fun onHttpFail(code: Int, msg: String?) {
                    TextMessageHolder.show("删除失败")
                    // Because the rows were already removed locally, a failure reloads from the
                    // first page to bring them back.
                    updateList(true)
                }

                override fun onHttpSuccess(result: ApiResult<Any>?) {
                }
            })
        }

        override fun buildParams(
            params: Params<String, Any>,
            isRefresh: Boolean
        ): Params<String, Any> {
            // A refresh discards the cursor so the server returns the newest records again.
            if (isRefresh) {
                lastUpdateTimeMillis = 0
            }
            params.put("lastUpTmMls", lastUpdateTimeMillis)
            return super.buildParams(params, isRefresh)
        }

        override fun getCallback(isRefresh: Boolean): Callback {
            return object : ApiCallback<ApiResult<ListData<BrowseHistoryBean>>>() {
                override fun onHttpFail(code: Int, msg: String?) {
                    // On failure an empty list is published, so the screen still receives a result
                    // for this request.
                    list.value = RefreshBean(isRefresh, false, false, ArrayList())
                }

                override fun onHttpSuccess(result: ApiResult<ListData<BrowseHistoryBean>>?) {
                    val lst: MutableList<MultiItemEntity> = ArrayList()
                    if (result != null && !result.resp.list.isNullOrEmpty()) {
                        // Moves the cursor to the last row of this page. An empty or missing page
                        // leaves it unchanged, and hasNext then decides whether more loads follow.
                        lastUpdateTimeMillis = result.resp.list.last().updateTimeMillis
                        lst.addAll(result.resp.list)
                    }
                    list.postValue(
                        RefreshBean(
                            isRefresh,
                            true,
                            result?.resp?.hasNext ?: false,
                            lst
                        )
                    )
                }
            }
        }

    }

    /**
     * Shares the view model with the activity, so its manageMode and selectCount drive every row.
     */
    class BrowseHistoryBinder(val viewModel: BrowseHistoryViewModel) : ItemConverter<BrowseHistoryBean> {

        override fun getItemLayoutId(): Int = R.layout.item_browser_history

        override fun convert(
            entity: BrowseHistoryBean?,
            holder: BaseViewHolder?,
            position: Int,
            adapter: KZMultiItemAdapter?
        ) {
            if (holder == null || entity == null) {
                return
            }
            val view = holder.itemView
            view.tvDayTime.text = entity.date8Desc
            // The day header is shown only on the first row of each day. Example: rows dated A, A,
            // B show the header on rows 0 and 2. If the adapter or the previous item is null, the
            // visibility left from the recycled view is kept.
            if (position > 0) {
                val lastItem = adapter?.data?.get(position - 1)
                if (lastItem != null) {
                    val lastBean = lastItem as BrowseHistoryBean
                    if (lastBean.date8Desc == entity.date8Desc) {
                        view.tvDayTime.goneView()
                    } else {
                        view.tvDayTime.visibleView()
                    }
                }
            } else {
                view.tvDayTime.visibleView()
            }
            view.tvName.setTextOrDefault(entity.desc)
            if (viewModel.manageMode) {
                view.cbxStatus.visibleView()
            } else {
                view.cbxStatus.goneView()
            }
            // The old listener is removed before isChecked is set. Otherwise a recycled view would
            // fire it and change the previous row's bean.
            view.cbxStatus.setOnCheckedChangeListener(null)
            view.cbxStatus.isChecked = entity.isSelect
            if (view.cbxStatus.isChecked) {
                view.clLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.color_E8F4FF
                    )
                )
            } else {
                view.clLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.color_FFFFFF
                    )
                )
            }

            view.fvLogo.loadRoundedUrl(entity.icon, 5)
            view.cbxStatus.setOnCheckedChangeListener { _, isChecked ->
                entity.isSelect = isChecked
                // Writing any value wakes the activity's observer, which recounts the selection.
                viewModel.selectCount.value = 0
                if (isChecked) {
                    view.clLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            view.context,
                            R.color.color_E8F4FF
                        )
                    )
                } else {
                    view.clLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            view.context,
                            R.color.color_FFFFFF
                        )
                    )
                }
            }
            view.setViewClick {
                if (viewModel.manageMode) {
                    // Toggling the checkbox runs the listener above, so a row tap behaves the same
                    // as tapping the checkbox.
                    view.cbxStatus.isChecked = !view.cbxStatus.isChecked
                } else {
                    // Only types 1 and 2 open anything. Any other type just shows a message.
                    if (entity.dataType == 1) {
                        AppRouter.openDataDetail(entity.dataId, entity.encDataId)
                    } else if (entity.dataType == 2) {
                        PushRouter.handleScheme(entity.ugcUrl)
                    } else {
                        TextMessageHolder.show("当前版本暂不支持此跳转")
                    }
                }
            }
        }
    }


    /**
     * isSelect is client-side state, changed by the checkbox, select-all and leaving manage mode.
     */
    data class BrowseHistoryBean(
        var encId: String? = "", var dataId: Long = 0, var encDataId: String? = "",
        var isSelect: Boolean = false, var userId: Long, var data8: String,
        var dataType: Int, var ugcUrl: String? = "", var icon: String,
        var desc: String, var updateTimeMillis: Long, var date8Desc: String
    ) : BaseListItem()

    /**
     * Enabled while at least one row is selected. With no rows or no selection, the button is
     * disabled and dimmed to 0.4 alpha.
     */
    private fun updateDeleteButton() {
        var select = false
        val list = kzRecyclerViewWrapper.adapter.data
        for (item in list) {
            if (item is BrowseHistoryBean && item.isSelect) {
                select = true
                break
            }
        }
        if (select) {
            tvDelete.enableView()
            tvDelete.alpha = 1F
        } else {
            tvDelete.disableView()
            tvDelete.alpha = 0.4F
        }
    }

    private fun toggleManageMode() {
        mViewModel.manageMode = !mViewModel.manageMode
        if (mViewModel.manageMode) {
            // Resetting the flag makes select-all behave the same on each entry into manage mode.
            mViewModel.allSelected = true
            titleView.setRightText("取消")
            slBottomBar.visibleView()
            kzRecyclerViewWrapper.adapter.notifyDataSetChanged()
        } else {
            titleView.setRightText("管理")
            slBottomBar.goneView()
            // Leaving manage mode clears every selection, so checkboxes do not reappear checked
            // the next time the mode is entered.
            val list = kzRecyclerViewWrapper.adapter.data
            for (item in list) {
                (item as BrowseHistoryBean).isSelect = false
            }
            kzRecyclerViewWrapper.adapter.notifyDataSetChanged()
        }
        updateDeleteButton()
    }

}
