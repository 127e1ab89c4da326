/*
 * Checks that taps are written to the server's usage log. A tap made with no signed-in user is
 * logged with an empty uid. After a new user signs in, the exit tap is logged with that user's
 * uid. logged waits for an entry with a given type and operater and returns it, searching only
 * from a log index taken just before the tap, so entries left by earlier steps or tests are never
 * matched.
 */
package com.obmetra.newshipoener.common;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.obmetra.newshipoener.R;
import com.obmetra.newshipoener.ui.act.user.AccountSupport;
import com.obmetra.newshipoener.ui.act.user.LoginCodeActivity;
import com.obmetra.newshipoener.ui.act.user.SettingActivity;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Taps are reported to the server's usage log with their type, and with the user once logged in. */
public class OperateHelperTest extends AccountSupport {

    private static JsonObject logged(String type, String operater, int from) {
        waitUntil("usage " + type + "/" + operater, () -> find(type, operater, from) != null);
        return find(type, operater, from);
    }

    /**
     * The search starts at index from and returns the first entry whose type and operater strings
     * both match, or null if none does.
     */
    private static JsonObject find(String type, String operater, int from) {
        List<JsonObject> log = store().usageLog();
        for (int i = from; i < log.size(); i++) {
            JsonObject e = log.get(i);
            if (type.equals(e.get("type").getAsString()) && operater.equals(e.get("operater").getAsString())) return e;
        }
        return null;
    }

    @Test
    public void tapsAreLoggedWithTheirTypeAndTheUser() {
        // Removing the stored token means the service tap on the code-login screen is made with no
        // signed-in user.
        MMKV.defaultMMKV().removeValueForKey("token");
        int before = store().usageLog().size();
        LoginCodeActivity code = launch(LoginCodeActivity.class);
        code.findViewById(R.id.tv_service).performClick();
        assertEquals("", logged("1", "4", before).get("uid").getAsString());

        JsonObject user = AccountSupport.newUser("13910007801", "passed");
        signIn("13910007801");
        SettingActivity setting = launch(SettingActivity.class);
        // The mark is taken after Setting has launched, so only entries from the exit tap and its
        // confirmation dialog are searched.
        int mark = store().usageLog().size();
        setting.findViewById(R.id.tvExit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_ok).performClick();
        assertEquals(user.get("uid").getAsString(), logged("7", "10", mark).get("uid").getAsString());
    }
}
