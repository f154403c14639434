/*
 * Binds the company-home environment card. When the item carries companyWorkExperienceVO, it fills
 * a horizontal list with that object's videoPhotoList through a nested BaseQuickAdapter. Each tile
 * shows its cover image, shows a play icon only for videos and hides the watermark label. A tap
 * sends an analytics event, then opens either the video route or an XPopup image viewer. The
 * viewer gets the whole media list plus a URL list built in the same order, so the tapped tile's
 * index lines up with its image.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.ActiveLogRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.XPopupImageViewerWithIndicatorSource
import com.melrotor.renlebex.app.kotlin.common.router.AppRouter
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyHomeTypeBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.EnterpriseMediaBean
import app.multiitem.ItemConverter
import app.ui.extensions.goneView
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import decoration.SpaceItemDecoration
import com.lxj.xpopup.XPopup
import kotlinx.android.synthetic.main.item_company_home_environment.view.*
import kotlinx.android.synthetic.main.item_enterprise_environment.view.*

class CompanyHomeEnvironmentBinder : ItemConverter<CompanyHomeTypeBean> {
    override fun getItemLayoutId() = R.layout.item_company_home_environment

    // Binds nothing unless holder, item, itemBean and companyWorkExperienceVO are all non-null; a
    // fresh adapter and layout manager are attached on every bind, so a recycled holder never
    // keeps the previous item's media.
    override fun convert(adapterItem: CompanyHomeTypeBean?, viewHolder: BaseViewHolder?, position: Int, itemAdapter: KZMultiItemAdapter?) {
        viewHolder?.let {item ->
            adapterItem?.let {adapterItem ->
                adapterItem.itemBean?.companyWorkExperienceVO?.let {
                    val adapter = CompanyEnterpriseEnvironmentAdapter()
                    item.itemView.rcvCompanyEnvironment.adapter = adapter
                    item.itemView.rcvCompanyEnvironment.layoutManager = LinearLayoutManager(item.itemView.rcvCompanyEnvironment.context, RecyclerView.HORIZONTAL, false)

                    // The RecyclerView survives recycling but its adapter does not, so the spacing
                    // decoration is added only once; without this guard each rebind would stack
                    // another decoration.
                    if (item.itemView.rcvCompanyEnvironment.itemDecorationCount <= 0) {
                        item.itemView.rcvCompanyEnvironment.addItemDecoration(SpaceItemDecoration(0f, 8f))
                    }

                    adapter.setNewData(it.videoPhotoList)
                }
            }
        }
    }

    // companyId is used only as param1 of the tap event, and the binder above builds this adapter
    // with the default 0L.
    class CompanyEnterpriseEnvironmentAdapter(private var companyId: Long = 0L) : BaseQuickAdapter<EnterpriseMediaBean, BaseViewHolder>(R.layout.item_enterprise_environment) {

        override fun convert(holder: BaseViewHolder, item: EnterpriseMediaBean?) {
            item?.let {
                // fileType 为 1 表示视频
                holder.itemView.ivPlay.visibility = if(item.fileType == 1) View.VISIBLE else View.GONE
                holder.itemView.image.setUrl(item.imageUrl)

                holder.itemView.tvWaterMask.goneView()

                holder.itemView.setOnClickListener {
                    ActiveLogRequest.builder().setAction("company_play_video").setParam1(companyId).build().send()
                    if (item.fileType == 1) {
                        AppRouter.openVideo(item.videoPath, item.imageUrl, item.watermark)
                    } else {
                        val image = holder.itemView.image
                        // indexOf gives the first element equal to item, and that index becomes
                        // the viewer's starting page.
                        val position = mData.indexOf(item)
                        data?.let {data ->
                            if (data.isNotEmpty()) {
                                val srcUrls = mutableListOf<Any> ()
                                data.forEach {
                                    // A missing imageUrl becomes an empty string rather than being
                                    // skipped, which keeps srcUrls the same length and order as
                                    // data, so position still points at the tapped image.
                                    srcUrls.add (it.imageUrl ?: "")
                                }
                                XPopupImageViewerWithIndicatorSource(image.context).let {
                                    it.mediaList = data
                                    it.setSrcView(image, position)
                                    it.setImageUrls(srcUrls)
                                    it.isInfinite(false)
                                    it.isShowPlaceholder(false)
                                    it.isShowSaveButton(false)
                                    it.isShowIndicator(false)
                                    it.setPlaceholderColor(Color.WHITE)
                                    it.setPlaceholderStrokeColor(Color.WHITE)
                                    it.setPlaceholderRadius(Color.WHITE)
                                    it.setXPopupImageLoader(SmartGlideImageLoader())
                                    it.setSrcViewUpdateListener(null)
                                    // The popup is shown from the image's context, with the save
                                    // button and indicator off, and paging stops at both ends
                                    // because isInfinite is false.
                                    XPopup.Builder(image.context).asCustom(it).show()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
