package app.model

import com.melrotor.renlebex.app.network.result.ListData

/**
 * A company's interview guides: those of the position the user expects (expect, expectList) and,
 * in list, the recommended ones.
 */
class CompanyInterviewGuide(
    var expect: String? = "",
    var expectList: MutableList<CompanyUgcInterviewGuide>? = null
) : ListData<CompanyUgcInterviewGuide>()
