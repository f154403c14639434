/*
 * Shows a topic's question-and-answer list, built on BaseListFragment, which drives refresh and
 * loading. createViewModel reads the topic id and tab type from the arguments and hands the id to
 * a TopicQaListViewModel scoped to this fragment. bindRecyclerWrapper passes socialId to both item
 * binders, so it only gets the real id once createViewModel has run. setupList requests the first
 * list and refreshes the list again on each user info change.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseListFragment
import com.melrotor.renlebex.app.kotlin.common.user.UserInfo
import com.melrotor.renlebex.app.kotlin.common.user.UserInfoHolder
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.TopicRefreshEvent
import com.melrotor.renlebex.app.kotlin.topicmodule.view.binders.QuestionItemBinder
import com.melrotor.renlebex.app.kotlin.topicmodule.view.binders.ReplyItemBinder
import com.melrotor.renlebex.app.kotlin.topicmodule.viewmodel.TopicQaListViewModel
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper
import org.greenrobot.eventbus.EventBus

/**
 * 话题频道Tab / 问答 Fragment
 */
class TopicTabQaFragment : BaseListFragment<TopicQaListViewModel>() {

    companion object {
        fun newInstance(socialId: Long, tabType: Int): Fragment {
            val fragment = TopicTabQaFragment()
            fragment.arguments = Bundle().apply {
                putLong("social_id", socialId)
                // The tab type key has a trailing space, and createViewModel must read it back
                // with exactly the same text.
                putInt("topic_detail_tab_type ", tabType)
            }
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_topic_qa_list

    private lateinit var listAdapter: KZMultiItemAdapter
    private var tabType: Int = 0
    private var socialId: Long = 0

    override fun getRecyclerWrapper(): KZRecyclerViewWrapper {
        val recyclerWrapper = rootView.findViewById<KZRecyclerViewWrapper>(R.id.wrapper)
        recyclerWrapper.setRefreshEnabled(true)
        return recyclerWrapper
    }

    override fun bindRecyclerWrapper(wrapper: KZRecyclerViewWrapper) {
        // The TabType values act as the view type keys that pick each item's binder.
        wrapper.addItemBinder(TabType.QUESTION.type, QuestionItemBinder(socialId, 0))
        wrapper.addItemBinder(TabType.REPLY.type, ReplyItemBinder(socialId, 0))
    }

    override fun initData() {
    }

    override fun createViewModel() {
        socialId = arguments?.getLong("social_id") ?: 0
        tabType = arguments?.getInt("topic_detail_tab_type ") ?: 0
        // Unlike the dynamic list, this view model belongs to the fragment, so its data is not
        // shared with other tabs.
        val topicQaViewModel = ViewModelProvider(this).get(TopicQaListViewModel::class.java)
        setViewModel(topicQaViewModel)
        viewModel.setSocialId(socialId)
    }

    enum class TabType(val type: Int) {
        QUESTION(1),
        REPLY(2),
    }

    override fun setupList() {
        listAdapter =
            rootView.findViewById<KZRecyclerViewWrapper>(R.id.wrapper).adapter
        // The true argument is passed to updateList for this first load.
        viewModel.updateList(true)
        UserInfoHolder.observe(this, Observer<UserInfo> {
            onRefresh()
        })
    }

    override fun onRefresh() {
        // The event always carries 2, whatever tabType the arguments gave, and it is posted before
        // the base refresh runs.
        EventBus.getDefault().post(TopicRefreshEvent(2))
        super.onRefresh()
    }
}
