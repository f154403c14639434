/*
 * Callback that receives the app bar and the dispatcher's computed scroll fraction.
 */
package app.appbar

import com.google.android.material.appbar.AppBarLayout

interface OffsetListener {
  fun onOffsetChanged(appBarLayout: AppBarLayout, percentage: Float)
}
