/*
 * Serializable plan entry holding a title, lesson counts, a completion percent and an added flag,
 * usable as an adapter list item.
 */
package com.melrotor.renlebex.app.kotlin.novicemodule

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

class PlanCustomBean(
    var encDirId: String? = "",
    var title: String? = "",
    var subTitle: String? = "",
    var lessonCount: Int = 0,
    var endLessonCount: Int = 0,
    var endLessonPercent: Int = 0,
    var hasAdd: Boolean = false
) : Serializable, MultiItemEntity {

    /**
     * 0  课程
     */
    override fun getItemType(): Int {
        // Every instance reports item type 0, so all entries share one layout.
        return 0
    }
}
