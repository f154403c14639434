/*
 * Holds one drafted photo's ids, owner, text and image links as an immutable, Serializable record.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

/**
 * No field has a default, so all eight must be given on construction.
 */
data class UgcPhotoDraftInfo(val companyId: Int,
                             val description: String,
                             val id: Int,
                             val photoThumb: String,
                             val photoUrl: String,
                             val ugcId: Int,
                             val ugcType: Int,
                             val userId: Int
) : Serializable{
}
