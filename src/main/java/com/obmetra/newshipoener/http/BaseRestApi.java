/*
 * Extends RestApi with an optional outcome listener, unwrapping of a response's "data" object, and
 * a mock path that skips the network. call() either feeds mock JSON straight into onDataReceived
 * or delegates to RestApi. onDataReceived then routes by the inherited code into onSuccess2,
 * complete or markFinished. Mock JSON is read from an asset named by getMockAssetName, falling
 * back to getMockData; subclasses turn mocking on by overriding isMockEnabled. Each listener
 * notification runs after the superclass hook and is skipped when no listener is set.
 */
package com.obmetra.newshipoener.http;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Looper;
import android.text.TextUtils;

import com.obmetra.newshipoener.AppContext;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseRestApi extends RestApi {
    protected BaseRestApiListener listener;
    public JSONObject responseData;
    /**
     * Each method reports one outcome; the api instance is passed so the receiver can read
     * responseData, code and msg.
     */
    public interface BaseRestApiListener {
        void onSuccessed(BaseRestApi api);
        void onTimeout(BaseRestApi api);
        void onCancelled(BaseRestApi api);
        void onError(BaseRestApi api, Exception exp);
        void onFailed(BaseRestApi api, RestApiCode code, String errorMessage);
    }

    public BaseRestApi(String url) {
        // The one-argument form defaults to POST with the ParmQuest request type.
        this(url, HttpMethod.POST);
    }

    public BaseRestApi(String url, boolean isUsePrivateCache) {
        super(url, HttpMethod.POST, RequestType.ParmQuest, true, isUsePrivateCache);
    }

    public BaseRestApi(String url, HttpMethod method){
        super(url, method, RequestType.ParmQuest);
    }

    public BaseRestApi(String url, HttpMethod method, boolean isUsePrivateCache){
        super(url, method, RequestType.ParmQuest, isUsePrivateCache);
    }

    public BaseRestApi(String url, HttpMethod httpMethod, RequestType requestType) {
        super(url, httpMethod, requestType);
    }

    @Override
    public void call() {
        // When mocking, the response is produced synchronously on the caller's thread; otherwise
        // call(true) hands the request to RestApi.
        if (isMockEnabled()) {
            mockResponse();
        } else {
            call(true);
        }
    }

    @Override
    protected void onFailure(Exception e) {
        // The superclass handles the failure first; the code is then narrowed for three known
        // exception types, so onError sees the refined code, while any other exception keeps
        // whatever code the superclass left.
        super.onFailure(e);
        if (e instanceof UnsupportedEncodingException) {
            code = RestApiCode.RestApi_Internal_UnsupportedEncodingException;
        }
        if (e instanceof JSONException) {
            code = RestApiCode.RestApi_Internal_JSONException;
        }
        if (e instanceof UnknownHostException){
            code = RestApiCode.RestApi_Internal_UnknownHostException;
        }
        if (this.listener != null) {
            this.listener.onError(this, e);
        }
    }

    @Override
    protected void markFinished() {
        // Reports onFailed with the current code and msg; onDataReceived reaches this for any code
        // other than OK, uncommitted or InvalidToken.
        super.markFinished();
        if (this.listener != null) {
            this.listener.onFailed(this, this.code, msg);
        }
    }

    @Override
    protected void onDataReceived(JSONObject jsonRootObj) {
        // Both OK and uncommitted count as success.
        if (code == RestApiCode.RestApi_OK || code == RestApiCode.RestApi_uncommitted) {
            // The "data" object is unwrapped, with the root object passed as the fallback.
            this.responseData = JSONUtils.getJSONObject(jsonRootObj, "data", jsonRootObj);
            onSuccess2();
        } else if (code == RestApiCode.RestApi_InvalidToken) {
            // An invalid token goes to complete() rather than markFinished, so this class sends no
            // onFailed for that code.
            complete();
        } else {
            markFinished();
        }
    }
    @Override
    protected void onSuccess2() {
        super.onSuccess2();
        if (this.listener != null){
            this.listener.onSuccessed(this);
        }
    }

    @Override
    protected void onTimeout2() {
        super.onTimeout2();
        if (this.listener != null){
            this.listener.onTimeout(this);
        }
    }

    @Override
    protected void onCancelled2() {
        super.onCancelled2();
        if (this.listener != null){
            this.listener.onCancelled(this);
        }
    }

    public void setListener(BaseRestApiListener listener){
        this.listener = listener;
    }


    @Override
    public void call(boolean async, int index) {
        // Synchronous calls from the main thread are rejected before the mock branch, so this rule
        // also applies to mocked calls.
        if (!async && Thread.currentThread() == Looper.getMainLooper().getThread()) {
            throw new RestApiException("不允许在主线程中使用同步方式调用此接口");
        }
        if (isMockEnabled()) {
            if (async) {
                // An asynchronous mock runs mockResponse through ThreadUtils.runOnWorkThread, so
                // its listener callbacks come from that runnable, not from the caller.
                ThreadUtils.runOnWorkThread(new Runnable() {
                    @Override
                    public void run() {
                        mockResponse();
                    }
                });
            } else {
                mockResponse();
            }
        } else {
            super.call(async, index);
        }
    }

    /**
     * Off by default; a subclass that returns true must also supply getMockAssetName or
     * getMockData, or mockResponse throws.
     */
    protected boolean isMockEnabled() {
        return false;
    }

    private void mockResponse() {
        final String name = getMockAssetName();
        JSONObject jsonRootObj = null;
        // The asset is read only when a name is given; a parse failure is printed and leaves
        // jsonRootObj null, which triggers the in-code fallback.
        if (!TextUtils.isEmpty(name)) {
            AppContext appContext = AppContext.getInstanct();
            Objects.requireNonNull(appContext);
            String res = readAssets((Context) appContext, name);
            try {
                jsonRootObj = new JSONObject(res);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // fall back to in-code mock data when no asset could be read
        if (jsonRootObj == null) {
            jsonRootObj = getMockData();
        }
        if (jsonRootObj == null) {
            throw new RestApiException(getClass().getName() + "no mock data");
        }
        // Mock JSON goes through the same code-based routing as a real response.
        onDataReceived(jsonRootObj);

    }

    protected JSONObject getMockData() {
        return null;
    }

    protected String getMockAssetName() {
        return null;
    }

    /**
     * Reads the asset with the default charset and joins its lines with no separators, so line
     * breaks are lost. An IOException is printed and whatever was read so far is returned,
     * possibly an empty string. The reader is closed in finally.
     */
    public static String readAssets(Context context, String fileName) {
        AssetManager assetManager = context.getAssets();
        BufferedReader bf = null;
        StringBuilder sb = new StringBuilder();
        try {
            bf = new BufferedReader(new InputStreamReader(assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return sb.toString();
    }
    /**
     * Builds a map of the class name, the code as a string and the message.
     */
    private HashMap<String, String> getInfoMap() {
        HashMap<String, String> infoMap = new HashMap<String, String>();
        infoMap.put("action", getClass().getName());
        infoMap.put("code", "" + code);
        infoMap.put("messageInfo", msg);
        return infoMap;
    }

}
