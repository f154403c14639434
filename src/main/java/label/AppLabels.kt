package label

/**
 * Time stamps that requests carry: currentTime() is the wall-clock time in milliseconds.
 */
object AppLabels {
    @JvmStatic
    fun currentTime(): Long = System.currentTimeMillis()
}
