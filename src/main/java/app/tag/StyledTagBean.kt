/*
 * Tag that also reports an integer style alongside its name.
 */
package app.tag

interface StyledTagBean : TagBean {
  public fun getTagStyle(): Int
}
