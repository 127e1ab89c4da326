// Stand-in for the XM camera FunSDK utilities (vendor AAR, not served): file checks.
package com.utils;

import java.io.File;

public final class FileUtils {
    private FileUtils() {
    }

    /** True when the path names an existing file or folder. */
    public static boolean isFileAvailable(String path) {
        return path != null && !path.isEmpty() && new File(path).exists();
    }
}
