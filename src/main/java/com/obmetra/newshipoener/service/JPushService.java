/*
 * Empty subclass of JPush's JCommonService, so the SDK service runs under this app's own class.
 */
package com.obmetra.newshipoener.service;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {
}
