/*
 * Every lookup ignores its ErrorCode argument and returns -1, whatever code is passed.
 */
package codes

object ErrorCodes {
    @JvmStatic
    fun getIndex(code: ErrorCode): Int = -1

    @JvmStatic
    fun getMode(code: ErrorCode): Int = -1

    @JvmStatic
    fun getLevel(code: ErrorCode): Int = -1

    @JvmStatic
    fun getSource(code: ErrorCode): Int = -1

    @JvmStatic
    fun getState(code: ErrorCode): Int = -1

    @JvmStatic
    fun getKind(code: ErrorCode): Int = -1
}
