// Stand-in for OkGo 3 (not served): cache modes; the project uses only NO_CACHE (always ask the network).
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE
}
