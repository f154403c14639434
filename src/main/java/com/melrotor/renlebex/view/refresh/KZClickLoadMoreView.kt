/*
 * Shows a load-more footer that switches among a loading, a failed and a load-end child by a
 * numeric status, and reports taps through a listener. The layout is inflated into this view
 * itself, so view refers to this footer, and hiding view hides the whole footer. A tap on the end
 * or fail child first switches to STATUS_LOADING. It then calls onClickLoadMoreListener with reTry
 * false for the end child and true for the fail child.
 */
package com.melrotor.renlebex.view.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.ui.extensions.goneView
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.visibleView
import com.melrotor.renlebex.view.R

class KZClickLoadMoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private lateinit var view: View
    /**
     * Status codes for setStatus: DEFAULT and END hide the whole footer, and COMPLETE, LOADING and
     * FAIL show it with exactly one child visible.
     */
    val STATUS_DEFAULT = 1
    val STATUS_LOADING = 2
    val STATUS_FAIL = 3
    val STATUS_COMPLETE = 4
    val STATUS_END = 5

    private var status = STATUS_DEFAULT
    var onClickLoadMoreListener: OnClickLoadMoreListener? = null

    init {
        initView()
    }

    /**
     * Runs from init, so both click handlers exist before any caller can set
     * onClickLoadMoreListener; a tap while the listener is still null only switches to the loading
     * child.
     */
    fun initView() {
        view =
            LayoutInflater.from(context).inflate(R.layout.kz_default_load_more_view, this, true)
        val endView = view.findViewById<FrameLayout>(R.id.load_more_load_end_view)
        endView?.setOnClickListener {
            setStatus(STATUS_LOADING)
            onClickLoadMoreListener?.onLoadMore(false)
        }

        val failView = view.findViewById<FrameLayout>(R.id.load_more_load_fail_view)
        failView?.setOnClickListener {
            setStatus(STATUS_LOADING)
            onClickLoadMoreListener?.onLoadMore(true)
        }
    }

    /**
     * Each visible status sets all three children, so the result never depends on the previous
     * status; an unknown code changes nothing on screen.
     */
    fun setStatus(status: Int) {
        this.status = status
        when (status) {
            STATUS_DEFAULT -> {
                view.goneView()
            }
            STATUS_COMPLETE -> {
                view.visibleView()
                setLoadEndVisible(true)
                setLoadingVisible(false)
                setLoadFailVisible(false)
            }
            STATUS_LOADING -> {
                view.visibleView()
                setLoadingVisible(true)
                setLoadFailVisible(false)
                setLoadEndVisible(false)
            }
            STATUS_FAIL -> {
                view.visibleView()
                setLoadFailVisible(true)
                setLoadingVisible(false)
                setLoadEndVisible(false)
            }
            STATUS_END -> {
                view.goneView()
            }
        }
    }

    /**
     * Looks the child up by id on each call; if the id is missing, the safe call leaves visibility
     * unchanged.
     */
    private fun setLoadEndVisible(visible: Boolean) {
        val loadEndView = view.findViewById<FrameLayout>(R.id.load_more_load_end_view)
        loadEndView?.apply {
            setVisibleOrGone(visible)
        }
    }

    private fun setLoadFailVisible(visible: Boolean) {
        val loadFailView = view.findViewById<FrameLayout>(R.id.load_more_load_fail_view)
        loadFailView?.apply {
            setVisibleOrGone(visible)
        }
    }

    private fun setLoadingVisible(visible: Boolean) {
        val loadingView = view.findViewById<LinearLayout>(R.id.load_more_loading_view)
        loadingView?.apply {
            setVisibleOrGone(visible)
        }
    }


    interface OnClickLoadMoreListener {
        fun onLoadMore(reTry: Boolean)
    }

}
