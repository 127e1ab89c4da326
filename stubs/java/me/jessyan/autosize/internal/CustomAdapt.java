// Stand-in for AndroidAutoSize 1.2 (not served): a screen's own adaptation size. Nothing reads it here; the
// screens keep the system density.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
