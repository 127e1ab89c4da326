// Stand-in for the JPush Android client (not served): a notification as the push service hands it to
// the app; notificationExtras holds the extras JSON text.
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationExtras;

    public NotificationMessage() {
    }
}
