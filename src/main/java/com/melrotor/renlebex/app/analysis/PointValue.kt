package com.melrotor.renlebex.app.analysis

/**
 * Keep each string exactly as written; COM_LIST_CARD uses hyphens where the others use
 * underscores.
 */
const val INFO_CARD = "info_card"//页面卡片
const val COM_CARD = "company_card" //独立卡片
const val COM_LIST_CARD = "com-list-card" //浮层卡片
const val INTERVIEW = "interview" //面试
const val INTERVIEW_CARD = "interview_card" //面试
const val RANK_LIST = "rank_list" //榜单
const val SALARY = "salary" //薪酬
const val REVIEW_CARD = "review_card" //点评
const val MARK_CARD = "mark_card" //评价人评价

//去哪
const val ALL = "all"  //全部，搜索页默认
const val COMPANY = "company" //公司搜索
const val INTERVIEW_PATH_CARD = "interview_path_card" //面试点评
const val ASSOCIATE_COMPANY_LIST = "associate_company_list" //联想搜索完整的公司列表
const val ASSOCIATE_SEARCH = "associate_search" //联想搜索完整的联想状态
const val ASSOCIATE_SAME_JOB_CARD = "associate_same_job_card" //同岗参考
