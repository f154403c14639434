/*
 * Builds a two-level industry filter from two ListViews. The first level comes from BaseDataDB
 * with a synthetic "所有行业" entry at index 0. The second level is the chosen entry's childIndustry,
 * or else a database lookup with "不限" put in front. Selection state is kept twice: in the ListView
 * check states and in the adapters' selectedPosition/selectedList. On Confirm, submitSelection
 * turns the adapter state into an IndustrySelection holding a display name and comma-joined codes,
 * and passes it to onIndustrySelectedListener. Reset goes back to entry 0 without telling the
 * listener.
 */
package com.melrotor.renlebex.app.kotlin.common.view.filter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.AdapterView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ListView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.util.log.AppLogger
import com.melrotor.renlebex.app.utils.toast.ToastUtils
import com.melrotor.renlebex.app.db.basedata.BaseDataDB
import com.melrotor.renlebex.app.network.tracking.ActionTracker
import com.melrotor.renlebex.app.network.result.IndustryInfo
import com.melrotor.renlebex.utils.view.ViewUtils

class IndustryFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * The same "不限" instance is put in front of every second-level list fetched from the database.
     */
    private var defaultIndustry: IndustryInfo? = null
    private var industries: MutableList<IndustryInfo>? = null
    var onIndustrySelectedListener: IndustrySelectedListener? = null
    private var firstLevelAdapter: FirstLevelAdapter? = null
    private var secondLevelAdapter: SecondLevelAdapter? = null
    /**
     * A single instance is changed on each confirm, so the listener receives the same object every
     * time.
     */
    private var result: IndustrySelection = IndustrySelection("", "")
    var isLookCompany: Boolean = false

    init {
        LayoutInflater.from(context).inflate(R.layout.industry_pop_window_layout, this, true)
        val view = findViewById<LinearLayout>(R.id.industroyView)
        ViewUtils.fitSystemWindows(view)
        initViews()
        val bReset = findViewById<Button>(R.id.btReset)
        bReset.setOnClickListener { resetSelection() }
        val bConfirm = findViewById<Button>(R.id.btConfirm)
        bConfirm.setOnClickListener { submitSelection(true) }
    }

    private fun initViews() {
        // A null result is replaced by an empty list. After the insert at index 0, industries
        // always holds at least the "所有行业" entry.
        industries = BaseDataDB.getBaseDataDB().industryListA
        defaultIndustry = IndustryInfo()
        defaultIndustry!!.name = "不限"
        if (industries == null) {
            industries = ArrayList()
        }
        val info = IndustryInfo()
        info.name = "所有行业"
        industries!!.add(0, info)

        firstLevelAdapter = FirstLevelAdapter(industries)
        findViewById<ListView>(R.id.first_level_list_view).adapter = firstLevelAdapter
        findViewById<ListView>(R.id.first_level_list_view).onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id -> onFirstLevelClick(position) }
        findViewById<ListView>(R.id.second_level_list_view).onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id -> onSecondLevelClick(position) }

        // Only the first list gets a checked row here. The second list starts with no row checked.
        findViewById<ListView>(R.id.first_level_list_view).setItemChecked(0, true)
        if (industries != null && industries!!.size > 0) {
            val firstIndustry = industries!![0]
            // A childIndustry list that is already present is used as it is, without "不限" added.
            // Only lists fetched from the database get it.
            var childs: MutableList<IndustryInfo>? = firstIndustry.childIndustry
            if (childs == null) {
                childs = BaseDataDB.getBaseDataDB().getIndustryListB(firstIndustry)
                childs!!.add(0, defaultIndustry!!)
            }
            secondLevelAdapter = SecondLevelAdapter(childs)
            findViewById<ListView>(R.id.second_level_list_view).adapter = secondLevelAdapter
        }
    }

    private fun onSecondLevelClick(position: Int) {
        // Because this is read inside the click handler, it gives row 0's check state after the
        // ListView has applied this click.
        val isLastChecked = findViewById<ListView>(R.id.second_level_list_view).checkedItemPositions.get(0)
        // the first entry ("不限") excludes every other entry
        if (position == 0 && isLastChecked) {
            val count = findViewById<ListView>(R.id.second_level_list_view).adapter.count
            if (count > 1) {
                // For example, with count 4, rows 1, 2 and 3 are unchecked and only "不限" stays
                // checked.
                for (i in 1 until count) {
                    findViewById<ListView>(R.id.second_level_list_view).setItemChecked(i, false)
                }
            }
        } else if (position > 0) {
            // Picking any specific industry unchecks "不限", so the two kinds of choice never stay
            // checked together.
            findViewById<ListView>(R.id.second_level_list_view).setItemChecked(0, false)
        }
        secondLevelAdapter?.selectPosition(position)

        AppLogger.log("选择行业", "2级" + secondLevelAdapter?.selectedList)
    }

    private fun onFirstLevelClick(position: Int) {
        val list = industries
        // Ignores a position beyond the loaded list.
        if (list != null && position < list.size) {
            val info = list[position]
            var childs: MutableList<IndustryInfo>? = info.childIndustry
            if (childs == null) {
                childs = BaseDataDB.getBaseDataDB().getIndustryListB(info)
                childs!!.add(0, defaultIndustry!!)
            }
            // A new adapter is made on every first-level click, so second-level choices made under
            // the previous entry are dropped.
            secondLevelAdapter = SecondLevelAdapter(childs)
            findViewById<ListView>(R.id.second_level_list_view).adapter = secondLevelAdapter
            firstLevelAdapter?.setSelectedPosition(position)
            // Only the ListView check is set here. The adapter's own selection is not changed.
            findViewById<ListView>(R.id.second_level_list_view).setItemChecked(0, true)
            AppLogger.log("选择行业", "1级" + firstLevelAdapter?.selectedPosition)
        }
    }

    private fun submitSelection(trackAction: Boolean) {
        // Returns without calling the listener.
        if (industries == null || industries!!.isEmpty()) {
            return
        }
        var firstLevel = 0
        if (firstLevelAdapter != null) {
            firstLevel = firstLevelAdapter!!.selectedPosition
        }
        var list: List<IndustryInfo>? = null
        if (secondLevelAdapter != null) {
            list = secondLevelAdapter!!.selectedList
        }
        // First-level entry 0 with no second-level choice means all industries, which is sent as
        // an empty code.
        if (firstLevel == 0 && (list == null || list.isEmpty())) {
            result.name = "所有行业"
            result.code = ""
        } else {
            // A non-null but empty selection under a specific first level shows a toast, and the
            // listener is not called. A null list, which happens when no second-level adapter
            // exists, goes on to the branches below.
            if (list != null && list.isEmpty()) {
                ToastUtils.show("请至少选择一个行业")
                return
            }
            // only the "不限" entry (code 0) is chosen: use the first level industry
            if (list != null && list.size == 1 && list[0].code == 0L) {
                // For example, if first-level row 3 is chosen with only "不限", the result takes row
                // 3's name and its code as a string.
                result.name = industries?.get(firstLevel)?.name ?: ""
                result.code = industries?.get(firstLevel)?.code.toString()
            } else {
                // The name comes from the row at the adapter's selectedPosition, while the codes
                // below follow list order. For example, with codes 101 and 205 the code is
                // "101,205" and the name gets "等" added.
                val selected = secondLevelAdapter?.getItem(secondLevelAdapter?.selectedPosition ?: 0) as IndustryInfo
                result.name = selected.name
                if ((list?.size ?: 0) > 1) {
                    result.name = result.name + "等"
                }
                val builder = StringBuilder()
                if (list != null) {
                    for (i in list.indices) {
                        builder.append(list.get(i).code)
                        if (i != list.size - 1) {
                            builder.append(",")
                        }
                    }
                }
                result.code = builder.toString()
            }
            // The tracking event is sent only when isLookCompany is set and the caller asks for
            // it. The Confirm button always passes true.
            if (isLookCompany && trackAction) {
                ActionTracker.track(84, null, industries?.get(firstLevel)?.code, result.code, null)
            }
        }
        AppLogger.log("行业小类选择码= " + result.code)
        if (onIndustrySelectedListener != null) {
            onIndustrySelectedListener!!.onIndustrySelected(result)
        }
    }

    /**
     * Like a click, reset fetches the children of entry 0 when childIndustry is absent and prepends
     * "不限". It does not notify the listener.
     */
    private fun resetSelection() {
        findViewById<ListView>(R.id.first_level_list_view).setItemChecked(0, true)
        // The ListView check and the adapter's position are separate state, so both have to be
        // reset.
        firstLevelAdapter?.setSelectedPosition(0)
        if (industries != null && industries!!.size > 0) {
            val firstIndustry = industries!![0]
            var childs: MutableList<IndustryInfo>? = firstIndustry.childIndustry
            if (childs == null) {
                childs = BaseDataDB.getBaseDataDB().getIndustryListB(firstIndustry)
                childs!!.add(0, defaultIndustry!!)
            }
            // The fresh adapter drops any second-level choices that were made before the reset.
            secondLevelAdapter = SecondLevelAdapter(childs)
            findViewById<ListView>(R.id.second_level_list_view).adapter = secondLevelAdapter
            findViewById<ListView>(R.id.second_level_list_view).setItemChecked(0, true)
        }
    }
}
