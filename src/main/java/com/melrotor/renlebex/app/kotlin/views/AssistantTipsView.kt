/*
 * Shows a dismissible assistant tip whose text comes from the activity-scoped AssistantViewModel,
 * and opens a chat with the contact from ContactLoader when tapped. Construction observes tipType,
 * inflates the layout hidden and then calls refreshTips, so a tip appears only when the loader
 * emits 1 or 2. Each appearance hides itself after 5000 ms, and tapping or the close icon hides it
 * sooner.
 */
package com.melrotor.renlebex.app.kotlin.views

import android.app.Activity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.manager.ChatNavigator
import mqtt.bussiness.model.ContactBean
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

open class AssistantTipsView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defaultStyle: Int = 0
) : ConstraintLayout(context,attributeSet,defaultStyle) {

    private val viewModel: AssistantViewModel

    init {
        // The view must be created inside a FragmentActivity; the ViewModel is keyed to that
        // activity, so every instance in it shares one tipType.
        val cxt = context as FragmentActivity
        viewModel = ViewModelProviders.of(cxt).get(AssistantViewModel::class.java)
        viewModel.tipType.observe(cxt, Observer { tipType ->
            when(tipType) {
                1 -> {
                    findViewById<TextView>(R.id.tvTipTitle).text = "你有新的点评邀请"
                    findViewById<TextView>(R.id.tvTipContent).text = "分享你的工作经验，帮助更多的人"
                    show()
                }
                2 -> {
                    findViewById<TextView>(R.id.tvTipTitle).text = "你有新的面试评价邀请"
                    findViewById<TextView>(R.id.tvTipContent).text = "爱分享的人运气总不会差～"
                    show()
                }
            }
        })
        initView()
    }

    fun show(){
        visibility = View.VISIBLE
        // Each show posts its own hide, so a tip closed and shown again can be hidden by the
        // earlier post before its own 5000 ms pass.
        postDelayed({
            hide()
        },5000)
    }

    fun hide(){
        visibility = View.GONE
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.assistant_tips_view_layout, this, true)
        hide()
        findViewById<ImageView>(R.id.ivTipClose).setOnClickListener {
            hide()
        }
        viewModel.refreshTips()
        setOnClickListener {
            // Runs ContactLoader on Schedulers.b() and opens the chat on the main thread; if no
            // contact is found nothing is emitted and the tip stays, and errors are dropped.
            Observable.create(ContactLoader).subscribeOn(Schedulers.b()).observeOn(AndroidSchedulers.mainThread()).subscribe(object: rx.Observer<ContactBean> {
                override fun onCompleted() {}

                override fun onError(e: Throwable) {}

                override fun onNext(value: ContactBean) {
                    ChatNavigator.openChat(context as Activity, value, null)
                    hide()
                }
            })
        }

    }

}
