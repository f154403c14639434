package com.melrotor.renlebex.app.kotlin.usermodule.view.authentication

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CheckedTextView
import com.melrotor.renlebex.app.network.result.AppealTagBean
import java.util.ArrayList

/** The service types as a list to tick; each change reports the ticked types in list order. */
class ServiceTypeAdapter : BaseAdapter() {

    private val items = ArrayList<AppealTagBean>()
    private val selected = HashSet<AppealTagBean>()
    private var listener: SelectServiceTypeActivity.OnServicesSelectListener? = null

    fun setData(list: List<AppealTagBean>?) {
        items.clear()
        selected.clear()
        list?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    fun setOnServicesSelectListener(listener: SelectServiceTypeActivity.OnServicesSelectListener) {
        this.listener = listener
    }

    override fun getCount() = items.size

    override fun getItem(position: Int) = items[position]

    override fun getItemId(position: Int) = items[position].id

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = (convertView ?: LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_multiple_choice, parent, false)) as CheckedTextView
        val bean = items[position]
        view.text = bean.name
        view.isChecked = bean in selected
        view.setOnClickListener {
            if (!selected.remove(bean)) selected.add(bean)
            notifyDataSetChanged()
            listener?.onServicesSelected(ArrayList(items.filter { it in selected }))
        }
        return view
    }
}
