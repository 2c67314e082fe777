/*
 * Tests of the settings and account screens, always reached from a logged-in main screen through
 * the profile's setting row with myRow. They cover logging out, the deregister shortcut, setting a
 * first password, changing a password and its rules, the version screen and cancelling the
 * account. Each flow is checked on both sides: what the app stores (the token in AppPreferences,
 * the phone in saveDelPhone, the stopped location service) and what backend.state holds (sessions,
 * the driver's _password and _cancelled). locationServiceRunning makes the system report the
 * location service as running before the flows that are expected to stop it.
 */
package com.example.xjytzs_driverandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.example.xjytzs_driverandroid.activity.CancelDriverActivity;
import com.example.xjytzs_driverandroid.activity.LoginActivity;
import com.example.xjytzs_driverandroid.activity.MainActivity;
import com.example.xjytzs_driverandroid.activity.ModifyPwdActivity;
import com.example.xjytzs_driverandroid.activity.SettingActivity;
import com.example.xjytzs_driverandroid.activity.SettingPwdActivity;
import com.example.xjytzs_driverandroid.activity.VersionInfoActivity;
import com.example.xjytzs_driverandroid.activity.ZhuXiaoTextActivity;
import com.example.xjytzs_driverandroid.alive.StartLocationService;
import com.example.xjytzs_driverandroid.utils.MD5Encode;
import com.google.gson.JsonObject;

import net.grandcentrix.tray.AppPreferences;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;

/** Settings and account, from the app's start against the backend stand-in. */
public class SettingJobsTest extends AppTest {

    /** The phone SettingActivity shows the deregister shortcut for; seeded with PASSWORD. */
    private static final String SHORTCUT_PHONE = "13900000000";
    /** A seeded driver who has no password yet (reset "0"); logs in by SMS code. */
    private static final String NO_PASSWORD_DRIVER = "13800000003";
    /**
     * It mixes letters and digits and is eight characters long. The rules tests show that
     * all-digit, all-letter and three-character passwords are refused.
     */
    private static final String NEW_PASSWORD = "new12345";

    @Test
    public void logOut() {
        SettingActivity setting = myRow(loginAs(VERIFIED_DRIVER, PASSWORD), R.id.rl_setting);
        // The deregister button is hidden for any phone but the shortcut phone.
        assertEquals(View.GONE, setting.findViewById(R.id.btn_out).getVisibility());
        assertTrue(backend.state.table("sessions").containsKey(VERIFIED_DRIVER));
        // The service is listed as running before the tap. Logging out is then expected to stop
        // it.
        locationServiceRunning();

        click(setting, R.id.btn_login_out);

        assertEquals(LoginActivity.class, next().getClass());
        assertFalse(backend.state.table("sessions").containsKey(VERIFIED_DRIVER));
        // Logging out clears the stored token and the backend session.
        assertEquals("", new AppPreferences(app).getString("token", ""));
        assertEquals(StartLocationService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void deregisterShortcut() {
        SettingActivity setting = myRow(loginAs(SHORTCUT_PHONE, PASSWORD), R.id.rl_setting);
        assertEquals(View.VISIBLE, setting.findViewById(R.id.btn_out).getVisibility());
        click(setting, R.id.btn_out);
        // The confirm dialog's positive button triggers the deregistration.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Activity login = next();
        assertEquals(LoginActivity.class, login.getClass());
        // The phone is saved in the saveDelPhone preferences. A later login with that phone is
        // refused on the login screen with a toast, and no screen opens.
        assertEquals(SHORTCUT_PHONE, app.getSharedPreferences("saveDelPhone", Context.MODE_PRIVATE)
                .getString("phone", null));
        assertFalse(backend.state.table("sessions").containsKey(SHORTCUT_PHONE));
        logIn(login, SHORTCUT_PHONE, PASSWORD);
        assertEquals("您的账号已注销，请更换账号登录", toast());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void setFirstPassword() {
        // A driver with no password can log in only by SMS code. Settings then offer setting a
        // password instead of changing one.
        MainActivity main = loginByCode(NO_PASSWORD_DRIVER);
        SettingActivity setting = myRow(main, R.id.rl_setting);
        assertEquals(View.VISIBLE, setting.findViewById(R.id.ll_set_pwd).getVisibility());
        assertEquals(View.GONE, setting.findViewById(R.id.rl_modify_pwd).getVisibility());
        click(setting, R.id.rl_set_pwd);
        SettingPwdActivity setPwd = next();
        type(setPwd, R.id.et_pwd, NEW_PASSWORD);
        type(setPwd, R.id.et_confirm_pwd, NEW_PASSWORD);
        click(setPwd, R.id.btn_regist);

        assertEquals("设置密码成功", toast());
        assertTrue(setPwd.isFinishing());
        // The backend stores the MD5Encode.encrypt hash of the new password.
        assertEquals(MD5Encode.encrypt(NEW_PASSWORD), driver(NO_PASSWORD_DRIVER).get("_password").getAsString());
        // Settings are opened again, so the rows reflect the new state: setting is hidden and
        // changing is shown.
        setting = myRow(main, R.id.rl_setting);
        assertEquals(View.GONE, setting.findViewById(R.id.ll_set_pwd).getVisibility());
        assertEquals(View.VISIBLE, setting.findViewById(R.id.rl_modify_pwd).getVisibility());

        click(setting, R.id.btn_login_out);
        assertEquals(MainActivity.class, logIn(next(), NO_PASSWORD_DRIVER, NEW_PASSWORD).getClass());
    }

    @Test
    public void changePassword() {
        SettingActivity setting = myRow(loginAs(VERIFIED_DRIVER, PASSWORD), R.id.rl_setting);
        click(setting, R.id.rl_modify_pwd);
        ModifyPwdActivity modify = next();
        type(modify, R.id.et_orgin_pwd, PASSWORD);
        type(modify, R.id.et_pwd, NEW_PASSWORD);
        type(modify, R.id.et_confirm_pwd, NEW_PASSWORD);
        click(modify, R.id.btn_regist);

        // A successful change logs the driver out. The token and session are gone, the old
        // password is refused and the new one reaches the main screen.
        Activity login = next();
        assertEquals(LoginActivity.class, login.getClass());
        assertEquals("", new AppPreferences(app).getString("token", ""));
        assertFalse(backend.state.table("sessions").containsKey(VERIFIED_DRIVER));
        logIn(login, VERIFIED_DRIVER, PASSWORD);
        assertEquals("账号或密码错误", toast());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(MainActivity.class, logIn(login, VERIFIED_DRIVER, NEW_PASSWORD).getClass());
    }

    @Test
    public void version() {
        SettingActivity setting = myRow(loginAs(VERIFIED_DRIVER, PASSWORD), R.id.rl_setting);
        // Settings and the version screen show the same version, each with its own suffix.
        assertEquals("V1.0.0", texts(setting.findViewById(R.id.tv_version)).get(0));
        click(setting, R.id.rl_version_msg);
        VersionInfoActivity version = next();
        assertEquals("V1.0.0版本", texts(version.findViewById(R.id.tv_version)).get(0));
    }

    @Test
    public void cancelAccount() {
        SettingActivity setting = myRow(loginAs(VERIFIED_DRIVER, PASSWORD), R.id.rl_setting);
        click(setting, R.id.rl_zhuxiao);
        CancelDriverActivity cancel = next();
        click(cancel, R.id.tv_xieyi);
        ZhuXiaoTextActivity agreement = next();
        assertTrue(texts(agreement.findViewById(R.id.tv_text)).get(0).contains("镖师账号一旦被注销将不可恢复"));
        // The service is marked running just before cancellation, which is expected to stop it.
        locationServiceRunning();

        click(cancel, R.id.btn_do_next);
        Dialog confirm = dialog();
        click(confirm.findViewById(R.id.btn_continue));

        Activity login = next();
        assertEquals(LoginActivity.class, login.getClass());
        assertEquals("注销成功", toast());
        assertEquals("", new AppPreferences(app).getString("token", ""));
        assertEquals(StartLocationService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // Cancelling marks the driver row with _cancelled and ends the session. Afterwards both
        // the password login and the SMS code request are refused as for an unregistered phone.
        assertTrue(driver(VERIFIED_DRIVER).has("_cancelled"));
        assertFalse(backend.state.table("sessions").containsKey(VERIFIED_DRIVER));
        // The stand-in now refuses the account, by password and by SMS code.
        logIn(login, VERIFIED_DRIVER, PASSWORD);
        assertEquals("该手机号未注册", toast());
        click(login, R.id.rb_msg);
        click(login, R.id.tv_get_code);
        assertEquals("该手机号未注册", toast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void changePasswordRules() {
        SettingActivity setting = myRow(loginAs(VERIFIED_DRIVER, PASSWORD), R.id.rl_setting);
        click(setting, R.id.rl_modify_pwd);
        ModifyPwdActivity modify = next();
        // Each submit returns the toast for the first rule broken, in this order: old password
        // missing, new password empty, format, wrong old password, mismatch. None of them ends the
        // session or changes the stored hash.
        assertEquals("请输入原密码", submit(modify, "", NEW_PASSWORD, NEW_PASSWORD));
        assertEquals("新密码不能为空", submit(modify, PASSWORD, "", ""));
        assertEquals("密码格式不正确", submit(modify, PASSWORD, "12345678", "12345678"));
        assertEquals("密码格式不正确", submit(modify, PASSWORD, "ab1", "ab1"));
        assertEquals("原密码错误", submit(modify, "wrong123", NEW_PASSWORD, NEW_PASSWORD));
        assertEquals("两次输入的密码不一致", submit(modify, PASSWORD, NEW_PASSWORD, "other123"));
        assertTrue(backend.state.table("sessions").containsKey(VERIFIED_DRIVER));
        assertEquals(MD5Encode.encrypt(PASSWORD), driver(VERIFIED_DRIVER).get("_password").getAsString());
    }

    @Test
    public void setPasswordRules() {
        SettingActivity setting = myRow(loginByCode(NO_PASSWORD_DRIVER), R.id.rl_setting);
        click(setting, R.id.rl_set_pwd);
        SettingPwdActivity setPwd = next();
        // This screen has no old-password field, so old is null. A refused submit leaves the
        // screen open and stores no password.
        assertEquals("新密码不能为空", submit(setPwd, null, "", NEW_PASSWORD));
        assertEquals("密码格式不正确", submit(setPwd, null, "abcdefgh", "abcdefgh"));
        assertEquals("两次输入的密码不一致", submit(setPwd, null, NEW_PASSWORD, "other123"));
        assertFalse(setPwd.isFinishing());
        assertFalse(driver(NO_PASSWORD_DRIVER).has("_password"));
    }

    /** Logs in by password on the login screen and settles; returns the screen reached or the login screen. */
    private Activity logIn(Activity login, String phone, String password) {
        // Screens started before this login are emptied from the queue, so only a screen started
        // by this login counts.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens started earlier are not this login's answer
        }
        loginByPwd(login, phone, password);
        // Peeking leaves the intent queued for next() to launch. When nothing was started, the
        // login was refused and the same login screen is returned.
        return shadowOf(app).peekNextStartedActivity() == null ? login : next();
    }

    /** Fills the password form (the old password where the screen has one), submits it, and returns the toast. */
    private String submit(Activity screen, String old, String password, String confirm) {
        if (old != null) {
            type(screen, R.id.et_orgin_pwd, old);
        }
        type(screen, R.id.et_pwd, password);
        type(screen, R.id.et_confirm_pwd, confirm);
        click(screen, R.id.btn_regist);
        return toast();
    }

    /** The Android side of a running location service: the system lists it as running. */
    private void locationServiceRunning() {
        // Robolectric's ActivityManager shadow is given a single running service,
        // StartLocationService.
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(app, StartLocationService.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setServices(Collections.singletonList(info));
    }

    private JsonObject driver(String phone) {
        // This returns the driver's live backend row, or null for an unknown phone.
        return backend.state.table("drivers").get(phone);
    }
}
