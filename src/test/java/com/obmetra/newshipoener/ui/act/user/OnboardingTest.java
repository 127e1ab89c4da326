/*
 * Walks an uncommitted registration through onboarding: log in, choose a role in a confirmation
 * dialog, upload both ID photos plus a drawn signature (and, for a company, the business licence),
 * then enter name and ID number on the tax screen, which leads on to the ship form. Each upload
 * ends when the screen writes the returned URL into MMKV under a fixed key. The tests wait on
 * those keys and later compare them with the user record the server stored. The signature pad is a
 * WebView page: its script result is fed in by hand, and the activity result it produces is passed
 * back to the authentication screen.
 */
package com.obmetra.newshipoener.ui.act.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obmetra.newshipoener.R;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/** Onboarding after log-in: choose the role, upload ID photos and a signature, fill the tax details. */
public class OnboardingTest extends AccountSupport {

    /**
     * The upload helpers poll these MMKV keys for a non-null value, so a value left by an earlier
     * test would end a wait at once; clearing the token keeps an earlier session from skipping the
     * log-in.
     */
    @Before
    public void nothingUploadedYet() {
        for (String k : new String[]{"token", "frontCardImg", "backCardImg", "businessLicense", "sign"}) {
            MMKV.defaultMMKV().removeValueForKey(k);
        }
    }

    /**
     * Password log-in of a freshly seeded uncommitted user; an account in that state is sent on to
     * the role choice rather than the main screens.
     */
    private static ChooseRoleActivity logInUncommitted(String phone) {
        newUser(phone, "uncommitted");
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.edText, phone);
        type(login, R.id.edPwd, "123456");
        login.findViewById(R.id.ivChoose).performClick();
        login.findViewById(R.id.tvLogin).performClick();
        // The next screen starts only after the server answers, so the test waits for it instead
        // of reading it at once.
        waitUntil("role choice", () -> shadowOf(login).peekNextStartedActivity() != null);
        return follow(login, ChooseRoleActivity.class);
    }

    /** The SMS log-in of a registration that is not committed yet (the seed's 13800000004). */
    private static ChooseRoleActivity logInUncommittedByCode(String phone) {
        LoginActivity login = launch(LoginActivity.class);
        login.findViewById(R.id.tvCode).performClick();
        LoginCodeActivity screen = follow(login, LoginCodeActivity.class);
        type(screen, R.id.edText, phone);
        screen.findViewById(R.id.tvVerificationCode).performClick();
        // The only valid code is the one the store recorded for this phone, so the test waits for
        // it and types it back.
        waitUntil("the code to be sent", () -> store().lastCode(phone) != null);
        type(screen, R.id.edPwd, store().lastCode(phone));
        screen.findViewById(R.id.tvLogin).performClick();
        waitUntil("role choice", () -> shadowOf(screen).peekNextStartedActivity() != null);
        // Logging in by code as an uncommitted registration leaves no token in MMKV.
        assertNull(MMKV.defaultMMKV().decodeString("token"));
        return follow(screen, ChooseRoleActivity.class);
    }

    private static AuthenticationActivity chooseRole(ChooseRoleActivity roles, int role) {
        roles.findViewById(role).performClick();
        // Each role asks for confirmation in a dialog before the authentication screen opens.
        latestDialog().findViewById(R.id.tvConfirm).performClick();
        return follow(roles, AuthenticationActivity.class);
    }

    /** Taps the photo slot, then hands over the picked image as PictureSelector would; waits for its URL. */
    private static String upload(AuthenticationActivity screen, int slot, String key) {
        screen.findViewById(slot).performClick();
        // The photo slot opens a source dialog; the test dismisses it and delivers the picked file
        // directly.
        latestDialog().dismiss();
        pick(screen, image(key + ".png"));
        waitUntil(key + " upload", () -> MMKV.defaultMMKV().decodeString(key) != null);
        return MMKV.defaultMMKV().decodeString(key);
    }

    private static File uploaded(String url) {
        return store().uploadDir().resolve(url.substring(url.lastIndexOf('/') + 1)).toFile();
    }

    @Test
    public void individualOwnerUploadsPhotosSignsAndSubmitsTaxDetails() throws Exception {
        ChooseRoleActivity roles = logInUncommitted("13910000801");
        roles.findViewById(R.id.clIndividual).performClick();
        assertEquals("您注册得角色为个体船舶，选择后不可更改， 是否确认注册？",
                ((TextView) latestDialog().findViewById(R.id.tvMsg)).getText().toString());
        latestDialog().findViewById(R.id.tvConfirm).performClick();
        AuthenticationActivity auth = follow(roles, AuthenticationActivity.class);
        // The licence slot is hidden for an individual owner.
        assertEquals(View.GONE, auth.findViewById(R.id.ivBusiness).getVisibility());

        String front = upload(auth, R.id.ivUp, "frontCardImg");
        String back = upload(auth, R.id.ivReverseSide, "backCardImg");
        assertTrue(uploaded(front).isFile());

        auth.findViewById(R.id.ivSign).performClick();
        Intent toSign = shadowOf(auth).getNextStartedActivity();
        SignWebActivity sign = Robolectric.buildActivity(SignWebActivity.class, toSign).setup().get();
        ShadowWebView pad = shadowOf((WebView) sign.findViewById(R.id.webView));
        // The pad is a local asset page that defines Qianlog; the title bar button evaluates that
        // function, and its returned data URL carries the drawn image.
        assertEquals("file:///android_asset/index.html", pad.getLastLoadedUrl());
        String html = new String(sign.getAssets().open("index.html").readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(html.contains("<canvas") && html.contains("function Qianlog()"));
        sign.findViewById(R.id.right_title).performClick();
        assertEquals("Qianlog()", pad.getLastEvaluatedJavascript());
        ValueCallback<String> page = pad.getLastEvaluatedJavascriptCallback();
        // The script result arrives as a quoted JSON string; feeding it in makes the screen finish
        // with result code 3 and the image in its result intent.
        page.onReceiveValue("\"data:image/png;base64," + PNG_BASE64 + "\"");
        assertTrue(sign.isFinishing());
        Intent signed = shadowOf(sign).getResultIntent();
        assertEquals(3, shadowOf(sign).getResultCode());
        // The sign screen's result is handed over by hand, with the same request intent and code
        // 3, so the authentication screen handles it as a returned result and uploads the
        // signature.
        shadowOf(auth).receiveResult(toSign, 3, signed);
        waitUntil("signature upload", () -> MMKV.defaultMMKV().decodeString("sign") != null);
        String signUrl = MMKV.defaultMMKV().decodeString("sign");
        byte[] png = Files.readAllBytes(uploaded(signUrl).toPath());
        // A first byte of 0x89 followed by P is the start of the PNG signature, which shows the
        // uploaded file holds the decoded image bytes.
        assertEquals((byte) 0x89, png[0]);
        assertEquals('P', png[1]);

        auth.findViewById(R.id.tvNext).performClick();
        TaxPaperActivity tax = follow(auth, TaxPaperActivity.class);
        // The tax screen fills in the phone from the logged-in account, then demands the name and
        // then the ID number, in that order.
        assertEquals("13910000801", ((TextView) tax.findViewById(R.id.edPhone)).getText().toString());
        tax.findViewById(R.id.tvNext).performClick();
        assertEquals("请输入名字", ShadowToast.getTextOfLatestToast());
        type(tax, R.id.edName, "孙立");
        tax.findViewById(R.id.tvNext).performClick();
        assertEquals("请输入身份证号码", ShadowToast.getTextOfLatestToast());
        type(tax, R.id.edNo, "320402199001011234");
        tax.findViewById(R.id.tvNext).performClick();
        waitUntil("the ship form", () -> shadowOf(tax).peekNextStartedActivity() != null);
        follow(tax, RegisterShipActivity.class);

        // The individual role is stored as type 1, with an empty licence and ownerState 1,
        // alongside the uploaded URLs and the tax details.
        JsonObject user = store().userByPhone("13910000801");
        assertEquals("孙立", field(user, "name"));
        assertEquals("1", field(user, "type"));
        assertEquals("320402199001011234", field(user, "idNumber"));
        assertEquals(front, field(user, "frontCardImg"));
        assertEquals(back, field(user, "backCardImg"));
        assertEquals(signUrl, field(user, "sign"));
        assertEquals("", field(user, "businessLicense"));
        assertEquals("1", field(user, "ownerState"));
    }

    @Test
    public void photosSignatureAndForACompanyTheLicenceAreRequired() {
        ChooseRoleActivity roles = logInUncommittedByCode("13800000004");
        AuthenticationActivity auth = chooseRole(roles, R.id.clEnterprise);
        assertEquals(View.VISIBLE, auth.findViewById(R.id.ivBusiness).getVisibility());
        auth.findViewById(R.id.tvNext).performClick();
        // Missing items are reported one per tap in a fixed order: front photo, back photo,
        // signature, then, for a company, the licence.
        assertEquals("请上传身份证正面", ShadowToast.getTextOfLatestToast());

        upload(auth, R.id.ivUp, "frontCardImg");
        auth.findViewById(R.id.tvNext).performClick();
        assertEquals("请上传身份证背面", ShadowToast.getTextOfLatestToast());
        upload(auth, R.id.ivReverseSide, "backCardImg");
        auth.findViewById(R.id.tvNext).performClick();
        assertEquals("请上传签名", ShadowToast.getTextOfLatestToast());

        // A signature URL is put into MMKV and the authentication screen is reopened from the same
        // role choice; the new screen accepts the photos and signature already in MMKV and only
        // asks for the licence.
        MMKV.defaultMMKV().encode("sign", "http://127.0.0.1/files/earlier-sign.png");
        AuthenticationActivity again = chooseRole(roles, R.id.clEnterprise);
        again.findViewById(R.id.tvNext).performClick();
        assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast());
        String licence = upload(again, R.id.ivBusiness, "businessLicense");
        again.findViewById(R.id.tvNext).performClick();
        TaxPaperActivity tax = follow(again, TaxPaperActivity.class);
        assertNotNull(tax);
        // The company role reaches the tax screen as type 2, carrying the uploaded licence URL.
        assertEquals("2", tax.getType());
        assertEquals(licence, tax.getBusinessLicense());
        assertEquals("13800000004", ((TextView) tax.findViewById(R.id.edPhone)).getText().toString());
        type(tax, R.id.edName, "赵磊");
        type(tax, R.id.edNo, "320402199001015678");
        tax.findViewById(R.id.tvNext).performClick();
        waitUntil("the ship form", () -> shadowOf(tax).peekNextStartedActivity() != null);
        follow(tax, RegisterShipActivity.class);
        // Finishing the tax screen stores the ID number on the user record.
        assertEquals("320402199001015678", field(store().userByPhone("13800000004"), "idNumber"));
    }
}
