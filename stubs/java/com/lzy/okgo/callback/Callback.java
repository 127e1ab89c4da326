// Stand-in for OkGo 3 (not served): what a request reports to; every method is called on the Android
// main thread except convertResponse, which runs on the OkHttp thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public interface Callback<T> {
    /** Turns the raw (2xx) response into the body handed to onSuccess. */
    T convertResponse(okhttp3.Response response) throws Throwable;

    void onSuccess(Response<T> response);

    /** A network failure, a non-2xx answer or a failed conversion. */
    void onError(Response<T> response);

    /** Called last, after onSuccess or onError. */
    void onFinish();
}
