// Stand-in for XXPermissions (not served): the permission names the project asks for.
package com.hjq.permissions;

public final class Permission {

    private Permission() {
    }

    /** All-files access (Android 11+); on older systems it stands for reading and writing external storage. */
    public static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";
}
