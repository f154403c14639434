/*
 * Common tag contract: every tag exposes a non-null name string.
 */
package app.tag

interface TagBean {
  public val tagName: String
}
