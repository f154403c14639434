package numbers

/** Number helpers of the chart views. */
object NumberUtils {
    /** A percentage such as 35.6 as the whole number a progress bar takes (35). */
    @JvmStatic
    fun toInt(value: Double): Int = value.toInt()

    /** Drops the fraction: 2.9f gives 2. */
    @JvmStatic
    fun floatToInt(value: Float): Int = value.toInt()

    /** A star score as the whole number a rating is saved with. */
    @JvmStatic
    fun formatScore(score: Int): Int = score
}
