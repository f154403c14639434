/*
 * Serializable holder of a single mutable show flag.
 */
package home.recommend

import java.io.Serializable

class ShowStatus(var show:Boolean):Serializable {



}
