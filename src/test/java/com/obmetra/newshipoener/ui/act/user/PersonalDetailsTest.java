/*
 * Checks the profile screen reached from the Mine tab, and the separate name and phone edit
 * screens, against the server's user record. The avatar test follows a picked album image through
 * upload to the stored file, the user record and the local database copy. The edit test checks
 * that empty input is refused on the screen and a phone already in use is refused by the server.
 */
package com.obmetra.newshipoener.ui.act.user;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obmetra.newshipoener.AppContext;
import com.obmetra.newshipoener.AppTest;
import com.obmetra.newshipoener.R;
import com.obmetra.newshipoener.ui.frg.MineFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** The profile screen with a new avatar; the name and phone edit screens. */
public class PersonalDetailsTest extends AppTest {

    @Test
    public void pickedAvatarIsUploadedAndSavedToTheProfile() throws Exception {
        JsonObject user = UserSteps.newUser("13800000003", "13800000031");
        MineFragment mine = UserSteps.mine("13800000031");
        mine.getView().findViewById(R.id.clHead).performClick();
        PersonalDetailsActivity details = follow(mine.requireActivity(), PersonalDetailsActivity.class);
        // The profile loads asynchronously, and the phone text appearing marks it as loaded.
        waitUntil("the profile", () -> "13800000031".equals(((TextView) details.findViewById(R.id.tvPhone)).getText().toString()));
        assertEquals("王明", ((TextView) details.findViewById(R.id.tvNice)).getText().toString());

        details.findViewById(R.id.clHead).performClick();
        File picture = UserSteps.picture("avatar");
        UserSteps.pickFromAlbum(details, picture);
        // Polls the JsonObject that newUser returned, so the wait ends once that record's photoUrl
        // is no longer empty.
        waitUntil("the avatar to be saved", () -> !user.get("photoUrl").getAsString().isEmpty());

        String url = user.get("photoUrl").getAsString();
        File stored = store().uploadDir().resolve(url.substring(url.lastIndexOf('/') + 1)).toFile();
        // The stored upload matches the picked picture byte for byte.
        assertArrayEquals(Files.readAllBytes(picture.toPath()), Files.readAllBytes(stored.toPath()));
        waitUntil("the confirmation", () -> "修改头像完成".equals(ShadowToast.getTextOfLatestToast()));
        // The locally stored user, the first row loaded through the DAO session, is updated after
        // the server, so it is waited for separately.
        waitUntil("the stored user to follow", () ->
                url.equals(AppContext.getDaoSession().getAppUserDao().loadAll().get(0).getPhotoUrl()));
    }

    @Test
    public void nameAndPhoneAreChangedAndEmptyValuesRefused() {
        JsonObject user = UserSteps.newUser("13800000003", "13800000032");
        UserSteps.signedIn("13800000032");
        int id = user.get("id").getAsInt();

        // Both edit screens take the user id and the current value as intent extras, and show that
        // value.
        SettingNameActivity name = launch(SettingNameActivity.class, new Intent().putExtra("id", id).putExtra("name", "王明"));
        assertEquals("王明", ((EditText) name.findViewById(R.id.et_name)).getText().toString());
        ((EditText) name.findViewById(R.id.et_name)).setText("");
        name.findViewById(R.id.right_title).performClick();
        assertEquals("请输入您的名字", ShadowToast.getTextOfLatestToast());
        ((EditText) name.findViewById(R.id.et_name)).setText("王明亮");
        name.findViewById(R.id.right_title).performClick();
        waitUntil("the name to be saved", name::isFinishing);
        assertEquals("王明亮", user.get("name").getAsString());

        SettingPhoneActivity phone = launch(SettingPhoneActivity.class, new Intent().putExtra("id", id).putExtra("phone", "13800000032"));
        ((EditText) phone.findViewById(R.id.et_name)).setText("");
        phone.findViewById(R.id.right_title).performClick();
        assertEquals("请输入您的真实手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) phone.findViewById(R.id.et_name)).setText("13800000001");
        phone.findViewById(R.id.right_title).performClick();
        // 13800000001 is already taken by another account; after settling, the screen stays open
        // and the stored phone is unchanged.
        settle();
        assertTrue(!phone.isFinishing());
        assertEquals("13800000032", user.get("phone").getAsString());
        ((EditText) phone.findViewById(R.id.et_name)).setText("13800000033");
        phone.findViewById(R.id.right_title).performClick();
        waitUntil("the phone to be saved", phone::isFinishing);
        assertEquals("13800000033", user.get("phone").getAsString());
        // Changing the phone also changes the login name.
        assertEquals("13800000033", user.get("loginName").getAsString());
    }
}
