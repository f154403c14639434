/*
 * Fetches an industry list from the server and shows it in a bottom dialog where the user can
 * toggle any number of industries in a three-column grid. Construction starts the request and
 * copies the incoming selection, so taps change only that copy until confirm hands it to
 * filterCallback. The result arrives through a LiveData that convertView observes. The adapter
 * reports each toggle back so that updateCount can refresh the count label and the clear button.
 * Selection is matched by industry name.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiClient
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.ViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.FilterResp
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import decoration.SpaceItemDecoration
import util.screen.ScreenUtils

class SuperSearchIndustryDialog(
    private var selectedList: MutableList<CommonSelectBean> = mutableListOf(),
    private val filterCallback: (MutableList<CommonSelectBean>) -> Unit = {}
) : BaseNiceDialog() {

    // 接口返回的行业列表
    private val industriesLiveData = MutableLiveData<List<CommonSelectBean>>()
    private var countView: TextView? = null
    private var clearView: SuperTextView? = null
    /**
     * The adapter is first used in convertView(), after initData has swapped in the copied list, so both
     * share that copy.
     */
    private val adapter: IndustryAdapter by lazy {
        // The callback runs after each item tap, so the count label and the clear button follow
        // the selection.
        IndustryAdapter(selectedList) { updateCount() }
    }

    init {
        initData()
        setDimAmount(0.5f)
        setShowBottom(true)
        setOutCancel(true)
        setHeight(530)
        setAnimStyle(R.style.popup_dialog)
    }

    // Toggles the clear button: when enabled it is clickable at full opacity, otherwise it is
    // unclickable and dimmed to 0.4 alpha.
    private fun setConfirmEnabled(enable: Boolean) {
        clearView?.isClickable = enable
        clearView?.alpha = if (enable) {
            1f
        } else {
            0.4f
        }
    }

    private fun initData() {
        // Asynchronous. postValue lets the callback deliver from any thread, and convertView() observes the
        // result.
        ApiClient.getInstance().postAsync(
            "company.zp.search.config",
            Params<String, Any>().apply {
                put("industry", 1)
                put("provinceCity", 0)
                put("other", 0)
            },
            object : ApiCallback<ApiResult<FilterResp>>() {
                override fun onHttpSuccess(result: ApiResult<FilterResp>?) {
                    // If the result, resp or industries field is missing, the list is empty, so
                    // the grid shows no items.
                    val data = result?.resp?.industries?.toMutableList() ?: mutableListOf()
                    industriesLiveData.postValue(data)
                }

                // Failures post nothing, so the grid stays empty while the selection is kept.
                override fun onHttpFail(code: Int, message: String?) {
                }
            })
        // toMutableList makes a new list, so clearing or toggling never touches the caller's list;
        // the caller sees the result only through filterCallback.
        selectedList = selectedList.toMutableList()
    }

    private fun onCloseClick(dialog: BaseNiceDialog?, view: View) {
        dialog?.dismissAllowingStateLoss()
    }

    private fun onClearClick(view: View) {
        // Refreshes every cell because any of them may have been selected, then moves the count to
        // the empty state, which also disables this button.
        selectedList.clear()
        adapter.notifyDataSetChanged()
        updateCount()
    }

    private fun onConfirmClick(dialog: BaseNiceDialog?, view: View) {
        // Passes the dialog's copy, which is empty if the user cleared everything.
        filterCallback(selectedList)
        dialog?.dismissAllowingStateLoss()
    }

    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
        countView = holder?.getView(R.id.tvCount)
        clearView = holder?.getView(R.id.tvClear)
        holder?.getView<ImageView>(R.id.ivClose)?.setOnClickListener {
            onCloseClick(dialog, it)
        }
        holder?.getView<TextView>(R.id.tvClear)?.setOnClickListener {
            onClearClick(it)
        }
        holder?.getView<TextView>(R.id.tvConfirm)?.setOnClickListener {
            onConfirmClick(dialog, it)
        }

        val recyclerView = holder?.getView<RecyclerView>(R.id.recyclerView)
        recyclerView?.layoutManager =
            GridLayoutManager(context, 3)
        recyclerView?.addItemDecoration(
            SpaceItemDecoration(
                ScreenUtils.dpToPx(12f),
                0,
                0,
                25
            )
        )
        recyclerView?.adapter = adapter
        // The grid is filled only when the host context is a FragmentActivity; otherwise nothing
        // observes the fetched data.
        if (context is FragmentActivity) {
            // Tied to the view lifecycle, so updates stop once the view is destroyed; a value
            // posted before this point is still delivered once the observer becomes active.
            industriesLiveData.observe(viewLifecycleOwner) {
                onIndustriesChanged(it)
            }
        }
        // Sets the initial label and clear button state from the incoming selection.
        updateCount()
    }

    private fun onIndustriesChanged(industries: List<CommonSelectBean>?) {
        adapter.setNewData(industries)
    }

    private fun updateItemStyle(view: SuperTextView, selected: Boolean) {
        if (selected) {
            view.setSolid(ContextCompat.getColor(view.context, R.color.color_f0f5ff))
            view.setStrokeColor(ContextCompat.getColor(view.context, R.color.blue_blue_2590ff))
            view.setTextColor(ContextCompat.getColor(view.context, R.color.blue_blue_2590ff))
        } else {
            view.setSolid(ContextCompat.getColor(view.context, R.color.color_f9fafb))
            view.setStrokeColor(ContextCompat.getColor(view.context, R.color.color_f9fafb))
            view.setTextColor(ContextCompat.getColor(view.context, R.color.color_525863))
        }
    }


    // Example: with 3 selected, the label reads the already_selected string followed by "· 3" and
    // clear is enabled; with none selected it shows the bare string and clear is dimmed.
    private fun updateCount() {
        if (selectedList.size > 0) {
            setConfirmEnabled(true)
            countView?.text = "${StringUtils.getString(R.string.already_selected)}· ${selectedList.size}"
        } else {
            countView?.text = StringUtils.getString(R.string.already_selected)
            setConfirmEnabled(false)
        }
    }

    override fun intLayoutId(): Int {
        return R.layout.layout_dialog_super_search_industry
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Shares the dialog's selection list and changes it in place on each tap; no item is
    // exclusive, and the list may become empty.
    inner class IndustryAdapter(
        private val selectedList: MutableList<CommonSelectBean>,
        private val callback: () -> Unit
    ) : BaseQuickAdapter<CommonSelectBean, BaseViewHolder>(R.layout.item_super_select_user_type) {

        // 按名称判断是否已选
        private fun containsByName(list: List<CommonSelectBean>, bean: CommonSelectBean?): Boolean {
            if (bean == null) {
                return false
            }
            for (item in list) {
                if (item.name == bean.name) {
                    return true
                }
            }
            return false
        }

        // 按名称移除第一个匹配项
        private fun removeByName(list: MutableList<CommonSelectBean>, bean: CommonSelectBean?) {
            if (bean == null) {
                return
            }
            for (item in list) {
                if (item.name == bean.name) {
                    // The break is needed because continuing the for loop after removing from the
                    // list could throw ConcurrentModificationException.
                    list.remove(item)
                    break
                }
            }
        }

        override fun convert(holder: BaseViewHolder, bean: CommonSelectBean?) {
            bean?.run {
                val tagName = holder.itemView.findViewById<SuperTextView>(R.id.tvTagName)
                tagName.text = bean.name
                // Name matching lets incoming selections that are separate objects from the
                // fetched beans still show as selected.
                val isSelected = containsByName(selectedList, bean)
                updateItemStyle(tagName, isSelected)
                holder.itemView.setOnClickListener {
                    // Read again at tap time, since the clear button or other taps may have
                    // changed the list after binding.
                    val selected = containsByName(selectedList, bean)
                    if (selected) {
                        removeByName(selectedList, bean)
                    } else {
                        selectedList.add(bean)
                    }
                    val view = it.findViewById<SuperTextView>(R.id.tvTagName)
                    // Only this cell is restyled, avoiding a full refresh; the callback then
                    // updates the count.
                    updateItemStyle(view, !selected)
                    callback()
                }
            }
        }
    }

}
