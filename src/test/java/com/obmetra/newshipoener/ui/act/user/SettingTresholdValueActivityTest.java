/*
 * Checks the alarm-threshold screen against the server's warnings collection. Values load into the
 * edit fields for the ship passed as the sid extra, edits are saved back, and a second launch
 * reads them again. Without a sid, the screen shows an error toast and finishes at once.
 */
package com.obmetra.newshipoener.ui.act.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obmetra.newshipoener.AppTest;
import com.obmetra.newshipoener.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The owner reads a ship's alarm thresholds, changes them, and they come back from the server. */
public class SettingTresholdValueActivityTest extends AppTest {

    private static String field(SettingTresholdValueActivity a, int id) {
        return ((EditText) a.findViewById(id)).getText().toString();
    }

    /**
     * Scans warnings for the first record with this sid. Returns null when none matches, so the
     * get calls on its result would throw.
     */
    private static JsonObject stored(String sid) {
        for (JsonElement e : store().list("warnings")) {
            if (sid.equals(e.getAsJsonObject().get("sid").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void thresholdsTypedAreSavedAndShownAgain() {
        signIn("13800000001");
        Intent intent = new Intent().putExtra("sid", "S2002");
        SettingTresholdValueActivity screen = launch(SettingTresholdValueActivity.class, intent);
        // Waiting on the engine field stands for the whole load. 1800, 90 and 0.25 are the values
        // expected from the server for S2002.
        waitUntil("thresholds", () -> field(screen, R.id.edEngin).equals("1800"));
        assertEquals("90", field(screen, R.id.edEnginWater));
        assertEquals("0.25", field(screen, R.id.edAir));

        ((EditText) screen.findViewById(R.id.edEngin)).setText("1750");
        ((EditText) screen.findViewById(R.id.edOilWater)).setText("92");
        screen.findViewById(R.id.tvSave).performClick();
        waitUntil("saved", () -> "保存成功!".equals(ShadowToast.getTextOfLatestToast()));
        // edEngin is stored under the server key speed and edOilWater under oilTemperature.
        assertEquals("1750", stored("S2002").get("speed").getAsString());
        assertEquals("92", stored("S2002").get("oilTemperature").getAsString());

        // A fresh screen shows that the values come back from the server and not from the first
        // screen's fields.
        SettingTresholdValueActivity again = launch(SettingTresholdValueActivity.class, new Intent().putExtra("sid", "S2002"));
        waitUntil("thresholds again", () -> field(again, R.id.edEngin).equals("1750"));
        assertEquals("92", field(again, R.id.edOilWater));
    }

    @Test
    public void withoutShipTheScreenCloses() {
        signIn("13800000001");
        SettingTresholdValueActivity screen = launch(SettingTresholdValueActivity.class);
        assertEquals("数据错误", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }
}
