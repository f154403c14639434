package com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders

//搜索薪资关联公司卡片埋点参数
const val ASSOCIATE_COMPANY_LIST = "associate_company_list"
