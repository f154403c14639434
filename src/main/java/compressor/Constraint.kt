/*
 * One compression step, which reports whether it is done and performs it on a file.
 */
package compressor

import java.io.File

public interface Constraint {
    public fun isCompressed(imageFile: File): Boolean

    public fun compress(imageFile: File): File
}
