package json

import com.google.gson.Gson

/**
 * Parses JSON text into objects with Gson.
 */
object JsonHelper {
    private val gson = Gson()

    fun <T> fromJson(json: String?, type: Class<T>): T? = gson.fromJson(json, type)
}
