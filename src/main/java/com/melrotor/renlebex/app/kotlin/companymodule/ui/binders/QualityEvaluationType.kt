package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import java.io.Serializable

/**
 * Names the entry point. Java serialization stores the constant name, so renaming a constant
 * breaks serialized values.
 */
enum class QualityEvaluationType : Serializable {

    //多条件搜索过来的
    MULTI_SEARCH,
    //非完全匹配搜索过来的
    SEARCH,
    //首页入口进去的
    HOME,
    //查看自己的
    PERSONAL_CENTER_SELF,
    //查看别人的
    PERSONAL_CENTER_OTHER,
    //详情页进去的
    BALA_DETAIL_QUALITY,
    //新详情页进去的
    BALA_DETAIL_NEW,
    //话题页过来的
    BALA_TOPIC,
}
