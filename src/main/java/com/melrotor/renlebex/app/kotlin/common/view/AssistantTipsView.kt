/*
 * Shows a short-lived tip banner whose content comes from a view model scoped to the hosting
 * activity. Construction inflates the layout, hides it and asks the view model to load tips; each
 * LiveData value of 1 or 2 fills in the title and content and shows the banner, which hides itself
 * after five seconds. Tapping the close icon hides it at once. Tapping the banner logs an event,
 * looks up a contact in the local DAO on the io thread and, if one is found, opens a chat with it
 * on the main thread and hides the banner.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import rx.Observable
import rx.Subscriber
import com.melrotor.renlebex.app.R
import analytics.ActiveLogRequest
import app.chat.ChatNavigator
import rx.android.schedulers.AndroidSchedulers
import mqtt.bussiness.dao.DaoManager
import mqtt.bussiness.model.ContactBean
import rx.schedulers.Schedulers

class AssistantTipsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var viewModel: AssistantTipsViewModel

    private val viewCache = mutableMapOf<Int, View>()

    /**
     * The context must be a FragmentActivity or this cast throws. Because the view model is scoped
     * to that activity, every instance of this view in it shares one view model, and the observer
     * follows the activity's lifecycle.
     */
    init {
        (context as FragmentActivity).run {
            viewModel = ViewModelProviders.of(this).get(AssistantTipsViewModel::class.java)
            viewModel.tipsLiveData.observe(this) {
                updateTips(it)
            }
        }

        // This must come after viewModel is assigned, because initView calls loadAssistantTips and
        // reading an unset lateinit would throw.
        initView()
    }

    private fun updateTips(tips: Int?) {
        // Null is ignored, and any value other than 1 or 2 matches no branch, so the banner keeps
        // its current text and visibility.
        tips ?: return

        when (tips) {
            1 -> {
                findCachedView<TextView>(R.id.tvTipTitle)!!.text = "你有新的点评邀请"
                findCachedView<TextView>(R.id.tvTipContent)!!.text = "分享你的工作经验，帮助更多的人"
                show()
            }

            2 -> {
                findCachedView<TextView>(R.id.tvTipTitle)!!.text = "你有新的面试评价邀请"
                findCachedView<TextView>(R.id.tvTipContent)!!.text = "爱分享的人运气总不会差～"
                show()
            }
        }
    }

    private fun initView() {
        // The layout is attached directly to this view, which then stays hidden until a tip
        // arrives.
        LayoutInflater.from(context).inflate(R.layout.item_assistant_tips, this, true)
        hide()

        findCachedView<ImageView>(R.id.ivTipClose)!!.setOnClickListener {
            onCloseClick(it)
        }

        viewModel.loadAssistantTips()

        setOnClickListener {
            onViewClick(it)
        }
    }

    private fun onCloseClick(view: View) {
        hide()
    }

    private fun onViewClick(view: View) {
        // The body runs on the io thread: it sends the log, then emits only when the query returns
        // a contact, so no match leaves the banner as it is.
        Observable.create<ContactBean> {
            ActiveLogRequest.builder()
                .action("f1_helper")
                .build()
                .send()

            DaoManager.getContactDao()
                .queryContactByUserId(303L)?.let { contactBean -> it.onNext(contactBean) }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ContactBean>() {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                }

                override fun onNext(t: ContactBean) {
                    // This runs on the main thread because of observeOn, and the context is cast
                    // to Activity to start the chat.
                    ChatNavigator.startChat(context as Activity, t, null)
                    hide()
                }
            })
    }

    private val hideDelayed = Runnable {
        hide()
    }

    fun hide() {
        visibility = View.GONE
    }

    fun show() {
        visibility = View.VISIBLE
        // Each call posts one more hide 5000 ms later; close and click can hide sooner.
        postDelayed(hideDelayed, 5000L)
    }

    /**
     * Found views are cached by id. When findViewById returns null, the non-local return skips the
     * cache and yields null, so the callers' !! throws.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> findCachedView(@IdRes id: Int): T? =
        viewCache.getOrPut(id) { findViewById<T>(id) ?: return null } as T
}
