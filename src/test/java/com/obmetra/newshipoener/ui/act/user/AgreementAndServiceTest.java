/*
 * Tests that agreement links on the sign-in and register screens, and on the sign-in dialog, open
 * WebActivity on their pages. They also test that the customer-service dialog dials the numbers
 * loaded from the store, and that nothing is dialled when CALL_PHONE is refused. pageOf follows
 * the activity just started, so every link click must be followed by pageOf before the next click.
 * Service numbers and text are read from the store's customerService object, so expectations
 * follow whatever the store holds.
 */
package com.obmetra.newshipoener.ui.act.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.obmetra.newshipoener.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Agreement pages open in WebActivity; customer service is called with the number from the server. */
public class AgreementAndServiceTest extends AccountSupport {

    /**
     * Follows the WebActivity started from the given screen and returns the URL its webView loaded
     * last.
     */
    private static String pageOf(Activity from) {
        WebActivity web = follow(from, WebActivity.class);
        return shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    @Test
    public void agreementLinksOpenTheirPages() {
        LoginActivity login = launch(LoginActivity.class);
        login.findViewById(R.id.tv_index).performClick();
        assertEquals("https://web.example/index.html", pageOf(login));
        login.findViewById(R.id.tv_index4).performClick();
        assertEquals("http://app.example/waterway/#/makeOutInvoices", pageOf(login));

        // Tapping sign-in opens a dialog whose text carries five clickable spans. Calling onClick
        // on the second one directly opens its page, which is checked through pageOf.
        login.findViewById(R.id.tvLogin).performClick();
        TextView text = latestDialog().findViewById(R.id.tv_content);
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(5, links.length);
        links[1].onClick(text);
        assertEquals("https://web.example/index1.html", pageOf(login));

        login.findViewById(R.id.tvRegister).performClick();
        RegisterActivity register = follow(login, RegisterActivity.class);
        register.findViewById(R.id.tv_index3).performClick();
        assertEquals("https://docs.shipping.example/index3.html", pageOf(register));
    }

    @Test
    public void serviceDialogCallsTheServersNumbers() {
        // With the permission granted, a tap dials straight away with ACTION_CALL. The expected
        // numbers are the first two entries of the store's phone array: tv_phone1 dials the first
        // and tv_phone2 the second.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        String first = store().object("customerService").getAsJsonArray("phone").get(0).getAsString();
        String second = store().object("customerService").getAsJsonArray("phone").get(1).getAsString();

        LoginActivity login = launch(LoginActivity.class);
        // The screen fetches its service numbers on its own, so the test waits until they are
        // non-empty before opening the dialog.
        waitUntil("the service numbers", () -> !login.getPhone1().isEmpty());
        login.findViewById(R.id.tv_service).performClick();
        Dialog dialog = latestDialog();
        assertEquals(store().object("customerService").get("info").getAsString(),
                ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.tv_phone2).performClick();
        Intent call = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + second, call.getDataString());

        login.findViewById(R.id.tvforword).performClick();
        ForgetPswActivity forget = follow(login, ForgetPswActivity.class);
        waitUntil("the service numbers", () -> !forget.getServicePhone().isEmpty());
        forget.findViewById(R.id.tv_service).performClick();
        latestDialog().findViewById(R.id.tv_phone1).performClick();
        assertEquals("tel:" + first, shadowOf(forget).getNextStartedActivity().getDataString());
    }

    @Test
    public void withoutCallPermissionNothingIsDialled() {
        // With the permission denied, tapping a number starts the platform's permission request
        // instead of a call. Answering it with RESULT_CANCELED gives the no-permission toast, and
        // no further activity is started.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
        LoginCodeActivity screen = launch(LoginCodeActivity.class);
        waitUntil("the service numbers", () -> !screen.getServicePhone().isEmpty());
        screen.findViewById(R.id.tv_service).performClick();
        latestDialog().findViewById(R.id.tv_phone1).performClick();
        Intent request = shadowOf(screen).getNextStartedActivity();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.getAction());
        shadowOf(screen).receiveResult(request, Activity.RESULT_CANCELED, new Intent());
        assertEquals("您还没有授权通话权限哦！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
