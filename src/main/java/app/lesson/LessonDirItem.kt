/*
 * Serializable list entry with an id, titles, lesson counts and an added flag; as a
 * MultiItemEntity it reports its view type through getItemType.
 */
package app.lesson

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

class LessonDirItem(
    var encDirId: String? = "",
    var title: String? = "",
    var subTitle: String? = "",
    var lessonCount: Int = 0,
    var endLessonCount: Int = 0,
    var endLessonPercent: Int = 0,
    var hasAdd: Boolean = false
) : Serializable,MultiItemEntity {

    /**
     * Always returns 0, so every LessonDirItem gets the same view type in a multi-type adapter.
     */
    override fun getItemType(): Int {
        return 0
    }

}
