package com.melrotor.renlebex.app.kotlin.topicmodule.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.melrotor.renlebex.app.kotlin.homemodule.model.PointData
import com.melrotor.renlebex.app.kotlin.topicmodule.view.TopicDynamicDetailFragment

/**
 * The pages of the post detail pager, one detail fragment per post id of the list it is given
 * (the list is shared with the screen, which removes a deleted post's id from it).
 */
class DynamicPagerAdapter(fm: FragmentManager, private val dynamicIdList: List<Long>) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_SET_USER_VISIBLE_HINT) {

    private var showMore = false
    private var firstDynamicId = 0L
    private var paging = false
    private var entityId = 0L
    private var pointData: PointData? = null

    fun showMoreButton(show: Boolean) {
        showMore = show
    }

    fun initDynamicId(dynamicId: Long) {
        firstDynamicId = dynamicId
    }

    /** With paging the pages are parts of a list and time their visible spells one by one. */
    fun enablePaging(enable: Boolean) {
        paging = enable
    }

    fun bindEntityId(entityId: Long) {
        this.entityId = entityId
    }

    fun bindPointData(pointData: PointData) {
        this.pointData = pointData
    }

    override fun getCount() = dynamicIdList.size

    override fun getItem(position: Int): Fragment {
        val dynamicId = dynamicIdList[position]
        // Only the post the screen was opened on carries the opener's keyboard and source data.
        val first = dynamicId == firstDynamicId
        return TopicDynamicDetailFragment.newInstance(entityId, dynamicId, false, paging, if (first) pointData else null)
    }

    /** A deleted post's page is rebuilt, so the pager shows what the list now holds. */
    override fun getItemPosition(`object`: Any) = POSITION_NONE
}
