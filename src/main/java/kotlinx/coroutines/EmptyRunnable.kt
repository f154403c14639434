/*
 * Provides a single shared Runnable whose run method returns immediately without doing anything.
 */
package kotlinx.coroutines

internal object EmptyRunnable : Runnable {
    override fun run() {
        /* Do nothing */
    }
}
