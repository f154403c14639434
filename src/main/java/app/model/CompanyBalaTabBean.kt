package app.model

import com.melrotor.renlebex.app.kotlin.common.BaseListItem

/**
 * [公司-全部评价tab]
 */
data class CompanyBalaTabBean(


        var totalCount: Int = 0,
        var foldCount: Int = 0,
        /**
         * [是否有折叠评价]
         **/
        var hasfold: Boolean = false,
        /**
         * [跳转链接]
         **/
        var jumpUrl: String = "",
        /**
         ** [是否有下一页评价]
         **/
        var hasNext: Boolean = false,
        /**
         * [评价打分]
         **/
        var companyBalaRatingStatVO: CompanyBalaRating? = null,
        /**
         * [标签+数量]
         **/
        var filters: MutableList<TagCountBean> = mutableListOf<TagCountBean>(),

        var balaList: MutableList<CompanyEvaluationListBean> = mutableListOf<CompanyEvaluationListBean>(),
        var workTasteCount: Int = 0,
        var workTasteList: MutableList<CompanyWorkTasteBean> = mutableListOf<CompanyWorkTasteBean>(),
        var list: MutableList<CompanyEvaluationListBean> = mutableListOf<CompanyEvaluationListBean>()
) : BaseListItem()
