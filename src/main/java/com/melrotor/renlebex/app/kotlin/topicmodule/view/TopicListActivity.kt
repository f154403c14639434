/*
 * Shows topic groups in the rvParentList column and the topics of the tapped group in rvChildList,
 * as a full screen that either returns a pick or opens a topic. Intent extras set the mode first,
 * so the title and the tap handling can depend on them. Groups come from classifyLiveData after
 * updateList(true). The parent adapter keeps the selected group and that row's two views in
 * fields, so a tap can clear the old highlight directly. Topic taps go through TopicItemBinder to
 * onTopicItemSelected, and each tap is logged.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import analytics.ActiveLogRequest
import app.velvovo.TopicGroupBean
import app.velvovo.TopicTagBean
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseListActivity
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.app.kotlin.common.view.TitleView
import com.melrotor.renlebex.app.kotlin.topicmodule.view.binder.TopicItemBinder
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper

/**
 * 话题列表选择
 */
class TopicListActivity(
    override var layoutId: Int = R.layout.activity_common_list_of_two_layout
) : BaseListActivity<TopicDirectoryViewModel>() {

    /**
     * Views of the row last drawn as selected, so a tap can clear that row without rebinding the
     * whole parent list.
     */
    var currentSelectParentView: View? = null
    var currentSelectParentNameTv: TextView? = null
    /**
     * Compared by identity in convert, so only the exact stored instance is highlighted; null
     * until the first row is bound.
     */
    private var currentSelectGroup: TopicGroupBean? = null

    override fun getViewModelClass(): Class<TopicDirectoryViewModel> =
        TopicDirectoryViewModel::class.java

    override fun getRecyclerViewWrapper(): KZRecyclerViewWrapper =
        findViewById(R.id.rvChildList)

    override fun initView(savedInstanceState: Bundle?) {
        // When true, a topic tap returns the topic to the caller instead of opening its detail
        // page.
        mViewModel.loaded =
            intent.getBooleanExtra("com.melrotor.renlebex.bundle_start_for_result", false)
        // Only stored here; it is passed back unchanged in the result intent.
        mViewModel.showEmpty =
            intent.getBooleanExtra("com.melrotor.renlebex.bundle_remove_symbol_when_get_result", false)
        // The source page id, sent as p1 or p3 of every analytics event on this screen.
        mViewModel.keyword =
            intent.getStringExtra("com.melrotor.renlebex.bundle_bundle_key_source_page_id")
        findViewById<TitleView>(R.id.titleView).setCenterText(
            if (mViewModel.loaded) "选择话题" else "全部话题"
        )

        // Pull-refresh and load-more are both off, because a group tap fills the child list
        // directly from that group's list.
        findViewById<KZRecyclerViewWrapper>(R.id.rvChildList).setRefreshEnabled(false)
        findViewById<KZRecyclerViewWrapper>(R.id.rvChildList).setEnableLoadMore(false)

        val parentAdapter = object :
            BaseQuickAdapter<TopicGroupBean, BaseViewHolder>(R.layout.item_common_text_layout) {

            override fun convert(holder: BaseViewHolder, topicGroup: TopicGroupBean) {
                // The first row bound while nothing is chosen becomes the default group, for
                // example row 0 on the first layout pass.
                if (getData().indexOf(topicGroup) == 0 && currentSelectGroup == null) {
                    currentSelectGroup = topicGroup
                }
                val rowSelected = topicGroup === currentSelectGroup
                val rowParent = holder.itemView.findViewById<LinearLayout>(R.id.llParent)
                val rowName = holder.itemView.findViewById<TextView>(R.id.tvParentName)
                rowParent.isSelected = rowSelected
                rowName.isSelected = rowSelected
                if (rowSelected) {
                    currentSelectParentView = rowParent
                    currentSelectParentNameTv = rowName
                }
                holder.itemView.findViewById<TextView>(R.id.tvParentName).text = topicGroup.name
                // Unhighlights the previous row through the stored views, highlights this row and
                // shows its topics; a null list becomes an empty one.
                holder.itemView.setOnClickListener {
                    mViewModel.hasMore = true
                    currentSelectGroup = topicGroup
                    currentSelectParentNameTv?.isSelected = false
                    currentSelectParentView?.isSelected = false
                    currentSelectParentView = holder.itemView.findViewById<LinearLayout>(R.id.llParent)
                    currentSelectParentNameTv = holder.itemView.findViewById(R.id.tvParentName)
                    currentSelectParentView!!.isSelected = true
                    currentSelectParentNameTv!!.isSelected = true

                    val subs = topicGroup.list ?: ArrayList()
                    findViewById<KZRecyclerViewWrapper>(R.id.rvChildList)
                        .adapter.setNewData(subs)
                    // Passing true to loadMoreEnd hides the load-more footer, so no paging is
                    // offered for a group's topics.
                    findViewById<KZRecyclerViewWrapper>(R.id.rvChildList).adapter.loadMoreEnd(true)
                }
            }
        }

        findViewById<RecyclerView>(R.id.rvParentList).adapter = parentAdapter

        mViewModel.updateList(true)

        // LiveData delivers its latest value when the observer becomes active, so data loaded
        // before this line is still shown.
        mViewModel.classifyLiveData.observe(this) { classify ->
            parentAdapter.setNewData(classify)
        }

        // 曝光点
        ActiveLogRequest.builder()
            .action("topic_public_list_expose")
            .p1(mViewModel.keyword)
            .build().send()
    }

    /**
     * Child rows of view type 0 use TopicItemBinder; a tap handles the topic first and then logs
     * the click with its encId, name and the keyword.
     */
    override fun registerBinder(wrapper: KZRecyclerViewWrapper) {
        wrapper.addItemBinder(
            0,
            TopicItemBinder {
                onTopicItemSelected(it)
                // 记录点击事件
                ActiveLogRequest.builder()
                    .action("topic_public_list_click")
                    .p1(it.encId)
                    .p2(it.name)
                    .p3(mViewModel.keyword)
                    .build().send()
            }
        )
    }

    /**
     * In result mode the topic and the showEmpty flag go back with RESULT_OK and the screen
     * finishes; otherwise the topic detail opens from sciId and encId.
     */
    private fun onTopicItemSelected(item: TopicTagBean) {
        if (mViewModel.loaded) {
            val intent = Intent()
            intent.putExtra(
                "com.melrotor.renlebex.bundle_OBJECT",
                item
            )
            intent.putExtra(
                "com.melrotor.renlebex.bundle_remove_symbol_when_get_result",
                mViewModel.showEmpty
            )
            setResult(RESULT_OK, intent)
            finish()
        } else {
            Navigator.openTopicDetail(item.sciId, item.encId)
        }
        // finish() does not end this method, so the title click is logged in both modes.
        ActiveLogRequest.builder()
            .action("topic_title_click")
            .p1(item.encId)
            .p2(item.name)
            .p3("topic_public")
            .build().send()
    }

    /**
     * Left empty; loading is started by the updateList(true) call in initView.
     */
    override fun onAutoLoad() {}

}
