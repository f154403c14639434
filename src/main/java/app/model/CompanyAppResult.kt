/*
 * Holds an app's name, description and icon, all defaulting to empty strings.
 */
package app.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class CompanyAppResult(
    var name: String? = "",
    var desc: String? = "",
    var icon: String? = "",
) : Serializable,MultiItemEntity {
    /**
     * Always 0, so there is one view type.
     */
    override fun getItemType(): Int
        = 0
}
