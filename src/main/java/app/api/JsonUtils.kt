package app.api

/**
 * ApiClient's Gson under the name some callers use.
 */
object JsonUtils {
    @JvmField
    val instance: JsonUtils = this

    fun <T> fromJson(json: String?, type: Class<T>): T? = ApiClient.gson.fromJson(json, type)

    fun <T> parse(json: String?, type: Class<T>): T? = fromJson(json, type)

    fun toJson(src: Any?): String = ApiClient.gson.toJson(src)
}
