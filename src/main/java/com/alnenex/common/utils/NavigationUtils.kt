/*
 * Lets the user pick an installed map app from a bottom dialog and starts navigation to a
 * latitude/longitude in it. showNavigationDialog checks four package names with isAppInstalled and
 * fills appList in a fixed order. With none installed it goes straight to openNavigation with an
 * empty package, which sends a geo: intent. Otherwise the ChoiceTypeBottomDialog shows the names,
 * and the tapped row index is looked up in appList to pick the package for openNavigation. appList
 * and the dialog reference are instance state that each call reuses.
 */
package com.alnenex.common.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast

import androidx.core.net.toUri

import com.alnenex.common.view.dialog.ChoiceTypeBottomDialog

import java.net.URLEncoder

/**
 * 多地图导航工具类
 * 使用 Kotlin 编写
 */
class NavigationUtils {
    companion object {
        // 定义各地图应用的包名
        // 谷歌地图
        const val PACKAGE_GOOGLE = "com.google.android.apps.maps"
        // 高德地图
        const val PACKAGE_GAODE = "com.autonavi.minimap"
        // 百度地图
        const val PACKAGE_BAIDU = "com.baidu.BaiduMap"
        // 腾讯地图
        const val PACKAGE_TENCENT = "com.tencent.map"
    }

    /**
     * Kept so that a call made while an earlier dialog is still showing does nothing. It is
     * replaced with a new dialog each time one is shown.
     */
    private var mChoiceTypeBottomDialog: ChoiceTypeBottomDialog? = null

    /**
     * 导航地址对象
     */
    data class NavigationBean(
        val name: String,        // 显示名称
        val packageStr: String   // 包名
    )

    // 存储当前设备已安装的可用导航应用列表
    private val appList = ArrayList<NavigationBean>()

    /**
     * 显示导航选择弹窗
     *
     * @param context         Android上下文
     * @param lat             目的地纬度
     * @param lng             目的地经度
     * @param destinationName 目的地名称（可选参数，默认为"目的地"）
     */
    fun showNavigationDialog(
        context: Context,
        lat: Double,
        lng: Double,
        destinationName: String = "目的地"
    ) {
        /**
         * Returns early while the previous dialog is visible, so repeated taps cannot stack
         * dialogs.
         */
        mChoiceTypeBottomDialog?.let { dialog ->
            if (dialog.isShowing) {
                return
            }
        }

        // 每次显示前清空列表，重新检测
        appList.clear()

        // 检测各地图是否已安装
        if (isAppInstalled(context, PACKAGE_GOOGLE)) {
            // The order of these checks sets the list order and so the index the dialog returns.
            // For example, with only Gaode and Tencent installed, index 0 is Gaode and index 1 is
            // Tencent.
            appList.add(NavigationBean("Google地图", PACKAGE_GOOGLE))
        }
        if (isAppInstalled(context, PACKAGE_GAODE)) {
            appList.add(NavigationBean("高德地图", PACKAGE_GAODE))
        }
        if (isAppInstalled(context, PACKAGE_BAIDU)) {
            appList.add(NavigationBean("百度地图", PACKAGE_BAIDU))
        }
        if (isAppInstalled(context, PACKAGE_TENCENT)) {
            appList.add(NavigationBean("腾讯地图", PACKAGE_TENCENT))
        }

        // 如果没有任何地图应用，使用系统默认地图打开
        if (appList.isEmpty()) {
            // The empty package string matches none of the named branches in openNavigation, so it
            // takes the else branch with the geo: URI.
            openNavigation(context, "", lat, lng, destinationName)
            return
        }

        // 显示选择弹窗
        mChoiceTypeBottomDialog = ChoiceTypeBottomDialog(context).apply {
            // Rows are the display names in appList order, so the position passed back indexes
            // appList directly.
            setListData(appList.map { it.name })
            // The callback reads appList at tap time, using the row index it receives.
            setOnChoiceTypeBottomListener { data ->
                openNavigation(context, appList[data].packageStr, lat, lng, destinationName)
            }
            show()
        }
    }

    /**
     * 唤起地图进行导航
     *
     * @param context         Android上下文
     * @param packageStr      地图应用包名（空字符串则使用默认地图）
     * @param lat             目的地纬度
     * @param lng             目的地经度
     * @param destinationName 目的地名称
     */
    private fun openNavigation(
        context: Context,
        packageStr: String,
        lat: Double,
        lng: Double,
        destinationName: String
    ) {
        var uri: Uri
        var intent: Intent

        // Compared with the package constants. Any other value, including the empty string, falls
        // through to the geo: fallback.
        when (packageStr) {
            PACKAGE_GOOGLE -> {
                // Google地图导航
                uri = "google.navigation:q=$lat,$lng".toUri()
                // For Google the destination name is not used. For example, lat 39.9 and lng 116.4
                // give "google.navigation:q=39.9,116.4".
                intent = Intent(Intent.ACTION_VIEW, uri)
                // setPackage ties the intent to the chosen app, so no other handler of the URI is
                // offered.
                intent.setPackage(packageStr)
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context is not an
                // Activity, such as an application context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
            PACKAGE_GAODE -> {
                // 高德地图导航
                uri = "amapuri://route/plan/?dlat=$lat&dlon=$lng&dname=$destinationName&dev=0&t=0".toUri()
                // For Gaode, dlat and dlon carry the coordinate and dname carries the name as
                // given. dev=0 and t=0 are fixed parameters.
                intent = Intent(Intent.ACTION_VIEW, uri)
                intent.setPackage(packageStr)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
            PACKAGE_BAIDU -> {
                // 百度地图导航
                uri = "baidumap://map/direction?destination=latlng:$lat,$lng|name:$destinationName&mode=driving".toUri()
                // For Baidu the destination is written as "latlng:lat,lng|name:…", with driving
                // mode.
                intent = Intent(Intent.ACTION_VIEW, uri)
                intent.setPackage(packageStr)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
            PACKAGE_TENCENT -> {
                // 腾讯地图导航
                uri = ("qqmap://map/routeplan?type=drive&tocoord=$lat,$lng&to=${URLEncoder.encode(destinationName,"UTF-8")}&referer=你的AppKey").toUri()
                // For Tencent the name is URL-encoded as UTF-8 before it goes into "to"; for
                // example, a space becomes "+".
                intent = Intent(Intent.ACTION_VIEW, uri)
                intent.setPackage(packageStr)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
            else -> {
                // 默认使用系统地图
                uri = "geo:$lat,$lng?q=$lat,$lng($destinationName)".toUri()
                // No package is set, so the system picks any app that handles geo: URIs. The label
                // in parentheses follows the repeated coordinate.
                intent = Intent(Intent.ACTION_VIEW, uri)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // With no package set there may be no handler at all. The exception from
                // startActivity is caught here and reported with a short toast.
                try {
                    context.startActivity(intent)
                } catch (e: Exception) {
                    Toast.makeText(context, "未找到可用的地图应用", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * 检测指定地图应用是否已安装
     *
     * @param context     Android上下文
     * @param packageName 待检测的应用包名
     * @return 已安装返回true，未安装返回false
     */
    private fun isAppInstalled(context: Context, packageName: String): Boolean {
        // getPackageInfo throws NameNotFoundException when the package cannot be found, which is
        // reported as false. Flags 0 asks for no extra details.
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
