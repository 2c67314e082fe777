/*
 * Tests of taking an order from a route QR code. frame() draws a QR code into a camera-sized NV21
 * buffer, and the tests hand it to CaptureActivity.handleFrame as if the camera had seen it. A
 * customer code opens that customer's line list, and a line code opens the order form, whose
 * accept tap writes a batch to backend.state. JUnit makes a new instance for each test, so the
 * cached main screen in the main field belongs to one test. Several scans in one test reuse it
 * through scanner(), which reopens the scanner from the scan icon each time.
 */
package com.example.xjytzs_driverandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.example.xjytzs_driverandroid.activity.MainActivity;
import com.example.xjytzs_driverandroid.activity.ScanDetailActivity;
import com.example.xjytzs_driverandroid.activity.ScanLineActivity;
import com.example.xjytzs_driverandroid.zxing.CaptureActivity;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.util.Arrays;

/** Order taking from a route QR code: scan, a customer's lines, accept the order. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanJobsTest extends AppTest {
    /** Seeded QR ids: a customer with eleven lines, the first of its lines, another customer's line. */
    private static final String CUSTOMER = "KH2024001";
    private static final String LINE = "XL2024001001";
    private static final String PIECES_LINE = "XL2024002001";
    /** The camera's preview size. */
    private static final int W = 640, H = 480;

    private MainActivity main;

    @Test
    public void customerCodeListsItsLinesPageByPageAndBySearch() {
        // Ten lines load at first, and scrolling to the end fetches the eleventh.
        Activity lines = scan(CUSTOMER);
        RecyclerView list = lines.findViewById(R.id.rv_line);
        assertEquals(10, rows(list));
        assertEquals("米东—库尔勒", texts(row(list, 0)).get(0));
        scrollToEnd(list);
        assertEquals(11, rows(list));
        // The search is sent when the search button is tapped, not while typing. It narrows the
        // list to the two lines whose names contain that character.
        type(lines, R.id.et_search, "阿");
        click(lines, R.id.tv_search);
        assertEquals(2, rows(list));
        assertTrue(shows(list, "米东—阿克苏", "米东—阿勒泰"));
        // The second filtered row's get-order button opens that line's form. Its scanid is
        // XL2024001011, the customer's eleventh line.
        click(row(list, 1).findViewById(R.id.ll_getorder));
        Activity detail = next();
        assertEquals("XL2024001011", detail.getIntent().getStringExtra("scanid"));
        assertEquals("米东—阿勒泰", text(detail, R.id.tv_route_name));
    }

    @Test
    public void driverAcceptsALineOrder() throws IOException {
        Activity detail = scan(LINE);
        assertEquals(ScanDetailActivity.class, detail.getClass());
        assertTrue(shows(detail, "天山物流米东发运项目", "米东—库尔勒", "新疆维吾尔自治区乌鲁木齐市米东区米东北路88号天山物流园",
                "王海军", "120吨", "480吨", "张建国", "新A12345"));
        // The form comes with a default order weight of 30. Typing a load weight of 32 gives a
        // total of 4800, so the unit price already in effect is 150: 32 × 150 = 4800.
        assertEquals("30", text(detail, R.id.et_order_wg));
        type(detail, R.id.et_load_order_weight, "32");
        assertEquals("4800", text(detail, R.id.tv_total_account));
        type(detail, R.id.et_order_univalence, "150");

        click(detail, R.id.tv_car_leader);
        // The car-leader picker is started for a result. Robolectric only records that intent, so
        // the test launches the picker itself and hands its result back with answer.
        ShadowActivity.IntentForResult asked = shadowOf(detail).getNextStartedActivityForResult();
        Activity leaders = launch(asked.intent);
        RecyclerView list = leaders.findViewById(R.id.rv_car_leader);
        assertEquals(3, rows(list));
        // Filtering happens as the text changes, after settle, and narrows three leaders to two.
        // Choosing one finishes the picker.
        type(leaders, R.id.et_search, "马");
        settle();
        assertEquals(2, rows(list));
        click(row(list, 1));
        assertTrue(leaders.isFinishing());
        answer(detail, asked, leaders);
        assertEquals("马建军  13990000003", text(detail, R.id.tv_car_leader));

        click(detail, R.id.ll_upload_pic);
        photo(detail, true);
        assertTrue(detail.findViewById(R.id.rl_pic_container).isShown());
        // Accepting needs the photo. After success the app returns to the home list, where the new
        // batch is the first row with the 4800 total.
        click(detail, R.id.ll_accept);
        assertEquals("接单成功", toast());
        Activity home = next();
        assertTrue(shows(row(home.findViewById(R.id.rv_order), 0), "新疆天山物流有限公司",
                "张建国 / 新A12345", "乌鲁木齐市", "巴音郭楞蒙古自治州", "库尔勒市", "已接单", "¥ 4800.00", "确认装车"));
        JsonObject batch = batchOf(LINE);
        assertEquals(VERIFIED_DRIVER, str(batch, "_driver"));
        // The 32 entered on the form is stored as 32000 on the batch.
        assertEquals("32000", str(batch, "loadingWeight"));
        // The photo was uploaded first, so the batch holds a URL on the backend's base address.
        assertTrue(str(batch, "loadPic").startsWith(backend.baseUrl()));
        assertEquals("13990000003", str(batch.getAsJsonObject("_leader"), "phone"));
        // The line's shipped amount, 152, is the 120 shown on the form plus the 32 just accepted.
        assertEquals("152", str(backend.state.table("lines").get(LINE), "_shipped"));
    }

    @Test
    public void scanningGoesOnAfterAFrameWithoutACodeOrWithAnUnknownCode() throws WriterException {
        CaptureActivity scanner = scanner();
        // The queue is emptied first, so the final null check sees only launches caused by these
        // frames.
        shadowOf(app).clearNextStartedActivities();
        // A grey frame with no code is ignored. An unknown customer code only shows a toast, and
        // the scanner stays open for the next frame.
        scanner.handleFrame(frame(null), W, H);
        settle();
        scanner.handleFrame(frame("KH2099999"), W, H);
        settle();
        assertEquals("无效的二维码", toast());
        assertFalse(scanner.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
        scanner.handleFrame(frame(CUSTOMER), W, H);
        assertEquals(ScanLineActivity.class, next().getClass());
    }

    @Test
    public void acceptNeedsACarAndTheAmounts() throws IOException, WriterException {
        // The batch count is taken now, so the test can prove later that every refused accept
        // created nothing.
        int batches = backend.state.table("batches").size();
        scanner().handleFrame(frame(LINE), W, H);
        settle();
        // The form is built and accept is tapped while this thread holds the backend.state
        // monitor, before the form's order data has arrived. The tap must then be refused for
        // missing order data.
        synchronized (backend.state) {
            Activity early = Robolectric.buildActivity(ScanDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            early.findViewById(R.id.ll_accept).performClick();
            assertEquals("运单信息为空", toast());
        }
        settle();
        Activity pieces = scan(PIECES_LINE);
        // A line priced by pieces has no car-leader row and opens with a total of 3000. Clearing
        // the quantity makes accept refuse.
        assertFalse(pieces.findViewById(R.id.ll_car_leader_content).isShown());
        assertEquals("3000", text(pieces, R.id.tv_total_account));
        type(pieces, R.id.et_order_num, "");
        click(pieces, R.id.ll_accept);
        assertEquals("请输入正确货物数量", toast());

        // Without a car on the driver's row, the car field starts empty and accept asks for a car
        // first.
        backend.state.table("drivers").get(VERIFIED_DRIVER).remove("carNumber");
        Activity detail = scan(LINE);
        assertEquals("", text(detail, R.id.tv_car_num));
        click(detail, R.id.ll_accept);
        assertEquals("请选择车辆", toast());
        click(detail, R.id.tv_car_num);
        ShadowActivity.IntentForResult asked = shadowOf(detail).getNextStartedActivityForResult();
        Activity cars = launch(asked.intent);
        click(row(cars.findViewById(R.id.rv_car), 0));
        assertTrue(cars.isFinishing());
        answer(detail, asked, cars);
        assertEquals("新A12345", text(detail, R.id.tv_car_num));
        click(detail, R.id.ll_accept);
        // The first empty weight and "." get one message. "120", outside the 0.5 to 99.99999
        // range, gets a different one.
        assertEquals("请填写大于等于0.5小于99.99999的发货重量", toast());
        type(detail, R.id.et_load_order_weight, ".");
        click(detail, R.id.ll_accept);
        assertEquals("请填写大于等于0.5小于99.99999的发货重量", toast());
        type(detail, R.id.et_load_order_weight, "120");
        click(detail, R.id.ll_accept);
        assertEquals("请输入正确的货物重量,数字大于等于0.5小于等于99.99999", toast());
        assertEquals(batches, backend.state.table("batches").size());

        // A photo that is added and then deleted leaves loadPic empty on the accepted batch.
        click(detail, R.id.ll_upload_pic);
        photo(detail, true);
        click(detail, R.id.iv_del_pic);
        type(detail, R.id.et_load_order_weight, "32");
        click(detail, R.id.ll_accept);
        assertEquals("接单成功", toast());
        assertEquals("", str(batchOf(LINE), "loadPic"));
    }

    /** The batch the backend made for an order on that line (the last, if there are several). */
    private JsonObject batchOf(String line) {
        // This scans every batch and keeps the last one, in the table's iteration order, whose
        // _line matches. It returns null when none matches.
        JsonObject batch = null;
        for (JsonObject b : backend.state.table("batches").values()) {
            batch = line.equals(str(b, "_line")) ? b : batch;
        }
        return batch;
    }

    /** Logs the verified driver in (once per test) and opens the scanner from the main screen's scan icon. */
    private CaptureActivity scanner() {
        // Logging in once per test lets one test scan several codes from the same main screen.
        // Each call still taps the scan icon, so every scan gets a fresh CaptureActivity.
        if (main == null) {
            main = loginAs(VERIFIED_DRIVER, PASSWORD);
        }
        click(main, R.id.iv_scan);
        return next();
    }

    /** Points the camera at the QR code of code: the scanner gets that frame and goes on to the next screen. */
    private Activity scan(String code) {
        try {
            // handleFrame is given the same preview size the buffer was built for.
            scanner().handleFrame(frame(code), W, H);
        } catch (WriterException e) {
            // WriterException is wrapped, so callers of scan need not declare it.
            throw new AssertionError(e);
        }
        return next();
    }

    /** A preview frame (NV21) of a grey scene, or of a QR code of text on white paper when text is given. */
    private static byte[] frame(String text) throws WriterException {
        // NV21 holds a W×H luma plane followed by half as many interleaved chroma bytes. At
        // 640×480 that is 307200 + 153600 = 460800 bytes. The value 128 makes the luma mid-grey
        // and the chroma neutral.
        byte[] nv21 = new byte[W * H * 3 / 2];
        Arrays.fill(nv21, (byte) 128);
        if (text != null) {
            BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 360, 360);
            for (int y = 0; y < code.getHeight(); y++) {
                for (int x = 0; x < code.getWidth(); x++) {
                    // Only the luma plane is written. The 360×360 code is centred with a top
                    // offset of (480 − 360) / 2 = 60 rows and a left offset of (640 − 360) / 2 =
                    // 140 columns. Set modules become 0, black, and clear ones 255, white.
                    nv21[(y + (H - 360) / 2) * W + x + (W - 360) / 2] = code.get(x, y) ? 0 : (byte) 255;
                }
            }
        }
        return nv21;
    }
}
