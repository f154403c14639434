/*
 * Serializable salary item: a count, peer salary and median, plus whether the peer value may be
 * shown.
 */
package app.model

import java.io.Serializable

data class SalaryStateItem(val contrast: Float,//同行薪资
                           val count: Float,
                           var countV2:Float = 0f,
                           var name: String = "",
                           var yaxisPercent: Int = 0,
                           val mid: Float,//中位值
                           val showContrast: Boolean) : Serializable //是否可展示同行
