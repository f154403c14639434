/*
 * Serializable holding-company entry for a multi-item list adapter, with logo, name, holding path,
 * scale and optional link entries.
 */
package app.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.companymodule.model.HoldPath
import java.io.Serializable

data class HoldCompanyInfo(
    val holdCompanyId :Int,
    val companyLogo: String,
    val holdCompanyName: String,
    val holdPath: List<HoldPath>,
    val scale: String,
    val coms :MutableList<app.velvovo.LinkTextBean?>? = mutableListOf()
) : Serializable ,MultiItemEntity {

    /**
     * Every instance reports type 0, so a multi-type adapter renders them all as one view type.
     */
    override fun getItemType(): Int = 0

    override fun toString(): String {
        return "HoldBean(holdCompanyId=$holdCompanyId, companyLogo=$companyLogo, holdCompanyName=$holdCompanyName, holdPath=$holdPath, scale=$scale, coms=$coms)"
    }
}
