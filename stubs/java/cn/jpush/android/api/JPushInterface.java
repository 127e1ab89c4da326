// Stand-in for the JPush Android client (not served): no push server is reached. init() gives this
// install a random registration id, made once and kept in SharedPreferences ("jpush.stand-in");
// deliverNotificationOpened plays the push service's part when the user taps a notification: it finds the
// app's JPushMessageService declared with action cn.jpush.android.intent.RECEIVE_MESSAGE and calls its
// onNotifyMessageOpened.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.util.Log;

import java.util.List;
import java.util.UUID;

import cn.jpush.android.service.JPushMessageService;

public class JPushInterface {
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    private static final String PREFS = "jpush.stand-in";
    private static final String KEY_REGISTRATION_ID = "registration_id";

    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        String id = getRegistrationID(context);
        if (debugMode) {
            Log.d("JPush", "init (stand-in, no push server), registration id " + id);
        }
    }

    public static synchronized String getRegistrationID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_REGISTRATION_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_REGISTRATION_ID, id).commit();
        }
        return id;
    }

    /**
     * Hands a tapped notification to the app's declared message service, as the push service would.
     * Returns false when the app declares none.
     */
    public static boolean deliverNotificationOpened(Context context, NotificationMessage message) {
        Intent intent = new Intent(ACTION_RECEIVE_MESSAGE).setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(intent, 0);
        for (ResolveInfo info : services) {
            try {
                Object service = Class.forName(info.serviceInfo.name).newInstance();
                if (service instanceof JPushMessageService) {
                    ((JPushMessageService) service).onNotifyMessageOpened(context, message);
                    return true;
                }
            } catch (ReflectiveOperationException e) {
                Log.w("JPush", "cannot create " + info.serviceInfo.name, e);
            }
        }
        return false;
    }
}
