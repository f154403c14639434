/*
 * Binds each daily-stat item to a company row showing its name, logo and daily count. Tapping the
 * row opens the daily detail for that company and date. The list from buildRiskTags decides which
 * of the left and right blocks are shown and what text they hold.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import app.model.FocusDailyListItemStatBean
import app.model.buildRiskTags
import app.ui.extensions.goneView
import app.ui.extensions.visibleView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.loadRoundedUrlDefault
import com.melrotor.renlebex.app.kotlin.common.ktx.setSafeClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.router.navigator

class MyDailyCompanyAdapter(@LayoutRes private val layoutResId: Int = R.layout.view_my_daily_com_item) :
    BaseQuickAdapter<FocusDailyListItemStatBean, BaseViewHolder>(layoutResId) {

    /**
     * The item parameter is nullable, so every field read on it goes through a safe call.
     */
    override fun convert(holder: BaseViewHolder, item: FocusDailyListItemStatBean?) {
        holder.itemView.run {
            findViewById<TextView>(R.id.tvCompanyName).setTextOrGone(item?.com?.text)
            findViewById<ImageView>(R.id.ivCompanyLogo).loadRoundedUrlDefault(item?.com?.logo, 5)

            //日报总条数
            findViewById<TextView>(R.id.tvCountValue).setTextOrGone("${item?.count}")

            //点击跳转日报详情
            setSafeClick {
                // A missing companyId or date8 is passed as 0, while encCompanyId is passed on as
                // it is, which may be null.
                navigator.openDailyDetail(item?.com?.companyId ?: 0, item?.com?.encCompanyId, item?.date8 ?: 0)
            }

            //风险标签
            val riskTag = buildRiskTags(item)
            // Zero tags show only the left block with safeDesc. One tag fills the left block with
            // that tag's name and value, and two tags fill both blocks. Any other size matches no
            // branch and changes no view.
            when(riskTag.size) {
                0 -> {
                    findViewById<LinearLayout>(R.id.llLeft).visibleView()
                    findViewById<LinearLayout>(R.id.llRight).goneView()
                    findViewById<TextView>(R.id.tvLeftLeftHint).setTextOrGone(item?.safeDesc)
                    findViewById<TextView>(R.id.tvLeftMidValue).goneView()
                    // Hides the value and the right-hand hint so that only safeDesc remains in the
                    // left block.
                    findViewById<TextView>(R.id.tvLeftRightHint).goneView()
                }
                1 ->{
                    findViewById<LinearLayout>(R.id.llLeft).visibleView()
                    findViewById<LinearLayout>(R.id.llRight).goneView()
                    findViewById<TextView>(R.id.tvLeftLeftHint).setTextOrGone(riskTag[0].descName)
                    findViewById<TextView>(R.id.tvLeftMidValue).setTextOrGone("${riskTag[0].descValue}")
                }
                2 ->{
                    findViewById<LinearLayout>(R.id.llLeft).visibleView()
                    findViewById<LinearLayout>(R.id.llRight).visibleView()
                    findViewById<TextView>(R.id.tvLeftLeftHint).setTextOrGone(riskTag[0].descName)
                    findViewById<TextView>(R.id.tvLeftMidValue).setTextOrGone("${riskTag[0].descValue}")
                    findViewById<TextView>(R.id.tvRightLeftHint).setTextOrGone(riskTag[1].descName)
                    findViewById<TextView>(R.id.tvRightMidValue).setTextOrGone("${riskTag[1].descValue}")
                }
            }

        }
    }

}
