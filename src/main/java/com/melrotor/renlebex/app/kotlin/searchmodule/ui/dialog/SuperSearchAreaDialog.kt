/*
 * Multi-select area picker shown as a bottom dialog. Construction starts a config request whose
 * province list, headed by a hot-city group read from assets, is posted into resultLiveData. Once
 * the view exists, that LiveData fills the province list, and a province click swaps the city
 * grid. City taps add or remove entries in the shared selection by name and refresh the title and
 * confirm button. The ok button hands the selection to filterCallback and dismisses.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.dialog

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.ViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.FilterOptions
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.FilterResp
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.adapter.ProvinceAdapter
import com.melrotor.renlebex.app.kotlin.companymodule.ui.widget.CardSpaceDecoration
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import app.api.ApiClient

/**
 * 地点弹窗，多选
 */
class SuperSearchAreaDialog(
    private var selectedList: MutableList<CommonSelectBean> = mutableListOf(),
    private var filterCallback: (List<CommonSelectBean>) -> Unit = {}
) : BaseNiceDialog() {

    private var countView: TextView? = null
    private var confirmView: SuperTextView? = null
    // LiveData keeps its latest value, so the observer attached later in convertView still gets
    // data that arrived before the view existed.
    private var resultLiveData = MutableLiveData<List<CommonSelectBean>>()
    // Built lazily, after init has replaced selectedList with a copy, so the adapter and the
    // dialog hold the same list instance.
    private val cityAdapter: CitySelectAdapter by lazy {
        CitySelectAdapter(selectedItems, mutableListOf()) { refreshCount() }
    }

    // A province click replaces the city grid with that province's subLevelModelList, or with an
    // empty list when it is null.
    private val provinceAdapter by lazy {
        ProvinceAdapter { it, _ ->
            cityAdapter.setNewData(
                it.subLevelModelList ?: arrayListOf()
            )
        }
    }

    val selectedItems: MutableList<CommonSelectBean> get() = selectedList

    init {
        initData()
        setDimAmount(0.5f)
        setShowBottom(true)
        setOutCancel(true)
        setHeight(530)
        setAnimStyle(R.style.NoAnimationDialog)
    }

    /** 按选中状态设置标签的底色、边框色和文字色 */
    private fun styleTag(view: SuperTextView, selected: Boolean) {
        if (selected) {
            view.setSolid(ContextCompat.getColor(view.context, R.color.c_F1FAF8))
            view.setStrokeColor(ContextCompat.getColor(view.context, R.color.c_05E394))
            view.setTextColor(ContextCompat.getColor(view.context, R.color.c_05E394))
        } else {
            view.setSolid(ContextCompat.getColor(view.context, R.color.c_F5F5F8))
            view.setStrokeColor(ContextCompat.getColor(view.context, R.color.c_F5F5F8))
            view.setTextColor(ContextCompat.getColor(view.context, R.color.c_333340))
        }
    }

    // With a selection the title gets "· N" appended, so three picks give "<title>· 3", and
    // confirm is enabled. With none, the title stands alone and confirm is disabled.
    private fun refreshCount() {
        if (selectedList.isNotEmpty()) {
            setConfirmEnabled(true)
            countView?.text = "${StringUtils.getString(R.string.strSearchFilterTitle)}· ${selectedList.size}"
        } else {
            countView?.text = StringUtils.getString(R.string.strSearchFilterTitle)
            setConfirmEnabled(false)
        }
    }

    // Disabling turns off clicks and fades the view to 40% alpha, but the view stays visible.
    private fun setConfirmEnabled(enabled: Boolean) {
        confirmView?.apply {
            isClickable = enabled
            alpha = if (enabled) 1f else 0.4f
        }
    }

    // Runs from init, so the request starts before convertView. Its results reach the UI only
    // through resultLiveData.
    private fun initData() {
        val params = Params<String, Any>()
        params["industry"] = 0
        params["provinceCity"] = 1
        params["other"] = 0
        ApiClient.getInstance().postAsync("company.zp.search.config", params, object : ApiCallback<ApiResult<FilterResp>>() {
            override fun onHttpSuccess(result: ApiResult<FilterResp>?) {
                // The asset read and list building run off the main thread, which is why postValue
                // is used.
                GlobalScope.launch(Dispatchers.IO) {
                    val dataList = mutableListOf<CommonSelectBean>()
                    result?.resp?.provinceCities?.forEach {
                        // subLevelModelList is the field that the province click and the observer
                        // read to fill the city grid.
                        it.subLevelModelList = it.subConfigCards
                        dataList.add(it)
                    }
                    // 列表首位插入“热门”分组
                    dataList.add(0, CommonSelectBean(name = "热门", subLevelModelList = hotCities()))
                    resultLiveData.postValue(dataList)
                }
            }

            override fun onHttpFail(code: Int, message: String?) {

            }
        })
        // Copies the caller's list, so adds, removes and clears stay inside the dialog until the
        // ok button. cityAdapter is first created after this line, so it receives the copy.
        selectedList = selectedList.toMutableList()
    }

    // Parses city.json from assets into FilterOptions and returns its hotCity entries. It is
    // called on the IO coroutine.
    private fun hotCities(): MutableList<CommonSelectBean> {
        return ApiClient.JsonUtils.fromJson(
            ResourceUtils.readAssets2String("city.json"),
            FilterOptions::class.java
        ).hotCity.toMutableList()
    }

    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
        countView = holder?.getView(R.id.tv_count)
        confirmView = holder?.getView(R.id.tv_confirm)
        holder?.getView<ImageView>(R.id.iv_close)?.setOnClickListener { dialog?.dismissAllowingStateLoss() }
        // tv_confirm clears the shared selection, redraws every tag as unselected, and then
        // disables itself through refreshCount.
        holder?.getView<TextView>(R.id.tv_confirm)?.setOnClickListener {
            selectedList.clear()
            cityAdapter.notifyDataSetChanged()
            refreshCount()
        }
        // The dialog's own list is passed to the callback, not a copy of it.
        holder?.getView<TextView>(R.id.tv_ok)?.setOnClickListener {
            filterCallback.invoke(selectedList)
            dialog?.dismissAllowingStateLoss()
        }

        holder?.getView<RecyclerView>(R.id.rv_province)?.adapter = provinceAdapter
        val rvRegion = holder?.getView<RecyclerView>(R.id.rv_region)
        rvRegion?.layoutManager = GridLayoutManager(context, 2)
        rvRegion?.addItemDecoration(CardSpaceDecoration(8f, 12f, 0f, 0f))
        rvRegion?.adapter = cityAdapter
        val ac = context
        // The province data is observed only when the context is a FragmentActivity. It is bound
        // to viewLifecycleOwner, so observation ends with the dialog's view.
        if (ac is FragmentActivity) {
            resultLiveData.observe(
                viewLifecycleOwner,
                Observer {
                    provinceAdapter.setNewData(it)
                    // The grid starts on the first group, which is the hot-city group inserted at
                    // index 0.
                    if (it.isNotEmpty()) {
                        cityAdapter.setNewData(it[0].subLevelModelList ?: arrayListOf())
                    }
                })
        }
        refreshCount()
    }

    override fun intLayoutId(): Int {
        return R.layout.layout_search_dialog_area
    }

    // Section adapter with tag items and header rows. Selection lives in selectList and is matched
    // by name, so two beans with the same name count as one.
    inner class CitySelectAdapter(
        private val selectList: MutableList<CommonSelectBean>,
        list: List<CommonSelectBean>,
        private var callback: () -> Unit
    ) : BaseSectionQuickAdapter<CommonSelectBean, BaseViewHolder>(
        R.layout.layout_item_simple_name_tag, R.layout.universal_tv_item_header, list
    ) {

        private fun isSelected(list: List<CommonSelectBean>, bean: CommonSelectBean?): Boolean {
            if (bean == null) {
                return false
            }
            list.forEach {
                if (it.name == bean.name) {
                    return true
                }
            }
            return false
        }

        private fun removeSelected(list: MutableList<CommonSelectBean>, bean: CommonSelectBean?) {
            if (bean == null) {
                return
            }
            // Returning right after remove ends the loop before the iterator advances again, which
            // avoids a ConcurrentModificationException from the modified list.
            for (it in list) {
                if (it.name == bean.name) {
                    list.remove(it)
                    return
                }
            }
        }

        override fun convert(holder: BaseViewHolder, item: CommonSelectBean) {
            holder.itemView.findViewById<SuperTextView>(R.id.tvTagName).setSingleLine()
            holder.itemView.findViewById<SuperTextView>(R.id.tvTagName).text = item.name
            holder.itemView.findViewById<SuperTextView>(R.id.tvTagName).ellipsize = TextUtils.TruncateAt.END
            styleTag(holder.itemView.findViewById(R.id.tvTagName), isSelected(selectList, item))
            // Membership is checked before the toggle, and the tag is restyled in place instead of
            // through notify. The callback then updates the dialog's count and confirm state.
            holder.itemView.setOnClickListener { it ->
                val wasSelected = isSelected(selectList, item)
                if (wasSelected) {
                    removeSelected(selectList, item)
                } else {
                    selectList.add(item)
                }
                styleTag(holder.itemView.findViewById(R.id.tvTagName), !wasSelected)
                callback()
            }
        }

        /**
         * Header rows show only the bean's name. A null holder or bean is skipped.
         */
        override fun convertHead(phs: BaseViewHolder?, bean: CommonSelectBean?) {
            if (phs == null || bean == null) return
            phs.itemView.findViewById<TextView>(R.id.tvItemTitle).text = bean.name
        }
    }
}
