// Stand-in for OkGo 3 (not served): a request with a body: the JSON given to upJson, or else the
// parameters as a form (multipart/form-data when files are present or isMultipart(true) was asked).
package com.lzy.okgo.request.base;

import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.net.URLConnection;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class BodyRequest<T, R extends BodyRequest> extends Request<T, R> {
    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");

    private boolean isMultipart;
    private String json;

    protected BodyRequest(String url) {
        super(url);
    }

    @SuppressWarnings("unchecked")
    public R isMultipart(boolean isMultipart) {
        this.isMultipart = isMultipart;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, File file) {
        this.params.put(key, file);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R upJson(JSONObject jsonObject) {
        this.json = jsonObject.toString();
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R upJson(JSONArray jsonArray) {
        this.json = jsonArray.toString();
        return (R) this;
    }

    @Override
    protected RequestBody body() {
        if (json != null) {
            return RequestBody.create(JSON, json);
        }
        HttpParams p = params;
        if (isMultipart || !p.fileParamsMap.isEmpty()) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : p.urlParamsMap.entrySet()) {
                multipart.addFormDataPart(e.getKey(), e.getValue());
            }
            for (Map.Entry<String, File> e : p.fileParamsMap.entrySet()) {
                File file = e.getValue();
                String type = URLConnection.guessContentTypeFromName(file.getName());
                MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
                multipart.addFormDataPart(e.getKey(), file.getName(), RequestBody.create(mediaType, file));
            }
            // OkGo itself builds the multipart body even when it has no parts, so OkHttp's build
            // fails there; this stub sends an empty form instead.
            if (p.urlParamsMap.isEmpty() && p.fileParamsMap.isEmpty()) {
                // OkHttp refuses a multipart body without parts; an empty form says the same.
                return new FormBody.Builder().build();
            }
            return multipart.build();
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : p.urlParamsMap.entrySet()) {
            form.add(e.getKey(), e.getValue());
        }
        return form.build();
    }
}
