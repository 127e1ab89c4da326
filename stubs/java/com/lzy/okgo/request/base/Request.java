// Stand-in for OkGo 3 (not served): the common part of a request: url, tag, headers, parameters, and
// execute(), which sends it with OkHttp 3.12 on OkGo's client and reports to the callback on the Android
// main thread (onSuccess with the converted body for a 2xx answer, otherwise onError; then onFinish).
// A call that fails with an I/O error is sent again up to OkGo's retry count.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

public abstract class Request<T, R extends Request> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final String url;
    protected Object tag;
    protected final HttpHeaders headers = new HttpHeaders();
    protected final HttpParams params = new HttpParams();

    protected Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(HttpHeaders headers) {
        this.headers.put(headers);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(Map<String, String> params) {
        this.params.put(params);
        return (R) this;
    }

    /** The HTTP method and body (null for none) of this request. */
    protected abstract String method();

    protected abstract RequestBody body();

    /**
     * Takes any callback (the Kotlin callers hand over Callback<*> as well as Callback<T>); its
     * convertResponse decides the body type.
     */
    @SuppressWarnings("unchecked")
    public void execute(Callback<?> callback) {
        final Callback<Object> cb = (Callback<Object>) callback;
        final okhttp3.Request request;
        try {
            request = buildRequest();
        } catch (RuntimeException e) {
            deliver(cb, com.lzy.okgo.model.Response.error(-1, e));
            return;
        }
        final OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        final int retries = OkGo.getInstance().getRetryCount();
        // Nothing is reported before the call is queued. OkGo also calls the callback's onStart on
        // the main thread before the request goes out, but this stub's Callback has no onStart.
        client.newCall(request).enqueue(new okhttp3.Callback() {
            private int attempt;

            @Override
            public void onFailure(Call call, IOException e) {
                if (attempt < retries && !call.isCanceled()) {
                    attempt++;
                    call.clone().enqueue(this);
                    return;
                }
                deliver(cb, com.lzy.okgo.model.Response.error(-1, e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                int code = response.code();
                try {
                    if (!response.isSuccessful()) {
                        deliver(cb, com.lzy.okgo.model.Response.error(code,
                                new IOException("HTTP " + code + " " + response.message())));
                        return;
                    }
                    Object body = cb.convertResponse(response);
                    deliver(cb, com.lzy.okgo.model.Response.success(body, code));
                } catch (Throwable t) {
                    deliver(cb, com.lzy.okgo.model.Response.error(code, t));
                } finally {
                    response.close();
                }
            }
        });
    }

    private okhttp3.Request buildRequest() {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            throw new IllegalArgumentException("unexpected url: " + url);
        }
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        RequestBody body = body();
        if (body == null) {
            HttpUrl.Builder urlBuilder = parsed.newBuilder();
            for (Map.Entry<String, String> e : params.urlParamsMap.entrySet()) {
                urlBuilder.addQueryParameter(e.getKey(), e.getValue());
            }
            builder.url(urlBuilder.build());
        } else {
            builder.url(parsed);
        }
        HttpHeaders all = new HttpHeaders();
        all.put(OkGo.getInstance().getCommonHeaders());
        all.put(headers);
        for (Map.Entry<String, String> e : all.headersMap.entrySet()) {
            builder.header(e.getKey(), e.getValue());
        }
        if (tag != null) {
            builder.tag(tag);
        }
        return builder.method(method(), body).build();
    }

    private static <V> void deliver(final Callback<V> cb, final com.lzy.okgo.model.Response<V> response) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (response.isSuccessful()) {
                        cb.onSuccess(response);
                    } else {
                        cb.onError(response);
                    }
                } finally {
                    cb.onFinish();
                }
            }
        });
    }
}
