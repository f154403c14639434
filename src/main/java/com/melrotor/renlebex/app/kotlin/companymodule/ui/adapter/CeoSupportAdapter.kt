/*
 * Lists the users who supported a CEO. Each row shows the user's avatar and the text name, then
 * the supported string, then ceoName. The name is a green, non-underlined click span that opens
 * that user's detail page. setLikeList replaces the list and the CEO name together before
 * redrawing, so every row uses the current name.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ActivityUtils
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.ktx.fixAccessibilityBug
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrlWithDefault
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.NoLeakClickSpan
import com.melrotor.renlebex.app.network.result.BossPageResult
import com.melrotor.renlebex.app.utils.string.Spanny
import kotlinx.android.synthetic.main.boss_page_support_item.view.*

class CeoSupportAdapter(var ceoName: String, data: List<BossPageResult.LikeUserVO>?) :
    BaseListViewAdapter<BossPageResult.LikeUserVO>(data) {

    // Read once per adapter from the application resources and reused for every row.
    private var supportStr =
        App.get().applicationContext.resources.getString(R.string.supported)

    fun setLikeList(ceoName: String, likeList: List<BossPageResult.LikeUserVO>) {
        this.list = likeList
        this.ceoName = ceoName
        notifyDataSetChanged()
    }

    override fun bindItem(
        position: Int,
        item: BossPageResult.LikeUserVO,
        holder: BaseListViewHolder,
        parent: ViewGroup?
    ) {
        // Passes the default CEO picture resource alongside the avatar URL.
        holder.itemView.ivHeader.setUrlWithDefault(item.tiny, R.mipmap.ic_default_ceo_pic)
        val spanny = Spanny()
        // With an empty name no clickable part is added, and the row reads only supportStr
        // followed by ceoName.
        if (!TextUtils.isEmpty(item.name)) {
            spanny.append(
                item.name,
                @SuppressLint("ParcelCreator")
                object : NoLeakClickSpan() {
                    override fun onClick(widget: View) {
                        // The top activity is the launching context, and auth is sent as a boolean
                        // that is true for any nonzero value.
                        KzRouter.intentUserDetail(
                            ActivityUtils.getTopActivity(),
                            item.id,
                            "",
                            2,
                            item.auth != 0,
                            "",
                            null
                        )
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = Color.parseColor("#50d27d")
                        // Turns off the default underline that click spans draw, so only the color
                        // marks the name as tappable.
                        ds.isUnderlineText = false
                    }
                }
            )
        }
        holder.itemView.tvUserName.apply {
            fixAccessibilityBug(this)
        }
        spanny.append(supportStr).append(ceoName)
        // Without LinkMovementMethod, the TextView does not pass taps to the click span in its
        // text, so the name would not open the detail page.
        holder.itemView.tvUserName.movementMethod = LinkMovementMethod.getInstance()
        holder.itemView.tvUserName.text = spanny
    }

    override fun getItemLayout(): Int {
        return R.layout.boss_page_support_item
    }
}
