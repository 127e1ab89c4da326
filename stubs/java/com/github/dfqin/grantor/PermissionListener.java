// Stand-in for grantor 2.5 (built on the old support library, so not usable): the outcome of a permission request.
package com.github.dfqin.grantor;

public interface PermissionListener {
    void permissionGranted(String[] permission);

    void permissionDenied(String[] permission);
}
