/*
 * Gives subclasses a Handler bound to the constructing thread's looper.
 */
package com.obmetra.newshipoener.base;

import android.os.Handler;

/**
 * 基类引擎
 */
public class BaseEngine {
    protected Handler handler = new Handler();

}
