/*
 * Grabs one frame of the video at path; any exception propagates, but the retriever is released
 * either way.
 */
package com.renlebex.lib.tecentvideo

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever

/**
 * 取视频的一帧作为缩略图
 */
fun getVideoThumb(path: String): Bitmap? {
    val media = MediaMetadataRetriever()
    try {
        media.setDataSource(path)
        return media.frameAtTime
    } finally {
        media.release()
    }
}
