/*
 * Serializable holder pairing a BaseRestApi with a callback that receives it; the no-argument
 * constructor leaves both fields null.
 */
package com.obmetra.newshipoener.http;

import com.obmetra.newshipoener.http.listener.ICallback1;

import java.io.Serializable;

public class BaseApiModel implements Serializable {

    public BaseRestApi baseRestApi;
    public ICallback1<BaseRestApi> restApiCallback;

    public BaseApiModel(ICallback1<BaseRestApi> callback) {
        this.restApiCallback = callback;
    }

    public BaseApiModel() {
    }
}
