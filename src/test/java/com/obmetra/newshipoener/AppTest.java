package com.obmetra.newshipoener;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import shipoener.server.Server;
import shipoener.server.Store;

/**
 * Base of the app's tests: the backend stand-in runs in this JVM on a free port and the app is pointed at it
 * (shipoener.server, read once when UrlConstainer loads); the app itself starts from its manifest (AppContext).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private static Server server;

    static {
        try {
            server = Server.start(0);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("shipoener.server", server.baseUrl());
    }

    /** Each test starts from the seed data, whatever earlier tests wrote. */
    @org.junit.Before
    public void resetServer() throws Exception {
        server.store().reset();
        // Screens of earlier tests are never destroyed, so their EventBus subscriptions would still get events.
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    protected static Store store() {
        return server.store();
    }

    /** Runs the main looper until the condition holds (network answers arrive on it), or fails after 10 s. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Lets pending network answers arrive for a while when there is nothing to wait for. */
    protected static void settle() {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent());
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), type);
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        return controller.get();
    }

    /** Starts the activity the given one asked Android to start, as Android would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(expected.getName())) {
            fail("expected " + expected.getSimpleName() + " to start, got " + (next == null ? "none" : next.getComponent()));
        }
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /**
     * Logs a seed user in through the app's own log-in screen (phone, password 123456, agreement ticked), so the
     * token and AppUser are stored as the app stores them; returns the log-in screen, which has just started Main.
     */
    protected static Activity signIn(String phone) {
        Activity login = launch(com.obmetra.newshipoener.ui.act.user.LoginActivity.class);
        ((android.widget.EditText) login.findViewById(R.id.edText)).setText(phone);
        ((android.widget.EditText) login.findViewById(R.id.edPwd)).setText("123456");
        login.findViewById(R.id.ivChoose).performClick();
        login.findViewById(R.id.tvLogin).performClick();
        waitUntil("log-in of " + phone, login::isFinishing);
        return login;
    }

    /** Every visible text on the screen, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
