/*
 * Grabs one frame from the video at path, releasing the retriever even when reading throws.
 */
package media

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever

fun extractFrame(path: String): Bitmap? {
    val retriever = MediaMetadataRetriever()
    try {
        retriever.setDataSource(path)
        return retriever.frameAtTime
    } finally {
        retriever.release()
    }
}
