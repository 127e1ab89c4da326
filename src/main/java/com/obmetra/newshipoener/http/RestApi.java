/*
 * Base class for HTTP requests sent through OkGo. A subclass constructor fixes the URL, method and
 * body type; callers then fill the lazily created parameter, JSON or file holders and invoke
 * call(), which picks the OkGo builder from httpMethod and requestType and attaches headers built
 * from the stored token and app version. The shared callback parses each response as JSON, stores
 * its "code" and, on non-200 codes, a message, then hands the object to onDataReceived. Parse and
 * transport errors both go through handleException, which sets one of the timeout, cancelled or
 * failure states that the is* getters expose.
 */
package com.obmetra.newshipoener.http;

import android.util.Log;

import com.obmetra.newshipoener.AppContext;
import com.obmetra.newshipoener.utils.DeviceUtils;
import com.obmetra.newshipoener.utils.LogUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class RestApi {
    /**
     * Set from the response's "code" field on every response that parses as JSON, whatever its
     * value.
     */
    public RestApiCode code;
    /**
     * Set only when the response code is not 200; otherwise it keeps its previous value.
     */
    public String msg;
    public String action = "";
    public String _url;
    protected boolean cancelled;
    protected boolean completed;
    protected boolean noNet;
    protected boolean successed;
    protected boolean timeout;
    protected HttpMethod httpMethod;
    protected Exception exceptionCause;
    protected HashMap<String, String> attributes = new HashMap();
    private boolean needAauthorization = true;
    private Map<String, String> requestParams;
    private JSONObject jsonObject;
    private JSONArray jsonArray;
    /**
     * True by default; for JSON POST and PUT it selects requestJson() as the body, and false
     * selects requestJsonArray(). Only setJsonArray changes it.
     */
    private boolean ISJSONOBJECT = true;
    private HttpParams httpParams;
    private List<File> files;
    private String fileKey;
    private String tag = "";
    /**
     * Set by cancel(); it is read only inside handleException, so it turns a later non-timeout
     * error into a cancellation rather than a failure.
     */
    private boolean _callCancel = false;
    private RestApi.RequestType requestType;

    protected RestApi(String url, RestApi.HttpMethod httpMethod, RestApi.RequestType requestType) {
        this.requestType = requestType;
        this.httpMethod = httpMethod;

        if (!StringUtil.isEmpty("")) {
            this._url = url;
        } else {
            this._url = url;
        }
        // Forces requestParams to a non-null empty map, so call() can test isEmpty() without a
        // null check unless setRequestParams(null) is used later.
        this.requestParams = this.requestParams();
    }

    public static String decode(String unicodeStr) {
        if (unicodeStr == null) {
            return null;
        }
        StringBuffer retBuf = new StringBuffer();
        int maxLoop = unicodeStr.length();
        for (int i = 0; i < maxLoop; i++) {
            if (unicodeStr.charAt(i) == '\\') {
                if ((i < maxLoop - 5) && ((unicodeStr.charAt(i + 1) == 'u') || (unicodeStr.charAt(i + 1) == 'U')))
                    try {
                        retBuf.append((char) Integer.parseInt(unicodeStr.substring(i + 2, i + 6), 16));
                        // Skips the 'u' and the four digits; the loop's own i++ moves past the
                        // last one.
                        i += 5;
                    } catch (NumberFormatException localNumberFormatException) {
                        // On bad hex only the backslash is copied; the following 'u' and digits
                        // are then copied one by one.
                        retBuf.append(unicodeStr.charAt(i));
                    }
                else
                    retBuf.append(unicodeStr.charAt(i));
            } else {
                retBuf.append(unicodeStr.charAt(i));
            }
        }
        return retBuf.toString();
    }

    protected void handleException(Exception e) {
        this.completed = true;
        this.exceptionCause = e;
        // ConnectException is grouped with the two timeout types, so a refused connection is
        // reported through onTimeout2 rather than onFailure.
        if (!(e instanceof TimeoutException) && !(e instanceof ConnectException) && !(e instanceof SocketTimeoutException)) {
            if (this._callCancel) {
                this.cancelled = true;
                this.onCancelled2();
            } else {
                this.onFailure(e);
            }
        } else {
            this.timeout = true;
            // Timeouts leave exception() returning null, so callers must check isTimeout() rather
            // than the exception.
            this.exceptionCause = null;
            this.onTimeout2();
        }

    }

    protected void onDataReceived(JSONObject data) {
        // In this base class every parsed response counts as success, including ones with a
        // non-200 code; subclasses that need to inspect code or data override this.
        this.onSuccess2();
    }

    protected void onCancelled2() {
        this.completed = true;
        this.cancelled = true;
        // The event map is built but not passed anywhere, so the only lasting effect is the two
        // flags.
        HashMap event = new HashMap();
        event.put("action", this.getClass().getName());
    }

    public void call() {
        this.call(true);
    }

    public void cancel() {
        this._callCancel = true;
    }

    protected void onFailure(Exception e) {
        this.completed = true;
        this.exceptionCause = e;
    }

    protected void markFinished() {
        this.completed = true;
    }

    public Exception exception() {
        return this.exceptionCause;
    }

    protected void complete() {
        this.markFinished();
    }

    protected void onSuccess2() {
        this.completed = true;
        this.successed = true;
        HashMap event = new HashMap();
        event.put("action", this.getClass().getName());
    }

    public StringCallback getStrijngCallBack() {
        return new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The body is logged after unicode unescaping so escaped text in the JSON is
                // readable in the log.
                LogUtil.e("RestAPI", com.obmetra.newshipoener.http.RestApi.decode(response.body()),true);
                try {
                    JSONObject object = new JSONObject(response.body());
                    com.obmetra.newshipoener.http.RestApi.this.logResponse(com.obmetra.newshipoener.http.RestApi.decode(response.body()));
                    // getInt throws JSONException when "code" is missing or not numeric, which
                    // sends the response down handleException as a failure.
                    int e = object.getInt("code");
                    if (e != 200) {
                        if (e == 300) {
                            // A code of 300 gets a fixed message asking the user to log in again
                            // instead of the server's "msg".
                            com.obmetra.newshipoener.http.RestApi.this.msg = "登录信息已过期,请重新登录";
                        } else {
                            // Falls back to a generic server-error message when the body has no
                            // "msg" field.
                            com.obmetra.newshipoener.http.RestApi.this.msg = JSONUtils.getString(object, "msg", "服务器异常");
                        }
                    }
                    com.obmetra.newshipoener.http.RestApi.this.code = RestApiCode.createCode(e);
                    com.obmetra.newshipoener.http.RestApi.this.onDataReceived(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                    com.obmetra.newshipoener.http.RestApi.this.handleException(e);
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Throwable t = response.getException();
                // handleException only accepts Exception, so any other Throwable is wrapped first.
                com.obmetra.newshipoener.http.RestApi.this.handleException(t instanceof Exception ? (Exception) t : new Exception(t));
            }
        };
    }

    public String getTag() {
        return this.tag;
    }

    protected void onTimeout2() {
        this.completed = true;
        this.timeout = true;
        HashMap event = new HashMap();
        event.put("action", this.getClass().getName());
    }

    protected void logResponse(String response) {
        Log.d("response: %s", response);
    }

    public boolean isCancelled() {
        return this.cancelled;
    }

    public boolean isCompleted() {
        return this.completed;
    }

    public boolean isNoNet() {
        return this.noNet;
    }

    public boolean isSuccessed() {
        return this.successed;
    }

    public boolean isTimeout() {
        return this.timeout;
    }

    public List<File> requestFileParams() {
        if (this.files == null) {
            this.files = new ArrayList();
        }

        return this.files;
    }

    public String requestFileParamskey() {
        return this.fileKey;
    }

    public HttpHeaders requestHeaders() {
        // The token is read again on every call, so a token saved after construction is still
        // sent; it defaults to an empty string when none is stored.
        String token = AppContext.getMMKV().decodeString("token", "");
        String version = DeviceUtils.INSTANCE.getVersionCode(AppContext.getInstanct ()) + "";
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", token);
        headers.put("versionCode", version);
        headers.put("mobileType", "10");
        return headers;
    }

    public HttpParams requestHttpParams() {
        if (this.httpParams == null) {
            this.httpParams = new HttpParams();
        }

        return this.httpParams;
    }

    public JSONObject requestJson() throws JSONException {
        if (this.jsonObject == null) {
            this.jsonObject = new JSONObject();
        }

        return this.jsonObject;
    }

    public JSONArray requestJsonArray() {
        if (this.jsonArray == null) {
            this.jsonArray = new JSONArray();
        }

        return this.jsonArray;
    }

    public Map<String, String> requestParams() {
        if (this.requestParams == null) {
            this.requestParams = new HashMap();
        }

        return this.requestParams;
    }

    public void setJsonArray(JSONArray jsonArray, boolean isjson) {
        this.jsonArray = jsonArray;
        this.ISJSONOBJECT = isjson;
    }

    public void setJsonObject(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    public JSONObject getJsonObject() {
        return jsonObject;
    }

    public HttpParams getRequestHttpParams() {
        return requestHttpParams();
    }

    public void setRequestFileParams(ArrayList<File> fileList) {
        this.files = fileList;
    }

    public void setRequestFileParamsKey(String fileKey) {
        this.fileKey = fileKey;
    }

    public void setRequestHttpParams(HttpParams httpparams) {
        this.httpParams = httpparams;
    }

    public void setRequestParams(Map<String, String> params) {
        this.requestParams = params;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Uses 3000 as the timeout argument.
     */
    public void call(boolean default1) {
        this.call(default1,3000);
    }

    public void call(boolean authentication, int timeout) {
        // the access token is masked before the url is logged
        LogUtil.e("_url", this._url == null ? null : this._url.replaceAll("ACCESS_TOKEN=[^&]*", "ACCESS_TOKEN=***"),true);
        switch (this.httpMethod) {
            case POST:
                if (this.requestType == RestApi.RequestType.JsonQuest) {
                    try {
                        if (this.ISJSONOBJECT) {
                            // Each request is tagged with this object, so OkGo can group or cancel
                            // requests by their RestApi instance.
                            OkGo.<String>post(this._url).upJson(this.requestJson()).tag(this).headers(this.requestHeaders()).execute(this.getStrijngCallBack());
                        } else {
                            OkGo.<String>post(this._url).upJson(this.requestJsonArray()).tag(this).headers(this.requestHeaders()).execute(this.getStrijngCallBack());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (this.requestType == RestApi.RequestType.ParmQuest) {
                    // The HttpParams holder wins whenever it was created or the map is empty; for
                    // example with httpParams null and requestParams {"id":"5"} the map is sent,
                    // but once requestHttpParams() has been called the map is ignored.
                    if (this.httpParams != null || this.requestParams().isEmpty()) {

                        OkGo.<String>post(this._url).params(this.requestHttpParams()).tag(this).headers(this.requestHeaders()).execute(this.getStrijngCallBack());
                    } else {

                        OkGo.<String>post(this._url).params(this.requestParams()).tag(this).headers(this.requestHeaders()).execute(this.getStrijngCallBack());
                    }
                }
                break;
            case GET:
                if (this.requestType == RestApi.RequestType.JsonQuest) {

                    // GET sends only requestHttpParams(), whatever requestType is; the JSON
                    // holders and the requestParams map are never sent.
                    OkGo.<String>get(this._url).tag(this).headers(this.requestHeaders()).tag(this).params(this.requestHttpParams()).execute(this.getStrijngCallBack());

                } else if (this.requestType == RestApi.RequestType.ParmQuest) {

                    OkGo.<String>get(this._url).tag(this).headers(this.requestHeaders()).tag(this).params(this.requestHttpParams()).execute(this.getStrijngCallBack());
                }
                break;
            case PUT:
                if (this.requestType == RestApi.RequestType.JsonQuest) {
                    try {

                        if (this.ISJSONOBJECT) {
                            OkGo.<String>put(this._url).upJson(this.requestJson()).tag(this).headers(this.requestHeaders()).execute(this.getStrijngCallBack());
                        } else {
                            OkGo.<String>put(this._url).upJson(this.requestJsonArray()).tag(this).headers(this.requestHeaders()).execute(this.getStrijngCallBack());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (this.requestType == RestApi.RequestType.ParmQuest) {
                    if (this.httpParams != null || this.requestParams().isEmpty()) {

                        OkGo.<String>put(this._url).params(this.requestHttpParams()).tag(this).headers(this.requestHeaders()).execute(this.getStrijngCallBack());
                    } else {

                        OkGo.<String>put(this._url).params(this.requestParams()).tag(this).headers(this.requestHeaders()).execute(this.getStrijngCallBack());
                    }
                }
                break;
            case DELETE:

                // DELETE ignores requestType and, like GET, sends only the HttpParams holder.
                OkGo.<String>delete(this._url).tag(this).headers(this.requestHeaders()).tag(this).params(this.requestHttpParams()).execute(this.getStrijngCallBack());

                break;
            default:
                // OPTIONS, HEAD, PATCH, TRACE and CONNECT end here; RestApiException extends
                // AssertionError, so catch blocks for Exception do not stop it.
                throw new RestApiException("不支持的HTTP方法");

        }

    }

    protected RestApi(String url, RestApi.HttpMethod httpMethod, RestApi.RequestType requestType, boolean hasAcessToken) {
        this.requestType = requestType;
        this.httpMethod = httpMethod;
        if (!StringUtil.isEmpty("") && hasAcessToken) {
            this._url = url;
        } else {
            this._url = url;
        }

        this.requestParams = this.requestParams();
    }

    protected RestApi(String url, RestApi.HttpMethod httpMethod, RestApi.RequestType requestType, boolean hasAcessToken, boolean isFirst) {
        this.requestType = requestType;
        this.httpMethod = httpMethod;
        // This constructor reads the token from the default MMKV instance, while requestHeaders
        // reads it through AppContext.getMMKV().
        String token = MMKV.defaultMMKV().decodeString("token");
        if (!StringUtil.isEmpty(token) && hasAcessToken) {
            // isFirst: the token starts the query string
            if (isFirst) {
                // For example url "/list", token "abc" and isFirst true give
                // "/list?ACCESS_TOKEN=abc"; with isFirst false the URL must already have a query
                // string, giving "/list&ACCESS_TOKEN=abc" only after one.
                this._url = url + String.format("?ACCESS_TOKEN=%s", new Object[]{token});
            } else {
                this._url = url + String.format("&ACCESS_TOKEN=%s", new Object[]{token});
            }
        } else {
            // With no stored token, or hasAcessToken false, the URL is used as given.
            this._url = url;
        }

        this.requestParams = this.requestParams();
    }

    /**
     * ParmQuest sends form parameters; JsonQuest sends a JSON body for POST and PUT.
     */
    public enum RequestType {
        ParmQuest,
        JsonQuest
    }

    public enum HttpMethod {
        POST,
        DELETE,
        GET,
        PUT,
        OPTIONS,
        HEAD,
        PATCH,
        TRACE,
        CONNECT
    }
}
