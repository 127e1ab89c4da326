// Stand-in for the XM camera FunSDK (vendor AAR, not served): the cloud account. No cloud is reachable, so the
// accounts are those put with putAccount (none by default); login checks the name and password against them.
package com.manager.account;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class XMAccountManager extends BaseAccountManager {
    /** Message id reported with the login result. */
    public static final int MSG_LOGIN = 1;
    /** Error id for an unknown user or a wrong password. */
    public static final int ERROR_LOGIN = -1;

    private static final XMAccountManager INSTANCE = new XMAccountManager();
    private static final Map<String, String> PASSWORDS = new ConcurrentHashMap<>();
    private static final Map<String, List<String>> DEVICES = new ConcurrentHashMap<>();

    private volatile String loggedInUser;

    private XMAccountManager() {
    }

    public static XMAccountManager getInstance() {
        return INSTANCE;
    }

    /** Makes an account with its devices' serial numbers known to the stand-in cloud. */
    public static void putAccount(String user, String password, List<String> devIds) {
        PASSWORDS.put(user, password);
        DEVICES.put(user, new ArrayList<>(devIds));
    }

    /** Reports onSuccess or onFailed(MSG_LOGIN, ERROR_LOGIN) on the main looper. */
    public void login(final String user, final String password, int loginType, final OnAccountManagerListener listener) {
        final boolean ok = user != null && password != null && password.equals(PASSWORDS.get(user));
        if (ok) {
            loggedInUser = user;
        }
        mainHandler.post(() -> {
            if (listener == null) {
                return;
            }
            if (ok) {
                listener.onSuccess(MSG_LOGIN);
            } else {
                listener.onFailed(MSG_LOGIN, ERROR_LOGIN);
            }
        });
    }

    /** The logged-in account's devices; empty before a successful login. */
    public List<String> getDevList() {
        String user = loggedInUser;
        List<String> devIds = user == null ? null : DEVICES.get(user);
        return devIds == null ? Collections.emptyList() : new ArrayList<>(devIds);
    }

    public void updateAllDevStateFromServer(List<String> devIds, OnDevStateListener listener) {
        reportDevStates(devIds, listener);
    }
}
