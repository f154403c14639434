/*
 * Binds followed topics into fixed 80dp-wide cells. Position 0 is always a "发现话题" entry that opens
 * the all-topics list, whatever item sits there. Other positions show the topic's image, title and
 * red dot. Tapping a topic clears its dot on both the bean and the view, passes the bean to
 * MyFocusViewModel.follow, and opens the topic.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.home.ui.adapter

import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator
import com.melrotor.renlebex.app.kotlin.topicmodule.home.MyFocusTopicBean
import com.melrotor.renlebex.app.kotlin.topicmodule.home.viewmodel.MyFocusViewModel
import android.content.Intent
import com.melrotor.renlebex.utils.display.DensityUtils
import kotlinx.android.synthetic.main.my_focus_topic_head_item.view.*
import org.jetbrains.anko.startActivity

class MyFocusTopicAdapter @JvmOverloads constructor(@LayoutRes private val layoutResId: Int= R.layout.my_focus_topic_head_item)
    :BaseQuickAdapter<MyFocusTopicBean,BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: MyFocusTopicBean?) {
        bindTopic(helper, item)
    }
    protected open fun bindTopic(
        helper: BaseViewHolder,
        item: MyFocusTopicBean?
    ) {
        // A null item skips binding entirely, including the position-0 entry.
        item ?: return
        // Set on every bind: the width is always 80dp and the height wraps its content.
        val layoutParams = RecyclerView.LayoutParams(DensityUtils.dp(80f), RecyclerView.LayoutParams.WRAP_CONTENT)
        helper.itemView.layoutParams = layoutParams
        // 第一个位置固定为“发现话题”入口
        if (helper.adapterPosition == 0) {
            helper.itemView.ivIcon.setResource(R.mipmap.ic_find_topic)
            helper.itemView.tvTitle.text = "发现话题"
            helper.itemView.red_point.visibility = View.GONE
            helper.itemView.setOnClickListener(AllTopicClickListener)
        } else {
            // Visibility is set in both cases because recycled views keep their previous state.
            helper.itemView.red_point.visibility = if (item.showRedPoint) View.VISIBLE else View.GONE
            helper.itemView.ivIcon.setUrl(item.pic)
            helper.itemView.tvTitle.text = item.title
            // A new listener is created on each bind so it holds the current item and holder.
            helper.itemView.setOnClickListener(
                FocusTopicClickListener(
                    item,
                    helper
                )
            )

        }
    }

    object AllTopicClickListener : View.OnClickListener {

        override fun onClick(v: View) {
            // Starts the screen by its class name string, flagging that it was opened from the
            // focus list.
            v.context.startActivity(Intent().setClassName(v.context, "com.melrotor.renlebex.app.kotlin.topicmodule.view.AllTopicListActivity").putExtra("IS_FROM_FOCUS", true))

        }
    }

    class FocusTopicClickListener(private val bean: MyFocusTopicBean, private val holder: BaseViewHolder) :
        View.OnClickListener {

        override fun onClick(v: View) {
            EventTracker.getInstance().event("f2_topic")
                .topicId(bean.sciId)
                .position(1)
                .build()
                .send()
            // The cast throws if the view's context is not a FragmentActivity; the model is scoped
            // to that activity.
            val myFocusModel = ViewModelProviders.of(v.context as FragmentActivity).get(MyFocusViewModel::class.java)
            // The flag is cleared on the bean as well as the view, so a later rebind keeps the dot
            // hidden.
            bean.showRedPoint = false
            holder.itemView.red_point.visibility = View.GONE
            myFocusModel.follow(bean)
            CommentNavigator.navigateTopic(
                null,
                bean.sciId
            )

        }
    }
}
