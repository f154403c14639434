/*
 * Shows a vertical list of contact entries and hides itself when there are none. Construction runs
 * initView, which sets a linear layout manager, registers ContactItemConverter on the adapter
 * under key 0 and attaches the adapter. Callers pass CompanyContactItem lists to
 * setDataForContacts. The converter binds each row's text and colour, and it routes clicks either
 * to a URL or to a contact action.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.BaseListItem
import com.melrotor.renlebex.app.kotlin.common.openContact
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import app.ui.extensions.goneView
import app.ui.extensions.visibleView
import log.Logger
import app.multiitem.ItemConverter

class KzContactView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attr, defStyleAttr) {
    /**
     * Created lazily on first access. That first access happens in initView during construction,
     * so the adapter exists before setDataForContacts can run.
     */
    private val mAdapter: KZMultiItemAdapter by lazy {
        KZMultiItemAdapter(ArrayList())
    }

    @SuppressLint("CustomViewStyleable")
    private fun initView(context: Context, attr: AttributeSet?, defStyleAttr: Int) {
        layoutManager = LinearLayoutManager(context)
        mAdapter.apply {
            registerProvider(0, ContactItemConverter())
        }
        setAdapter(mAdapter)
    }

    /**
     * One contact row. content is both the text shown and the value opened on click. isWeb decides
     * whether it opens as a URL. source 1 selects the highlight colour.
     */
    data class CompanyContactItem(
        val content: String?, //内容
        var count: Int = 0,
        var isWeb: Boolean = false, //跳转链接
        var source: Int = 0,
        var type: Int = 0,
    ) : BaseListItem()

    class ContactItemConverter : ItemConverter<CompanyContactItem> {

        override fun getItemLayoutId(): Int =
                R.layout.item_company_contact

        override fun convert(
            item: CompanyContactItem?,
            helper: BaseViewHolder?,
            position: Int,
            adapter: KZMultiItemAdapter?
        ) {
            if (item == null || helper == null) {
                return
            }
            helper.setText(R.id.tv_contact_content, item.content)
            val contentView = helper.itemView.findViewById<TextView>(R.id.tv_contact_content)
            // On the first bind, the layout's original text colours are cached in the view's tag.
            // A recycled row that was tinted for a source-1 item can then get its original colours
            // back when rebound to any other source.
            val layoutColors = contentView.tag as? ColorStateList
                ?: contentView.textColors.also { contentView.tag = it }
            if (item.source == 1) {
                helper.itemView.findViewById<TextView>(R.id.tv_contact_content)
                    .setTextColor(ContextCompat.getColor(helper.itemView.context, R.color.color_2276BD))
            } else {
                contentView.setTextColor(layoutColors)
            }

            // The listener is replaced on every bind, so a recycled row always acts on the item it
            // currently shows.
            helper.itemView.findViewById<TextView>(R.id.tv_contact_content).setOnClickListener {
                onContentClick(item, it)
            }
        }

        private fun onContentClick(item: CompanyContactItem, view: View) {
            if (item.isWeb) {
                // Web items need non-null content, because the !! throws on null.
                Navigator.openUrl(item.content!!)
            } else {
                openContact(item.content)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun setDataForContacts(list: List<CompanyContactItem>?) {
        Logger.log("联系方式", "$list")
        // A null or empty list hides the whole view. A non-empty list shows it and replaces the adapter's data.
        if (list.isNullOrEmpty()) {
            this.goneView()
        } else {
            this.visibleView()
            mAdapter.setNewData(list)
            Logger.log("联系方式1", list.toString())
        }
    }

    init {
        initView(context, attr, defStyleAttr)
    }
}
