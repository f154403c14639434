package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * Text fields default to a dash so that missing values still display something, and id defaults to
 * 0.
 */
data class WorksCopyrightBean(var name: String? = "-",//软件名称
                              var category: String? = "-",//软件分类
                              var registerNum: String? = "-",//注册号
                              var registerDateStr: String? = "-",//注册日期 YYYY-MM-DD
                              var finisDateStr: String? = "-",//完成日期 YYYY-MM-DD
                              var publishDateStr: String? = "-",//发表日期 YYYY-MM-DD
                              var owner: String? = "-",//确认人，即权利人
                              var id: Long = 0) : Serializable, MultiItemEntity {
    /**
     * Each record reports view type 0, so all records count as the same item type.
     */
    override fun getItemType(): Int {
        return 0
    }
}
