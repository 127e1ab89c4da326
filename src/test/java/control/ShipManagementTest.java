/*
 * Tests ControlActivity's ship list for the signed-in operator. They check that tapping a row
 * opens NewAddShipActivity in edit mode (type 2, with the ship's parcelable) and that the add
 * button opens it with type 1. They also check that posting a ShipManagerReshlish event on the
 * default EventBus makes the list reload from the store.
 */
package control;

import static com.obmetra.newshipoener.Screens.row;
import static com.obmetra.newshipoener.Screens.rowOrFail;
import static com.obmetra.newshipoener.Screens.screen;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obmetra.newshipoener.AppTest;
import com.obmetra.newshipoener.R;
import com.obmetra.newshipoener.bean.ShipListBean;
import com.obmetra.newshipoener.eventbus.ShipManagerReshlish;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The operator's ship list (ControlActivity with ShipManagementFragment) opening add and edit. */
public class ShipManagementTest extends AppTest {

    @Test
    public void shipListOpensEditAndAddAndFollowsTheRefresh() {
        // This operator's list shows both ships asserted below; the wait covers the list's
        // asynchronous load.
        signIn("13800000001");
        ControlActivity control = launch(ControlActivity.class);
        waitUntil("my ships", () -> row(screen(control), "苏宁货2299") != null);
        rowOrFail(screen(control), "苏宁货1688");

        rowOrFail(screen(control), "苏宁货2299").performClick();
        Intent edit = org.robolectric.Shadows.shadowOf(control).getNextStartedActivity();
        assertEquals(NewAddShipActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(2, edit.getIntExtra("type", 0));
        ShipListBean.ShipBean ship = edit.getParcelableExtra("shipBean");
        // The row passes its ship, whose sid is S2002.
        assertEquals("S2002", ship.sid);

        control.findViewById(R.id.tvAdd).performClick();
        Intent add = org.robolectric.Shadows.shadowOf(control).getNextStartedActivity();
        assertEquals(NewAddShipActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(1, add.getIntExtra("type", 0));

        // a ship saved elsewhere (NewAddShipActivity posts this event after saving) shows after the refresh
        JsonObject added = new JsonObject();
        added.addProperty("id", 9073);
        added.addProperty("sid", "S9073");
        added.addProperty("uid", "U1001");
        added.addProperty("shipName", "苏宁货7301");
        // Writes the record straight into the shared test store, so it only appears once the list
        // reloads.
        store().list("ships").add(added);
        try {
            EventBus.getDefault().post(new ShipManagerReshlish());
            waitUntil("the refreshed list", () -> row(screen(control), "苏宁货7301") != null);
        } finally {
            // The finally block removes this very object, not an index, so the extra ship cannot
            // leak into other tests even when the wait fails.
            store().list("ships").remove((JsonElement) added);
        }
    }
}
