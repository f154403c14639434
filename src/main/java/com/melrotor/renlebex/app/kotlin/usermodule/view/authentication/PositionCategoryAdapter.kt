package com.melrotor.renlebex.app.kotlin.usermodule.view.authentication

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.db.basedata.BaseDataDB
import com.melrotor.renlebex.app.network.result.LevelBean
import com.melrotor.renlebex.app.views.threelevel.ThreeLevelAdapter

/**
 * Three-level position category tree for SelectPositionCategoryActivity. The second and third
 * levels are read from the base data the first time a node is opened and kept on the node.
 */
class PositionCategoryAdapter(context: Context) : ThreeLevelAdapter() {
    private val inflater = LayoutInflater.from(context)
    private var levels: List<LevelBean>? = null

    fun setData(data: List<LevelBean>?) {
        levels = data
        notifyDataSetChanged()
    }

    fun getFirstLevel(first: Int): LevelBean? {
        val level = levels?.getOrNull(first) ?: return null
        if (level.subLevelModelList == null) {
            level.subLevelModelList = BaseDataDB.getBaseDataDB().getLevelListB(level)
        }
        return level
    }

    fun getSecondLevel(first: Int, second: Int): LevelBean? {
        val level = getFirstLevel(first)?.subLevelModelList?.getOrNull(second) ?: return null
        if (level.subLevelModelList == null) {
            level.subLevelModelList = BaseDataDB.getBaseDataDB().getLevelListC(level)
        }
        return level
    }

    fun getThirdLevel(first: Int, second: Int, third: Int): LevelBean? =
        getSecondLevel(first, second)?.subLevelModelList?.getOrNull(third)

    fun getSecondLevelCount(first: Int): Int = getFirstLevel(first)?.subLevelModelList?.size ?: 0

    fun getThirdLevelCount(first: Int, second: Int): Int =
        getSecondLevel(first, second)?.subLevelModelList?.size ?: 0

    override fun getFirstLevelItemCount(): Int = levels?.size ?: 0

    override fun getSecondLevelItemCount(firstLevelPos: Int): Int = getSecondLevelCount(firstLevelPos)

    override fun getThirdLevelItemCount(firstLevelPos: Int, secondLevelPos: Int): Int =
        getThirdLevelCount(firstLevelPos, secondLevelPos)

    override fun getFirstLevelItem(firstLevelPos: Int): Any? = getFirstLevel(firstLevelPos)

    override fun getSecondLevelItem(firstLevelPos: Int, secondLevelPos: Int): Any? =
        getSecondLevel(firstLevelPos, secondLevelPos)

    override fun getThirdLevelItem(firstLevelPos: Int, secondLevelPos: Int, thirdLevelPos: Int): Any? =
        getThirdLevel(firstLevelPos, secondLevelPos, thirdLevelPos)

    override fun getFirstLevelView(firstLevelPos: Int, convertView: View?, parent: ViewGroup?): View =
        bind(R.layout.item_first_position, convertView, parent, getFirstLevel(firstLevelPos))

    override fun getSecondLevelView(firstLevelPos: Int, secondLevelPos: Int, convertView: View?, parent: ViewGroup?): View =
        bind(R.layout.item_second_third_position, convertView, parent, getSecondLevel(firstLevelPos, secondLevelPos))

    override fun getThirdLevelView(firstLevelPos: Int, secondLevelPos: Int, thirdLevelPos: Int, convertView: View?, parent: ViewGroup?): View =
        bind(R.layout.item_second_third_position, convertView, parent, getThirdLevel(firstLevelPos, secondLevelPos, thirdLevelPos))

    private fun bind(layout: Int, convertView: View?, parent: ViewGroup?, level: LevelBean?): View {
        val view = convertView ?: inflater.inflate(layout, parent, false)
        (view as TextView).text = level?.name
        return view
    }
}
