/*
 * Serializable click record carrying mutable ugcType, ugcId and clickPosition values.
 */
package home.recommend

import java.io.Serializable

class UgcClickEvent(var ugcType:Int,var ugcId:Long,var clickPosition:Int):Serializable {

}
