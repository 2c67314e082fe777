/*
 * Robolectric tests that log a seeded driver in and check the main screen against the rows in
 * backend.state. They cover the verification gate and the contract dialog, which depend on the
 * driver's verifyStatus and contractStatus, then tab switching and the two-press exit, the paged
 * home and message lists, the profile rows and the periodic location upload. Tests edit those
 * tables in place before or between screens, so the stored data decides what each screen shows.
 * The private helpers empty Robolectric's queue of started activities, so each check sees only
 * what its own tap launched.
 */
package com.example.xjytzs_driverandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.xjytzs_driverandroid.activity.CarArrangeActivity;
import com.example.xjytzs_driverandroid.activity.DriverVertifyActivity;
import com.example.xjytzs_driverandroid.activity.MainActivity;
import com.example.xjytzs_driverandroid.activity.MessageDetailActivity;
import com.example.xjytzs_driverandroid.activity.MesssageActivity;
import com.example.xjytzs_driverandroid.activity.MyQRCodeActivity;
import com.example.xjytzs_driverandroid.activity.MyWalletActivity;
import com.example.xjytzs_driverandroid.activity.OrderDetailActivity;
import com.example.xjytzs_driverandroid.activity.SettingActivity;
import com.example.xjytzs_driverandroid.activity.UserProtocolActivity;
import com.example.xjytzs_driverandroid.alive.DataManager;
import com.example.xjytzs_driverandroid.alive.JobSchedulerService;
import com.example.xjytzs_driverandroid.alive.StartLocationService;
import com.example.xjytzs_driverandroid.zxing.CaptureActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

/** The main screen's gate and contract, tabs, home list, profile, messages, location upload. */
public class MainJobsTest extends AppTest {
    /** Seeded verified driver whose contract is not signed yet. */
    private static final String UNSIGNED_DRIVER = "13800000004";

    @Test
    public void unverifiedDriverIsSentToVerification() {
        // NEW_DRIVER has not passed verification, so logging in opens the gate dialog instead of
        // leaving the main screen usable.
        MainActivity main = loginAs(NEW_DRIVER, PASSWORD);
        Dialog gate = dialogWith(R.id.tv_vertify_fail_reason);
        assertTrue(shows(gate, "您还未完成司机认证"));
        click(gate.findViewById(R.id.btn_confirm));
        assertFalse(gate.isShowing());
        // assertStarted also empties the started-activity queue. Without that, the null check in
        // assertGate below would find this verification intent and fail.
        assertNotNull(assertStarted(DriverVertifyActivity.class).getSerializableExtra("login_info"));

        // Each gated entry point must reopen the gate and start nothing. Only these five entries,
        // the scan icon and four profile rows, are checked here.
        click(main, R.id.iv_scan);
        assertGate();
        click(main, R.id.rb_my);
        for (int row : new int[]{R.id.rl_my_car, R.id.rl_money, R.id.rl_qrcode, R.id.rl_qy}) {
            click(main, row);
            assertGate();
        }
    }

    @Test
    public void driverSignsTheContract() {
        // This driver is verified but unsigned, so the contract dialog appears after login rather
        // than the verification gate.
        loginAs(UNSIGNED_DRIVER, PASSWORD);
        Dialog contract = dialogWith(R.id.btn_dialog_confirm);
        assertTrue(shows(contract, "司机签约协议"));
        click(contract.findViewById(R.id.btn_dialog_confirm));
        assertFalse(contract.isShowing());
        // Confirming writes contractStatus "1" on the backend row. A fresh start must then reach
        // MainActivity with no contract dialog, so the dialog follows the stored status and does
        // not depend on the session.
        assertEquals("1", backend.state.table("drivers").get(UNSIGNED_DRIVER).get("contractStatus").getAsString());

        Activity again = startApp();
        assertTrue(again instanceof MainActivity);
        assertNull(dialogWith(R.id.btn_dialog_confirm));
    }

    @Test
    public void tabsSwitchAndTwoBackPressesLeave() {
        MainActivity main = loginAs(VERIFIED_DRIVER, PASSWORD);
        View home = main.findViewById(R.id.rv_order);
        // The profile tab's driver name and the home list's RecyclerView are never shown together.
        // Switching tabs swaps which one is shown.
        click(main, R.id.rb_my);
        assertTrue(main.findViewById(R.id.tv_driver_name).isShown());
        assertFalse(home.isShown());
        click(main, R.id.rb_home);
        assertTrue(home.isShown());
        assertFalse(main.findViewById(R.id.tv_driver_name).isShown());

        // The first back press only shows a toast. The second one, within the app's time window,
        // calls System.exit(0).
        main.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", toast());
        SecurityManager before = System.getSecurityManager();
        // The replacement manager turns the exit call into a SecurityException the test can catch.
        // The empty checkPermission keeps every other operation allowed, so the test can still run
        // and later restore the old manager.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        try {
            main.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            // This line is reached only if the second press returned without trying to exit.
            // AssertionError is not a SecurityException, so it escapes the catch and fails the
            // test.
            throw new AssertionError("the app did not leave");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Restoring the previous manager in finally keeps later tests in the same JVM free to
            // exit and to set their own manager.
            System.setSecurityManager(before);
        }
    }

    @Test
    public void homeListsBatchesByTabAndPages() {
        MainActivity main = loginAs(VERIFIED_DRIVER, PASSWORD);
        RecyclerView list = main.findViewById(R.id.rv_order);
        // The first tab shows the seeded driver's two newly accepted batches, newest company
        // first.
        assertEquals("新疆丝路供应链有限公司", texts(list).get(0));
        assertTrue(shows(list, "张建国 / 新A12345", "昌吉市", "哈密市", "¥ 3000.00", "确认装车"));
        assertEquals(2, rows(list));

        click(main, R.id.rb_two);
        assertTrue(shows(list, "运输中", "伊宁市", "¥ 5200.00", "到达确认"));
        assertEquals(1, rows(list));

        click(main, R.id.rb_three);
        // The third tab loads pages of ten. The first scroll to the end fetches the eleventh
        // batch. The second scroll finds nothing more, so the count stays 11.
        assertEquals(10, rows(list));
        scrollToEnd(list);
        assertEquals(11, rows(list));
        scrollToEnd(list);
        assertEquals(11, rows(list));
        assertTrue(shows(list, "已完成"));

        // Removing a batch from backend.state and pulling to refresh must reload from the first
        // page. The list drops back to 10 rows, and the removed row's label is gone.
        backend.state.table("batches").remove("PC202402250001");
        // The list is scrolled to the top first, because the pull is meant to start a refresh from
        // the list's top and not to scroll the list.
        list.scrollToPosition(0);
        settle();
        pull(main.findViewById(R.id.srl_order));
        assertEquals(10, rows(list));
        assertFalse(texts(list).contains("评价"));

        // Tapping a row opens OrderDetailActivity with that row's bill and batch numbers as
        // extras.
        click(list.getChildAt(0));
        Intent detail = assertStarted(OrderDetailActivity.class);
        assertEquals("YD202402230001", detail.getStringExtra("billNumber"));
        assertEquals("PC202402230001", detail.getStringExtra("batchNumber"));
    }

    @Test
    public void profileShowsTheDriverAndOpensItsScreens() {
        // The controller is kept so that pause and resume can be driven. The resumed screen must
        // fetch the driver again and show the car number changed on the backend.
        ActivityController<MainActivity> screen = loginKeepingScreen(VERIFIED_DRIVER);
        MainActivity main = screen.get();
        click(main, R.id.rb_my);
        assertTrue(shows(main.findViewById(R.id.refresh_layout), "张建国", "新A12345"));
        // A verified driver does not see the verification row.
        assertFalse(main.findViewById(R.id.rl_vertify).isShown());

        backend.state.table("drivers").get(VERIFIED_DRIVER).addProperty("carNumber", "新A54321");
        screen.pause().resume();
        settle();
        assertTrue(shows(main.findViewById(R.id.refresh_layout), "新A54321"));

        click(main, R.id.iv_kf);
        // The dial intent has no component, so it is read directly. assertStarted compares
        // component class names and cannot check it.
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0900-0000000", dial.getDataString());
        Object[][] rows = {{R.id.rl_my_car, CarArrangeActivity.class}, {R.id.rl_money, MyWalletActivity.class},
                {R.id.rl_qrcode, MyQRCodeActivity.class}, {R.id.rl_qy, UserProtocolActivity.class},
                {R.id.rl_xx, MesssageActivity.class}, {R.id.rl_setting, SettingActivity.class}};
        // Each profile row must start its own screen. assertStarted empties the queue after each
        // row, so a row can't pass on an earlier row's launch.
        for (Object[] row : rows) {
            click(main, (Integer) row[0]);
            assertStarted((Class<?>) row[1]);
        }
        click(main, R.id.iv_scan);
        assertStarted(CaptureActivity.class);
    }

    @Test
    public void messagesArePagedAndReadOne() {
        MainActivity main = loginAs(VERIFIED_DRIVER, PASSWORD);
        click(main, R.id.iv_message);
        Activity messages = next();
        RecyclerView list = messages.findViewById(R.id.rv_msg);
        // Messages load ten per page. The first scroll adds the last two, making 12, and the
        // second scroll finds no more.
        assertEquals(10, rows(list));
        assertEquals("您的运单YD2024031500003已接单，请按时到昌吉市装货", texts(list).get(0));
        // The first message is unread, so its status marker is visible.
        assertTrue(list.getChildAt(0).findViewById(R.id.v_status).isShown());
        scrollToEnd(list);
        assertEquals(12, rows(list));
        scrollToEnd(list);
        assertEquals(12, rows(list));

        list.scrollToPosition(0);
        settle();
        click(list.getChildAt(0));
        Activity detail = next();
        assertTrue(detail instanceof MessageDetailActivity);
        assertTrue(shows(detail, "您的运单YD2024031500003已接单，请按时到昌吉市装货", "2024-03-15 10:06:00"));
        // Opening the first row marks message MSG0012 as read on the backend, with state "1". So
        // that row is MSG0012.
        assertEquals("1", backend.state.table("messages").get("MSG0012").get("state").getAsString());
    }

    @Test
    public void locationFixIsUploadedEveryHeartBeat() throws Exception {
        MainActivity main = loginAs(VERIFIED_DRIVER, PASSWORD);
        // From Android 10 the driver is asked for background location as well.
        assertEquals("[android.permission.ACCESS_BACKGROUND_LOCATION]", Arrays.toString(shadowOf(main)
                .getNextStartedActivityForResult().intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")));
        // Login starts StartLocationService and schedules a job run by JobSchedulerService.
        // Robolectric records the start intent but does not run the service, so the test builds
        // the service from that intent itself.
        Intent started = startedService(StartLocationService.class);
        JobInfo job = ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs().get(0);
        assertEquals(JobSchedulerService.class.getName(), job.getService().getClassName());
        StartLocationService service = Robolectric.buildService(StartLocationService.class, started).create().get();

        // No fix has arrived yet, and 5 s is too short for a heartbeat upload, so no position row
        // exists.
        pass(5000);
        assertNull(backend.state.table("positions").get(VERIFIED_DRIVER));

        // A fix delivered to the activity is stored in the DataManager singleton.
        fix(main, 43.8001, 87.6001);
        assertEquals(87.6001, DataManager.getInstance().getmLocationInfo().getLongitude(), 1e-9);
        fix(service, 43.8256, 87.6168);
        // After 35 s in total, the service's latest fix has been uploaded once.
        pass(30000);
        JsonObject position = backend.state.table("positions").get(VERIFIED_DRIVER);
        assertEquals(43.8256, position.get("latitude").getAsDouble(), 1e-9);
        fix(service, 43.9000, 87.5000);
        pass(30000);
        // The position object read earlier is checked again here. This works only because the
        // backend updates that same JsonObject: the second heartbeat appends a second point and
        // overwrites the longitude with the newest fix.
        assertEquals(2, position.getAsJsonArray("points").size());
        assertEquals(87.5, position.get("longitude").getAsDouble(), 1e-9);

        // Running the scheduled job must start the location service again. This is how the job
        // brings the service back.
        Robolectric.buildService(JobSchedulerService.class).create().get().onStartJob(null);
        assertNotNull(startedService(StartLocationService.class));
    }

    @Test
    public void verifyStatusDecidesGateAndContract() {
        // The seeded driver row is changed in place before each start, so each login reads the new
        // verifyStatus. With "3" the gate shows the rejection message from rejectMsg.
        JsonObject driver = backend.state.table("drivers").get(NEW_DRIVER);
        driver.addProperty("verifyStatus", "3");
        driver.addProperty("rejectMsg", "驾驶证照片不清晰");
        loginAs(NEW_DRIVER, PASSWORD);
        Dialog gate = dialogWith(R.id.tv_vertify_fail_reason);
        assertTrue(shows(gate, "您的司机认证未通过", "驾驶证照片不清晰"));
        click(gate.findViewById(R.id.btn_cancel));

        // With "5" the app only shows a toast and no gate. With "1" it shows no gate but the
        // contract dialog, because this driver has not signed.
        driver.addProperty("verifyStatus", "5");
        startApp();
        assertEquals("资料认证审核中", toast());
        assertNull(dialogWith(R.id.tv_vertify_fail_reason));

        driver.addProperty("verifyStatus", "1");
        startApp();
        assertNull(dialogWith(R.id.tv_vertify_fail_reason));
        assertTrue(dialogWith(R.id.btn_dialog_confirm) != null);
    }

    // ---- helpers ----

    /** The activity the app started last is of that type; returns its intent and forgets earlier ones. */
    private Intent assertStarted(Class<?> type) {
        // getNextStartedActivity removes the intent it returns from Robolectric's queue. If
        // nothing was started, the null intent fails the test on getComponent.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The rest of the queue is emptied, so the next assertion in the same test starts from an
        // empty queue.
        while (shadowOf(app).getNextStartedActivity() != null) {
            continue;
        }
        return intent;
    }

    /** Logs in as loginAs does, keeping the main screen's controller to drive its lifecycle. */
    private ActivityController<MainActivity> loginKeepingScreen(String phone) {
        // This does what loginAs does but builds MainActivity from the intent the login started.
        // setup() takes it to resumed, and settle lets its first requests finish.
        loginByPwd(loginScreen(), phone, PASSWORD);
        ActivityController<MainActivity> screen =
                Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        settle();
        return screen;
    }

    /** The verification dialog is shown and nothing was started; closes it. */
    private void assertGate() {
        Dialog dialog = dialogWith(R.id.tv_vertify_fail_reason);
        // The gate must block the action, so no activity may have been started. The dialog is then
        // cancelled so the next entry can reopen it.
        assertNull(shadowOf(app).getNextStartedActivity());
        click(dialog.findViewById(R.id.btn_cancel));
    }

    /** Pulls the content of the refresh layout down and lets go. */
    private void pull(View layout) {
        // All events share one timestamp. The drag starts 10 px from the top and moves down in 40
        // px steps, 25 moves to 1000 px, far enough for the layout to treat it as a pull. The
        // release at 1000 px lets go, and settle waits for the refresh to finish.
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 40; y <= 1000; y += 40) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 1000, 0));
        settle();
    }
}
