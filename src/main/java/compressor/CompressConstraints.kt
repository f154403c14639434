/*
 * Adds a CompressConstraint to a ConstraintSet, defaulting to 612 by 816 JPEG at quality 80.
 */
package compressor

import android.graphics.Bitmap

public fun ConstraintSet.addCompressConstraint(
    width: Int = 612,
    height: Int = 816,
    format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
    quality: Int = 80
) {
    addConstraint(CompressConstraint(width, height, format, quality))
}
