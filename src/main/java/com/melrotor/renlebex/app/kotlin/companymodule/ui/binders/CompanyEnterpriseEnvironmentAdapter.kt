/*
 * Binds company environment media tiles and handles taps on them. fileType 1 marks a video: it
 * shows the play badge and opens the video detail screen. Any other type opens a swipeable image
 * viewer over the adapter's whole data list. Every tap first sends a company_play_video log with
 * companyId, whatever the type.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.app.views.frescoimageviewer.ImageViewer
import com.melrotor.renlebex.view.image.FastImageView
import analytics.ActiveLogRequest
import app.model.EnterpriseMediaBean

class CompanyEnterpriseEnvironmentAdapter(private var companyId: Long = 0) : BaseQuickAdapter<EnterpriseMediaBean, BaseViewHolder>(R.layout.company_home_tab_item_enterprise_environment) {
    override fun convert(holder: BaseViewHolder, item: EnterpriseMediaBean?) {
        item?.let {
            holder.itemView.findViewById<ImageView>(R.id.ivPlay).setVisibility(if (item.fileType == 1) View.VISIBLE else View.GONE)
            holder.itemView.findViewById<FastImageView>(R.id.image).setUrl(it.imageUrl)
            val tvWaterMask = holder.itemView.findViewById<TextView>(R.id.tvWaterMask)
            setTextOrGone(tvWaterMask, it.watermark)
            // The listener is replaced on each bind, so it always acts on the item currently bound
            // to this row.
            holder.itemView.setOnClickListener { v ->
                ActiveLogRequest.builder()
                        .setAction("company_play_video")
                        .setParam1(companyId).build().send()
                if (item.fileType == 1) {
                    Navigator.openVideoDetail(it.videoPath, it.imageUrl, it.watermark)
                } else {
                    // The provider maps each bean to its image URL and watermark, turning a null
                    // bean or a null field into an empty string.
                    ImageViewer.ImageViewerBuilder(v.context, data)
                        .setProvider(object : ImageViewer.ImageViewerProvider<EnterpriseMediaBean> {
                            override fun imageUrl(t: EnterpriseMediaBean?): String {
                                return t?.imageUrl ?: ""
                            }

                            override fun watermark(t: EnterpriseMediaBean?): String {
                                return t?.watermark ?: ""
                            }
                        })
                        .setShowSave(false)
                        .setEnableZoom(true)
                        .setShowIndex(true)
                        .setPosition(data.indexOf(item))
                        .show()
                }
            }
        }
    }
}
