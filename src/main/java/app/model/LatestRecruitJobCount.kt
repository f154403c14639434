/*
 * Carries school and society job counts, both starting at zero, for a fragment tab type that
 * defaults to the general-situation tab.
 */
package app.model

import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.LatestRecruitFragment
import java.io.Serializable

data class LatestRecruitJobCount(
    var fragmentType: LatestRecruitFragment.TabType = LatestRecruitFragment.TabType.TAB_GENERAL_SITUATION,
    var schoolJobCount: Int = 0,
    var societyJobCount: Int = 0,
) : Serializable
