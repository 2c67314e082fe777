package com.example.xjytzs_driverandroid;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.view.WheelView;
import com.example.xjytzs_driverandroid.activity.LoginActivity;
import com.example.xjytzs_driverandroid.alive.DataManager;
import com.example.xjytzs_driverandroid.utils.ButtonUtils;
import com.google.gson.JsonObject;
import com.zhy.http.okhttp.OkHttpUtils;

import net.grandcentrix.tray.AppPreferences;

import org.greenrobot.eventbus.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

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
        // The driver has allowed what the app asks for: location, phone state, camera and storage.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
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

    /** Starts the app with privacy consent given earlier and returns the login screen. */
    protected LoginActivity loginScreen() {
        new AppPreferences(app).put("user_private", true);
        return (LoginActivity) startApp();
    }

    /**
     * Starts the app with privacy consent given earlier, logs in by password on the login
     * screen and returns the screen reached (MainActivity on success).
     */
    protected <T extends Activity> T loginAs(String phone, String password) {
        loginByPwd(loginScreen(), phone, password);
        return next();
    }

    /** Fills the login screen's phone and password, ticks the agreement and taps login. */
    protected void loginByPwd(Activity login, String phone, String password) {
        type(login, R.id.et_phone_num, phone);
        type(login, R.id.et_pwd, password);
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        click(login, R.id.btn_confirm);
    }

    /**
     * As loginAs, by SMS code: asks the code for the phone and logs in with the one the stand-in's
     * gateway delivered.
     */
    protected <T extends Activity> T loginByCode(String phone) {
        LoginActivity login = loginScreen();
        click(login, R.id.rb_msg);
        type(login, R.id.et_phone_num, phone);
        loginByCode(login, phone, getCode(login, phone, "0"));
        return next();
    }

    /** Fills the login screen's phone and SMS code, ticks the agreement and taps login. */
    protected void loginByCode(Activity login, String phone, String code) {
        type(login, R.id.et_phone_num, phone);
        type(login, R.id.et_code, code);
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        click(login, R.id.btn_confirm);
    }

    /**
     * Taps "get code" on the screen and returns the code the gateway delivered to the phone for
     * that purpose (flag: 0 login, 1 register, 2 reset).
     */
    protected String getCode(Activity screen, String phone, String flag) {
        click(screen, R.id.tv_get_code);
        assertEquals("验证码发送成功", toast());
        return backend.state.sms.get(phone + "|" + flag);
    }

    /** From the main screen: the My tab, then that row; returns the screen the row opens. */
    protected <T extends Activity> T myRow(Activity main, int row) {
        click(main, R.id.rb_my);
        click(main, row);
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

    /** Sets the text of the text field with that id on the screen (an activity or a dialog). */
    protected void type(Object screen, int id, String text) {
        ((TextView) root(screen).findViewById(id)).setText(text);
    }

    /** The text of the toast shown last. */
    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The screen (an activity, a dialog or a view) shows all these texts. */
    protected static boolean shows(Object screen, String... shown) {
        return texts(root(screen)).containsAll(List.of(shown));
    }

    /** The root view of an activity's or a dialog's window, or the view itself. */
    private static View root(Object screen) {
        if (screen instanceof Activity) {
            return ((Activity) screen).getWindow().getDecorView();
        }
        return screen instanceof Dialog ? ((Dialog) screen).getWindow().getDecorView() : (View) screen;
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

    /** The text of the text view with that id on the screen. */
    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** A member of a stand-in row as a string, or null where the row has none. */
    protected static String str(JsonObject row, String key) {
        return row.has(key) ? row.get(key).getAsString() : null;
    }

    /** The number of items a list (a BaseQuickAdapter's) holds, without its load-more footer. */
    protected static int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** The list's row at that position, scrolled into view. */
    protected View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Scrolls the list to its last row, as the user does to load more. */
    protected void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        pass(100);
    }

    /** The dialog shown last. */
    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The last shown dialog holding a view with that id, or null. */
    protected static Dialog dialogWith(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** The view with that id in the last shown dialog that has one. */
    protected static View inDialog(int id) {
        Dialog dialog = dialogWith(id);
        if (dialog == null) {
            throw new AssertionError("no dialog shows " + id);
        }
        return dialog.findViewById(id);
    }

    /** Turns the shown wheels of the picker shown last to these items and confirms. */
    protected void pick(int... items) {
        View root = dialog().getWindow().getDecorView();
        List<WheelView> wheels = new ArrayList<>();
        find(root, WheelView.class, wheels);
        int w = 0;
        for (WheelView wheel : wheels) {
            if (wheel.getVisibility() == View.VISIBLE && w < items.length) {
                wheel.setCurrentItem(items[w++]);
            }
        }
        View confirm = root.findViewById(R.id.tv_finish);
        List<TextView> labels = new ArrayList<>();
        find(root, TextView.class, labels);
        for (TextView label : labels) {
            if (confirm == null && "确定".contentEquals(label.getText())) {
                confirm = label;
            }
        }
        click(confirm);
    }

    private static <T> void find(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            find(((ViewGroup) view).getChildAt(i), type, out);
        }
    }

    /**
     * Picks the camera (camera true) or the gallery in the picture sheet shown, and answers the
     * screen's request with a small JPEG, as that app would.
     */
    protected void photo(Activity screen, boolean camera) throws IOException {
        BufferedImage picture = new BufferedImage(120, 90, BufferedImage.TYPE_INT_RGB);
        picture.setRGB(10, 10, camera ? 0x336699 : 0x996633);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(picture, "jpg", jpeg);
        photo(screen, camera, jpeg.toByteArray());
    }

    /**
     * As photo(screen, camera), answering with that file: the camera writes it where the request
     * asks, the gallery hands over a file of it.
     */
    protected void photo(Activity screen, boolean camera, byte[] file) throws IOException {
        click(inDialog(camera ? R.id.tv_select_from_capture : R.id.tv_select_from_gralay));
        shadowOf(app).getNextStartedActivity();
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        Intent data = null;
        OutputStream out;
        if (camera) {
            out = app.getContentResolver().openOutputStream(request.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        } else {
            File picked = new File(app.getCacheDir(), "gallery_" + System.nanoTime() + ".jpg");
            out = new FileOutputStream(picked);
            data = new Intent().setData(Uri.fromFile(picked));
        }
        try (out) {
            out.write(file);
        }
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, data);
        settle();
    }

    /** Hands the screen that asked for a result (asked) the result the answering screen set. */
    protected void answer(Activity screen, ShadowActivity.IntentForResult asked, Activity answering) {
        shadowOf(screen).receiveResult(asked.intent, shadowOf(answering).getResultCode(),
                shadowOf(answering).getResultIntent());
        settle();
    }

    /** Hands the AMap listener the owner registered (its LocationNetWorkUtils) a GPS fix, as the device does. */
    protected void fix(Object owner, double latitude, double longitude) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField("mLocationUtils");
        field.setAccessible(true);
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        ((AMapLocationListener) field.get(owner)).onLocationChanged(location);
        settle();
    }

    /** The intent of the service of that type the app started since last asked, or null; forgets the others. */
    protected Intent startedService(Class<?> type) {
        Intent found = null;
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            if (type.getName().equals(i.getComponent().getClassName())) {
                found = i;
            }
        }
        return found;
    }
}
