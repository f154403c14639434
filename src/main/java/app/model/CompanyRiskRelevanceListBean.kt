/*
 * Wraps one page of risk-relevance records with a total count and a next-page flag.
 */
package app.model

import java.io.Serializable

data class  CompanyRiskRelevanceListBean(

    val list:MutableList<CompanyRiskRelevanceBean> = mutableListOf(),
    val count:Long=0L,
    val hasNext:Boolean? = false//是否还有数据下一页

) : Serializable {

}
