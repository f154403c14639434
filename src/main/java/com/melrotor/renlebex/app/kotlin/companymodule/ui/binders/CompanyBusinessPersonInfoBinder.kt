/*
 * Binds a company-detail list item showing two horizontal carousels, one of executives and one of
 * shareholders, each capped at ten entries, and sends analytics events for row clicks, "more"
 * clicks, scrolling and exposure. convert reads the bean's shareHolderAndExecutive, hides a
 * section's title and list when its data is empty, and hands the enc company id, the total count
 * and the trimmed list to one of two nested adapters. Those adapters show a "check more" button on
 * the last row when the total exceeds ten, and both row and button call a logging lambda from the
 * binder and then open the full list through navigator. convert stores companyId, which the report
 * methods read later, so click and slide events carry the id of the most recently bound item.
 * Exposure is logged once per list by flagging the first element's isShow, and only after
 * setExposeEnabled(true).
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import analytics.ActiveLogRequest
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.velvovo.LinkTextBean
import app.model.CompanyDetail2
import app.model.CompanyEnterpriseListBean
import app.multiitem.ItemConverter
import app.ui.extensions.goneView
import app.ui.extensions.visibleView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setRichTextWithClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrDefault
import com.melrotor.renlebex.app.kotlin.common.router.navigator
import com.melrotor.renlebex.app.kotlin.common.view.TextVerticalView
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.image.FastImageView
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout
import com.melrotor.renlebex.view.refresh.QRecyclerView

class CompanyBusinessPersonInfoBinder : ItemConverter<CompanyEnterpriseListBean> {
    /**
     * 是否开启曝光
     */
    private var exposeEnabled = false
    /**
     * Written by convert and read by the report methods at event time; stays 0 until an item with
     * a non-null companyId is bound.
     */
    private var companyId: Long = 0L

    /**
     * One adapter per section, created on first use and reused by every convert call on this
     * binder; its lambdas log type 2, which marks the executive section in all events here.
     */
    private val managerAdapterLazy = lazy {
        CompanyManagerItemAdapter(
            pointerMethod = { reportClick(2) },
            pointerCheckMoreMethod = { reportMoreClick(2) }
        )
    }

    /**
     * Shareholder adapter; its lambdas log type 1, which marks the shareholder section.
     */
    private val holderAdapterLazy = lazy {
        CompanyHolderItemAdapter(
            pointerMethod = { reportClick(1) },
            pointerCheckMoreMethod = { reportMoreClick(1) }
        )
    }

    /**
     * type is 1 for shareholders or 2 for executives, as passed by the adapters' lambdas.
     */
    private fun reportMoreClick(type: Int) {
        ActiveLogRequest.builder().event(
            "company-business-module-more-click"
        ).companyId(companyId).type(type).build().send()
    }

    private fun reportClick(type: Int) {
        ActiveLogRequest.builder().event(
            "company-business-module-click"
        ).companyId(companyId).type(type).build().send()
    }

    /**
     * Sent from every scroll-change callback of the carousels, with the same type codes as the
     * click events.
     */
    private fun reportSlide(type: Int) {
        ActiveLogRequest.builder().event(
            "company-business-module-slide"
        ).companyId(companyId).type(type).build().send()
    }

    /**
     * Delegates to the Lazy above, so the adapter is built the first time convert reaches a
     * non-empty section.
     */
    private val holderAdapter: CompanyHolderItemAdapter by holderAdapterLazy

    private val managerAdapter: CompanyManagerItemAdapter by managerAdapterLazy

    override fun convert(
        itemBean: CompanyEnterpriseListBean?,
        holder: BaseViewHolder?,
        ordinal: Int,
        parent: KZMultiItemAdapter?
    ) {
        // Only a non-null id overwrites the field; otherwise the previous item's id is kept for
        // later events.
        itemBean?.itemBean?.companyId?.let {
            companyId = it
        }
        val shareHolderAndExecutive = itemBean?.itemBean?.shareHolderAndExecutive
        holder?.itemView?.run {
            // isNullOrEmpty also covers a null shareHolderAndExecutive, so missing data hides both
            // the title and the list.
            if (shareHolderAndExecutive?.executivesList.isNullOrEmpty()) {
                findViewById<TextVerticalView>(R.id.tvvManager).goneView()
                findViewById<QRecyclerView>(R.id.rvManager).goneView()
            } else {
                findViewById<TextVerticalView>(R.id.tvvManager).visibleView()
                findViewById<QRecyclerView>(R.id.rvManager).visibleView()
                // The badge shows executiveCount, the full total, which can exceed the at most ten
                // rows shown.
                findViewById<TextVerticalView>(R.id.tvvManager).updateBadge(shareHolderAndExecutive?.executiveCount)
                // A new horizontal LinearLayoutManager is attached on each bind.
                findViewById<QRecyclerView>(R.id.rvManager)?.let { recyclerView ->
                    recyclerView.layoutManager =
                        LinearLayoutManager(
                            holder.itemView.context,
                            LinearLayoutManager.HORIZONTAL, false
                        )
                    managerAdapter.run {
                        // The id and the count are set before setNewData, so rows bound after the
                        // data change read the current values.
                        setEncCompanyId(itemBean?.itemBean?.encCompanyId)
                        recyclerView.adapter = managerAdapter
                        setExecutiveCount(shareHolderAndExecutive?.executiveCount)
                        shareHolderAndExecutive?.executivesList?.apply {
                            // Caps the carousel at ten: with 15 executives, subList(0, 10) shows
                            // the first ten, and the count of 15 makes the tenth row show "check
                            // more".
                            if (size > 10) {
                                setNewData(subList(0, 10))
                            } else {
                                setNewData(this)
                            }
                        }
                    }
                    // Scrolling the executive list reports type 2.
                    recyclerView.setOnScrollChangedListener { _, _, _, _ -> reportSlide(2) }
                }
            }
            // Same rules as the executive section, using shareHolderInfo and stockCount.
            if (shareHolderAndExecutive?.shareHolderInfo.isNullOrEmpty()) {
                findViewById<TextVerticalView>(R.id.tvvShareholder).goneView()
                findViewById<QRecyclerView>(R.id.rvShareholder).goneView()
            } else {
                findViewById<TextVerticalView>(R.id.tvvShareholder).visibleView()
                findViewById<QRecyclerView>(R.id.rvShareholder).visibleView()
                findViewById<TextVerticalView>(R.id.tvvShareholder).updateBadge(shareHolderAndExecutive?.stockCount)
                findViewById<QRecyclerView>(R.id.rvShareholder)?.let { recyclerView ->
                    recyclerView.layoutManager =
                        LinearLayoutManager(
                            holder.itemView.context,
                            LinearLayoutManager.HORIZONTAL, false
                        )
                    holderAdapter.run {
                        setEncCompanyId(itemBean?.itemBean?.encCompanyId)
                        recyclerView.adapter = holderAdapter
                        setStockCount(shareHolderAndExecutive?.stockCount)
                        shareHolderAndExecutive?.shareHolderInfo?.apply {
                            if (size > 10) {
                                setNewData(subList(0, 10))
                            } else {
                                setNewData(this)
                            }
                        }
                    }
                    // Scrolling the shareholder list reports type 1.
                    recyclerView.setOnScrollChangedListener { _, _, _, _ -> reportSlide(1) }
                }
            }
        }
    }


    /**
     * For each non-empty list, marks its first element's isShow before sending, so the same bean
     * exposed again sends nothing more. While exposeEnabled is false the flag stays unset, so the
     * event can still be sent once exposure is enabled.
     */
    override fun onExpose(itemBean: CompanyEnterpriseListBean?, view: View?, ordinal: Int, parent: KZMultiItemAdapter?) {
        itemBean ?: return
        val shareHolderAndExecutive = itemBean.itemBean.shareHolderAndExecutive
        if (shareHolderAndExecutive.executivesList.isNotEmpty()
            && !shareHolderAndExecutive.executivesList[0].isShow
            && exposeEnabled
        ) {
            shareHolderAndExecutive.executivesList[0]?.apply {
                isShow = true
            }
            // Uses the exposed bean's own companyId, not the stored field.
            ActiveLogRequest.builder().event(
                "company-business-module-expose"
            ).companyId(itemBean.itemBean.companyId).type(2).build().send()
        }
        // Shareholder exposure, logged with type 1.
        if (shareHolderAndExecutive.shareHolderInfo.isNotEmpty()
            && !shareHolderAndExecutive.shareHolderInfo[0].isShow
            && exposeEnabled
        ) {
            shareHolderAndExecutive.shareHolderInfo[0]?.apply {
                isShow = true
            }
            ActiveLogRequest.builder().event(
                "company-business-module-expose"
            ).companyId(itemBean.itemBean.companyId).type(1).build().send()
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.company_person_info
    }

    /**
     * Until this is called with true, onExpose sends no events and marks nothing as shown.
     */
    fun setExposeEnabled(enabled: Boolean) {
        this.exposeEnabled = enabled
    }

    /**
     * 股东信息
     */
    class CompanyHolderItemAdapter(
        layoutId: Int = R.layout.company_person_holder_item,
        private val pointerMethod: () -> Unit,
        private val pointerCheckMoreMethod: () -> Unit
    ) : BaseQuickAdapter<CompanyDetail2.InvestorItem, BaseViewHolder>(
        layoutId
    ) {
        /**
         * Total shareholder count from setStockCount; a value above 10 enables the "check more"
         * button on the last row.
         */
        private var count: Int? = 0
        private var encCompanyId: String? = ""

        private fun onCheckMoreClick(view: View) {
            pointerCheckMoreMethod.invoke()
            // Both click handlers open the same shareholder list; only the logged event differs.
            navigator.openShareholderList(encCompanyId)
        }

        private fun onItemClick(view: View) {
            pointerMethod.invoke()
            navigator.openShareholderList(encCompanyId)
        }

        /**
         * Green when the first link bean has style 1; a null or empty list gives text_secondary.
         */
        private fun textColorFor(linkTextBeans: MutableList<LinkTextBean>?): Int {
            return if (!linkTextBeans.isNullOrEmpty() && linkTextBeans[0].style == 1) {
                R.color.selected_green
            } else {
                R.color.text_secondary
            }
        }

        override fun convert(holder: BaseViewHolder, item: CompanyDetail2.InvestorItem?) {
            holder.itemView.run {
                findViewById<FastImageView>(R.id.fvHolderAvatar).setUrl(item?.logo)
                // Renders name with the clickable parts from coms in green.
                findViewById<QMUISpanTouchFixTextView>(R.id.tvHolderName).setRichTextWithClick(
                    item?.coms,
                    item?.name,
                    ContextCompat.getColor(context, R.color.selected_green)
                )
                // The base colour is set after the rich text and follows textColorFor, so names
                // with a style-1 first link are fully green.
                findViewById<QMUISpanTouchFixTextView>(R.id.tvHolderName)
                    .setTextColor(ContextCompat.getColor(context, textColorFor(item?.coms)))
                // The percent sign is appended to whatever holdPercent prints, e.g. 12.5 becomes
                // "12.5%".
                findViewById<TextView>(R.id.tvHolderPercent).setTextOrDefault("${item?.holdPercent}%")
                // The button shows only on the row at the last index of mData and only when the
                // total exceeds ten. With 15 total and 10 shown, the tenth row gets it; with 8
                // total, no row does.
                if (mData.indexOf(item) == mData.size - 1 && count!! > 10) {
                    findViewById<SuperTextView>(R.id.stvHolderCheckMore).visibleView()
                } else {
                    findViewById<SuperTextView>(R.id.stvHolderCheckMore).goneView()
                }
                // Listeners are set again on each bind, because recycled views keep the ones from
                // an earlier item.
                findViewById<SuperTextView>(R.id.stvHolderCheckMore).setOnClickListener { v ->
                    onCheckMoreClick(v)
                }
                // A tap anywhere on the row logs a click and opens the same list as "check more".
                findViewById<KZConstraintLayout>(R.id.kzLayoutHolder).setOnClickListener { v ->
                    onItemClick(v)
                }
            }
        }

        fun setStockCount(count: Int?) {
            this.count = count
        }

        fun setEncCompanyId(companyId: String?) {
            this.encCompanyId = companyId
        }
    }

    /**
     * 高管信息
     */
    class CompanyManagerItemAdapter(
        layoutId: Int = R.layout.company_person_manager_item,
        private val pointerMethod: () -> Unit,
        private val pointerCheckMoreMethod: () -> Unit
    ) : BaseQuickAdapter<CompanyDetail2.PersonItem, BaseViewHolder>(
        layoutId
    ) {
        /**
         * Total executive count from setExecutiveCount, compared against 10 like the shareholder
         * count.
         */
        private var count: Int? = 0
        private var encCompanyId: String? = ""

        private fun onCheckMoreClick(view: View) {
            pointerCheckMoreMethod.invoke()
            // Both handlers open the executive list for the stored enc company id.
            navigator.openExecutiveList(encCompanyId)
        }

        private fun onItemClick(view: View) {
            pointerMethod.invoke()
            navigator.openExecutiveList(encCompanyId)
        }

        /**
         * Executive rows use plain text for name and position, with no rich-text links or colour
         * rule.
         */
        override fun convert(holder: BaseViewHolder, item: CompanyDetail2.PersonItem?) {
            holder.itemView.run {
                findViewById<FastImageView>(R.id.fvManagerAvatar).setUrl(item?.avater)
                findViewById<TextView>(R.id.tvManagerName).setTextOrDefault(item?.name)
                findViewById<TextView>(R.id.tvManagerPosition).setTextOrDefault(item?.position)
                // Same last-row rule as the shareholder adapter: for example, 12 executives with
                // 10 shown puts the button on the tenth row.
                if (mData.indexOf(item) == mData.size - 1 && count!! > 10) {
                    findViewById<SuperTextView>(R.id.stvManagerCheckMore).visibleView()
                } else {
                    findViewById<SuperTextView>(R.id.stvManagerCheckMore).goneView()
                }
                findViewById<SuperTextView>(R.id.stvManagerCheckMore).setOnClickListener { v ->
                    onCheckMoreClick(v)
                }
                findViewById<KZConstraintLayout>(R.id.kzLayoutManager).setOnClickListener { v ->
                    onItemClick(v)
                }
            }
        }

        fun setExecutiveCount(count: Int?) {
            this.count = count
        }

        fun setEncCompanyId(companyId: String?) {
            this.encCompanyId = companyId
        }
    }
}
