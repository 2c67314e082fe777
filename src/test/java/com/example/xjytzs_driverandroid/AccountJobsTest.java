/*
 * Drives the account flows through the real screens. Each test starts the app with AppTest's
 * helpers and taps views by id. It then checks the screen reached, the latest toast, values in
 * AppPreferences and rows in the backend's drivers table. The "user_private" and "token" keys
 * written through prefs() before startApp decide where the splash routes. page and opened pair a
 * tap with launching the CustomWebActivity it started and reading that page's title and loaded
 * URL.
 */
package com.example.xjytzs_driverandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.xjytzs_driverandroid.activity.CustomWebActivity;
import com.example.xjytzs_driverandroid.activity.LoginActivity;
import com.example.xjytzs_driverandroid.activity.MainActivity;
import com.example.xjytzs_driverandroid.activity.PrivacyAgreementActivity;
import com.example.xjytzs_driverandroid.activity.RegistActivity;
import com.example.xjytzs_driverandroid.activity.ResetPwdActivity;
import com.example.xjytzs_driverandroid.activity.SettingActivity;
import com.example.xjytzs_driverandroid.activity.SplashActivity;
import com.example.xjytzs_driverandroid.alive.DataManager;
import com.example.xjytzs_driverandroid.utils.MD5Encode;
import com.google.gson.JsonObject;

import net.grandcentrix.tray.AppPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Start, privacy consent, agreement pages, login, register and forgotten password. */
public class AccountJobsTest extends AppTest {

    /**
     * Used wherever a phone must not be registered yet: registering it succeeds, and a failed
     * register must leave no row for it.
     */
    private static final String NEW_PHONE = "13800000009";

    /**
     * A new AppPreferences on each call, all over the app's one store, so a value put here is seen
     * by the next startApp in the same test.
     */
    private AppPreferences prefs() {
        return new AppPreferences(app);
    }

    /** Taps a link and returns the opened web page's title and the URL it loads. */
    private String page(View link) {
        click(link);
        return opened();
    }

    /**
     * next() throws AssertionError when nothing was started. The result joins the title and URL
     * with one space, and the asserts compare that string whole.
     */
    private String opened() {
        CustomWebActivity web = next();
        return text(web, R.id.tv_centre_title) + " "
                + shadowOf((WebView) web.findViewById(R.id.wb_details)).getLastLoadedUrl();
    }

    /**
     * The routing order is checked: no consent leads to the privacy screen, consent without a
     * token leads to login, and a token of a known driver leads to MainActivity once the driver
     * query has filled DataManager.
     */
    @Test
    public void splashRoutesBySession() {
        assertTrue(startApp() instanceof PrivacyAgreementActivity);
        prefs().put("user_private", true);
        assertTrue(startApp() instanceof LoginActivity);
        prefs().put("token", VERIFIED_DRIVER);
        assertTrue(startApp() instanceof MainActivity);
        assertEquals("张建国", DataManager.getInstance().getmDriverInfo().getDriverName());
        // The driver query answering after the two seconds still takes a known driver home.
        synchronized (backend.state) {
            Robolectric.buildActivity(SplashActivity.class).setup();
            // The two seconds of looper time pass while the test holds backend.state's lock;
            // settle below runs only after the lock is released.
            ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        }
        settle();
        // After settling, another 200 ms lets any delayed step of the splash run before the
        // started screen is read.
        pass(200);
        assertTrue(next() instanceof MainActivity);
        // A token with no matching driver sends the splash back to login and shows the backend's
        // message as a toast.
        prefs().put("token", "13800000099");
        assertTrue(startApp() instanceof LoginActivity);
        assertEquals("司机不存在", toast());
    }

    /**
     * Cancel finishes the privacy screen without starting anything or saving consent. Continue
     * saves user_private as true, so the next start skips straight to login.
     */
    @Test
    public void privacyConsentAcceptOrCancel() {
        Activity privacy = startApp();
        click(privacy, R.id.tv_cancel);
        assertTrue(privacy.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(prefs().getBoolean("user_private", false));

        privacy = startApp();
        click(privacy, R.id.btn_continue);
        assertTrue(privacy.isFinishing());
        assertTrue(next() instanceof LoginActivity);
        assertTrue(prefs().getBoolean("user_private", false));
        assertTrue(startApp() instanceof LoginActivity);
    }

    @Test
    public void agreementPagesOpenTheCallersUrl() {
        TextView tips = startApp().findViewById(R.id.tv_tips);
        // The links are taken from the spans on the tip text and clicked directly; the asserts
        // expect the first to open the privacy page and the second the user agreement.
        ClickableSpan[] links = ((Spanned) tips.getText()).getSpans(0, tips.length(), ClickableSpan.class);
        links[0].onClick(tips);
        // The privacy screen's pages load from a different base address than the login,
        // verification and agreement screens use.
        assertEquals("隐私政策 https://agreement.example/#/regAgreement", opened());
        links[1].onClick(tips);
        assertEquals("用户协议 https://agreement.example/#/user", opened());

        Activity login = loginScreen();
        assertEquals("用户协议 https://portal.example/#/user", page(login.findViewById(R.id.tv_agreement)));
        assertEquals("隐私政策 https://portal.example/#/regAgreement", page(login.findViewById(R.id.privete_agreement)));

        // The unverified driver's My-tab row behind btn_confirm opens a screen that has its own
        // privacy link.
        Activity vertify = myRow(loginAs(NEW_DRIVER, PASSWORD), R.id.btn_confirm);
        assertEquals("隐私政策 https://portal.example/#/regAgreement", page(vertify.findViewById(R.id.tv_agreement)));

        // The earlier login stored a token, which would make the splash open MainActivity;
        // removing it makes loginAs land on the login screen again.
        prefs().remove("token");
        Activity protocol = myRow(loginAs(VERIFIED_DRIVER, PASSWORD), R.id.rl_qy);
        assertEquals("用户协议 https://portal.example/#/user", page(protocol.findViewById(R.id.rl_user_protocol)));
        assertEquals("隐私政策 https://portal.example/#/regAgreement", page(protocol.findViewById(R.id.rl_agreement)));
        // The contract page's URL carries the logged-in driver's phone and isApp=1.
        assertEquals("司机协议 https://portal.example/#/xieyi?phone=" + VERIFIED_DRIVER + "&isApp=1",
                page(protocol.findViewById(R.id.rl_sign_contract)));
    }

    @Test
    public void loginByPassword() {
        LoginActivity login = loginScreen();
        View confirm = login.findViewById(R.id.btn_confirm);
        // Login stays disabled until the agreement box is ticked. loginByPwd ticks the box itself,
        // so this checks the clicked box alone.
        assertFalse(confirm.isEnabled());
        click(login, R.id.cb_agree);
        assertTrue(confirm.isEnabled());
        loginByPwd(login, VERIFIED_DRIVER, PASSWORD);
        assertTrue(login.isFinishing());
        assertTrue(next() instanceof MainActivity);
        // A password login stores the phone as both "phone" and "token", and loads the driver's
        // car into DataManager.
        assertEquals(VERIFIED_DRIVER, prefs().getString("phone", ""));
        assertEquals(VERIFIED_DRIVER, prefs().getString("token", ""));
        assertEquals("新A12345", DataManager.getInstance().getmCarInfo().getCarNumber());
    }

    @Test
    public void loginBySmsCode() {
        LoginActivity login = loginScreen();
        click(login, R.id.rb_msg);
        type(login, R.id.et_phone_num, NEW_DRIVER);
        // Flag "0" asks for a login code; the countdown starts as the send succeeds.
        String code = getCode(login, NEW_DRIVER, "0");
        TextView getCode = login.findViewById(R.id.tv_get_code);
        assertEquals("60s后重新获取", getCode.getText().toString());
        assertFalse(getCode.isEnabled());
        // Sixty seconds of looper time run the countdown out and re-enable the button; the code is
        // still accepted afterwards.
        pass(60000);
        assertEquals("获取验证码", getCode.getText().toString());
        assertTrue(getCode.isEnabled());
        loginByCode(login, NEW_DRIVER, code);
        assertTrue(next() instanceof MainActivity);
        assertEquals(NEW_DRIVER, prefs().getString("token", ""));
    }

    @Test
    public void registerWithPhoneAndCode() {
        Activity login = loginScreen();
        click(login, R.id.tv_register);
        RegistActivity regist = next();
        type(regist, R.id.et_phone_num, NEW_PHONE);
        // Flag "1" asks for a register code. The register screen logs the driver straight in, with
        // no password step.
        type(regist, R.id.ev_vertify_code, getCode(regist, NEW_PHONE, "1"));
        click(regist, R.id.btn_regist);
        MainActivity main = next();
        JsonObject driver = backend.state.table("drivers").get(NEW_PHONE);
        // With no password stored, settings offer to set one and hide the modify-password row.
        assertFalse(driver.has("_password"));
        assertEquals("0", driver.get("verifyStatus").getAsString());
        assertEquals(NEW_PHONE, prefs().getString("token", ""));

        SettingActivity setting = myRow(main, R.id.rl_setting);
        assertEquals(View.VISIBLE, setting.findViewById(R.id.ll_set_pwd).getVisibility());
        assertEquals(View.GONE, setting.findViewById(R.id.rl_modify_pwd).getVisibility());
    }

    @Test
    public void resetForgottenPasswordThenLogIn() {
        Activity login = loginScreen();
        click(login, R.id.tv_forget_pwd);
        ResetPwdActivity reset = next();
        type(reset, R.id.et_phone_num, VERIFIED_DRIVER);
        // Flag "2" asks for a reset code. A successful reset shows a toast and returns to the
        // login screen, where the new password must work.
        type(reset, R.id.ev_vertify_code, getCode(reset, VERIFIED_DRIVER, "2"));
        type(reset, R.id.et_pwd, "new12345");
        type(reset, R.id.et_confirm_pwd, "new12345");
        click(reset, R.id.btn_regist);
        assertEquals("重置密码成功", toast());
        login = next();
        loginByPwd(login, VERIFIED_DRIVER, "new12345");
        MainActivity main = next();

        Activity setting = myRow(main, R.id.rl_setting);
        // The modify-password screen's forgotten-password link leads back to the same reset
        // screen.
        click(setting, R.id.rl_modify_pwd);
        Activity modify = next();
        click(modify, R.id.tv_forget_pwd);
        assertTrue(next() instanceof ResetPwdActivity);
    }

    /**
     * The checks run in order: an empty phone first, then an empty password, then a wrong
     * password, then an unknown phone, each with its own toast. None of them finishes the login
     * screen.
     */
    @Test
    public void loginRefusesEmptyWrongOrUnknownInput() {
        Activity login = loginScreen();
        loginByPwd(login, "", PASSWORD);
        assertEquals("请填写手机号", toast());
        loginByPwd(login, VERIFIED_DRIVER, "");
        assertEquals("请填写密码", toast());
        loginByPwd(login, VERIFIED_DRIVER, "wrong123");
        assertEquals("账号或密码错误", toast());
        loginByPwd(login, "13800000099", PASSWORD);
        assertEquals("该手机号未注册", toast());
        assertFalse(login.isFinishing());

        click(login, R.id.rb_msg);
        // The code tab checks for an empty phone and an unregistered phone before it sends
        // anything.
        type(login, R.id.et_phone_num, "");
        click(login, R.id.tv_get_code);
        assertEquals("请填写手机号", toast());
        type(login, R.id.et_phone_num, "13800000099");
        click(login, R.id.tv_get_code);
        assertEquals("该手机号未注册", toast());
        loginByCode(login, VERIFIED_DRIVER, "");
        assertEquals("请填写验证码", toast());
        // A code that was never sent is refused. No failure in this test started an activity.
        loginByCode(login, VERIFIED_DRIVER, "000000x");
        assertEquals("验证码错误", toast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * A login code works only once. Asking for a register code refuses a phone that is already
     * registered. A missing or wrong register code leaves the drivers table without the new phone.
     */
    @Test
    public void codesAreForOnePurposeAndUsedOnce() {
        Activity login = loginScreen();
        click(login, R.id.rb_msg);
        type(login, R.id.et_phone_num, VERIFIED_DRIVER);
        String code = getCode(login, VERIFIED_DRIVER, "0");
        loginByCode(login, VERIFIED_DRIVER, code);
        assertTrue(next() instanceof MainActivity);

        // Logging out by clearing the token sends startApp to the login screen again.
        prefs().remove("token");
        login = loginScreen();
        click(login, R.id.rb_msg);
        loginByCode(login, VERIFIED_DRIVER, code);
        assertEquals("验证码错误", toast());

        click(login, R.id.tv_register);
        Activity regist = next();
        type(regist, R.id.et_phone_num, VERIFIED_DRIVER);
        click(regist, R.id.tv_get_code);
        assertEquals("该手机号已注册", toast());
        type(regist, R.id.et_phone_num, NEW_PHONE);
        click(regist, R.id.btn_regist);
        assertEquals("请填写验证码", toast());
        // A register code is issued first, so the wrong code is compared against a code that
        // really exists.
        getCode(regist, NEW_PHONE, "1");
        type(regist, R.id.ev_vertify_code, "000000x");
        click(regist, R.id.btn_regist);
        assertEquals("验证码错误", toast());
        assertFalse(backend.state.table("drivers").containsKey(NEW_PHONE));
    }

    /**
     * Each tap reveals only the next failing check, in this order: phone, password, matching
     * confirmation, format, code.
     */
    @Test
    public void resetChecksPasswordsAndCode() {
        Activity login = loginScreen();
        click(login, R.id.tv_forget_pwd);
        Activity reset = next();
        click(reset, R.id.btn_regist);
        assertEquals("手机号不能为空", toast());
        type(reset, R.id.et_phone_num, "13800000099");
        click(reset, R.id.tv_get_code);
        assertEquals("该手机号未注册", toast());
        type(reset, R.id.et_phone_num, VERIFIED_DRIVER);
        click(reset, R.id.btn_regist);
        assertEquals("密码不能为空", toast());
        type(reset, R.id.et_pwd, "new12345");
        type(reset, R.id.et_confirm_pwd, "new12346");
        click(reset, R.id.btn_regist);
        assertEquals("两次密码输入不一致", toast());
        // A password of digits only fails the format check, while one of letters and digits passes
        // it.
        type(reset, R.id.et_pwd, "12345678");
        type(reset, R.id.et_confirm_pwd, "12345678");
        click(reset, R.id.btn_regist);
        assertEquals("密码格式不正确", toast());
        type(reset, R.id.et_pwd, "new12345");
        type(reset, R.id.et_confirm_pwd, "new12345");
        click(reset, R.id.btn_regist);
        assertEquals("请填写验证码", toast());
        getCode(reset, VERIFIED_DRIVER, "2");
        type(reset, R.id.ev_vertify_code, "000000x");
        click(reset, R.id.btn_regist);
        assertEquals("验证码错误", toast());
        // The stored hash is still MD5 of the seeded password, so none of the refused attempts
        // changed it.
        assertEquals(MD5Encode.encrypt(PASSWORD),
                backend.state.table("drivers").get(VERIFIED_DRIVER).get("_password").getAsString());
    }
}
