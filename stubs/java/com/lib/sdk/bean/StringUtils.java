// Stand-in for the XM camera FunSDK (vendor AAR, not served): string checks.
package com.lib.sdk.bean;

public final class StringUtils {
    private StringUtils() {
    }

    /** True for null or an empty string. */
    public static boolean isStringNULL(String value) {
        return value == null || value.isEmpty();
    }
}
