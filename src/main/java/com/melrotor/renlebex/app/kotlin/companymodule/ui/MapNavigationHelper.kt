/*
 * Opens driving directions in an installed map app. The caller sets latitude, longitude and
 * destinationName, then calls openMapNavigation with a map type of 0, 1 or 2. Each type first
 * checks that its app package is installed. It then builds that app's route URI from the three
 * fields and starts an ACTION_VIEW intent pinned to that package. If the app is missing, a toast
 * is shown instead.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.AppUtils
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import app.toast.TextMessageHolder

class MapNavigationHelper:BaseViewModel() {

    /**
     * The defaults of 0.0 and an empty name are sent as they are if the caller never sets them.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var destinationName: String = ""

    /**
     * 确认地图导航
     */
    fun openMapNavigation(context: Context, mapType: Int) {
        // Any map type other than 0, 1 or 2 does nothing.
        when (mapType) {
            0 -> //腾讯地图
                if (com.blankj.utilcode.util.AppUtils.isAppInstalled("com.tencent.map")) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    // Setting the package keeps the route URI from opening in another app.
                    intent.setPackage("com.tencent.map")
                    val param = StringBuilder("qqmap://map/routeplan?type=drive")
                    param.append("&fromcoord=CurrentLocation")
                    param.append("&to=").append(destinationName) //终点名称
                    // Latitude comes first; for example, 31.2 and 121.5 give tocoord=31.2,121.5.
                    param.append("&tocoord=").append(latitude).append(",").append(longitude) //纬度,经度
                    param.append("&referer=").append("YOUR_TENCENT_MAP_KEY")
                    intent.setData(Uri.parse(param.toString()))
                    context.startActivity(intent)
                } else {
                    TextMessageHolder.show("您尚未安装腾讯地图")
                }

            1 -> //百度地图
                if (com.blankj.utilcode.util.AppUtils.isAppInstalled("com.baidu.BaiduMap")) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setPackage("com.baidu.BaiduMap")
                    // The name and coordinates are joined into one destination value,
                    // name:<destinationName>|latlng:<lat>,<lng>, with the coordinates declared as
                    // gcj02.
                    intent.setData(
                        Uri.parse(
                            "baidumap://map/direction?destination=name:" +
                                    destinationName +
                                    "|latlng:" +
                                    latitude +
                                    "," +
                                    longitude +
                                    "&coord_type=gcj02&mode=driving&src=andr.demoorg.demoapp"
                        )
                    )
                    context.startActivity(intent)
                } else {
                    TextMessageHolder.show("您尚未安装百度地图")
                }
            2 -> //高德地图
                if (AppUtils.isAppInstalled("com.autonavi.minimap")) {
                    //高德地图应用内
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setPackage("com.autonavi.minimap")
                    // This URI passes latitude and longitude as separate dlat and dlon parameters
                    // instead of one pair.
                    val loca = ("amapuri://route/plan?" + "sourceApplication=" + "demoapp"
                            + "&dlat="
                            + latitude
                            + "&dlon="
                            + longitude
                            + "&dname="
                            + destinationName
                            + "&dev=1"
                            + "&t=0")
                    intent.setData(Uri.parse(loca))
                    context.startActivity(intent)
                } else {
                    TextMessageHolder.show("您尚未安装高德地图")
                }
        }
    }
}
