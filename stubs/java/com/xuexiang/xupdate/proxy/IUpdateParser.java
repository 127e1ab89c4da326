// Stand-in for XUpdate 2 (not served): turns the version-check answer into an UpdateEntity, either
// returned (isAsyncParser false) or handed to the callback (isAsyncParser true).
package com.xuexiang.xupdate.proxy;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;

public interface IUpdateParser {
    UpdateEntity parseJson(String json) throws Exception;

    void parseJson(String json, IUpdateParseCallback callback) throws Exception;

    boolean isAsyncParser();
}
