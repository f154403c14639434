/*
 * Serializable list-load result: status flags plus items; scrollToBottom defaults to false.
 */
package app.model2

import java.io.Serializable

data class RefreshBean<T>(
    val isRefresh: Boolean,
    val isSuccess: Boolean,
    val hasNext: Boolean,
    var list: List<T>?,
    val scrollToBottom: Boolean = false,
) : Serializable
