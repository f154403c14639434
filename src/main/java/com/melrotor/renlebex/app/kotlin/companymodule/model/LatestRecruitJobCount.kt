package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.LatestRecruitFragment
import java.io.Serializable

//社招和校招岗位数量
data class LatestRecruitJobCount(
        var fragmentType: LatestRecruitFragment.TabType = LatestRecruitFragment.TabType.TAB_GENERAL_SITUATION,
        var schoolJobCount: Int = 0,
        var societyJobCount: Int = 0
) : Serializable
