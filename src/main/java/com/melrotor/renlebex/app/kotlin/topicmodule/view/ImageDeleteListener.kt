/*
 * Removes one grid item and then restores the list's shape. A trailing add placeholder is kept
 * while room remains, a lone placeholder is removed, and once the grid is empty the media type
 * becomes NONE with any video cleared.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view

import android.widget.ImageView
import com.melrotor.renlebex.app.kotlin.topicmodule.viewmodel.MediaType
import com.melrotor.renlebex.app.network.result.UploadImgResult

class ImageDeleteListener(
    val adapter: ImageListAdapter,
    val thisRun: UploadImgResult.ListDataBean,
    val activity: BaseEditTextActivity
) : (ImageView) -> Unit {

    /**
     * Example with max 3: deleting a from [a, b, c] gives [b, c], and a placeholder is appended.
     * Deleting a from [a, placeholder] leaves only the placeholder, which is then removed too.
     */
    override fun invoke(p1: ImageView) {
        if (adapter.data.contains(thisRun)) {
            val index = adapter.data.indexOf(thisRun)
            adapter.remove(index)
            if (adapter.data.size > 1) {
                val size = adapter.data.size
                if (size < (activity.getViewModel()?.maxImageCount ?: 0)) {
                    if (!adapter.data[adapter.data.size - 1].showAddView) {
                        val result = UploadImgResult.ListDataBean()
                        result.showAddView = true
                        adapter.addData(result)
                    }
                }
            }
            if (adapter.data.size == 1 && adapter.data[0].showAddView) {
                adapter.remove(0)
            }
            if (adapter.data.size == 0) {
                if (thisRun.isVideo) {
                    activity.getViewModel()?.videoBean = null
                }
                activity.getViewModel()?.mediaType = MediaType.NONE
            }
        }
    }
}
