/*
 * Serializable response holding a nullable list of JobStatBo entries, defaulting to null.
 */
package app.model

import com.melrotor.renlebex.app.network.result.JobStatBo
import java.io.Serializable

data class PositionFilterListResp(var positionList : List<JobStatBo>?=null) : Serializable
