package com.obmetra.newshipoener.utils;

import android.content.Context;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileBase64BitmapUtil {

    /**
     * Decodes a Base64 image (as a page's script returns it: quotes and escaped line breaks are
     * dropped first) and saves it to a new file in the cache folder. Null when it cannot be
     * decoded or written.
     */
    public static File saveImage(Context context, String base64) {
        if (base64 == null) {
            return null;
        }
        String clean = base64.replace("\\n", "").replace("\"", "").trim();
        byte[] bytes;
        try {
            bytes = Base64.decode(clean, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File file = new File(dir, "sign_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
            out.flush();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
