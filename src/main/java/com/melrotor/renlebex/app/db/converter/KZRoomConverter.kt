/*
 * Room type converters store lists of strings, work and education experiences, images, interest
 * selections and link texts, plus a single CityInfoResult, as JSON text columns through the shared
 * Gson instance on ApiClient. Each type has a pair of methods: the ToString method serializes, and
 * the stringTo method parses the text back. Room picks the pair by parameter and return type. The
 * readers turn a null column or a null parse result into an empty list or a default object, so
 * entities never get null back for these fields.
 */
package com.melrotor.renlebex.app.db.converter

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import app.velvovo.LinkTextBean
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.result.CityInfoResult
import com.melrotor.renlebex.app.network.result.EduExperience
import com.melrotor.renlebex.app.network.result.ImageResult
import com.melrotor.renlebex.app.network.result.InterestCheckedBean
import com.melrotor.renlebex.app.network.result.WorkExperience
import java.lang.reflect.Type

class KZRoomConverter {
    @TypeConverter
    fun stringToStringList(data: String?): ArrayList<String> {
        if (data == null) {
            return ArrayList()
        }
        // The anonymous TypeToken subclass keeps the element type that erasure would otherwise
        // drop, so Gson knows what each list element should become.
        val type: Type = object : TypeToken<ArrayList<String?>?>() {}.type
        return ApiClient.gson.fromJson(data, type) ?: ArrayList()
    }

    @TypeConverter
    fun stringListToString(someObjects: ArrayList<String?>?): String? {
        // Gson writes a null list as the JSON text null. stringToStringList then parses that back
        // to null and replaces it with an empty list, so a stored null and a stored empty list
        // both load as empty.
        return ApiClient.gson.toJson(someObjects)
    }

    @TypeConverter
    fun stringToSomeWorkList(data: String?): ArrayList<WorkExperience> {
        if (data == null) {
            return ArrayList()
        }
        val type: Type = object : TypeToken<ArrayList<WorkExperience?>?>() {}.type
        return ApiClient.gson.fromJson(data, type) ?: ArrayList()
    }

    @TypeConverter
    fun workListToString(someObjects: ArrayList<WorkExperience?>?): String? {
        return ApiClient.gson.toJson(someObjects)
    }

    @TypeConverter
    fun stringToSomeEduList(data: String?): ArrayList<EduExperience> {
        if (data == null) {
            return ArrayList()
        }
        val type: Type = object : TypeToken<ArrayList<EduExperience?>?>() {}.type
        return ApiClient.gson.fromJson(data, type) ?: ArrayList()
    }

    @TypeConverter
    fun eduListToString(someObjects: ArrayList<EduExperience?>?): String {
        return ApiClient.gson.toJson(someObjects)
    }

    @TypeConverter
    fun stringToCityInfoResult(data: String?): CityInfoResult {
        if (data == null) {
            return CityInfoResult()
        }
        // CityInfoResult is not generic, so its class object is enough and no TypeToken is needed.
        // A null parse result falls back to a default-constructed instance.
        return ApiClient.gson.fromJson(data, CityInfoResult::class.java) ?: CityInfoResult()
    }

    @TypeConverter
    fun cityInfoResultToString(someObjects: CityInfoResult?): String {
        return ApiClient.gson.toJson(someObjects)
    }

    @TypeConverter
    fun stringToImageResult(data: String?): ArrayList<ImageResult> {
        if (data == null) {
            return ArrayList()
        }
        val type: Type = object : TypeToken<ArrayList<ImageResult?>?>() {}.type
        return ApiClient.gson.fromJson(data, type) ?: ArrayList()
    }

    @TypeConverter
    fun imageResultToString(someObjects: ArrayList<ImageResult?>?): String {
        return ApiClient.gson.toJson(someObjects)
    }

    @TypeConverter
    fun stringToInterestCheckedBeanList(data: String?): ArrayList<InterestCheckedBean> {
        if (data == null) {
            return ArrayList()
        }
        val type: Type = object : TypeToken<ArrayList<InterestCheckedBean?>?>() {}.type
        return ApiClient.gson.fromJson(data, type) ?: ArrayList()
    }

    @TypeConverter
    fun interestCheckedBeanListToString(someObjects: ArrayList<InterestCheckedBean?>?): String {
        return ApiClient.gson.toJson(someObjects)
    }

    @TypeConverter
    fun stringToLinkTextList(data: String?): ArrayList<LinkTextBean> {
        if (data == null) {
            return ArrayList()
        }
        val type: Type = object : TypeToken<List<LinkTextBean?>?>() {}.type
        return ApiClient.gson.fromJson(data, type) ?: ArrayList()
    }

    @TypeConverter
    fun linkTextListToString(someObjects: ArrayList<LinkTextBean?>?): String {
        return ApiClient.gson.toJson(someObjects)
    }

}
