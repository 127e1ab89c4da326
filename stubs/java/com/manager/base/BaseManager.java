// Stand-in for the XM camera FunSDK (vendor AAR, not served): the common type of the SDK managers.
package com.manager.base;

public abstract class BaseManager {
}
