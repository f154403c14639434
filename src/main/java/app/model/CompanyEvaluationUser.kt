/*
 * Serializable user record whose text fields default to empty strings yet accept null; userId
 * defaults to 0.
 */
package app.model

import java.io.Serializable

data class CompanyEvaluationUser(val avatar: String?="",
                            val nickName: String?="",
                            val workExpDesc: String?="",
                            val userId: Long = 0) : Serializable
