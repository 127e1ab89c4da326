package com.obmetra.newshipoener.ui.act.user;

import android.app.Activity;
import android.app.Dialog;
import android.util.Base64;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.IBridgePictureBehavior;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obmetra.newshipoener.AppTest;

import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/** Helpers of the account tests: users of their own on the server, picked images, dialogs. */
public abstract class AccountSupport extends AppTest {

    /** The key-value store outlives a test in this JVM: no test leaves a stored session behind. */
    @After
    public void noSessionLeftBehind() {
        MMKV.defaultMMKV().removeValueForKey("token");
    }

    /** A real 1x1 PNG. */
    public static final String PNG_BASE64 =
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==";

    /** Adds a user with this phone and password 123456 to the server, as its office would, in the given registration state. */
    public static JsonObject newUser(String phone, String registerState) {
        int id = 0;
        for (JsonElement e : store().list("users")) {
            id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
        }
        JsonObject u = new JsonObject();
        u.addProperty("id", id + 1);
        u.addProperty("uid", "U" + (1000 + id + 1));
        u.addProperty("phone", phone);
        u.addProperty("loginName", phone);
        u.addProperty("pwd", "123456");
        u.addProperty("name", "");
        u.addProperty("userType", 1);
        u.addProperty("type", 1);
        u.addProperty("registerState", registerState);
        for (String k : new String[]{"ownerState", "shipState", "bankAccountState"}) u.addProperty(k, "4");
        for (String k : new String[]{"approveState", "rejectionReason", "photoUrl", "sign", "idNumber"}) u.addProperty(k, "");
        u.addProperty("status", 0);
        u.addProperty("sex", 0);
        store().list("users").add(u);
        return u;
    }

    /** A real small image file in the app's cache folder, as a camera or gallery would leave it. */
    public static File image(String name) {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(Base64.decode(PNG_BASE64, Base64.DEFAULT));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return f;
    }

    /** Hands a picked image to the screen the way PictureSelector does when its picker closes. */
    public static void pick(IBridgePictureBehavior screen, File file) {
        LocalMedia media = LocalMedia.create();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setCompressPath(file.getPath());
        media.setCompressed(true);
        media.setMimeType("image/png");
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(media);
        screen.onSelectFinish(new PictureCommonFragment.SelectorResult(Activity.RESULT_OK, PictureSelector.putIntentResult(list)));
    }

    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    public static String field(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
