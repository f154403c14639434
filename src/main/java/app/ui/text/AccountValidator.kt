package app.ui.text

/**
 * Checks what the user types as a login account: a phone number or an email address.
 */
object AccountValidator {
    private val EMAIL = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")

    fun isValidEmail(text: String?): Boolean = text != null && EMAIL.matches(text.trim())

    fun isEmail(text: String?): Boolean = isValidEmail(text)

    fun isValid(text: String?): Boolean = isValidEmail(text)

    /** A phone number or an email address. */
    fun isValidAccount(text: String?): Boolean = TextFormatUtils.isPhoneNumber(text) || isValidEmail(text)
}
