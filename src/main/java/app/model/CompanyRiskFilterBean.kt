/*
 * Describes one filter option: nullable name, type and data flag, plus a non-null selection flag,
 * all Serializable.
 */
package app.model

import java.io.Serializable

data class CompanyRiskFilterBean (var hasData:Boolean?=false,
                                   var name:String?="",
                                   var type:Int?=0,
                                   var isSelect:Boolean=false,
                                   ) :Serializable
