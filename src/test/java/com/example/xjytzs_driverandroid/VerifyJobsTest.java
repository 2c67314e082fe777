package com.example.xjytzs_driverandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.xjytzs_driverandroid.activity.CarArrangeActivity;
import com.example.xjytzs_driverandroid.activity.DriverIdConfirmActivity;
import com.example.xjytzs_driverandroid.activity.MainActivity;
import com.example.xjytzs_driverandroid.entity.dto.BindCarInfo;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.List;

/** Driver verification, cars and my QR code. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VerifyJobsTest extends AppTest {

    @Test
    public void driverVerifiesFromPhotosAndWaitsForReview() throws IOException {
        Activity verify = verification();
        click(verify, R.id.tv_driver_licence_end);
        // The picker values are offsets in the same form pickMonth uses (year minus 1900,
        // zero-based month), plus a zero-based day: 135, 0, 0 gives the 2035-01-01 checked below.
        pick(135, 0, 0);
        click(verify, R.id.btn_do_next);
        click(inDialog(R.id.btn_latter));
        assertTrue(verify.isFinishing());
        assertEquals("资料认证审核中", toast());
        JsonObject driver = backend.state.table("drivers").get(NEW_DRIVER);
        assertEquals("5", str(driver, "verifyStatus"));
        // The name OCR put in the form is what must reach the backend, so the expected value is
        // read back from the screen.
        assertEquals(text(verify, R.id.tv_driver_name), str(driver, "driverName"));
        assertEquals("2035-01-01", str(driver, "drivingLicenseTimeEnd"));
        assertEquals("1", str(driver, "audit"));
    }

    /**
     * The continue button in the verification dialog leads on to car registration: driving
     * licence, then car details, ending on MainActivity.
     */
    @Test
    public void newDriverGoesOnToRegisterItsCar() throws IOException {
        Activity verify = verification();
        click(verify, R.id.btn_do_next);
        click(inDialog(R.id.btn_continue));
        Activity licence = next();
        // The licence photo is what fills the plate field, so the plate is read afterwards and
        // used as the key for the cars table.
        photo(licence, R.id.rv_xsz, true, 5);
        String plate = text(licence, R.id.tv_car_num);
        click(licence, R.id.tv_car_enger);
        pick(1);
        click(licence, R.id.btn_do_next);
        Activity details = next();
        assertEquals(plate, text(details, R.id.tv_car_num));
        photo(details, R.id.rv_dlxkz, false, 6);
        photo(details, R.id.rv_bxk, true, 7);
        click(details, R.id.tv_car_type);
        pick(0);
        click(details, R.id.tv_car_length);
        pick(3);
        click(details, R.id.tv_enger_type);
        pick(1);
        click(details, R.id.tv_roadtransportlicense_date);
        // Read the same way as above, 128, 11, 30 is the last day of December, 2028.
        pick(128, 11, 30);
        type(details, R.id.et_car_weight, "18");
        type(details, R.id.et_full_weight, "31");
        click(details, R.id.ll_do_next);
        // next() must be a MainActivity here: finishing car details returns the driver home.
        assertEquals(MainActivity.class, next().getClass());
        JsonObject car = backend.state.table("cars").get(plate);
        assertEquals("厢式货车", str(car, "carModel"));
        assertEquals("18000", str(car, "loadWeight"));
        assertEquals(text(details, R.id.et_transportlicense_num), str(car, "roadTransportLicenseNumber"));
        assertTrue(str(car, "insuranceCardImage").startsWith(backend.baseUrl()));
        assertEquals(plate, str(backend.state.table("drivers").get(NEW_DRIVER), "carNumber"));
    }

    /**
     * Changing the OCR'd name makes the app ask for a hand-held ID photo on
     * DriverIdConfirmActivity before it submits.
     */
    @Test
    public void editedIdentityIsConfirmedWithHandHeldPhoto() throws IOException {
        Activity verify = verification();
        type(verify, R.id.tv_driver_name, "王小明");
        photo(verify, R.id.rv_sfzfm, true, 4);
        click(verify, R.id.btn_do_next);
        Activity confirm = next();
        assertEquals(DriverIdConfirmActivity.class, confirm.getClass());
        click(confirm, R.id.btn_do_next);
        assertEquals("请上传手持身份证", toast());
        photo(confirm, R.id.rv_sfzzm, true, 8);
        // A phone number that does not belong to this identity must fail verification; only the
        // driver's own number, NEW_DRIVER, then passes.
        type(confirm, R.id.et_driver_phone, "13912345678");
        click(confirm, R.id.btn_do_next);
        assertEquals("身份核验失败", toast());
        type(confirm, R.id.et_driver_phone, NEW_DRIVER);
        click(confirm, R.id.btn_do_next);
        click(inDialog(R.id.btn_latter));
        assertEquals(MainActivity.class, next().getClass());
        JsonObject driver = backend.state.table("drivers").get(NEW_DRIVER);
        assertEquals("王小明", str(driver, "driverName"));
        assertEquals("0", str(driver, "audit"));
        // The confirm screen keeps the uploaded hand-held photo's URL as the image view's tag, and
        // that same URL must be stored as holdIdCard.
        assertEquals(confirm.findViewById(R.id.iv_sfzzm).getTag(), str(driver, "holdIdCard"));
    }

    /**
     * Car type index 5 makes the details screen fill the length "13" by itself and then ask for a
     * trailer. The trailer screen refuses a missing trailer licence and accepts a plate ending in
     * 挂.
     */
    @Test
    public void tractorIsAddedWithItsTrailer() throws IOException {
        Activity cars = myRow(loginAs(VERIFIED_DRIVER, PASSWORD), R.id.rl_my_car);
        click(cars, R.id.tv_right_more);
        Activity add = next();
        photo(add, R.id.rv_xsz, false, 9);
        String plate = text(add, R.id.et_car_num);
        click(add, R.id.tv_car_enger);
        pick(1);
        click(add, R.id.btn_do_next);
        Activity details = next();
        click(details, R.id.tv_car_type);
        pick(5);
        assertEquals("13", text(details, R.id.tv_car_length));
        click(details, R.id.tv_roadtransportlicense_date);
        pick(128, 0, 0);
        click(details, R.id.ll_do_next);
        Activity trailer = next();
        photo(trailer, R.id.rv_xsz, true, 10);
        click(trailer, R.id.tv_car_enger);
        pick(1);
        click(trailer, R.id.btn_do_next);
        assertEquals("请上传挂车行驶证", toast());
        type(trailer, R.id.tv_car_num, "新A1234挂");
        click(trailer, R.id.btn_do_next);
        Activity trailerDetails = next();
        click(trailerDetails, R.id.tv_transportlicense_date);
        // 127, 5, 0 gives 2027-06-01, which is the trailer's stored roadTransportTime.
        pick(127, 5, 0);
        click(trailerDetails, R.id.btn_do_next);
        assertEquals(CarArrangeActivity.class, next().getClass());
        JsonObject car = backend.state.table("cars").get(plate);
        assertEquals("牵引车", str(car, "carModel"));
        assertEquals("新A1234挂", str(car.getAsJsonObject("trailer"), "trailerNo"));
        assertEquals("2027-06-01", str(car.getAsJsonObject("trailer"), "roadTransportTime"));
        // The car list is read again after the flow: only the newly added plate is marked as the
        // driver's current car ("1"); every other row is "0".
        for (BindCarInfo row : rows(cars)) {
            assertEquals(row.getCarNumber().equals(plate) ? "1" : "0", row.getWhoCar());
        }
    }

    /**
     * Adding a plate the platform already knows (新A66666) offers to bind it instead of registering
     * it, and the bound car becomes the current one.
     */
    @Test
    public void existingCarIsBoundAndPickedFromMyCars() throws IOException {
        Activity cars = myRow(loginAs(VERIFIED_DRIVER, PASSWORD), R.id.rl_my_car);
        List<BindCarInfo> rows = rows(cars);
        assertEquals("新A12345", rows.get(0).getCarNumber());
        assertTrue(shows(row(cars.findViewById(R.id.rv_car), 0), "18吨"));
        click(cars, R.id.tv_right_more);
        Activity add = next();
        type(add, R.id.et_car_num, "新A66666");
        click(add, R.id.tv_car_enger);
        pick(1);
        click(add, R.id.btn_do_next);
        assertEquals("该车辆已在平台认证，是否绑定该车辆？", texts(inDialog(R.id.tv_dialog_tips)).get(0));
        click(inDialog(R.id.btn_continue));
        assertEquals(CarArrangeActivity.class, next().getClass());
        rows = rows(cars);
        assertEquals(2, rows.size());
        for (BindCarInfo row : rows) {
            assertEquals(row.getCarNumber().equals("新A66666") ? "1" : "0", row.getWhoCar());
        }
        // With choose_car set, CarArrangeActivity acts as a picker: tapping a row finishes it with
        // result code 0x11 and the row's BindCarInfo under "car_num".
        Intent choose = new Intent(app, CarArrangeActivity.class).putExtra("choose_car", true);
        Activity chooser = Robolectric.buildActivity(CarArrangeActivity.class, choose).setup().get();
        settle();
        click(row(chooser.findViewById(R.id.rv_car), 1));
        assertEquals(0x11, shadowOf(chooser).getResultCode());
        BindCarInfo chosen = (BindCarInfo) shadowOf(chooser).getResultIntent().getSerializableExtra("car_num");
        assertEquals(rows(chooser).get(1).getCarNumber(), chosen.getCarNumber());
    }

    @Test
    public void myQrCodeShowsAndIsSaved() throws Exception {
        Activity qr = myRow(loginAs(VERIFIED_DRIVER, PASSWORD), R.id.rl_qrcode);
        // The QR view's drawable is assumed to be a BitmapDrawable. Its pixels are decoded with
        // ZXing and must give back the driver's phone.
        Bitmap shown = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.iv_qrcode)).getDrawable()).getBitmap();
        int[] pixels = new int[shown.getWidth() * shown.getHeight()];
        shown.getPixels(pixels, 0, shown.getWidth(), 0, 0, shown.getWidth(), shown.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(shown.getWidth(), shown.getHeight(), pixels);
        assertEquals(VERIFIED_DRIVER, new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText());
        click(qr, R.id.ll_save_qr);
        // Saving finishes asynchronously, so the loop waits up to 100 × 50 ms = 5 s, idling the
        // main looper each time so the success toast can be posted.
        for (int i = 0; i < 100 && !"保存成功".equals(toast()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("保存成功", toast());
        // Exactly one non-empty file is expected in the app's external Pictures directory.
        File[] saved = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
    }

    /**
     * The verification form refuses three things: no ID photo, bytes that are not an image, and an
     * ID number that no longer matches the card.
     */
    @Test
    public void verificationRefusesMissingUnreadableAndInvalidIdentity() throws IOException {
        loginAs(NEW_DRIVER, PASSWORD);
        click(inDialog(R.id.btn_confirm));
        Activity verify = next();
        click(verify, R.id.ll_agree_comment);
        click(verify, R.id.btn_do_next);
        assertEquals("请上传身份证正面照片", toast());
        // "not a picture" is not JPEG data, so OCR cannot read it and the unrecognised-card toast
        // is expected.
        photo(verify, R.id.rv_sfzzm, false, "not a picture".getBytes());
        assertEquals("未能识别证件，请上传清晰的证件照片", toast());
        fill(verify);
        String id = text(verify, R.id.tv_driver_id);
        // Only the 18th character is changed, and always to a different value ('1' becomes '2',
        // anything else becomes '1'), so the number always differs from the one read off the card.
        type(verify, R.id.tv_driver_id, id.substring(0, 17) + (id.charAt(17) == '1' ? '2' : '1'));
        click(verify, R.id.btn_do_next);
        Activity confirm = next();
        photo(confirm, R.id.rv_sfzzm, false, 11);
        type(confirm, R.id.et_driver_phone, NEW_DRIVER);
        click(confirm, R.id.btn_do_next);
        assertEquals("身份核验失败", toast());
        // After the failed check the driver row's verifyStatus is still "0": nothing was
        // submitted.
        assertEquals("0", str(backend.state.table("drivers").get(NEW_DRIVER), "verifyStatus"));
    }

    @Test
    public void carPlateRulesTakenCarsAndMissingLicence() throws IOException {
        // Covers three refusals. A plate another driver is verifying blocks the add, with no
        // continue button. A plate with no licence photo is refused. A trailer plate or a
        // too-short plate is refused even after the photo is given.
        click(myRow(loginAs(VERIFIED_DRIVER, PASSWORD), R.id.rl_my_car), R.id.tv_right_more);
        Activity add = next();
        click(add, R.id.tv_car_enger);
        pick(0);
        type(add, R.id.et_car_num, "新B77777");
        click(add, R.id.btn_do_next);
        assertEquals("该车辆正在被其他司机认证，无法添加", texts(inDialog(R.id.tv_dialog_tips)).get(0));
        assertEquals(View.GONE, inDialog(R.id.btn_continue).getVisibility());
        click(inDialog(R.id.btn_latter));
        type(add, R.id.et_car_num, "新A54321");
        click(add, R.id.btn_do_next);
        assertEquals("请上传行驶证照片", toast());
        photo(add, R.id.rv_xsz, false, 12);
        View plate = add.findViewById(R.id.et_car_num);
        // Pending start intents are cleared first, so the assertNull below only sees what losing
        // focus on the plate field starts, and it must start nothing.
        shadowOf(app).clearNextStartedActivities();
        plate.requestFocus();
        plate.clearFocus();
        settle();
        assertNull(shadowOf(app).getNextStartedActivity());
        type(add, R.id.et_car_num, "新A1234挂");
        click(add, R.id.btn_do_next);
        assertEquals("请上传非挂车行驶证", toast());
        type(add, R.id.et_car_num, "新A123");
        click(add, R.id.btn_do_next);
        assertEquals("请填写正确的车牌号", toast());
    }

    /** The new driver's verification screen, reached from the main screen's prompt, filled from photos. */
    private Activity verification() throws IOException {
        // NEW_DRIVER is unverified, so the home screen opens with a prompt whose confirm button
        // leads to the verification screen.
        loginAs(NEW_DRIVER, PASSWORD);
        click(inDialog(R.id.btn_confirm));
        Activity verify = next();
        fill(verify);
        // The agreement box is ticked last, so callers reach a form that only needs their own step
        // before the next button.
        click(verify, R.id.ll_agree_comment);
        return verify;
    }

    /** Photographs the ID card's two sides and the driving licence, which OCR reads into the form. */
    private void fill(Activity verify) throws IOException {
        // The boolean chooses camera (true) or gallery (false) in the photo sheet, and the int
        // sets the picture's look. The front side goes through the gallery and the other two
        // through the camera, so both paths are used.
        photo(verify, R.id.rv_sfzzm, false, 1);
        photo(verify, R.id.rv_sfzfm, true, 2);
        photo(verify, R.id.rv_jsz, true, 3);
    }

    /**
     * Takes a photo for a slot as a user does: tap the slot, choose gallery or camera in the sheet;
     * the gallery or the camera answers with a small JPEG made here (its look set by {@code look}).
     */
    private void photo(Activity screen, int slot, boolean camera, int look) throws IOException {
        // The look number tints the background and is written on the picture, so each look gives a
        // different JPEG. For example, look 1 tints it 0xff203040 and look 2 tints it 0xff406080.
        Bitmap picture = Bitmap.createBitmap(160, 100, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xff000000 | look * 0x203040);
        new Canvas(picture).drawText("card " + look, 10, 50, new Paint());
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        photo(screen, slot, camera, jpeg.toByteArray());
    }

    /** Taps the slot and has the camera or the gallery answer with that file. */
    private void photo(Activity screen, int slot, boolean camera, byte[] file) throws IOException {
        // The slot must be tapped first so the sheet is open when the inherited photo(screen,
        // camera, file) answers it.
        click(screen, slot);
        photo(screen, camera, file);
    }

    /**
     * The cast is unchecked because the adapter type is not generic at findViewById. getData is
     * the BaseQuickAdapter's backing list, so it reflects loaded rows even when they are not laid
     * out.
     */
    @SuppressWarnings("unchecked")
    private static List<BindCarInfo> rows(Activity cars) {
        RecyclerView list = cars.findViewById(R.id.rv_car);
        return ((com.chad.library.adapter.base.BaseQuickAdapter<BindCarInfo, ?>) list.getAdapter()).getData();
    }
}
