/*
 * Supplies a custom load-more footer: the four ids given to the constructor are returned unchanged
 * by the matching getters, and convert writes loadingEndText into the footer before the base
 * LoadMoreView updates it.
 */
package com.melrotor.renlebex.view.refresh

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.loadmore.LoadMoreView
import com.melrotor.renlebex.view.R
import com.melrotor.renlebex.view.ViewBase

/**
 * @description: 自定义LoadMore
 *
 */
class KZDefaultLoadMoreView(
    var loadLayoutId: Int = R.layout.kz_default_load_more_view,
    var loadEndId: Int = R.id.load_more_load_end_view,
    var loadingId: Int = R.id.load_more_loading_view,
    var loadFailId: Int = R.id.load_more_load_fail_view
) : LoadMoreView() {

    /**
     * Read once through ViewBase's context when the view is built, so that context must already
     * exist; assign a new string to change the end message.
     */
    var loadingEndText: String = ViewBase.getContext().resources.getString(R.string.kz_load_end)

    override fun getLayoutId(): Int {
        return loadLayoutId
    }

    override fun getLoadingViewId(): Int {
        return loadingId
    }

    override fun getLoadFailViewId(): Int {
        return loadFailId
    }

    override fun getLoadEndViewId(): Int {
        return loadEndId
    }

    override fun convert(holder: BaseViewHolder) {
        // The ?. skips layouts without R.id.loading_end_text, and the text is set before
        // super.convert runs.
        holder.getView<TextView>(R.id.loading_end_text)?.text=loadingEndText
        super.convert(holder)
    }


}
