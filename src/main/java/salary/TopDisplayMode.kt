package salary

/**
 * Four mutually exclusive choices for showing the top and bottom parts.
 */
enum class TopDisplayMode{
  /** 显示全部 */
  ALL,
  /** 只显示顶部 */
  ONLY_TOP,
  /** 只显示底部 */
  ONLY_BOTTOM,
  /** 都不显示 */
  NONE
}
