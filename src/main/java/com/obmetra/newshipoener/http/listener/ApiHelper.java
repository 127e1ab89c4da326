/*
 * Sets up one shared OkGo/OkHttp client and then runs each request through callApi, which first
 * checks the network, then starts the request and always hands the result to the caller's callback
 * before it shows any toast. Toasts for failures, cancels, timeouts and errors are muted for four
 * URL paths. The filterError overloads are checked after a request ends: they return true only for
 * a usable result, and otherwise show a toast or, for an invalid token, close every activity and
 * open the login screen.
 */
package com.obmetra.newshipoener.http.listener;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.hjq.toast.ToastUtils;
import com.obmetra.newshipoener.AppContext;
import com.obmetra.newshipoener.R;
import com.obmetra.newshipoener.http.BaseRestApi;
import com.obmetra.newshipoener.http.CommonInterceptor;
import com.obmetra.newshipoener.http.RestApiCode;
import com.obmetra.newshipoener.http.ThreadUtils;
import com.obmetra.newshipoener.ui.act.user.LoginActivity;
import com.obmetra.newshipoener.utils.AppManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpHeaders;

import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.OkHttpClient;

public class ApiHelper {
    public static final String TAG = "api";
    /**
     * Callback fixed to BaseRestApi, so callers don't have to write out the generic type.
     */
    public interface ApiCallBackListener extends ICallback1<BaseRestApi> {}

    /**
     * Hands the check to the platform's default HttpsURLConnection verifier, so hostnames are
     * checked just as the platform itself would check them.
     */
    public static class SafeHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }


    /**
     * Must run before any OkGo request is made, because OkGo.getInstance() is a process-wide
     * singleton and every later request uses the client built here.
     */
    public static void initHttpClient(Application app) {
        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
        HttpLoggingInterceptor httpLog = new HttpLoggingInterceptor("runMan");
        // BODY level logs the headers and the full request and response bodies under the "runMan"
        // tag.
        httpLog.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
        httpLog.setColorLevel(Level.INFO);
        httpBuilder.addInterceptor(httpLog);
        // OkHttp runs application interceptors in the order they are added, so the logger is the
        // outer one: it sees each request before CommonInterceptor gets it and each response
        // after.
        httpBuilder.addInterceptor(new CommonInterceptor());
        httpBuilder.hostnameVerifier(new SafeHostnameVerifier());

        //连接超时时间
        httpBuilder.readTimeout(1000 * 60, TimeUnit.MILLISECONDS);
        // 1000 * 60 ms is 60,000 ms, so read, write and connect each allow one minute.
        httpBuilder.writeTimeout(1000 * 60, TimeUnit.MILLISECONDS);
        httpBuilder.connectTimeout(1000 * 60, TimeUnit.MILLISECONDS);

        //以头的形式添加全局公共参数，没有高级的穿参需求，可以使用这种方法，key-value添加到requestHeader中
        HttpHeaders headers = new HttpHeaders();
        // This header is added to every OkGo request made after init.
        headers.put("accept", "application/json");

        // With NO_CACHE, responses are not served from the cache, and setRetryCount(3) lets OkGo
        // retry a failing request up to three times.
        OkGo.getInstance().init(app)
                .addCommonHeaders(headers)
                .setOkHttpClient(httpBuilder.build())
                .setCacheMode(CacheMode.NO_CACHE)
                .setCacheTime(-1L)//全局缓存使用默认，超时时间默认为永久，这样在不需要修改的地方就不会影响了
                .setRetryCount(3);//全局超时次数默认是3次
    }

    /**
     * @param context 判断移动互联网是否可以用
     */
    public static boolean isConnected(Context context) {
        // Returns true only when a ConnectivityManager exists and the active network reports both
        // isConnected and the CONNECTED state; a null manager or no active network gives false.
        ConnectivityManager connectivity = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                if (info.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }


    public static <T extends BaseRestApi> void callApi(T request, final ICallback1<T> callback) {
        // The two-argument form shows failure toasts by default.
        callApi(request, callback, true);
    }


    public static <T extends BaseRestApi> void callApi(final T request, final ICallback1<T> callback,final boolean showFailToast) {
        // With a null callback the request is never started.
        if (callback == null)
            return;
        if (!isConnected(AppContext.getInstanct())) {//判断手机网络
            // When offline, the callback gets the request back without any call being made, and
            // only after that is the network-error toast shown.
            callback.callback(request);
            ToastUtils.show(R.string.tip_network_error);
            return;
        }
        request.call();//异步调用网络
        // Each listener method passes back the original typed request instead of request2, so the
        // callback keeps its type T; in every branch the callback runs before any toast.
        request.setListener(new BaseRestApi.BaseRestApiListener() {
            @Override
            public void onSuccessed(BaseRestApi request2) {
                callback.callback(request);
            }

            @Override
            public void onFailed(BaseRestApi request2, RestApiCode code, String message) {
                callback.callback(request);
                // The failure toast needs showFailToast and a code other than RestApi_uncommitted;
                // the nested contains checks then silence it for four paths, so a failure on a URL
                // containing "Team/Daily/is_read" reaches the callback but shows no toast.
                if (showFailToast && code != RestApiCode.RestApi_uncommitted) {
                    if (!request._url.contains("Learn/LearnDuration/material_add"))
                        if (!request._url.contains("User/Charisma/material_audio_add"))
                            if (!request._url.contains("Learn/LearnDuration/course_add"))
                                if (!request._url.contains("Team/Daily/is_read"))
                                    ToastUtils.show(message);
                }
            }

            @Override
            public void onCancelled(BaseRestApi request2) {
                callback.callback(request);
                // The cancel, timeout and error toasts below ignore showFailToast; only the same
                // four-path URL filter applies.
                if (!request._url.contains("Learn/LearnDuration/material_add"))
                    if (!request._url.contains("User/Charisma/material_audio_add"))
                        if (!request._url.contains("Learn/LearnDuration/course_add"))
                            if (!request._url.contains("Team/Daily/is_read"))
                                ToastUtils.show(R.string.footer_type_not_more);

            }

            @Override
            public void onTimeout(BaseRestApi request2) {
                callback.callback(request);
                if (!request._url.contains("Learn/LearnDuration/material_add"))
                    if (!request._url.contains("User/Charisma/material_audio_add"))
                        if (!request._url.contains("Learn/LearnDuration/course_add"))
                            if (!request._url.contains("Team/Daily/is_read"))
                                ToastUtils.show(R.string.api_timeout);
            }

            @Override
            public void onError(BaseRestApi request2, Exception ex) {
                callback.callback(request);
                if (!request._url.contains("Learn/LearnDuration/material_add"))
                    if (!request._url.contains("User/Charisma/material_audio_add"))
                        if (!request._url.contains("Learn/LearnDuration/course_add"))
                            if (!request._url.contains("Team/Daily/is_read")) {
                                // Shows the exception message as it is when there is one,
                                // otherwise the generic api_error text.
                                if (ex.getMessage() != null) {
                                    ToastUtils.show(ex.getMessage().toString());
                                } else {
                                    ToastUtils.show(R.string.api_error);
                                }
                            }
            }
        });
    }


    public static boolean filterError(BaseRestApi request) {
        // Shorthand that passes request.msg as the tip argument.
        return filterError(request, request.msg);
    }


    public static boolean filterError(final BaseRestApi request, String tipIfUserMsgIsEmpty) {
        // Outcomes are checked in a fixed order (timeout, cancelled, exception, then success) and
        // the first match decides; the timeout and exception toasts are posted through
        // ThreadUtils.runOnUiThread.
        if (request.isTimeout()) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.show(R.string.api_timeout);
                }
            });

            return false;
        } else if (request.isCancelled()) {
            // A cancelled request returns false with no toast.
            return false;
        } else if (request.exception() != null) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.show(R.string.api_error);
                }
            });
            return false;
        } else if (request.isSuccessed() || request.code == RestApiCode.RestApi_uncommitted) {
            return true;
        } else {
            if (request.code == RestApiCode.RestApi_Unknown) {
            } else if (request.code == RestApiCode.RestApi_InvalidToken) {
                // Invalid token: every activity tracked by AppManager is finished and login is
                // started from the application context, which is why FLAG_ACTIVITY_NEW_TASK is
                // needed.
                AppManager.getAppManager().finishAllActivity();
                Intent intent = new Intent(AppContext.getInstanct(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppContext.getInstanct().startActivity(intent);
            } else if (request.code == RestApiCode.RESTAPI_NOAUTHENTICATION){
                // Only RESTAPI_NOAUTHENTICATION shows the server's msg; other codes,
                // RestApi_Unknown among them, fall through and return false without a toast.
                ToastUtils.show(request.msg);
            }
        }
        return false;
    }


    /**
     * Same check order as above, but only isSuccessed counts as success, there is no redirect to
     * login, and for codes other than RestApi_UnCompatible the generic error toast is shown only
     * when tipIfAppErrorMsgIsEmpty is true.
     */
    public static boolean filterError(final BaseRestApi request, String tipIfUserMsgIsEmpty, final boolean tipIfAppErrorMsgIsEmpty) {
        if (request.isTimeout()) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.show(R.string.api_timeout);
                }
            });

            return false;
        } else if (request.isCancelled()) {
            return false;
        } else if (request.exception() != null) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.show(R.string.api_error);
                }
            });

            return false;
        } else if (request.isSuccessed()) {
            return true;
        } else {
            // RestApi_UnCompatible returns false with no toast.
            if (request.code == RestApiCode.RestApi_UnCompatible) {
            } else {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (tipIfAppErrorMsgIsEmpty) {
                            ToastUtils.show(R.string.api_error);
                        }
                    }
                });
            }
        }
        return false;
    }

}
