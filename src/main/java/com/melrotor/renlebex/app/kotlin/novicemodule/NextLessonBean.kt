package com.melrotor.renlebex.app.kotlin.novicemodule

import java.io.Serializable

/**
 * 下一节课实体类
 */
data class NextLessonBean(
    var encNextLessonId: String? = "",
    var encNextLessonDirId: String? = "",
) : Serializable
