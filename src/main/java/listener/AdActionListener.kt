package listener

/**
 * Hears what happens to an ad banner: it is shown, tapped or closed by the user.
 */
interface AdActionListener {
    fun onAdShow()

    fun onAdClick() {}

    fun onAdClose()
}
