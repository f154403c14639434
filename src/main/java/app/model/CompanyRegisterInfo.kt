/*
 * Holds a company's registration record as one mutable data class whose fields can be filled in
 * one at a time and serialized with standard Java serialization.
 */
package app.model

import java.io.Serializable

/**
 * Every text field starts as "-" rather than null, except usedNameList, which starts as null; any
 * field can still be set to null later.
 */
data class CompanyRegisterInfo(
    var legalPersonName: String? = "-",
    var registerMoney: String? = "-",
    var manageStatus: String? = "-",
    var createDate: String? = "-",
    var companyType: String? = "-",
    var insuredPersonName: String? = "-",
    var industry: String? = "-",
    var area: String? = "-",
    var socialCode: String? = "-",
    var registerNumber: String? = "-",
    var deadLine: String? = "-",
    var checkDate: String? = "-",
    var registerOffice: String? = "-",
    var registerAddress: String? = "-",
    var manageScope: String? = "-",
    var usedNameList: List<String>? = null,
    var scale: String? = "-",
    var taxpayerIdentity: String? = "-",
    var organizationCode: String? = "-"

) : Serializable
