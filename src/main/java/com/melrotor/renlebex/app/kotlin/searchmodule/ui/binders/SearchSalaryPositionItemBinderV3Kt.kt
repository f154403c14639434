package com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders

//搜索薪资同岗位卡片埋点参数
const val ASSOCIATE_SAME_JOB_CARD = "associate_same_job_card"
