package textutil

/**
 * Text helpers for account screens.
 */
object CategoryProvider {

    /**
     * Hides the middle of a phone number: "13800000001" becomes "138****0001". Numbers shorter
     * than eight characters are returned unchanged, and null gives an empty text.
     */
    @JvmStatic
    fun maskPhone(phone: String?): String {
        if (phone == null || phone.length < 8) {
            return phone ?: ""
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length - 4)
    }
}
