package company.list

import android.view.View
import java.io.Serializable

/**
 * Wraps a row view so it can be kept in that view's tag.
 */
data class BaseListViewHolder(var itemView: View) : Serializable
