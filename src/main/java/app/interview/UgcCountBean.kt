package app.interview

import java.io.Serializable

// 浏览量、评分 数量
class UgcCountBean : Serializable {
    // 浏览量
    var viewNum: Int = 0

    // 评分
    var ratingNum: Int = 0

    // 面经
    var interviewCount: Int = 0

    // 薪资
    var salaryCount: Int = 0

    // 求助
    var helpCount: Int = 0

    // 草稿
    var draftCount: Int = 0
}
