/*
 * Holds one destination and opens it as a driving route in one of three map apps. Callers set
 * latitude, longitude and addressName, then call navigation with a type. Each branch checks that
 * its app's package is installed, builds an ACTION_VIEW intent pinned to that package with that
 * app's route URI, and starts it. If the package is missing, it shows a toast instead.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.AppUtils
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.utils.toast.T

class MapViewModel : BaseViewModel() {
    /**
     * Both coordinates default to 0.0 and go into the URI unchanged, so calling navigation before
     * setting them routes to 0,0.
     */
    var latitude = 0.0
    var longitude = 0.0
    var addressName = ""

    /**
     * 类型 0是腾讯 1是百度 2是高德
     */
    fun navigation(context: Context, mapType:Int) {
        // A mapType outside 0 to 2 matches no branch, so nothing is launched and no toast is
        // shown.
        when (mapType) {
            0 -> if (AppUtils.isAppInstalled("com.tencent.map")) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setPackage("com.tencent.map")
                intent.data =
                    Uri.parse("qqmap://map/routeplan?type=drive&fromcoord=CurrentLocation&to=$addressName&tocoord=$latitude,$longitude&referer=YOUR_TENCENT_MAP_KEY")
                context.startActivity(intent)
            } else {
                T.ss("您尚未安装腾讯地图")
            }
            1 -> if (AppUtils.isAppInstalled("com.baidu.BaiduMap")) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setPackage("com.baidu.BaiduMap")
                intent.data =
                    Uri.parse("baidumap://map/direction?destination=name$addressName|latlng:$latitude,$longitude&coord_type=gcj02&mode=driving&src=andr.example.renlebex")
                context.startActivity(intent)
            } else {
                T.ss("您尚未安装百度地图")
            }
            2 -> if (AppUtils.isAppInstalled("com.autonavi.minimap")) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setPackage("com.autonavi.minimap")
                intent.data =
                    Uri.parse("amapuri://route/plan?sourceApplication=renlebex&dlat=$latitude&dlon=$longitude&dname=$addressName&dev=1&t=0")
                context.startActivity(intent)
            } else {
                T.ss("您尚未安装高德地图")
            }
        }
    }
}
