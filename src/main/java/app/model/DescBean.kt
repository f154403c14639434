/*
 * Holds a reassignable name paired with an integer value; Serializable.
 */
package app.model

import java.io.Serializable

data class DescBean(var descName: String, var descValue: Int) : Serializable
