/*
 * Lets the user pick a position category, either from a three-level list filled from the local
 * base-data database or through a search view, and returns the pick as an OK result carrying the
 * category name and code. Picking the last third-level entry of the last second-level group opens
 * a profession search instead. That entry is kept in mSelectedLevel, and in the saved state bundle
 * across recreation, so the search text can be joined with it when onActivityResult receives
 * request 2. The search view's callbacks toggle the list and the empty-search note.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.authentication

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import com.jaeger.library.StatusBarUtil
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.db.basedata.BaseDataDB
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateActivity
import com.melrotor.renlebex.app.module.activity.search.SimpleSearchActivity
import com.melrotor.renlebex.app.network.result.LevelBean
import com.melrotor.renlebex.app.network.result.PositionSearchResult
import app.search.data.SearchType
import com.melrotor.renlebex.app.views.JobIntentSearchMatchView
import com.melrotor.renlebex.app.views.threelevel.ThreeLevelListView
import kotlinx.android.synthetic.main.activity_select_position_category.*

class SelectPositionCategoryActivity : BaseStateActivity(), View.OnClickListener, JobIntentSearchMatchView.MatchCallback, ThreeLevelListView.ThreeLevelItemClickListener {
    var mSearchView: JobIntentSearchMatchView? = null
    var mListView: ThreeLevelListView? = null
    var mSearchEmptyNoteView: View? = null
    var mAdapter: PositionCategoryAdapter? = null
    // Top-level entries read from the database and handed to the adapter, which answers every
    // later index lookup.
    private var mLevels: List<LevelBean>? = null
    // Third-level entry that opened the profession search; it supplies the category name and code
    // when that search returns.
    private var mSelectedLevel: LevelBean? = null
    override fun getContentLayout(): Int {
        return R.layout.activity_select_position_category
    }

    override fun injectTarget(): View? {
        return null
    }

    override fun initActivity(bundle: Bundle) {
        mSearchView = rl_search
        mListView = three_level_position_list_view
        mSearchEmptyNoteView = search_empty_note
        ivBack.visibility = View.VISIBLE
        title_bar.collapsingLayout.title = "选择职位类别"
        StatusBarUtil.setColor(this, Color.TRANSPARENT)
        StatusBarUtil.setLightMode(this)
        title_bar.collapsingLayout.setCollapsedTitleTextAppearance(R.style.collapsedTitleTextStyle)
        title_bar.collapsingLayout.setExpandedTitleTextAppearance(R.style.smallExpandedTitleTextStyle)
        ivBack.setOnClickListener(this)
        mAdapter = PositionCategoryAdapter(this)
        mListView!!.setAdapter(mAdapter)
        mSearchView!!.setup(this, null)
        mSearchView!!.setMatchCallBack(this)
        mListView!!.setThreeLevelItemClickListener(this)
        val db = BaseDataDB.getBaseDataDB()
        mLevels = db.levelListA
        mAdapter!!.setData(mLevels)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivBack -> finish()
        }
    }

    // Shows the three-level list only while the search reports a match.
    override fun onResultVisibilityChanged(found: Boolean) {
        mListView?.visibility =
            if (found) View.VISIBLE else View.GONE
    }

    // A search pick is returned at once with its name and code, and unlike finishWithResult, no
    // position-name extra is set. Results without pd are ignored, and the screen stays open.
    override fun onPositionSelected(result: PositionSearchResult?) {
        if (result?.pd != null) {
            val code = result.pd!!.code
            val name = result.pd!!.name
            val data = Intent()
            data.putExtra("com.melrotor.renlebex.bundle_POSITION_CATEGORY", name)
            data.putExtra("com.melrotor.renlebex.bundle_POSITION_CATEGORY_ID", code)
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    override fun onClearVisibilityChanged(visible: Boolean) {
        mSearchEmptyNoteView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    // First- and second-level clicks do nothing here; only third-level clicks finish or open the
    // search.
    override fun onFirstLevelItemClick(parent: AdapterView<*>?, view: View, position: Int) {}
    override fun onSecondLevelItemClick(parent: AdapterView<*>?, view: View, firstIndex: Int, secondIndex: Int) {}
    override fun onThirdLevelItemClick(parent: AdapterView<*>?, view: View, firstIndex: Int, secondIndex: Int, thirdIndex: Int) {
        val one = mAdapter!!.getFirstLevel(firstIndex)
        val two = mAdapter!!.getSecondLevel(firstIndex, secondIndex)
        val three = mAdapter!!.getThirdLevel(firstIndex, secondIndex, thirdIndex)
        // A click is dropped if the adapter cannot resolve any one of the three indices.
        if (one == null || two == null || three == null) {
            return
        }
        val twoCount = mAdapter!!.getSecondLevelCount(firstIndex)
        val threeCount = mAdapter!!.getThirdLevelCount(firstIndex, secondIndex)
        // Matches only the last child of the last group. For example, with 4 second-level groups
        // and 6 children in group 3, secondIndex 3 with thirdIndex 5 opens the search, and any
        // other pair returns directly.
        if (secondIndex == twoCount - 1 && thirdIndex == threeCount - 1) {
            mSelectedLevel = three
            // Request code 2 is the value onActivityResult checks before finishing with the search
            // text.
            SimpleSearchActivity.start(this, SearchType.TYPE_SEARCH_PROFESSION, 2)
            return
        }
        mListView!!.visibility = View.VISIBLE
        val categoryName = three.name
        val code = three.code
        // Direct picks send the category name as both the category and the position name.
        finishWithResult(categoryName, categoryName, code)
    }

    private fun finishWithResult(categoryName: String, positionName: String, categoryId: Long) {
        val data = Intent()
        data.putExtra("com.melrotor.renlebex.bundle_POSITION_CATEGORY", categoryName)
        data.putExtra("com.melrotor.renlebex.bundle_POSITION_CATEGORY_ID", categoryId)
        data.putExtra("com.melrotor.renlebex.bundle_POSITION_NAME", positionName)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written only once a search has been opened, so a recreated activity can still build its
        // result.
        mSelectedLevel?.let {
            outState.putString("selected_level_name", it.name)
            outState.putLong("selected_level_code", it.code)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Checking the code key is enough, since both keys are always written together.
        if (savedInstanceState.containsKey("selected_level_code")) {
            mSelectedLevel = LevelBean().apply {
                name = savedInstanceState.getString("selected_level_name")
                code = savedInstanceState.getLong("selected_level_code")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && requestCode == 2 && data != null) {
            val positionName = data.getStringExtra("com_melrotor_renlebex_SEARCH_RESULT_TEXT")
            // Falls back to an empty name and code 0 when no level was kept, and to an empty
            // position name when the extra is missing. For example, kept level "X" with search
            // text "Y" returns category "X" and position "Y".
            finishWithResult(mSelectedLevel?.name ?: "", positionName ?: "", mSelectedLevel?.code ?: 0L)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
