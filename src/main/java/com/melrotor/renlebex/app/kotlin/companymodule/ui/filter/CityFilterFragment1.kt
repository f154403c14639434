/*
 * Shows the items of an activity-shared SingleSelectViewModel in a grid, with a touchable A–Z
 * strip beside it for jumping to letter sections. Each items update replaces the adapter data and
 * rebuilds a map from letter to data index, built from items whose name is exactly one index
 * letter. Touches on the strip turn a vertical offset into a letter, scroll the list to that
 * letter's item, and show the letter in an overlay until the gesture ends. Selection events from
 * the view model redraw the matching rows, and a global location-change event reloads the items.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.filter

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.NoOp
import app.ui.extensions.goneView
import app.ui.extensions.visibleView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.PermissionUtils
import com.coorchice.library.SuperTextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.base.BaseFragment
import com.melrotor.renlebex.app.kotlin.common.ktx.scrollToPositionWithOffset2
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.adapter.CommonSelectAdapter
import com.melrotor.renlebex.app.kotlin.companymodule.ui.widget.CardSpaceDecoration

class CityFilterFragment1 : BaseFragment() {

    /**
     * The array order sets both the order of the strip's letter views and the slot each touch maps
     * to, and only item names equal to one of these strings become scroll targets.
     */
    private val indexLetters = arrayOf(
        "A",
        "B",
        "C",
        "D",
        "E",
        "F",
        "G",
        "H",
        "I",
        "J",
        "K",
        "L",
        "M",
        "N",
        "O",
        "P",
        "Q",
        "R",
        "S",
        "T",
        "U",
        "V",
        "W",
        "X",
        "Y",
        "Z"
    )
    /**
     * Rebuilt from scratch on every items update; if two items share a letter name, the later
     * index overwrites the earlier one.
     */
    private val letterPositions = LinkedHashMap<String, Int>()

    /**
     * Scoped to the activity, so every fragment of that activity that asks for this class gets the
     * same instance and state.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity())[SingleSelectViewModel::class.java]
    }

    private val adapter by lazy {
        CommonSelectAdapter(viewModel)
    }
    private var locationPending = false

    private fun onIndexTouch(indexHeight: Int, view: View, event: MotionEvent): Boolean {
        // Slot is offset divided by row height, truncated: with a 34 px row, y = 110 gives 3,
        // which is "D". Truncation toward zero also maps y between -34 and 0 to slot 0.
        val index = (event.y / indexHeight).toInt()
        if (index > -1 && index < indexLetters.size) {
            val s = indexLetters[index]
            if (letterPositions.containsKey(s)) {
                val pos = letterPositions[s] ?: -1
                if (pos >= 0) {
                    // Adapter positions count header rows before the data, so a data index of 10
                    // with one header scrolls to position 11.
                    if (adapter.headerLayoutCount > 0) {
                        rootView.findViewById<RecyclerView>(R.id.recyclerView)
                            .scrollToPositionWithOffset2(pos + adapter.headerLayoutCount)
                    } else {
                        rootView.findViewById<RecyclerView>(R.id.recyclerView)
                            .scrollToPositionWithOffset2(pos)
                    }
                }
                rootView.findViewById<SuperTextView>(R.id.tvOverlay).visibleView()
                rootView.findViewById<SuperTextView>(R.id.tvOverlay).text = s
            }
            // The overlay shows any in-range letter even when no item carries it; in that case the
            // list simply does not move.
            rootView.findViewById<SuperTextView>(R.id.tvOverlay).visibleView()
            rootView.findViewById<SuperTextView>(R.id.tvOverlay).text = s
        }
        val action = event.action
        // 1 and 3 are MotionEvent ACTION_UP and ACTION_CANCEL, so the overlay hides when the
        // finger lifts or the gesture is taken away.
        if (action == 1 || action == 3) {
            rootView.findViewById<SuperTextView>(R.id.tvOverlay).goneView()
        }

        // Consuming the down event is what makes the later move and up events of the same gesture
        // arrive here.
        return true
    }

    private fun bindObservers() {
        viewModel.state.observe(this, locationObserver)
        viewModel.items.observe(this) { items ->
            adapter.setNewData(items)
            letterPositions.clear()
            items.forEachIndexed { index, bean ->
                if (indexLetters.contains(bean.name)) {
                    // The contains check fails for a null name, so name is non-null when this line
                    // runs.
                    letterPositions[bean.name!!] = index
                }
            }

        }
        // Any payload triggers a reload, and the new list reaches the adapter through the items
        // observer above.
        LiveEventBus.get<Any>("event_gd_location_change")
            .observe(this) {
                viewModel.loadItems()
            }
    }

    private fun onSelectionChanged(event: CommonSelectEvent) {
        // Before the first load there is nothing to redraw; otherwise each row whose name equals
        // the event item's name is refreshed, duplicates included.
        val items = viewModel.items.value ?: return
        items.forEachIndexed { index, bean ->
            if (event.item?.name == bean.name) {
                adapter.notifyItemChanged(index)
            }
        }
    }

    private val locationObserver = Observer<CommonSelectEvent> { onSelectionChanged(it) }

    @SuppressLint("ClickableViewAccessibility")
    fun createIndexLetters() {
        rootView.findViewById<LinearLayout>(R.id.llIndex).visibleView()
        // Every letter view is exactly this tall, and the same value is the divisor in
        // onIndexTouch, so the two must stay equal for a touch to land on the letter drawn under
        // it.
        val lineHeight = SizeUtils.dp2px(17f)
        val padding = SizeUtils.dp2px(5f)
        val indexParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            lineHeight
        )
        indexLetters.forEach {
            val indexView = TextView(context)
            indexView.layoutParams = indexParams
            indexView.text = it
            indexView.gravity = Gravity.CENTER
            indexView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
            indexView.setTextColor(
                ContextCompat.getColor(
                    App.instance,
                    R.color.BW4_2
                )
            )
            indexView.setPadding(padding, 0, padding, 0)
            rootView.findViewById<LinearLayout>(R.id.llIndex).addView(indexView)
            rootView.findViewById<LinearLayout>(R.id.llIndex).setOnTouchListener { view, event ->
                onIndexTouch(lineHeight, view, event)
            }

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_company_rv
    }

    override fun initData() {
        viewModel.loadItems()
    }

    override fun initView() {
        // Column count comes from the view model's filter, and the adapter is attached before
        // bindObservers so the first items update already has a target.
        rootView.findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            GridLayoutManager(context, viewModel.filter.getColumnCount())
        rootView.findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
            CardSpaceDecoration(
                8f,
                12f,
                0f,
                0f
            )
        )
        rootView.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        createIndexLetters()
        bindObservers()
    }

    override fun onResume() {
        super.onResume()
        if (locationPending && PermissionUtils.isGranted("LOCATION")) {
            NoOp.doNothing()
            locationPending = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
