/*
 * Combines Member and Element into one covariant type and declares no members of its own.
 */
package reflection

public interface Invocable<out T> : Member, Element
