package com.obmetra.newshipoener.http;

import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * Reads values and beans out of the JSON objects the REST layer hands back.
 */
public class JSONUtils {
    private static final Gson GSON = new Gson();

    /**
     * Parses the object into the bean class with Gson; null when the object is null.
     */
    public static <T> T getObject(JSONObject jsonObject, Class<T> clazz) {
        if (jsonObject == null) {
            return null;
        }
        return GSON.fromJson(jsonObject.toString(), clazz);
    }

    public static int getInt(JSONObject jsonObject, String key, int defaultValue) {
        if (jsonObject == null) {
            return defaultValue;
        }
        return jsonObject.optInt(key, defaultValue);
    }

    public static String getString(JSONObject jsonObject, String key) {
        return getString(jsonObject, key, "");
    }

    /**
     * The value under key as text, or defaultValue when the key is missing or null.
     */
    public static String getString(JSONObject jsonObject, String key, String defaultValue) {
        if (jsonObject == null || !jsonObject.has(key) || jsonObject.isNull(key)) {
            return defaultValue;
        }
        return jsonObject.optString(key, defaultValue);
    }

    /**
     * The object under key, or fallback when it is missing or not an object.
     */
    public static JSONObject getJSONObject(JSONObject jsonObject, String key, JSONObject fallback) {
        if (jsonObject == null) {
            return fallback;
        }
        JSONObject value = jsonObject.optJSONObject(key);
        return value != null ? value : fallback;
    }
}
