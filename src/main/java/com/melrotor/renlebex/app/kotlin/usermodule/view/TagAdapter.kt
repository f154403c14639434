package com.melrotor.renlebex.app.kotlin.usermodule.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.melrotor.renlebex.app.R

/**
 * The skill tags to tick; the last entry is the create entry, which asks for a new tag instead of
 * being ticked. Each change of the ticked set reports its size.
 */
class TagAdapter(private val tags: List<String>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface TagChangeListener {
        fun onAddTag()
        fun onTagCountChanged(count: Int)
    }

    private val selected = ArrayList<Int>()
    private var listener: TagChangeListener? = null

    fun setTagChangeListener(listener: TagChangeListener) {
        this.listener = listener
    }

    fun setSelected(indexes: List<Int>) {
        selected.clear()
        selected.addAll(indexes)
        notifyDataSetChanged()
    }

    fun getSelected(): List<Int> = selected.sorted()

    fun selectItem(index: Int) {
        if (index !in selected) selected.add(index)
        notifyItemChanged(index)
        listener?.onTagCountChanged(selected.size)
    }

    override fun getItemCount() = tags?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.select_item_tag, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val box = holder.itemView as CheckBox
        box.setOnCheckedChangeListener(null)
        box.text = tags?.get(position)
        val isCreate = position == itemCount - 1
        box.isChecked = !isCreate && position in selected
        box.setOnClickListener {
            val index = holder.adapterPosition
            if (isCreate) {
                box.isChecked = false
                listener?.onAddTag()
                return@setOnClickListener
            }
            if (!selected.remove(index)) selected.add(index)
            listener?.onTagCountChanged(selected.size)
        }
    }
}
