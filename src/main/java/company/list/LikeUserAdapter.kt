/*
 * Lists users who liked a CEO: each row shows the user's avatar and one line made of a clickable
 * user name, a fixed label and the CEO name. Tapping the name opens that user's page from the top
 * activity. updateData replaces the list and the CEO name together and then refreshes the list.
 */
package company.list

import android.graphics.Color
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.text.SpanTextBuilder
import com.blankj.utilcode.util.ActivityUtils
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.ktx.hideFromAccessibility
import com.melrotor.renlebex.app.kotlin.common.ktx.setImageOrUrl
import com.melrotor.renlebex.app.kotlin.common.router.navigator
import com.melrotor.renlebex.app.network.result.BossPageResult.LikeUserVO
import com.melrotor.renlebex.view.image.FastImageView
import link.LinkClickableSpan

class LikeUserAdapter(private var ceoName: String, list: List<LikeUserVO>?) : BaseListAdapter<LikeUserVO>(list) {

    /**
     * The label is read once from app resources when the adapter is built.
     */
    private var ceoLabel = App.instance.applicationContext.resources.getString(R.string.like_boss_mark)

    override fun getLayoutId(): Int {
        return R.layout.company_detail_activity_like_detail_boss_item;
    }

    override fun bindView(position: Int, item: LikeUserVO, holder: BaseListViewHolder, parent: ViewGroup?) {
        val headerView = holder.itemView.findViewById<FastImageView>(R.id.ivHeader);
            headerView.setImageOrUrl(item.tiny,R.mipmap.plugin_icon_default_header)

        val builder = SpanTextBuilder()
        // An empty name adds no span, so the row then shows only the label and the CEO name.
        if (!TextUtils.isEmpty(item.name)) {
            val span = UserNameSpan(item)
            builder.appendSpan(item.name, span)
        }

        holder.itemView.findViewById<TextView>(R.id.tvUserName).hideFromAccessibility()

        builder.append(ceoLabel).append(ceoName)
        // LinkMovementMethod is needed for the span's onClick to receive taps on the text.
        holder.itemView.findViewById<TextView>(R.id.tvUserName).movementMethod = LinkMovementMethod.getInstance()
        holder.itemView.findViewById<TextView>(R.id.tvUserName).text = builder
    }

    private class UserNameSpan(val user: LikeUserVO) : LinkClickableSpan() {
        override fun onClick(widget: View) {
            // Auth is passed as a flag where any nonzero value counts as true.
            navigator.checkUserAndOpen(ActivityUtils.getTopActivity(), user.id, "", 2, user.auth != 0, "", null)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Overrides the link color and removes the default underline.
            ds.color = Color.parseColor("#50d27d")
            ds.isUnderlineText = false
        }
    }

    fun updateData(ceoName: String, likeList: List<LikeUserVO>) {
        setItems(likeList);
        this.ceoName = ceoName
        notifyDataSetChanged()
    }
}
