/*
 * Downsamples an image to the target width and height, corrects its rotation, and writes it back
 * over the same file in the given format and quality.
 */
package compressor

import android.graphics.Bitmap
import id.zelory.compressor.decodeSampledBitmapFromFile
import id.zelory.compressor.determineImageRotation
import id.zelory.compressor.overWrite
import java.io.File

internal class CompressConstraint(
    private val width: Int,
    private val height: Int,
    private val format: Bitmap.CompressFormat,
    private val quality: Int
) : Constraint {

    /**
     * The flag belongs to the instance, not to a file: after one compress call, isCompressed
     * returns true for every file.
     */
    private var compressed: Boolean = false

    override fun isCompressed(imageFile: File): Boolean = compressed

    override fun compress(imageFile: File): File {
        return overWrite(
            imageFile,
            determineImageRotation(imageFile, decodeSampledBitmapFromFile(imageFile, width, height)),
            format,
            quality
        ).also {
            compressed = true
        }
    }
}
