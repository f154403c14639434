/*
 * Callback for a long click on a tag view, with its position and tag.
 */
package app.tag

import android.view.View

interface ViewTagLongClickListener {

  fun onViewTagLongClick(view: View, position: Int, tag: TagBean)
}
