/*
 * Serializable holder for one nullable string, data, defaulting to empty.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class VideoUploadSignResp(var data: String? = "") : Serializable
