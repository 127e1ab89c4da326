package com.obmetra.newshipoener.utils;

import com.obmetra.newshipoener.DeleteFileSucess;

import java.io.File;

public class FileUtils {

    /**
     * Deletes the folder and everything in it (a missing folder counts as deleted), then calls the
     * callback.
     */
    public static void deleteDir(File dir, DeleteFileSucess callback) {
        delete(dir);
        if (callback != null) {
            callback.deleteSucess();
        }
    }

    private static void delete(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
