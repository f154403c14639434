/*
 * Presents nullable label text as a tag name, giving an empty name when text is null.
 */
package salary

import app.tag.TagBean
import java.io.Serializable

data class ProfileLabelVO(var text:String? = ""):Serializable, TagBean {
    override val tagName: String get() {
        return text?:""
    }
}
