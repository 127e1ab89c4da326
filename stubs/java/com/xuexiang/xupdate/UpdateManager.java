// Stand-in for XUpdate 2 (not served): one update check. It asks the configured IUpdateHttpService
// (POST, or GET when isGet) for the update URL with XUpdate's common parameters, lets the parser read the
// answer and, when it reports an update, shows a prompt on the main thread (android.app.AlertDialog with
// the version name and content, an "升级" button, not cancelable when the update is forced). "升级"
// downloads the package through the same service into UpdateUtils.getDiskCacheDir(ctx, "xupdate") and
// opens it with the system installer. Every stop (no service, no Wi-Fi when Wi-Fi only, request or parse
// failure, no new version, download or install failure) goes to the failure listener.
package com.xuexiang.xupdate;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.utils.UpdateUtils;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

public class UpdateManager {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    private final String updateUrl;
    private final IUpdateParser parser;
    private final XUpdate config = XUpdate.get();

    private UpdateManager(Builder builder) {
        this.context = builder.context;
        this.updateUrl = builder.updateUrl;
        this.parser = builder.parser;
    }

    public static class Builder {
        private final Context context;
        private String updateUrl;
        private IUpdateParser parser;

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder updateParser(IUpdateParser parser) {
            this.parser = parser;
            return this;
        }

        public void update() {
            new UpdateManager(this).update();
        }
    }

    private void update() {
        final IUpdateHttpService http = config.httpService;
        if (http == null || updateUrl == null || updateUrl.isEmpty() || parser == null) {
            fail(UpdateError.CHECK_UPDATE_FAILED, "no http service, url or parser", null);
            return;
        }
        if (config.isWifiOnly && !onWifi()) {
            fail(UpdateError.CHECK_NO_WIFI, "not on Wi-Fi", null);
            return;
        }
        Map<String, Object> params = new TreeMap<>(config.params);
        IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(String result) {
                parse(result);
            }

            @Override
            public void onError(Throwable throwable) {
                fail(UpdateError.CHECK_UPDATE_FAILED, "version check failed", throwable);
            }
        };
        if (config.isGet) {
            http.asyncGet(updateUrl, params, callback);
        } else {
            http.asyncPost(updateUrl, params, callback);
        }
    }

    private void parse(String result) {
        try {
            if (parser.isAsyncParser()) {
                parser.parseJson(result, new IUpdateParseCallback() {
                    @Override
                    public void onParseResult(UpdateEntity updateEntity) {
                        onParsed(updateEntity);
                    }
                });
            } else {
                onParsed(parser.parseJson(result));
            }
        } catch (Exception e) {
            fail(UpdateError.CHECK_PARSE_FAILED, "cannot read the version answer", e);
        }
    }

    private void onParsed(final UpdateEntity entity) {
        if (entity == null || !entity.isHasUpdate()) {
            fail(UpdateError.CHECK_NO_NEW_VERSION, "no new version", null);
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                showPrompt(entity);
            }
        });
    }

    private void showPrompt(final UpdateEntity entity) {
        StringBuilder message = new StringBuilder();
        if (entity.getSize() > 0) {
            message.append("新版本大小：").append(entity.getSize() / 1024f < 1 ? entity.getSize() + "KB"
                    : String.format("%.1fMB", entity.getSize() / 1024f)).append('\n');
        }
        message.append(entity.getUpdateContent());
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("是否升级到" + entity.getVersionName() + "版本？")
                .setMessage(message.toString())
                .setCancelable(!entity.isForce())
                .setPositiveButton("升级", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download(entity);
                    }
                });
        if (!entity.isForce()) {
            builder.setNegativeButton("取消", null);
        }
        try {
            builder.show();
        } catch (RuntimeException e) {
            fail(UpdateError.PROMPT_FAILED, "cannot show the update prompt", e);
        }
    }

    private void download(UpdateEntity entity) {
        File dir = UpdateUtils.getDiskCacheDir(context, "xupdate");
        dir.mkdirs();
        String url = entity.getDownloadUrl();
        String fileName = Uri.parse(url).getLastPathSegment();
        if (fileName == null || fileName.isEmpty()) {
            fileName = "update.apk";
        }
        config.httpService.download(url, dir.getPath(), fileName, new IUpdateHttpService.DownloadCallback() {
            // onStart and onProgress do nothing in this stub, so no download progress is shown.
            // XUpdate itself shows the download's progress in its update prompt and in a
            // notification.
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(float progress, long total) {
            }

            @Override
            public void onSuccess(final File file) {
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        install(file);
                    }
                });
            }

            @Override
            public void onError(Throwable throwable) {
                fail(UpdateError.DOWNLOAD_FAILED, "download failed", throwable);
            }
        });
    }

    /** Without a FileProvider the file: uri may be refused on Android 7+; that is reported as a failure. */
    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            fail(UpdateError.INSTALL_FAILED, "cannot open the installer", e);
        }
    }

    private boolean onWifi() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private void fail(final int code, final String message, final Throwable cause) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                config.onUpdateError(new UpdateError(code, message, cause));
            }
        });
    }
}
