/*
 * Serializable response holding one nullable string that defaults to empty.
 */
package app.model

import java.io.Serializable

data class VideoUploadSignResp(
    var data: String? = ""
) : Serializable {

    override fun toString(): String {
        return "VideoUploadSignResp(data=$data)"
    }


}
