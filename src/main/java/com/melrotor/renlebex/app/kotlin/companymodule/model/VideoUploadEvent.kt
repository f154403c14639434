/*
 * Serializable event; path defaults to empty, but both flags must be passed.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class VideoUploadEvent(var path: String? = "", var isPublish: Boolean,var isSuccess: Boolean) :
    Serializable {
}
