/*
 * Serializable record linking one photo path to a product id, with a status code.
 */
package app.model

import java.io.Serializable

data class ProductPhoto(
    val id: Long,
    val photoPath: String,
    val productId: Long,
    val status: Int
):Serializable
