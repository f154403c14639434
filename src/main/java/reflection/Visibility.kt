package reflection

/**
 * Visibility of a declaration.
 */
public enum class Visibility {
    /**
     * Callable.visibility is nullable, so a declaration may match none of these.
     */
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE
}
