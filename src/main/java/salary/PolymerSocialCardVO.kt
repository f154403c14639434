/*
 * Wraps an untyped list of social entries; serializing it needs every entry to be serializable.
 */
package salary

import java.io.Serializable

data class PolymerSocialCardVO(var socialVOList:List<Any> = emptyList()):Serializable
