package com.melrotor.renlebex.app.kotlin.usermodule.bean

import java.io.Serializable

/**
 * Six mutable Int counters, each starting at zero, in one serializable holder.
 */
class PublishDetailData : Serializable {
    var viewNum = 0
    var helpCount = 0
    var ratingNum = 0
    var interviewCount = 0
    var salaryCount = 0
    var draftCount = 0
}
