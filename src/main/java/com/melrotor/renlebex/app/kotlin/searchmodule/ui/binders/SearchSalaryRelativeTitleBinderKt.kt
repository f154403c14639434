package com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders

//搜索薪资关联标题的item类型
const val SEARCH_SALARY_RELATIVE_TITLE = 0x64
