/*
 * Tag named by its text; a null text gives an empty name.
 */
package app.tag

data class DefaultTagBean(private val text: String? = "") : TagBean {

  override val tagName: String
    get() = text ?: ""
}
