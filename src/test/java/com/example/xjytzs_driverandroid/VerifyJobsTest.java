package com.example.xjytzs_driverandroid;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.contrarywind.view.WheelView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VerifyJobsTest extends AppTest {

    @Test
    public void explore() throws IOException {
        Activity main = loginAs(NEW_DRIVER, PASSWORD);
        click(inDialog(R.id.btn_confirm));
        Activity verify = next();
        System.out.println("[p7] " + verify.getClass() + " " + texts(verify.getWindow().getDecorView()));
        photo(verify, R.id.rv_sfzzm, false, 1);
        System.out.println("[p7] toast " + ShadowToast.getTextOfLatestToast());
        photo(verify, R.id.rv_sfzfm, true, 2);
        photo(verify, R.id.rv_jsz, true, 3);
        photo(verify, R.id.rv_cyzgz, false, 4);
        System.out.println("[p7] " + texts(verify.getWindow().getDecorView()));
        click(verify, R.id.ll_agree_comment);
        click(verify, R.id.btn_do_next);
        System.out.println("[p7] toast " + ShadowToast.getTextOfLatestToast());
        System.out.println("[p7] dialog " + texts(dialog().getWindow().getDecorView()));
        System.out.println("[p7] driver " + backend.state.table("drivers").get(NEW_DRIVER));
        click(inDialog(R.id.btn_continue));
        Activity step1 = next();
        System.out.println("[p7] " + step1.getClass() + " " + texts(step1.getWindow().getDecorView()));
        photo(step1, R.id.rv_xsz, true, 5);
        click(step1, R.id.tv_car_enger);
        pick(1);
        System.out.println("[p7] " + texts(step1.getWindow().getDecorView()));
        click(step1, R.id.btn_do_next);
        System.out.println("[p7] toast " + ShadowToast.getTextOfLatestToast());
        Activity step2 = next();
        System.out.println("[p7] " + step2.getClass() + " " + texts(step2.getWindow().getDecorView()));
        photo(step2, R.id.rv_dlxkz, false, 6);
        photo(step2, R.id.rv_dlysxkz, false, 7);
        photo(step2, R.id.rv_rchz, true, 8);
        photo(step2, R.id.rv_bxk, true, 9);
        click(step2, R.id.tv_car_type);
        pick(0);
        click(step2, R.id.tv_car_length);
        pick(3);
        click(step2, R.id.tv_enger_type);
        pick(1);
        click(step2, R.id.tv_roadtransportlicense_date);
        pick(128, 11, 30);
        type(step2, R.id.et_car_weight, "18");
        type(step2, R.id.et_full_weight, "31");
        System.out.println("[p7] " + texts(step2.getWindow().getDecorView()));
        click(step2, R.id.ll_do_next);
        System.out.println("[p7] toast " + ShadowToast.getTextOfLatestToast());
        Activity after = next();
        System.out.println("[p7] " + after.getClass() + " " + backend.state.table("cars"));
        System.out.println("[p7] driver " + backend.state.table("drivers").get(NEW_DRIVER));
    }

    /** The view with that id in the last shown dialog that has one. */
    private static View inDialog(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            View view = shown.get(i).isShowing() ? shown.get(i).findViewById(id) : null;
            if (view != null) {
                return view;
            }
        }
        throw new AssertionError("no dialog shows " + id);
    }

    /** The dialog shown last. */
    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Takes a photo for a slot as a user does: tap the slot, choose gallery or camera in the sheet,
     * and let the gallery or camera answer with a picture (a small JPEG made here, its look set by
     * {@code look}).
     */
    private void photo(Activity screen, int slot, boolean camera, int look) throws IOException {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(screen, slot);
        click(inDialog(camera ? R.id.tv_select_from_capture : R.id.tv_select_from_gralay));
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        Intent data = null;
        if (camera) {
            Uri output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
                picture(look).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        } else {
            File file = new File(app.getCacheDir(), "gallery_" + look + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                picture(look).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            data = new Intent().setData(Uri.fromFile(file));
        }
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, data);
        settle();
    }

    private static Bitmap picture(int look) {
        Bitmap bitmap = Bitmap.createBitmap(160, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff000000 | look * 0x203040);
        new Canvas(bitmap).drawText("card " + look, 10, 50, new Paint());
        return bitmap;
    }

    /** Turns the wheels of the picker shown last to these items and confirms. */
    private void pick(int... items) {
        View root = dialog().getWindow().getDecorView();
        List<WheelView> wheels = new ArrayList<>();
        find(root, WheelView.class, wheels);
        int w = 0;
        for (WheelView wheel : wheels) {
            if (wheel.getVisibility() == View.VISIBLE && w < items.length) {
                wheel.setCurrentItem(items[w++]);
            }
        }
        View finish = root.findViewById(R.id.tv_finish);
        if (finish == null) {
            List<TextView> labels = new ArrayList<>();
            find(root, TextView.class, labels);
            for (TextView label : labels) {
                if ("确定".contentEquals(label.getText())) {
                    finish = label;
                }
            }
        }
        click(finish);
    }

    private static <T> void find(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }
}
