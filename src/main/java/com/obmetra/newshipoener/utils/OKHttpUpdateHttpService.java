/*
 * Implements XUpdate's network calls on one OkHttp client with 20-second connect and read
 * timeouts. asyncGet and asyncPost build a request and pass it to enqueue, which reports a 2xx
 * response's body text as success and anything else as an error. download streams the body to a
 * file while reporting progress, and keeps its Call in a map keyed by url so cancelDownload can
 * stop it; each outcome removes that entry. Callbacks run on OkHttp's threads, not the main
 * thread.
 */
package com.obmetra.newshipoener.utils;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * XUpdate's network layer on OkHttp: the version check (GET with query parameters, POST as a
 * form) and the download of the new package.
 */
public class OKHttpUpdateHttpService implements IUpdateHttpService {
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build();
    /**
     * Concurrent because it is written from the calling thread and from OkHttp's threads; a second
     * download of the same url replaces the first entry.
     */
    private final Map<String, Call> downloads = new ConcurrentHashMap<>();

    @Override
    public void asyncGet(String url, Map<String, Object> params, Callback callBack) {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            // parse returns null for text that is not an http or https url; the error goes to the
            // callback instead of being thrown.
            callBack.onError(new IllegalArgumentException("bad url: " + url));
            return;
        }
        HttpUrl.Builder builder = parsed.newBuilder();
        if (params != null) {
            for (Map.Entry<String, Object> e : params.entrySet()) {
                // Each value is sent as its String.valueOf text, so a null value is sent as
                // "null".
                builder.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        enqueue(new Request.Builder().url(builder.build()).get().build(), callBack);
    }

    @Override
    public void asyncPost(String url, Map<String, Object> params, Callback callBack) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, Object> e : params.entrySet()) {
                form.add(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        Request request;
        try {
            // url(String) throws IllegalArgumentException for an invalid url, which becomes
            // onError.
            request = new Request.Builder().url(url).post(form.build()).build();
        } catch (IllegalArgumentException e) {
            callBack.onError(e);
            return;
        }
        enqueue(request, callBack);
    }

    private void enqueue(Request request, final Callback callBack) {
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callBack.onError(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body on every path; body.string() reads the whole
                // response into memory.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        // A 404, for instance, is reported as an IOException with the message
                        // "HTTP 404".
                        callBack.onError(new IOException("HTTP " + response.code()));
                    } else {
                        callBack.onSuccess(body.string());
                    }
                } catch (IOException e) {
                    callBack.onError(e);
                }
            }
        });
    }

    @Override
    public void download(final String url, final String path, final String fileName, final DownloadCallback callback) {
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            callback.onError(e);
            return;
        }
        Call call = client.newCall(request);
        // Registered before onStart so the download can be cancelled as soon as it has started.
        downloads.put(url, call);
        callback.onStart();
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                downloads.remove(url);
                callback.onError(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                File dir = new File(path);
                File file = new File(dir, fileName);
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    if (!dir.exists() && !dir.mkdirs()) {
                        throw new IOException("cannot create " + dir);
                    }
                    // contentLength is -1 when the size is unknown, and progress is then not
                    // reported.
                    long total = body.contentLength();
                    long done = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            done += read;
                            if (total > 0) {
                                // Fraction done: 500000 of 2000000 bytes reports 0.25.
                                callback.onProgress(done / (float) total, total);
                            }
                        }
                        out.flush();
                    }
                    downloads.remove(url);
                    callback.onSuccess(file);
                } catch (IOException e) {
                    downloads.remove(url);
                    // Cancelling mid-transfer makes the read throw, so this path also runs; the
                    // target file is deleted, leaving no partial file.
                    file.delete();
                    callback.onError(e);
                }
            }
        });
    }

    @Override
    public void cancelDownload(String url) {
        // remove returns null for an unknown or finished url, so nothing is cancelled then.
        Call call = downloads.remove(url);
        if (call != null) {
            call.cancel();
        }
    }
}
