package com.melrotor.renlebex.app.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

/**
 * Images that web pages and share requests hand over as Base64 text, with or without a
 * "data:image/...;base64," prefix.
 */
object Base64Utils {
    @JvmStatic
    fun decodeBitmap(base64: String?): Bitmap? {
        if (base64.isNullOrEmpty()) return null
        val bytes = try {
            Base64.decode(base64.substringAfter("base64,"), Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            return null
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    @JvmStatic
    fun decode(base64: String?): Bitmap? = decodeBitmap(base64)
}
