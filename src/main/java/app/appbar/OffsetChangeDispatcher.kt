/*
 * Turns each AppBarLayout offset change into a scroll fraction and passes it, in list order, to
 * every OffsetListener supplied at construction.
 */
package app.appbar

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
import kotlin.math.abs

class OffsetChangeDispatcher(private val listeners: List<OffsetListener>) :
    OnOffsetChangedListener {

  override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
    // A null layout is dropped and no listener is notified.
    if (appBarLayout != null) {
      for (listener in listeners) {
        // Offset -150 with totalScrollRange 300 gives 0.5; a zero range gives 0.
        listener.onOffsetChanged(
            appBarLayout,
            if (appBarLayout.totalScrollRange == 0) 0f
            else abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange)
      }
    }
  }
}
