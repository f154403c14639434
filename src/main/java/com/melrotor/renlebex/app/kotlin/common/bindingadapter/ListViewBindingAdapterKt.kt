/*
 * ListView BaseAdapter whose item list may be an ObservableList. Each assignment to mList, from
 * the constructor or setList, moves one change callback from the old list to the new one. Any
 * change the list reports then triggers a full notifyDataSetChanged.
 */
package com.melrotor.renlebex.app.kotlin.common.bindingadapter

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.ObservableList
import androidx.databinding.ObservableList.OnListChangedCallback
import androidx.databinding.ViewDataBinding

abstract class ListViewBindingAdapterKt<D, V : ViewDataBinding>(list: List<D>) : BaseAdapter() {

    /**
     * Created on the first ObservableList and reused for every later list, so the removal in the
     * setter targets the same object that was added.
     */
    private var mListChangedCallback: OnListChangedCallback<ObservableList<D>>? = null

    @Suppress("UNCHECKED_CAST")
    private var mList: List<D>? = null
        set(value) {
            // Detaching from the outgoing list first keeps it from notifying this adapter after it
            // has been replaced.
            if (field is ObservableList<D>) {
                (field as ObservableList<D>).removeOnListChangedCallback(mListChangedCallback)
            }
            field = value
            if (value is ObservableList<D>) {
                if (mListChangedCallback == null) {
                    mListChangedCallback = object : OnListChangedCallback<ObservableList<D>>() {
                        override fun onChanged(observableList: ObservableList<D>) {
                            notifyDataSetChanged()
                        }

                        override fun onItemRangeChanged(observableList: ObservableList<D>, positionStart: Int, itemCount: Int) {
                            notifyDataSetChanged()
                        }

                        override fun onItemRangeInserted(observableList: ObservableList<D>, positionStart: Int, itemCount: Int) {
                            notifyDataSetChanged()
                        }

                        override fun onItemRangeMoved(observableList: ObservableList<D>, fromPosition: Int, toPosition: Int, itemCount: Int) {
                            notifyDataSetChanged()
                        }

                        override fun onItemRangeRemoved(observableList: ObservableList<D>, positionStart: Int, itemCount: Int) {
                            notifyDataSetChanged()
                        }
                    }
                }
                (field as ObservableList<D>).addOnListChangedCallback(mListChangedCallback)
            }
            // This also runs for plain lists, so every assignment redraws the ListView.
            notifyDataSetChanged()
        }

    /**
     * Placed after the field initializers so their null defaults cannot overwrite what the setter
     * stores; the setter runs here but not for the = null initializer.
     */
    init {
        mList = list
    }

    fun setList(list: List<D>) {
        mList = list
    }

    override fun getCount(): Int {
        return mList!!.size
    }

    override fun getItem(position: Int): D {
        return mList!![position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return convertView!!
    }

    override fun getItemId(position: Int): Long {
        // Ids are positions, so an item's id changes when it moves.
        return position.toLong()
    }

    protected abstract fun onBindData(binding: V, item: D)

    protected abstract fun getItemLayout(viewType: Int): Int
}
