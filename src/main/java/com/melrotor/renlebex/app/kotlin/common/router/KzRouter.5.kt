package com.melrotor.renlebex.app.kotlin.common.router

import com.melrotor.renlebex.app.kotlin.common.ktx.companyIndexAb
import com.melrotor.renlebex.app.kotlin.companymodule.model.AdminPenaliseBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.BeExecutorBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.BreakPromiseBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.CourtAnnouncementBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.EndVersionBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.PatentInfoBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyTabType
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyUgcTabType
import com.melrotor.renlebex.app.kotlin.homemodule.bean.UniversalRequestBean
import com.melrotor.renlebex.app.network.result.BannerBean

class KzRouter {

    companion object {

        /**
         * 登录页面
         */
        @JvmStatic
        fun intentLoginPage(hasAgreeProtocol: Boolean = false) {
            // hasAgreeProtocol defaults to false, so callers that don't pass it open the login
            // page with the protocol box unchecked.
            val defaultUriRequest = getRouter(getContext(), "/kz/route_login").apply {
                putExtra("com.melrotor.renlebex.bundle_protocol_check", hasAgreeProtocol)
            }
            defaultUriRequest.start()
        }

        /**
         * 企业部门榜单
         * */
        @JvmStatic
        fun intentCompanyRelativeRank(companyId: Long) {
            val defaultUriRequest =
                getRouter(getContext(), "/kz/route_company_relative_rank").apply {
                    // Only the plain id is sent here. This page receives no encrypted id.
                    putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                }
            defaultUriRequest.start()
        }

        /**
         *  企业上升榜列表页面
         */
        @JvmStatic
        fun intentUpRankCompany() {
            val defaultUriRequest =
                getRouter(getContext(), "/kz/route_company_up_rank")
            defaultUriRequest.start()
        }


        /**
         *  企业上升榜筛选结果
         */
        @JvmStatic
        fun intentUpRankCompanyFilterResult(rankId: String, rankName: String? = "") {
            val defaultUriRequest =
                getRouter(getContext(), "/kz/route_company_up_rank_filter_result")
            // The rank id travels under the plain "tag_id" key rather than a bundle_-prefixed one.
            // The receiving page must read it as a String.
            defaultUriRequest.putExtra("tag_id", rankId)
                .putExtra("com.melrotor.renlebex.bundle_rank_name", rankName)
            defaultUriRequest.start()
        }

        /**
         *  我的回复草稿箱
         */
        @JvmStatic
        fun intentMyReplyDraftList() {
            val defaultUriRequest =
                getRouter(getContext(), "/kz/route_my_reply_draft_list")
            defaultUriRequest.start()
        }

        /**
         *  用户指南
         */
        @JvmStatic
        fun intentGuide() {
            val defaultUriRequest =
                getRouter(getContext(), "/kz/route_user_guide")
            defaultUriRequest.start()
        }

        /**
         *  委托广告位
         */
        @JvmStatic
        fun intentAdvertisement(adBean: BannerBean) {
            val defaultUriRequest =
                getRouter(getContext(), "/kz/route_advertisement").apply {
                    putExtra("com.melrotor.renlebex.bundle_OBJECT", adBean)
                }
            defaultUriRequest.start()
        }

        /**
         *  通用跳转页面路由
         *  @param data 参数
         */
        @JvmStatic
        fun intentUniversalPage(data: UniversalRequestBean?){
            val defaultUriRequest = getRouter(getContext(), "/kz/route_universal_page")
            // data may be null and is forwarded as-is. The receiving page has to cope with a
            // missing parameter object.
            defaultUriRequest.putExtra("com.melrotor.renlebex.bundle_universal_param_data", data).start()
        }

        /**
         *  我的过往发薪
         */
        @JvmStatic
        fun intentMyPublishSalaryList(encCompanyId: String? = "", companyName: String? = "") {
            val defaultUriRequest =
                getRouter(getContext(), "/kz/my_publish_salary_list")
            // The name goes under the plain "company_name" key, while intentLatestJob uses
            // bundle_COMPANY_NAME. Each page must read the key its own route sends.
            defaultUriRequest.putExtra("company_name", companyName)
                .putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
            defaultUriRequest.start()
        }

        /**
         * 企业在招职位
         * @param companyId 厂商id
         * @param tabType 从哪个tabid中选入,默认面试
         * @param companyName 企业名称或者品牌名称
         * @param lid 列表lid
         */
        @JvmStatic
        fun intentCompanyUgc(
            companyId: Long,
            tabType: CompanyUgcTabType = CompanyUgcTabType.INTERVIEW,
            companyName: String?,
            showLatest: Boolean = false,
            lid: String? = "",
            encCompanyId: String? = ""
        ) {
            // With neither a positive id nor an encrypted id there is nothing to open, so the call
            // returns without navigating and without any feedback to the caller.
            if (companyId == 0L && encCompanyId.isNullOrEmpty()) return
            // Builds and starts the request with whichever encrypted id is finally known. Every
            // other extra comes from the enclosing parameters, so both branches below send
            // identical extras apart from the encrypted id.
            fun getResult(encId: String?) {
                val defaultUriRequest =
                    getRouter(getContext(), KzRouteConsts.ROUTE_COMPANY_UGC).apply {
                        putExtra(KzRouteConsts.BUNDLE_COMPANY_ID, companyId)
                        putExtra(KzRouteConsts.BUNDLE_COMPANY_UGC_ENC_ID, encId)
                        putExtra(KzRouteConsts.BUNDLE_NAME, companyName)
                        putExtra(KzRouteConsts.SHOW_MOORE_POSITION, showLatest)
                        putExtra(KzRouteConsts.BUNDLE_LID, lid)
                        // The tab is passed as its type value under the BUNDLE_OBJECT key, not as
                        // the enum itself, so the receiving page must read it back as that type
                        // value.
                        putExtra(KzRouteConsts.BUNDLE_OBJECT, tabType.type)
                    }
                defaultUriRequest.start()
            }
            // 只有明文id时先查询加密id再跳转
            if (companyId > 0L && encCompanyId.isNullOrEmpty()) {
                // Here the page is opened only from inside the callback, with the encrypted id
                // that companyIndexAb hands back. The navigation may therefore happen after this
                // method returns, and it never happens if the callback is not invoked.
                getContext().companyIndexAb(
                    companyId,
                    callback = { getResult(it) }
                )
            } else {
                // Reached whenever encCompanyId is non-empty, whatever companyId is. A negative
                // companyId with an empty encCompanyId also passes both checks above and lands
                // here, so the page gets an empty encrypted id.
                getResult(encCompanyId)
            }
        }

        /**
         * 失信被执行人打开页面
         */
        @JvmStatic
        fun intentBreakPromiseList(companyId: Long, encCompanyId: String? = "") {
            // List pages forward both ids without checking them, unlike intentCompanyUgc and
            // intentCompanyDetail. A caller passing 0 and "" still opens the page.
            val defaultUriRequest = getRouter(getContext(), "/kz/route_break_promise").apply {
                putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)//加密公司id
            }
            defaultUriRequest.start()
        }

        /**
         * 经营异常列表打开页面
         */
        @JvmStatic
        fun intentOperateExceptionList(companyId: Long, encCompanyId: String? = "") {
            val defaultUriRequest =
                getRouter(getContext(), "/kz/route_operate_exception").apply {
                    putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                    putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)//加密公司id
                }
            defaultUriRequest.start()
        }

        /**
         * 违法列表打开页面
         */
        @JvmStatic
        fun intentBreakLawList(companyId: Long, encCompanyId: String? = "") {
            val defaultUriRequest =
                getRouter(getContext(), "/kz/route_break_law").apply {
                    putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                    putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)//加密公司id
                }
            defaultUriRequest.start()
        }

        /**
         * 行政处罚
         */
        @JvmStatic
        fun intentAdministrativePenalList(companyId: Long, encCompanyId: String? = "") {
            val defaultUriRequest =
                getRouter(getContext(), "/kz/route_administrative_penalty").apply {
                    putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                    putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)//加密公司id
                }
            defaultUriRequest.start()
        }

        /**
         * 被执行人
         */
        @JvmStatic
        fun intentBeExecutor(companyId: Long, encCompanyId: String? = "") {
            val defaultUriRequest =
                getRouter(getContext(), "/kz/route_be_executor_list").apply {
                    putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                    putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)//加密公司id
                }
            defaultUriRequest.start()
        }

        /**
         * 被执行人-详情
         */
        @JvmStatic
        fun intentBeExecutorDetail(
            data: BeExecutorBean?,
            companyId: Long,
            encCompanyId: String? = "",
            encId: String? = ""
        ) {
            // Detail pages receive the row bean together with the company ids and the row's own
            // encrypted id under bundle_encId. Any of these may be null or empty, since the
            // parameters are nullable and default to "".
            val defaultUriRequest = getRouter(getContext(), "/kz/route_be_executor_detail").apply {
                putExtra("com.melrotor.renlebex.bundle_OBJECT", data)
                putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                putExtra("com.melrotor.renlebex.bundle_encId", encId)
            }
            defaultUriRequest.start()
        }

        /**
         * 终本案件
         */
        @JvmStatic
        fun intentEndVersionCaseList(companyId: Long, encCompanyId: String? = "") {
            val defaultUriRequest =
                getRouter(getContext(), "/kz/route_end_version_case_list").apply {
                    putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                    putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                }
            defaultUriRequest.start()
        }

        /**
         * 终本案件-详情
         */
        @JvmStatic
        fun intentEndVersionCaseDetail(
            data: EndVersionBean?,
            companyId: Long,
            encCompanyId: String? = "",
            encId: String? = ""
        ) {
            val defaultUriRequest =
                getRouter(getContext(), "/kz/route_end_version_case_detail").apply {
                    putExtra("com.melrotor.renlebex.bundle_OBJECT", data)
                    putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                    putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                    putExtra("com.melrotor.renlebex.bundle_encId", encId)
                }
            defaultUriRequest.start()
        }

        /**
         * 限制/高消费
         */
        @JvmStatic
        fun intentLimitedHighConsumptionList(companyId: Long, encCompanyId: String? = "") {
            val defaultUriRequest =
                getRouter(getContext(), "/kz/route_limited_high_consumption_list").apply {
                    putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                    putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                }
            defaultUriRequest.start()
        }

        /**
         * 法院公告
         */
        @JvmStatic
        fun intentCourtAnnouncementList(companyId: Long, encCompanyId: String? = "") {
            val defaultUriRequest =
                getRouter(getContext(), "/kz/route_court_announcement_list").apply {
                    putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                    putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                }
            defaultUriRequest.start()
        }

        /**
         * 法院公告-详情
         */
        @JvmStatic
        fun intentCourtAnnouncementDetail(
            data: CourtAnnouncementBean?,
            companyId: Long,
            encCompanyId: String? = "",
            encId: String? = ""
        ) {
            val defaultUriRequest =
                getRouter(getContext(), "/kz/route_court_announcement_detail").apply {
                    putExtra("com.melrotor.renlebex.bundle_OBJECT", data)
                    putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                    putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                    putExtra("com.melrotor.renlebex.bundle_encId", encId)
                }
            defaultUriRequest.start()
        }

        /**
         * 作品著作权
         */
        @JvmStatic
        fun intentWorksCopyrightList(companyId: Long, encCompanyId: String? = "") {
            val defaultUriRequest =
                getRouter(getContext(), "/kz/route_works_copyright_list").apply {
                    putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                    putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                }
            defaultUriRequest.start()
        }

        /**
         * 专利
         */
        @JvmStatic
        fun intentPatentList(companyId: Long, encCompanyId: String? = "") {
            val defaultUriRequest =
                getRouter(getContext(), "/kz/route_patent_list").apply {
                    putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                    putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                }
            defaultUriRequest.start()
        }

        /**
         * 专利-详情
         */
        @JvmStatic
        fun intentPatentDetail(
            data: PatentInfoBean?,
            companyId: Long,
            encCompanyId: String? = "",
            encId: String? = ""
        ) {
            val defaultUriRequest =
                getRouter(getContext(), "/kz/route_patent_detail").apply {
                    putExtra("com.melrotor.renlebex.bundle_OBJECT", data)
                    putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                    putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                    putExtra("com.melrotor.renlebex.bundle_encId", encId)
                }
            defaultUriRequest.start()
        }

        /**
         * 自主填写工商信息
         */
        @JvmStatic
        fun intentCompanyIndustryCommerce(companyId: Long, encCompanyId: String? = "") {
            val defaultUriRequest =
                getRouter(getContext(), "/kz/route_company_industry_commerce").apply {
                    putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                    putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                }
            defaultUriRequest.start()
        }

        /**
         * 失信被执行人-详情
         */
        @JvmStatic
        fun intentBreakPromise(
            data: BreakPromiseBean?,
            companyId: Long,
            encCompanyId: String? = "",
            encId: String? = ""
        ) {
            val defaultUriRequest =
                getRouter(getContext(), "/kz/route_break_promise_detail").apply {
                    // This detail page takes its bean under its own key, not the bundle_OBJECT key
                    // the other detail pages use. The key must match what the page reads.
                    putExtra("com.melrotor.renlebex.bundle_break_promise_detail_data", data)
                    putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                    putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                    putExtra("com.melrotor.renlebex.bundle_encId", encId)
                }
            defaultUriRequest.start()
        }

        /**
         * 行政处罚信息详情页
         */
        @JvmStatic
        fun intentAdminPenaliseDetail(
            data: AdminPenaliseBean?,
            companyId: Long,
            encCompanyId: String? = "",
            encId: String? = ""
        ) {
            val defaultUriRequest =
                getRouter(getContext(), "/kz/route_admin_penalise_detail").apply {
                    // Own data key again, as with intentBreakPromise. Changing either side alone
                    // leaves the page without its bean.
                    putExtra("com.melrotor.renlebex.bundle_admin_penalise_detail_data", data)
                    putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                    putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                    putExtra("com.melrotor.renlebex.bundle_encId", encId)
                }
            defaultUriRequest.start()
        }

        /**
         * 跳转核心团队页面
         */
        @JvmStatic
        fun intentCompanyCoreTeams(companyId: Long?, encCompanyId: String?) {
            val defaultUriRequest =
                getRouter(getContext(), "/kz/route_company_business_core_teams").apply {
                    // Unlike the other company pages, the plain id goes under the bundle_LONG key
                    // and may be null. The core-team page must read that key, not
                    // bundle_COMPANY_ID.
                    putExtra("com.melrotor.renlebex.bundle_LONG", companyId)
                    putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                }
            defaultUriRequest.start()
        }
        /**
         * 跳转企业变革记录页面
         */
        @JvmStatic
        fun intentCompanyChangeRecord(companyId: Long?, encCompanyId: String?) {
            val defaultUriRequest =
                getRouter(getContext(), "/kz/route_company_business_change_record").apply {
                    // Same bundle_LONG key convention as intentCompanyCoreTeams, and companyId may
                    // likewise be null here.
                    putExtra("com.melrotor.renlebex.bundle_LONG", companyId)
                    putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                }
            defaultUriRequest.start()
        }


        /*** 企业列表跳转企业详情，不传也默认跳转工商页面
         * @param fromSource 跳转来源
         * @param companyId 企业id
         * @param encCompanyId 企业加密id
         * @param companyTabType 跳转的tab
         */
        @JvmStatic
        fun intentCompanyDetail(
            companyId: Long,
            fromSource: Int = 0,
            encCompanyId: String? = "",
            companyTabType: Int = CompanyTabType.BUSINESS.type,
            tagId: Long = 0L
        ) {
            // Same guard as intentCompanyUgc: at least one of the two ids must be usable. Unlike
            // intentCompanyUgc, no lookup is made when only the plain id is given; both ids are
            // forwarded as they are.
            if (companyId == 0L && encCompanyId.isNullOrEmpty()) return
            getRouter(getContext(), "/kz/company_home_v4").apply {
                putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                putExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                putExtra("FROM_SOURCE", fromSource)
                // Shares the plain "tag_id" key with intentUpRankCompanyFilterResult, but here the
                // value is a Long rather than a String.
                putExtra("tag_id", tagId)
                // The tab defaults to CompanyTabType.BUSINESS, matching the doc above: a caller
                // that names no tab lands on the business page.
                putExtra("com.melrotor.renlebex.bundle_TAB_INDEX", companyTabType)
            }.start()
        }

        /***
         * 最新工作-完整列表
         */
        @JvmStatic
        fun intentLatestJob(companyId: Long, tabIndex: Int = 0, companyName: String = "") {
            // tabIndex defaults to 0 and companyName to "", so both extras are always present even
            // when the caller omits them.
            getRouter(getContext(), "/kz/route_latest_job").putExtra(
                "com.melrotor.renlebex.bundle_COMPANY_ID",
                companyId
            ).putExtra(
                "com.melrotor.renlebex.bundle_TAB_INDEX",
                tabIndex
            ).putExtra("com.melrotor.renlebex.bundle_COMPANY_NAME", companyName).start()
        }
    }
}
