/*
 * Customizes the library's load-more footer: the constructor picks the layout and the ids of its
 * end, loading and fail views. Each bind writes endText into the end view before the base class
 * shows the view for the current state.
 */
package com.melrotor.renlebex.view.refresh

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.loadmore.LoadMoreView
import com.melrotor.renlebex.view.R
import app.appcontext.AppContext

class KZLoadMoreView(
    private val layoutId: Int = R.layout.kz_default_load_more_view,
    private val loadEndViewId: Int = R.id.load_more_load_end_view,
    private val loadingViewId: Int = R.id.load_more_loading_view,
    private val loadFailViewId: Int = R.id.load_more_load_fail_view
) : LoadMoreView() {

    /**
     * The setter gets another JVM name so it does not clash with the explicit setEndText(String)
     * below. The default text is read from the string resource once, at construction.
     */
    @set:JvmName("assignEndText")
    var endText = AppContext.context.resources.getString(R.string.kz_load_end)

    fun setEndText(text: String) {
        endText = text
    }

    /**
     * 为加载结束的视图设置文字
     */
    override fun convert(holder: BaseViewHolder) {
        val endTextView = holder.getView<TextView>(R.id.loading_end_text)
        if (endTextView != null) {
            endTextView.text = endText
        }
        super.convert(holder)
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun getLoadEndViewId(): Int {
        return loadEndViewId
    }

    override fun getLoadFailViewId(): Int {
        return loadFailViewId
    }

    override fun getLoadingViewId(): Int {
        return loadingViewId
    }
}
