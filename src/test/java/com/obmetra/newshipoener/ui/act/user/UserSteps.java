package com.obmetra.newshipoener.ui.act.user;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.luck.picture.lib.basic.IBridgePictureBehavior;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obmetra.newshipoener.AppTest;
import com.obmetra.newshipoener.R;
import com.obmetra.newshipoener.ui.act.MainActivity;
import com.obmetra.newshipoener.ui.frg.MineFragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/** Steps the user-centre tests share: reaching the 我的 tab and handing back a picked picture. */
public final class UserSteps {
    private UserSteps() {
    }

    /** Signs the seed user in, opens Main as the log-in screen asked, taps 我的 and waits for the profile. */
    public static MineFragment mine(String phone) {
        Activity login = AppTestAccess.signInAs(phone);
        MainActivity main = AppTestAccess.followTo(login, MainActivity.class);
        android.view.ViewGroup bar = main.findViewById(R.id.mainTabBar);
        bar.getChildAt(4).performClick();
        AppTestAccess.settleDown();
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().findFragmentByTag("我的");
        AppTestAccess.waitFor("the profile", () -> mine.getView() != null
                && !((android.widget.TextView) mine.getView().findViewById(R.id.tvPhone)).getText().toString().equals("电话")
                && !((android.widget.TextView) mine.getView().findViewById(R.id.tvShippingState)).getText().toString().equals("状态"));
        return mine;
    }

    /** A new user made like the seed user with the phone given (same role and states), so a test may change it freely. */
    public static JsonObject newUser(String like, String phone) {
        JsonArray users = AppTestAccess.serverStore().list("users");
        JsonObject user = AppTestAccess.serverStore().userByPhone(like).deepCopy();
        int id = 100 + users.size();
        user.addProperty("id", id);
        user.addProperty("uid", "U" + (9000 + id));
        user.addProperty("phone", phone);
        user.addProperty("loginName", phone);
        users.add(user);
        return user;
    }

    /** The server's record in the collection whose key holds the value, or null. */
    public static JsonObject record(String collection, String key, String value) {
        for (com.google.gson.JsonElement e : AppTestAccess.serverStore().list(collection)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && value.equals(o.get(key).getAsString())) {
                return o;
            }
        }
        return null;
    }

    /** A new ship of the given owner, bound and approved like the seed ships. */
    public static JsonObject newShip(JsonObject owner, String shipName, String mmsi) {
        JsonArray ships = AppTestAccess.serverStore().list("ships");
        JsonObject ship = ships.get(0).getAsJsonObject().deepCopy();
        int id = 100 + ships.size();
        ship.addProperty("id", id);
        ship.addProperty("sid", "S" + (9000 + id));
        ship.addProperty("uid", owner.get("uid").getAsString());
        ship.addProperty("shipName", shipName);
        ship.addProperty("mmsi", mmsi);
        ship.addProperty("csn", "");
        ship.addProperty("iotNo", "");
        ships.add(ship);
        return ship;
    }

    /** A real small PNG on disk, as a camera or gallery would leave one. */
    public static File picture(String name) {
        try {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
            BufferedImage image = new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB);
            image.setRGB(1, 1, 0x1FB54A);
            ImageIO.write(image, "png", file);
            return file;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The result PictureSelector hands to an IBridgePictureBehavior screen for one picked image. */
    public static PictureCommonFragment.SelectorResult picked(File file) {
        LocalMedia media = LocalMedia.generateLocalMedia(file.getAbsolutePath(), "image/png");
        media.setRealPath(file.getAbsolutePath());
        media.setCompressPath(file.getAbsolutePath());
        media.setCompressed(true);
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(media);
        return new PictureCommonFragment.SelectorResult(Activity.RESULT_OK, PictureSelector.putIntentResult(list));
    }

    /**
     * The screen shows its photo sheet; the user picks one image in PictureSelector's gallery, which hands it back to
     * the screen's onSelectFinish (the gallery itself is the library's screen and is not driven here).
     */
    public static void pickFromAlbum(Activity screen, File file) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        if (!sheet.isShowing() || !"从手机相册选择".equals(((android.widget.TextView) sheet.findViewById(R.id.take_photo_album)).getText().toString())) {
            throw new AssertionError("no photo sheet");
        }
        sheet.dismiss();
        ((IBridgePictureBehavior) screen).onSelectFinish(picked(file));
    }

    /** Signs the seed user in and takes the start of Main the log-in asked for off Android's queue. */
    public static void signedIn(String phone) {
        shadowOf(AppTestAccess.signInAs(phone)).getNextStartedActivity();
    }

    /** Taps the last view on the screen showing this text (a popup row sits above the page). */
    public static void clickText(Activity screen, String text) {
        List<View> found = new ArrayList<>();
        find(screen.getWindow().getDecorView(), text, found);
        Dialog sheet = ShadowDialog.getLatestDialog();
        if (sheet != null && sheet.isShowing()) {
            View sheetView = sheet.getWindow().getDecorView();
            sheetView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            sheetView.layout(0, 0, sheetView.getMeasuredWidth(), sheetView.getMeasuredHeight());
            find(sheetView, text, found);
        }
        if (found.isEmpty()) {
            throw new AssertionError("no view shows " + text);
        }
        found.get(found.size() - 1).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static void find(View view, String text, List<View> out) {
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
            out.add(view);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                find(group.getChildAt(i), text, out);
            }
        }
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Opens AppTest's protected helpers to the steps above. */
    static final class AppTestAccess extends AppTest {
        static Activity signInAs(String phone) {
            return AppTest.signIn(phone);
        }

        static <T extends Activity> T followTo(Activity from, Class<T> type) {
            return AppTest.follow(from, type);
        }

        static shipoener.server.Store serverStore() {
            return AppTest.store();
        }

        static void settleDown() {
            AppTest.settle();
        }

        static void waitFor(String what, java.util.function.BooleanSupplier condition) {
            AppTest.waitUntil(what, condition);
        }
    }
}
