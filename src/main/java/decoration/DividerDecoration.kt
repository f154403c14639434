package decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.view.list.LinearDividerDecoration

/**
 * A divider between a vertical list's rows: the given drawable, or a line of the given height (dp)
 * and colour.
 */
class DividerDecoration private constructor(private val divider: RecyclerView.ItemDecoration) : RecyclerView.ItemDecoration() {

    constructor(context: Context, drawable: Drawable?) : this(
        DividerItemDecoration(context, RecyclerView.VERTICAL).apply { drawable?.let { setDrawable(it) } }
    )

    constructor(dividerHeight: Int = 1, @ColorRes dividerColor: Int = R.color.color_E5E5E5, @ColorRes color: Int = dividerColor) : this(
        LinearDividerDecoration(dividerHeight = dividerHeight, dividerColor = color, isBottomDraw = false)
    )

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) =
        divider.getItemOffsets(outRect, view, parent, state)

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) = divider.onDraw(c, parent, state)
}
