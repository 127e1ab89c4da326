// Stand-in for grantor 2.5 (built on the old support library, so not usable): checks runtime permissions with
// Android and asks for the missing ones through the system dialog, then calls the PermissionListener. With
// showTip and a TipInfo, a refusal first shows the tip dialog, whose confirm button opens the app's settings page.
package com.github.dfqin.grantor;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class PermissionsUtil {

    private static final AtomicInteger sRequestKey = new AtomicInteger();

    private PermissionsUtil() {
    }

    public static boolean hasPermission(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermission(Context context, PermissionListener listener, String... permission) {
        // The short form passes showTip false and no tip, so a refusal never shows a dialog here,
        // while the library's short form defaults to showing its built-in tip.
        requestPermission(context, listener, permission, false, null);
    }

    public static void requestPermission(final Context context, final PermissionListener listener,
                                         final String[] permission, final boolean showTip, final TipInfo tip) {
        if (hasPermission(context, permission)) {
            listener.permissionGranted(permission);
            return;
        }
        // Without a ComponentActivity the stub reports a denial at once, while the library starts
        // its own transparent activity and so can ask from any Context.
        if (!(context instanceof ComponentActivity)) {
            listener.permissionDenied(denied(context, permission));
            return;
        }
        final ActivityResultLauncher<?>[] holder = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<String[]> launcher = ((ComponentActivity) context).getActivityResultRegistry().register(
                "grantor#" + sRequestKey.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> result) {
                        holder[0].unregister();
                        if (hasPermission(context, permission)) {
                            listener.permissionGranted(permission);
                        } else if (showTip && tip != null) {
                            showTipDialog(context, listener, denied(context, permission), tip);
                        } else {
                            listener.permissionDenied(denied(context, permission));
                        }
                    }
                });
        holder[0] = launcher;
        launcher.launch(permission);
    }

    private static String[] denied(Context context, String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied.toArray(new String[0]);
    }

    private static void showTipDialog(final Context context, final PermissionListener listener,
                                      final String[] denied, TipInfo tip) {
        new AlertDialog.Builder(context)
                .setTitle(tip.title)
                .setMessage(tip.content)
                .setCancelable(false)
                .setNegativeButton(tip.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.permissionDenied(denied);
                    }
                })
                .setPositiveButton(tip.ensure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse("package:" + context.getPackageName())));
                        listener.permissionDenied(denied);
                    }
                })
                .show();
    }

    /** Texts of the dialog shown after a refusal. */
    public static class TipInfo implements Serializable {
        public String title;
        public String content;
        public String cancel;
        public String ensure;

        public TipInfo(String title, String content, String cancel, String ensure) {
            this.title = title;
            this.content = content;
            this.cancel = cancel;
            this.ensure = ensure;
        }
    }
}
