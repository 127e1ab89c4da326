// Stand-in for the XM camera FunSDK (vendor AAR, not served): the extra data of an SDK message. The callers only
// name the type.
package com.lib;

public class MsgContent {
}
