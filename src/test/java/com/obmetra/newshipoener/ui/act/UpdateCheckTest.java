/*
 * Changes the server's appVersion record and checks the prompt the app shows. A forced newer
 * version on the login screen gives a dialog that cannot be cancelled and whose negative button is
 * hidden. An optional one on Main gives a cancelable dialog; its positive button downloads the
 * package and starts a view intent with the package-archive type. The current version shows no
 * dialog. Before each test the app is granted all-files access and the record is deep-copied.
 * After each test every copied key is written back, so later tests see the original version.
 */
package com.obmetra.newshipoener.ui.act;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.gson.JsonObject;
import com.obmetra.newshipoener.ui.act.user.AccountSupport;
import com.obmetra.newshipoener.ui.act.user.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The version check through XUpdate and MainActivity.CustomUpdateParser, on log-in and on the main screen. */
public class UpdateCheckTest extends AccountSupport {
    private JsonObject published;

    @Before
    public void allFilesAccessAndTheCurrentVersion() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        published = store().object("appVersion").deepCopy();
    }

    @After
    public void republishTheSeedVersion() {
        // Each saved key is written back over whatever publishNewer changed.
        for (String k : published.keySet()) store().object("appVersion").add(k, published.get(k));
    }

    /** Publishes a newer version than the app's (versionCode in the manifest) on the server. */
    static void publishNewer(String url, String status) {
        JsonObject v = store().object("appVersion");
        // versionCode is kept as a string, so it is parsed, raised by one and stored as a string
        // again; "12" would become "13".
        v.addProperty("versionCode", String.valueOf(Integer.parseInt(v.get("versionCode").getAsString()) + 1));
        v.addProperty("url", url);
        v.addProperty("status", status);
    }

    static AlertDialog prompt() {
        waitUntil("the update prompt", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void forcedNewerVersionPromptsOnLogInWithoutCancel() {
        publishNewer("https://download.example/newer.apk", "1");
        launch(LoginActivity.class);
        AlertDialog dialog = prompt();
        assertEquals("是否升级到最新版本？", shadowOf(dialog).getTitle().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
    }

    @Test
    public void optionalNewerVersionOnMainDownloadsAndOpensTheInstaller() throws Exception {
        byte[] apk = "a newer package".getBytes(StandardCharsets.UTF_8);
        // The package bytes go into the server's upload directory, and the last assertion compares
        // the file handed to the installer against them.
        Files.write(store().uploadDir().resolve("shipoener-newer.apk"), apk);
        signIn("13800000001");
        for (int i = 0; i < 4; i++) settle();
        // The newer version is published only after sign-in and the settles, so it is first met by
        // the check Main makes on launch.
        publishNewer(System.getProperty("shipoener.server") + "files/shipoener-newer.apk", "0");
        Activity main = launch(MainActivity.class);
        AlertDialog dialog = prompt();
        assertTrue(shadowOf(dialog).isCancelable());
        assertEquals("取消", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent[] started = new Intent[1];
        // Started activities are taken one at a time until one with ACTION_VIEW appears, so any
        // other screen started first is skipped.
        waitUntil("the installer", () -> {
            started[0] = shadowOf(main).getNextStartedActivity();
            return started[0] != null && Intent.ACTION_VIEW.equals(started[0].getAction());
        });
        Intent install = started[0];
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer's data URI is turned back into a file path, and that file must hold
        // exactly the published bytes.
        assertArrayEquals(apk, Files.readAllBytes(new File(Uri.parse(install.getDataString()).getPath()).toPath()));
    }

    @Test
    public void currentVersionPromptsNothing() {
        signIn("13800000001");
        launch(MainActivity.class);
        for (int i = 0; i < 4; i++) settle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
