/*
 * Shows the paged company search results with a total-count line and a bottom-sheet dialog for
 * choosing the sort order. Parameters passed in the intent are handed to the view model before the
 * first refresh, so every page request uses them. Choosing a sort updates the view model's
 * sortType and sortName, relabels the filter button and refreshes, which makes buildParams send
 * the new order.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui

import analytics.ActiveLogRequest
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.NiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseListActivity
import com.melrotor.renlebex.app.kotlin.common.ktx.clickDelay
import com.melrotor.renlebex.app.kotlin.common.ktx.onClick
import com.melrotor.renlebex.app.kotlin.common.DimenUtils
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders.CompanyCardBinder2
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper
import decoration.SpaceItemDecoration
import app.ui.extensions.setVisibleOrGone
import app.model2.RefreshBean

/**
 * Every constructor parameter has a default, so a no-argument constructor exists. The layout can
 * be replaced before layoutId is read.
 */
class SuperSearchCompanyResultActivity(
    override var layoutId: Int = R.layout.activity_super_search_result
) : BaseListActivity<SearchCompanyViewModel>() {

    override fun createViewModel() {
        mViewModel = ViewModelProvider(this).get(SearchCompanyViewModel::class.java)
    }

    /**
     * Returns the view model's own LiveData, so the base list observes the same pages that
     * updateList produces.
     */
    override fun getListData(): MutableLiveData<RefreshBean<MultiItemEntity>> {
        return mViewModel.list
    }

    /**
     * true starts again from the first page, while onAutoLoad passes false to fetch the next one.
     */
    override fun onRefresh() {
        mViewModel.updateList(true)
    }

    override fun onAutoLoad() {
        mViewModel.updateList(false)
    }

    /**
     * 注册ViewBinder
     */
    override fun registerBinder(wrapper: KZRecyclerViewWrapper) {
        // Rows of type 0 are drawn with CompanyCardBinder2; this is the only binder registered
        // here.
        wrapper.addItemBinder(0, CompanyCardBinder2())
    }

    override fun getRecyclerViewWrapper(): KZRecyclerViewWrapper {
        return findViewById(R.id.listView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The extra is kept only when it is a Params. It must reach mViewModel.params before the
        // onRefresh call below, because buildParams keeps the first map it sees.
        val extra = intent.getSerializableExtra("com.melrotor.renlebex.bundle_params_map")
        if (extra is Params<*, *>){
            mViewModel.params = extra as Params<String, Any>
        }

        // The spacing decoration is given a negative 16dp as its fourth value.
        findViewById<KZRecyclerViewWrapper>(R.id.listView).getRealRecycleView()?.addItemDecoration(
            SpaceItemDecoration(0, 0, 0, -DimenUtils.dp2px(16))
        )

        findViewById<TextView>(R.id.tvFilterCondition)?.clickDelay{
            showOrderDialog()
        }

        // The count label changes only when a response carries totalCount.
        mViewModel.totalCountLiveData.observe(this){
            updateResultCount(it)
        }

        // Runs the first load only after the params and the observers are in place.
        onRefresh()
    }

    /**
     * A null count leaves the label unchanged. Counts above 100000 show as "10万+", so 150000 shows
     * that text while exactly 100000 still shows the number.
     */
    private fun updateResultCount(it: Int?) {
        if (it == null) return
        val totalCount = when {
            it > 100000 -> "10万+"
            else -> it
        }
        findViewById<TextView>(R.id.tvSearchAllResult).text = "示例为你找到${totalCount}家公司"
    }

    private fun showOrderDialog() {
        NiceDialog.init()
            .setLayoutId(R.layout.dialog_bg_order_sort_list)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, baseNiceDialog: BaseNiceDialog?) {
                    holder.apply {
                        ClickUtils.expandClickArea(convertView.findViewById<ImageView>(R.id.ivTagClose), DimenUtils.dp2px(30))
                        convertView.findViewById<ImageView>(R.id.ivTagClose).onClick {
                            baseNiceDialog?.dismissAllowingStateLoss()
                        }
                        val dataList = listOf("默认排序", "注册资本从高到低", "面试经验数从高到低", "工资详情数从高到低")
                        // With no sort chosen yet, the first option becomes the current one, so
                        // the dialog opens with the default row marked.
                        if (mViewModel.sortName.isNullOrBlank()){
                            mViewModel.sortName = dataList[0]
                        }
                        convertView.findViewById<RecyclerView>(R.id.tvSortOrderList).adapter =
                            object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_dialog_bg_order_sort_list, dataList) {
                                override fun convert(orderViewHolder: BaseViewHolder, orderName: String?) {
                                    // The position comes from indexOf on the list of four distinct
                                    // labels, so it matches the adapter position.
                                    val index = dataList.indexOf(orderName)
                                    orderViewHolder.itemView.findViewById<TextView>(R.id.tvName)?.text = orderName
                                    // A row is highlighted only when its label equals sortName.
                                    orderViewHolder.itemView.findViewById<TextView>(R.id.tvName)?.isSelected =
                                        mViewModel.sortName == orderName
                                    // The divider is hidden on the last row: with four options,
                                    // only index 3 hides it.
                                    orderViewHolder.itemView.findViewById<View>(R.id.vDivider)
                                        ?.setVisibleOrGone(index < dataList.size - 1)

                                    orderViewHolder.itemView.clickDelay {
                                        // Maps the row position to sortType: 0 to 0, 1 to 1, 2 to
                                        // 3 and 3 to 4.
                                        if (index == 0){
                                            mViewModel.sortType = 0
                                        } else if (index == 1){
                                            mViewModel.sortType = 1
                                        } else if (index == 2){
                                            mViewModel.sortType = 3
                                        } else if (index == 3){
                                            mViewModel.sortType = 4
                                        }
                                        // sortName is stored so the next time the dialog opens it
                                        // highlights this row.
                                        mViewModel.sortName = orderName
                                        ActiveLogRequest.builder().action("searchcompany-sort-click").build().send()
                                        baseNiceDialog?.dismissAllowingStateLoss()

                                        this@SuperSearchCompanyResultActivity.findViewById<TextView>(R.id.tvFilterCondition)?.text = orderName
                                        // Any sort other than the default marks the filter button
                                        // as selected and swaps its arrow icon for the orange one.
                                        this@SuperSearchCompanyResultActivity.findViewById<TextView>(R.id.tvFilterCondition)?.isSelected = index > 0
                                        this@SuperSearchCompanyResultActivity.findViewById<TextView>(R.id.tvFilterCondition)
                                            ?.setCompoundDrawablesWithIntrinsicBounds(
                                                0,
                                                0,
                                                if (index > 0) R.mipmap.icon_arrow_down_orange_small else R.mipmap.icon_arrow_down_black_small,
                                                0
                                            )
                                        // Refreshes from the first page; buildParams then writes
                                        // the new sortType into the stored params.
                                        this@SuperSearchCompanyResultActivity.onRefresh()
                                    }
                                }
                            }
                    }
                }
            })
            .setDimAmount(0.3f)
            .setShowBottom(true)
            .setOutCancel(true)
            .show(supportFragmentManager)
    }

}
