package com.melrotor.renlebex.app.kotlin.usermodule.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView
import com.melrotor.renlebex.app.network.result.GuruBean

/**
 * The hot helpers row of the helpers' home: avatar and name of each helper.
 */
class HotBirdAdapter(private var items: List<GuruBean>?) : RecyclerView.Adapter<HotBirdAdapter.Holder>() {

    fun setData(items: List<GuruBean>?) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_hot_bird, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items!![position]
        holder.itemView.findViewById<CircleAvatarView>(R.id.ivAvatar).setAvatar(item.avatar, item.vImg)
        holder.itemView.findViewById<TextView>(R.id.tvName).text = item.name
    }

    override fun getItemCount(): Int = items?.size ?: 0

    class Holder(view: View) : RecyclerView.ViewHolder(view)
}
