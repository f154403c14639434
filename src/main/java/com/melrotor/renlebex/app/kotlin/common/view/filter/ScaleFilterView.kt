/*
 * Shows a filter panel built from a scale list stored as JSON in preferences, in a multi-choice
 * list whose first entry excludes all others, and reports the checked codes to a listener. The
 * layout must be inflated in init before loadScales runs, because the list view is reached through
 * the inflated children. After that, the reset and confirm buttons both work on scaleList and on
 * the list's check states.
 */
package com.melrotor.renlebex.app.kotlin.common.view.filter

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.google.gson.reflect.TypeToken
import com.melrotor.renlebex.app.R
import app.prefs.PreferenceStore
import com.melrotor.renlebex.app.network.HttpClient
import com.melrotor.renlebex.app.network.tracking.ActionTracker
import com.melrotor.renlebex.app.network.result.ScaleVO
import com.melrotor.renlebex.utils.view.ViewUtils
import kotlinx.android.synthetic.main.scale_condition_layout.view.*

class ScaleFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // When true, confirming also sends a tracking event that carries the chosen codes.
    private var lookCompany = false
    var onScaleSelectListener : ScaleSelectListener? = null

    private var orderName: String? = ""

    private var scaleList: List<ScaleVO>? = null

    // Holds the checked scales' codes joined by commas. It starts as the first scale's code after
    // loading and is rebuilt on each confirm.
    private var scaleCodes: String? = ""

    fun setLookCompany(lookCompany: Boolean) {
        this.lookCompany = lookCompany
    }

    // If the preference holds no JSON, or the JSON parses to null, scaleList stays null and both
    // confirm and reset do nothing.
    private fun loadScales(){
        val historyJson: String? =
            PreferenceStore.getString("com_renlebex_SCALE_LIST_TYPE_KEY", null)
       if (!TextUtils.isEmpty(historyJson)) {
            val collectionType = object : TypeToken<List<ScaleVO?>?>() {}.type
            scaleList = HttpClient.ApiClient.fromJson(historyJson, collectionType)
           if (scaleList != null) {
                scaleListView.adapter = ScaleAdapter(scaleList)
               scaleListView.setItemChecked(0, true)
               this.scaleCodes = if (scaleList!!.isNotEmpty()) scaleList!![0].code.toString() else ""
               // The first item excludes all others
               scaleListView.setOnItemClickListener { parent, view, position, id ->
                    val selected = scaleListView.checkedItemPositions[0]
                    // checkedItemPositions[0] reads false when position 0 has no entry. Clicking
                    // entry 0 so that it ends up checked clears entries 1 to count-1, and clicking
                    // any other entry unchecks entry 0.
                    if (position == 0 && selected) {
                        for (i in 1 until scaleListView.adapter.count) {
                            scaleListView.setItemChecked(i, false)
                        }
                    } else if (position > 0) {
                        scaleListView.setItemChecked(0, false)
                    }
                }
            }
        }
    }

    /**确定选择*/
    private fun confirmSelection() {
        if ((scaleList != null) && scaleList!!.isNotEmpty()) {
            // Keys are list positions that index scaleList. The array can keep keys whose value is
            // false after an entry is unchecked, so only true values are joined. For example,
            // {0:false, 2:true, 3:true} gives the codes of scales 2 and 3 separated by a comma.
            val sparseBooleanArray = scaleListView.checkedItemPositions
            val stringBuilder = StringBuilder()
            if (sparseBooleanArray != null) {
                val size = sparseBooleanArray.size()
                if (size > 0) {
                    for (i in 0 until size) {
                        val key = sparseBooleanArray.keyAt(i)
                        val selected = sparseBooleanArray.valueAt(i)
                        if (selected) {
                            if (stringBuilder.isNotEmpty()) stringBuilder.append(",")
                            stringBuilder.append(scaleList!![key].code)
                        }
                    }
                }
            }
            // With nothing checked, the listener still receives an empty string.
            scaleCodes = stringBuilder.toString()
            onScaleSelectListener?.onScaleSelected(scaleCodes ?: "", orderName ?: "")
            if (lookCompany) {
                ActionTracker.track(85, null, scaleCodes, null)
            }
        }
    }

    /**重置选择*/
    private fun resetSelection() {
        if ((scaleList != null) && scaleList!!.isNotEmpty()) {
            // Replacing the adapter drops the old check states before entry 0 is checked again.
            // scaleCodes and the listener stay as they were until the next confirm.
            scaleListView.adapter = ScaleAdapter(scaleList)
            scaleListView.setItemChecked(0, true)
        }
    }

    init {
        // Inflation must come first, because loadScales reaches scaleListView through the inflated
        // children.
        LayoutInflater.from(context).inflate(R.layout.scale_condition_layout, this, true)
        val view = findViewById<RelativeLayout>(R.id.scaleView)
        ViewUtils.hide(view)
        loadScales()
        findViewById<Button>(R.id.btScaleReset).setOnClickListener {
            resetSelection()
        }
        findViewById<Button>(R.id.btScaleConfirm).setOnClickListener {
            confirmSelection()
        }
    }

}
