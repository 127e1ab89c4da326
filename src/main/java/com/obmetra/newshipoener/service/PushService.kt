/*
 * Handles a tap on a push notification by reading its extras as JSON and opening a details screen
 * chosen by the viewType field: 1 opens a waybill, 2 opens a bazaar entry, and 3 or 4 do nothing.
 * Any error while parsing or reading keys is swallowed by the catch, so a malformed notification
 * opens nothing.
 */
package com.obmetra.newshipoener.service

import android.content.Context
import android.content.Intent
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageService
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.obmetra.newshipoener.ui.act.bazaar.BazaarDetailsActivity
import com.obmetra.newshipoener.ui.act.waybill.WayBillDetailsActivity

class PushService : JPushMessageService() {

    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
        try {
            val jsonObject = Gson().fromJson(message.notificationExtras, JsonObject::class.java)
            // JsonElement.toString returns the element's JSON text, so these branches match only
            // when viewType is sent as a JSON number. A missing key makes get return null, and the
            // exception that follows lands in the catch.
            val viewType = jsonObject.get("viewType").toString()
            when (viewType) {
                "1" -> {
                    val intent = Intent(context, WayBillDetailsActivity::class.java)
                    intent.putExtra("id", jsonObject.get("waybillDetailId").asInt)
                    intent.putExtra("state", jsonObject.get("state").toString())
                    // NEW_TASK is needed because this starts an activity from a service context
                    // rather than an activity; the bazaar branch sets the same flags.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    context.startActivity(intent)
                }

                "2" -> {
                    val intent = Intent(context, BazaarDetailsActivity::class.java)
                    intent.putExtra("id", jsonObject.get("id").toString())
                    intent.putExtra("bcState", jsonObject.get("bcState").toString())
                    intent.putExtra("bcShipId", jsonObject.get("bcShipId").toString())
                    intent.putExtra("intentState", jsonObject.get("psState").toString())
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    context.startActivity(intent)
                }
                "3" -> {

                }
                "4" -> {

                }
            }
        }catch (t:Throwable){}
    }
}
