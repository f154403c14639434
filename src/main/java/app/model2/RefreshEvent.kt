/*
 * Serializable event with a nullable encId; omitting the argument gives a non-null default.
 */
package app.model2

import java.io.Serializable

data class RefreshEvent(var encId: String? = "") : Serializable
