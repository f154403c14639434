/*
 * Holds one photo record that points to its product by id, with an integer status.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class ProductPhoto(val id: Long,
                        val photoPath: String,
                        val productId: Long,
                        val status: Int) : Serializable {
}
