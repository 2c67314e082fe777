package com.example.xjytzs_driverandroid;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.example.xjytzs_driverandroid.alive.DataManager;
import com.example.xjytzs_driverandroid.utils.ButtonUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import net.grandcentrix.tray.AppPreferences;

import org.greenrobot.eventbus.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;
import okhttp3.Dispatcher;

/**
 * Runs the app in its host, Robolectric, against a fresh backend stand-in per test: the app's
 * requests reach it through the api.base setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /** Seeded drivers (stubs/backend/seed.json): verified with a car, and not yet verified. */
    protected static final String VERIFIED_DRIVER = "13800000001";
    protected static final String NEW_DRIVER = "13800000002";
    protected static final String PASSWORD = "abc12345";

    protected BackendServer backend;
    protected Application app;

    @Before
    public void startBackend() throws ReflectiveOperationException {
        // Static state that outlives a test in the host, as a new app process would not have it:
        // the last tap of the double-tap guard (the clock starts again each test), FileProvider's
        // roots (each test has new folders), the cached fix and driver, and the event bus, whose
        // subscribers would be screens of earlier tests.
        Field lastTap = ButtonUtils.class.getDeclaredField("lastButtonId");
        lastTap.setAccessible(true);
        lastTap.setInt(null, -1);
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        DataManager.setINSTANCE(null);
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        backend = BackendServer.start();
        System.setProperty("api.base", backend.baseUrl());
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopBackend() {
        System.clearProperty("api.base");
        backend.stop();
    }

    /** Runs the main looper until no request is in flight and nothing is due on it. */
    protected void settle() {
        Dispatcher dispatcher = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        long end = System.currentTimeMillis() + 15000;
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        while (true) {
            looper.idle();
            if (dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0 && looper.isIdle()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the app did not settle");
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets time pass on the main looper (delays, countdowns), then settles. */
    protected void pass(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
        settle();
    }

    /** Starts the app as the launcher does and returns the screen reached after the splash delay. */
    protected Activity startApp() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = launch(launch);
        pass(2000);
        return splash.isFinishing() ? next() : splash;
    }

    /**
     * Starts the app with privacy consent given earlier (J02), logs in by password on the login
     * screen and returns the screen reached (MainActivity on success).
     */
    protected <T extends Activity> T loginAs(String phone, String password) {
        new AppPreferences(app).put("user_private", true);
        Activity login = startApp();
        type(login, R.id.et_phone_num, phone);
        type(login, R.id.et_pwd, password);
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        click(login, R.id.btn_confirm);
        return next();
    }

    /** Starts the activity the app started last, as Android would, and returns it. */
    protected <T extends Activity> T next() {
        settle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no activity was started");
        }
        return launch(intent);
    }

    @SuppressWarnings("unchecked")
    protected <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            settle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the view as a user would (a second apart, as the app's double-tap guard expects). */
    protected void click(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        if (!view.isEnabled()) {
            throw new AssertionError("view is disabled: " + view);
        }
        view.performClick();
        settle();
    }

    protected void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The texts of the shown text views under root, in layout order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
