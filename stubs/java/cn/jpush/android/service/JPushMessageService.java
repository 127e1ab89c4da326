// Stand-in for the JPush Android client (not served): the service an app subclasses (declared with
// action cn.jpush.android.intent.RECEIVE_MESSAGE) to hear about push events. The stand-in push service
// reaches it through JPushInterface.deliverNotificationOpened.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import cn.jpush.android.api.NotificationMessage;

public class JPushMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** The user tapped a notification. */
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }
}
