package com.obmetra.newshipoener.http.listener;

import com.obmetra.newshipoener.http.BaseRestApi;

/**
 * A callback that receives the finished request.
 */
public interface ApiListener extends ICallback1<BaseRestApi> {
}
