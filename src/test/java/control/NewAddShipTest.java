/*
 * Robolectric tests of adding and editing a ship on NewAddShipActivity, driven through the real
 * screens. They fill the form, attach a photo through the album picker and confirm. They then
 * check the saved record in the test store's "ships" list against what the screen held. One test
 * enters as a new owner with no ships. The other opens an existing ship from ControlActivity's
 * list and edits it.
 */
package control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obmetra.newshipoener.AppTest;
import com.obmetra.newshipoener.R;
import com.obmetra.newshipoener.ui.act.MainActivity;
import com.obmetra.newshipoener.ui.act.user.UserSteps;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Adding and editing a managed ship with certificate photos. */
public class NewAddShipTest extends AppTest {

    /**
     * Taps the first child of the photo list and picks the named picture from the album. It then
     * waits until getPhotoList() has grown by exactly one. The size is read first, so this works
     * whether or not photos are already there.
     */
    private static void addPhoto(NewAddShipActivity screen, String name) {
        RecyclerView photos = screen.findViewById(R.id.recyclerView);
        int before = screen.getPhotoList().size();
        photos.getChildAt(0).performClick();
        UserSteps.pickFromAlbum(screen, UserSteps.picture(name));
        waitUntil("the photo", () -> screen.getPhotoList().size() == before + 1);
    }

    @Test
    public void ownerWithoutShipsIsSentToAddOneWithAPhoto() {
        // Creates a fresh user and signs in with the second number. That account owns no ship yet,
        // which is what makes the app redirect to the add screen.
        JsonObject owner = UserSteps.newUser("13800000003", "13800000071");
        MainActivity main = follow(signIn("13800000071"), MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.mainTabBar)).getChildAt(2).performClick();
        // Tapping the third tab (index 2) starts an activity instead of showing a tab; the toast
        // says no ship is bound yet.
        waitUntil("the add-ship screen", () -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals("您还没有绑定船舶,请添加船舶", ShadowToast.getTextOfLatestToast());
        NewAddShipActivity screen = follow(main, NewAddShipActivity.class);
        // Confirming with every field empty must be refused with the ship-name prompt before
        // anything is saved.
        screen.findViewById(R.id.tvConfirm).performClick();
        assertEquals("请输入船名", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.etShipName)).setText("皖王货7101");
        ((EditText) screen.findViewById(R.id.etMMSI)).setText("413977071");
        ((EditText) screen.findViewById(R.id.edSN)).setText("SN7101");
        addPhoto(screen, "inspection71");

        // On success the screen finishes itself and shows the success toast, so the wait is on
        // isFinishing.
        screen.findViewById(R.id.tvConfirm).performClick();
        waitUntil("the new ship", screen::isFinishing);
        assertEquals("添加成功！", ShadowToast.getTextOfLatestToast());
        JsonObject ship = UserSteps.record("ships", "shipName", "皖王货7101");
        assertNotNull(ship);
        // The saved record belongs to the signed-in owner. The MMSI field is stored as idNumber
        // and the SN field as csn.
        assertEquals(owner.get("uid").getAsString(), ship.get("uid").getAsString());
        assertEquals("413977071", ship.get("idNumber").getAsString());
        assertEquals("SN7101", ship.get("csn").getAsString());
        // The photo list holds the uploaded URLs, and the first one is saved as the first
        // inspection certificate.
        assertEquals(screen.getPhotoList().get(0), ship.getAsJsonArray("inspectionCertificateUrls").get(0).getAsString());
    }

    /**
     * The very tall screen gives the list room to lay out its rows, so getChildAt(0) finds the
     * ship's row.
     */
    @Test
    @Config(qualifiers = "w411dp-h3000dp")
    public void managedShipIsOpenedFromTheListAndEdited() {
        JsonObject owner = UserSteps.newUser("13800000001", "13800000072");
        UserSteps.newShip(owner, "苏张货7201", "413977072");
        UserSteps.signedIn("13800000072");
        ControlActivity control = launch(ControlActivity.class);
        RecyclerView rows = control.findViewById(R.id.recyclerView);
        waitUntil("the managed ships", () -> AppTest.texts(rows).contains("苏张货7201"));
        rows.getChildAt(0).performClick();
        NewAddShipActivity edit = follow(control, NewAddShipActivity.class);
        // The edit screen fills its fields after its request returns, so the test waits for both
        // the ship id and the loaded name.
        waitUntil("the ship's data", () -> edit.getMSid() != null
                && "苏张货7201".equals(((EditText) edit.findViewById(R.id.etShipName)).getText().toString()));

        ((EditText) edit.findViewById(R.id.etShipName)).setText("苏张货7202");
        addPhoto(edit, "inspection72");
        // After one photo is added, the photo adapter holds two items.
        assertEquals(2, ((RecyclerView) edit.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        edit.findViewById(R.id.tvConfirm).performClick();
        waitUntil("the edit", edit::isFinishing);
        JsonObject ship = UserSteps.record("ships", "shipName", "苏张货7202");
        assertNotNull(ship);
        assertEquals(edit.getPhotoList().get(0), ship.getAsJsonArray("inspectionCertificateUrls").get(0).getAsString());
        // Editing refreshes ControlActivity's list in place: the new name appears there and no
        // further activity is started.
        waitUntil("the refreshed list", () -> AppTest.texts(rows).contains("苏张货7202"));
        assertEquals(true, AppTest.texts(rows).contains("苏张货7202"));
        assertEquals(null, shadowOf(control).getNextStartedActivity());
    }
}
