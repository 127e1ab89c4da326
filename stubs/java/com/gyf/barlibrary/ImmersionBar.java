// Stand-in for ImmersionBar 2.3 (not served): the project only keeps a field and destroys it; this bar holds
// nothing, so destroy() has nothing to release.
package com.gyf.barlibrary;

public class ImmersionBar {

    public void destroy() {
    }
}
