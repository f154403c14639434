/*
 * Lists host configurations, each showing its name and api, chat and web hosts, with a check mark
 * on the default one; tapping a row moves the default to it and rebinds all rows.
 */
package common.config

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R

import app.host.HostBean

import app.ui.extensions.goneView
import app.ui.extensions.visibleView

class Adapter : BaseQuickAdapter<HostBean, BaseViewHolder> {
    /**
     * Written only in convert, so it holds the last default item bound and stays null until one
     * is.
     */
    private var selectedItem: HostBean? = null

    constructor(list: MutableList<HostBean>) : super(R.layout.item_config, list)


    override fun convert(holder: BaseViewHolder, item: HostBean) {
        holder.itemView.findViewById<TextView>(R.id.tvConfigName).text = item.hostName
        holder.itemView.findViewById<TextView>(R.id.tvConfigContent).text = "api:  ${item.apiHost}\nchat:  ${item.chatHost}\nweb:  ${item.webHost}"
        if (item.isDefault) {
            holder.itemView.findViewById<ImageView>(R.id.ivSelect).visibleView()
            selectedItem = item
        } else {
            holder.itemView.findViewById<ImageView>(R.id.ivSelect).goneView()
        }
        holder.itemView.setOnClickListener {
            onItemClick(this, item, it)
        }
    }

    // Makes the clicked item the only default one.
    private fun onItemClick(adapter: Adapter, item: HostBean, it: View) {
        adapter.data.forEach { it.isDefault = false }
        item.isDefault = true
        // Rebinding every row lets convert redraw the marks and update selectedItem; e.g. three
        // rows with the first default, tapping the third gives false, false, true.
        adapter.notifyItemRangeChanged(0, adapter.data.size)
    }

    fun getSelectedItem(): HostBean? {
        return selectedItem;
    }

}
