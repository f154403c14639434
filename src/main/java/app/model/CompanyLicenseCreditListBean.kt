/*
 * Holds one company license or credit record; every text field is nullable but defaults to an
 * empty string, and the class is serializable so a record can be passed whole.
 */
package app.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class CompanyLicenseCreditListBean(

    val checkTypeDesc:String?="",

    val content:String?="",

    val creditCode:String?="",//	统一社会信用代码

    val deadlineDateStr:String?="",//	有效期

    val docDateStr:String?="",

    val docName:String?="",

    val docNo:String?="",

    val docSrc:String?="",//来源说明

    val docTypeDesc:String?="",

    val licenseDocName:String?="",

    val licenseDocNo:String?="",

    val licenseOrg:String?="",

    val licenseTypeDesc:String?="",

    val srcArea:String?="",

    val srcCreditCode:String?="",//来源统一社会信用代码

    val srcOrg:String?="",

    val validityDateStr:String?="",

    val validityFromDateStr:String?="",

    val validityToDateStr:String?=""

) : Serializable,MultiItemEntity{
    /**
     * Always returns 0, so a multi-type list adapter treats every record as the same kind of row.
     */
    override fun getItemType() = 0

}
