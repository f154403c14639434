/*
 * Callback for a tag click on a SuperTextView, with its position and tag.
 */
package app.tag

import com.coorchice.library.SuperTextView

interface SuperTextViewTagListener {

  fun onTagClick(view: SuperTextView, position: Int, tag: TagBean)
}
