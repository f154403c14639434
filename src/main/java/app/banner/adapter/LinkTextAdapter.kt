/*
 * Shows banner pages where each page is a list of LinkTextBean segments, drawn as clickable rich
 * text in one TextView. createView inflates the layout passed to the constructor, and bind fills
 * that view for the given position.
 */
package app.banner.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.velvovo.LinkTextBean
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setRichTextWithClick

class LinkTextAdapter(
    context: Context?,
    private val layoutResId: Int,
    beans: List<List<LinkTextBean>>?
) : BannerAdapter2<List<LinkTextBean>?>(context, beans) {

    override fun bind(convertView: View, position: Int) {
        val item = items[position] as List<LinkTextBean>
        // The root of the inflated layout must be a TextView, or this cast throws.
        val textView = convertView as TextView
        textView.setRichTextWithClick(
            item.toMutableList<LinkTextBean?>(),
            "",
            ContextCompat.getColor(textView.context, R.color.c_999999)
        )
    }

    override fun createView(parent: ViewGroup): View {
        return inflater.inflate(layoutResId, parent, false)
    }
}
