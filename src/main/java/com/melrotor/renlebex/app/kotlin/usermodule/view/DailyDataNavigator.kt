package com.melrotor.renlebex.app.kotlin.usermodule.view

import android.content.Context
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator

/*
 * Where a daily report entry of a followed company leads, by its data type (DailyDetailAdapter):
 * a news entry (type 6) opens the news page, every other record type opens the company's risk
 * page, where the records of that company are listed.
 */

private fun RouteNavigator.Companion.openDailyRecord(recordId: Long, sourceId: String?) =
    openCompanyRiskDetail(sourceId, recordId)

fun RouteNavigator.Companion.openDailyDataType6(url: String?, showNews: Boolean, encDataId: String?, sourceId: String?) =
    openNewsDetail(0L, encDataId)

fun RouteNavigator.Companion.openDailyDataType3(context: Context?, recordId: Long, sourceId: String?, encDataId: String?) = openDailyRecord(recordId, sourceId)
fun RouteNavigator.Companion.openDailyDataType4(context: Context?, recordId: Long, sourceId: String?, encDataId: String?) = openDailyRecord(recordId, sourceId)
fun RouteNavigator.Companion.openDailyDataType5(context: Context?, recordId: Long, sourceId: String?, encDataId: String?) = openDailyRecord(recordId, sourceId)
fun RouteNavigator.Companion.openDailyDataType7(context: Context?, recordId: Long, sourceId: String?, encDataId: String?) = openDailyRecord(recordId, sourceId)
fun RouteNavigator.Companion.openDailyDataType8(context: Context?, recordId: Long, sourceId: String?, encDataId: String?) = openDailyRecord(recordId, sourceId)
fun RouteNavigator.Companion.openDailyDataType9(context: Context?, recordId: Long, sourceId: String?, encDataId: String?) = openDailyRecord(recordId, sourceId)
fun RouteNavigator.Companion.openDailyDataType10(context: Context?, recordId: Long, sourceId: String?, encDataId: String?) = openDailyRecord(recordId, sourceId)
fun RouteNavigator.Companion.openDailyDataType12(context: Context?, recordId: Long, sourceId: String?, encDataId: String?) = openDailyRecord(recordId, sourceId)
fun RouteNavigator.Companion.openDailyDataType13(context: Context?, recordId: Long, sourceId: String?, encDataId: String?) = openDailyRecord(recordId, sourceId)
fun RouteNavigator.Companion.openDailyDataType14(context: Context?, recordId: Long, sourceId: String?, encDataId: String?) = openDailyRecord(recordId, sourceId)
fun RouteNavigator.Companion.openDailyDataType16(context: Context?, recordId: Long, sourceId: String?, encDataId: String?) = openDailyRecord(recordId, sourceId)
fun RouteNavigator.Companion.openDailyDataType18(context: Context?, recordId: Long, sourceId: String?, encDataId: String?) = openDailyRecord(recordId, sourceId)
