/*
 * Serializable pair of an integer type and an integer status.
 */
package app.share

import java.io.Serializable

data class WebPermissionBean(var type: Int, var status: Int) : Serializable
