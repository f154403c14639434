/*
 * Callback for a click on a tag view, with its position and tag.
 */
package app.tag

import android.view.View

interface ViewTagClickListener {

  fun onViewTagClick(view: View, position: Int, tag: TagBean)
}
