package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyEnterpriseListBean

/**
 * @Description: 岗位招聘
 */


fun CompanyEnterpriseListBean.addCheckMorePoint(moduleId:Int) {
    // moduleId is passed through as P2 unchanged.
    RenleBexPointer.builder()
        .addAction("company-recruit-module-more-click")
        .addP1(this.itemBean.companyId)//公司id
        .addP2(moduleId)
        .build()
        .point()
}
