package app.util5

/**
 * 异常信息
 */
open class AppRuntimeException @JvmOverloads constructor(
    message: String = ""
) : RuntimeException(message)
