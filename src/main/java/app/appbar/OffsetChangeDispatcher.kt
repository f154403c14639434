package app.appbar

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
import kotlin.math.abs

class OffsetChangeDispatcher(private val listeners: List<OffsetListener>) :
    OnOffsetChangedListener {

  override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
    if (appBarLayout != null) {
      for (listener in listeners) {
        // Offset -150 with totalScrollRange 300 gives 0.5; a zero range yields NaN or infinity.
        listener.onOffsetChanged(
            appBarLayout, abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange)
      }
    }
  }
}
