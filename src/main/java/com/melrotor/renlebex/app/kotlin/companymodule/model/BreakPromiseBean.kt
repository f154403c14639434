/*
 * Holds one dishonest judgment-debtor record for display in a list. Every text field defaults to
 * "-" and the linked companies default to an empty list. These defaults apply only when an
 * argument is omitted, and because the fields are nullable, an explicit null stays null. The bean
 * is Serializable so it can be passed whole. As a MultiItemEntity it also always reports a single
 * item type.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.topicmodule.home.LinkTextBean
import java.io.Serializable

/**
 * 被执行人实体类
 */
data class BreakPromiseBean(
        var companyId: Long = 0L,
        /**
         * 案号
         */
        var caseNumber: String? = "-",
        /**
         * 当前失信被执行人姓名、名称
         */
        var velvovoPersionName: String? = "-",
        /**
         * 失信被执行人行为具体情形
         */
        var velvovoSituation: String? = "-",
        /**
         * 作出执行依据单位
         */
        var executeBasisUnit: String? = "-",
        /**
         * 执行案号
         */
        var executeCaseNumber: String? = "-",
        /**
         * 执行法院
         */
        var executeCourt: String? = "-",
        /**
         * 立案日期
         */
        var fileCaseDateStr: String? = "-",
        /**
         * 生效法律文书确定的义务
         */
        var obligations: String? = "-",
        /**
         * 身份证 或 组织机构代码
         */
        var organizationCode: String? = "-",
        /**
         * 被执行人的履行情况	按人民法院公布的已履行（包括终结本次执行程序）、未履行填写
         */
        var performance: String? = "-",
        /**
         * 省份
         */
        var province: String? = "-",
        /**
         * 发布日期
         */
        var publishDateStr: String? = "-",
        /**
         * 关联的企业
         */
        var velvovoPersionComs: List<LinkTextBean>? = arrayListOf()
) : Serializable, MultiItemEntity {
    /**
     * A constant 0 means a multi-type adapter treats every record as the same view.
     */
    override fun getItemType(): Int = 0
}
