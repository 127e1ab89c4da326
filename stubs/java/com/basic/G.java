// Stand-in for the XM camera FunSDK (vendor AAR, not served): C-string helpers for the SDK's byte-array fields.
package com.basic;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class G {
    private G() {
    }

    /**
     * Copies the UTF-8 bytes of value into dst and zero-fills the rest. The last byte always stays 0,
     * so a longer value is cut. A null value clears dst.
     */
    public static void SetValue(byte[] dst, String value) {
        if (dst == null) {
            return;
        }
        Arrays.fill(dst, (byte) 0);
        if (value == null) {
            return;
        }
        byte[] src = value.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(src, 0, dst, 0, Math.min(src.length, Math.max(0, dst.length - 1)));
    }

    /** Reads the bytes up to the first 0 as UTF-8. */
    public static String ToString(byte[] src) {
        if (src == null) {
            return "";
        }
        int end = 0;
        while (end < src.length && src[end] != 0) {
            end++;
        }
        return new String(src, 0, end, StandardCharsets.UTF_8);
    }
}
