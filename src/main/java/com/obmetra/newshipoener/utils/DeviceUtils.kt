package com.obmetra.newshipoener.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

/**
 * Screen size and app version of this device. Java callers reach it through DeviceUtils.INSTANCE.
 */
object DeviceUtils {

    /** Screen width in pixels. */
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /** Screen height in pixels. */
    fun getScreenhight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /** versionCode of the installed app, 0 when the package cannot be read. */
    fun getVersionCode(context: Context): Int {
        return try {
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode.toInt()
            else @Suppress("DEPRECATION") info.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            0
        }
    }

    /** versionName of the installed app, "" when the package cannot be read. */
    fun getVersionName(context: Context): String {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }
}
