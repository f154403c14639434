package reflection

/**
 * Something that can be invoked. R appears only as a result, so it is declared out. The keys of
 * callBy come from the parameters list.
 */
public interface Callable<out R> : Element {
    /**
     * Calls this callable with the given [args] and returns the result.
     */
    public fun call(vararg args: Any?): R

    /**
     * Calls this callable with the arguments in [args], each keyed by the parameter it is used for,
     * and returns the result.
     */
    public fun callBy(args: Map<Any, Any?>): R

    /**
     * The parameters of this callable.
     */
    public val parameters: List<Any>

    /**
     * The type this callable returns.
     */
    public val returnType: TypeRef

    /**
     * The type parameters this callable defines.
     */
    public val typeParameters: List<Any>

    /**
     * The visibility of this callable.
     */
    public val visibility: Visibility?

    /** `true` if this callable has final modality */
    public val isFinal: Boolean

    /** `true` if this callable has open modality */
    public val isOpen: Boolean

    /** `true` if this callable has abstract modality */
    public val isAbstract: Boolean

    /** `true` if this callable is a suspend function */
    public val isSuspend: Boolean
}
