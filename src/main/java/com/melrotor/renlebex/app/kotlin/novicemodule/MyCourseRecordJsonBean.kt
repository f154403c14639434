/*
 * Wraps a single MyCourseRecordBean under vo, which may be null.
 */
package com.melrotor.renlebex.app.kotlin.novicemodule

import java.io.Serializable

class MyCourseRecordJsonBean(
    var vo: MyCourseRecordBean? = null,
) : Serializable
