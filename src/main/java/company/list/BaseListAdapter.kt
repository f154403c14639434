/*
 * Provides a generic ListView adapter: subclasses supply a row layout and a bind step, while this
 * class inflates each row once, caches a holder in the view's tag and takes that holder back when
 * a row is recycled.
 */
package company.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

abstract class BaseListAdapter<T>(private var items: List<out T>?) : BaseAdapter() {

    /**
     * Only swaps the list reference; callers must call notifyDataSetChanged themselves.
     */
    fun setItems(items: List<out T>?) {
        this.items = items
    }

    override fun getCount(): Int {
        return items?.size ?: 0
    }

    override fun getItem(position: Int): T? {
        return items?.get(position)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view = convertView
        val holder: BaseListViewHolder
        if (view == null) {
            view = LayoutInflater.from(parent?.context)
                    .inflate(getLayoutId(), parent, false)
            holder = BaseListViewHolder(view)
            view.tag = holder
        } else {
            holder = view.tag as BaseListViewHolder
        }
        // A null element at the position is skipped, so a recycled row keeps its old content.
        items?.get(position)?.let { bindView(position, it, holder, parent) }
        return view!!
    }



    abstract fun getLayoutId(): Int

    abstract fun bindView(position: Int, item: T, holder: BaseListViewHolder, parent: ViewGroup?)

}
