package com.example.xjytzs_driverandroid.zxing;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.example.xjytzs_driverandroid.activity.ScanDetailActivity;
import com.example.xjytzs_driverandroid.activity.ScanLineActivity;
import com.example.xjytzs_driverandroid.constrant.Constants;
import com.example.xjytzs_driverandroid.databinding.ActivityScanCaptureBinding;
import com.example.xjytzs_driverandroid.entity.dto.ScanDetailInfo;
import com.example.xjytzs_driverandroid.model.IScanModel;
import com.example.xjytzs_driverandroid.model.impl.ScanModelImp;
import com.example.xjytzs_driverandroid.view.IScanView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Scans a QR code with the camera preview. Each preview frame is decoded as a QR code; a frame
 * without one asks for the next frame. The code's text is the scanned id: it is looked up as a
 * route through ScanModelImp. A route opens ScanDetailActivity; an id the server has no route for
 * ("无数据") is a customer's code and opens ScanLineActivity with that customer's lines. Both get the
 * id as extra "scanid". Any other failure is shown and scanning goes on.
 */
public class CaptureActivity extends AppCompatActivity
        implements SurfaceHolder.Callback, Camera.PreviewCallback, IScanView {
    private static final int CAMERA_PERMISSION_CODE = 34;
    /**
     * The message ScanModelImp gives when the server answers the lookup without a route.
     */
    private static final String NO_ROUTE = "无数据";

    private ActivityScanCaptureBinding binding;
    private final MultiFormatReader mReader = new MultiFormatReader();
    private IScanModel mModel;
    private Camera mCamera;
    private boolean mHasSurface;
    /**
     * Set while a decoded id is being looked up; no frame is asked for meanwhile.
     */
    private String mScanId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The back camera's image is shown turned by 90 degrees, which fits a portrait screen.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        binding = ActivityScanCaptureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        mReader.setHints(hints);
        mModel = new ScanModelImp(this);
        binding.previewView.getHolder().addCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                    CAMERA_PERMISSION_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != CAMERA_PERMISSION_CODE) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else {
            Toast.makeText(this, "请允许使用相机后再扫码", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    protected void onPause() {
        closeCamera();
        super.onPause();
    }

    private void openCamera() {
        if (mCamera != null) {
            return;
        }
        try {
            mCamera = Camera.open();
        } catch (RuntimeException e) {
            mCamera = null;
        }
        if (mCamera == null) {
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        mCamera.setDisplayOrientation(90);
        if (mHasSurface) {
            startPreview(binding.previewView.getHolder());
        }
        requestFrame();
    }

    private void startPreview(SurfaceHolder holder) {
        try {
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (IOException e) {
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
        }
    }

    private void closeCamera() {
        if (mCamera == null) {
            return;
        }
        mCamera.setOneShotPreviewCallback(null);
        mCamera.stopPreview();
        mCamera.release();
        mCamera = null;
    }

    /**
     * Asks the camera for one more frame, unless an id is being looked up.
     */
    private void requestFrame() {
        if (mCamera != null && mScanId == null) {
            mCamera.setOneShotPreviewCallback(this);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mHasSurface = true;
        if (mCamera != null) {
            startPreview(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mHasSurface = false;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        handleFrame(data, size.width, size.height);
    }

    /**
     * Decodes one preview frame (NV21: its first width * height bytes are the luminance). A frame
     * without a code asks for the next one; a code's text is looked up.
     */
    public void handleFrame(byte[] data, int width, int height) {
        if (mScanId != null) {
            return;
        }
        String text = decode(data, width, height);
        if (text == null || text.trim().isEmpty()) {
            requestFrame();
            return;
        }
        mScanId = text.trim();
        mModel.queryScanMsgById(mScanId);
    }

    private String decode(byte[] data, int width, int height) {
        PlanarYUVLuminanceSource source =
                new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        try {
            Result result = mReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (ReaderException e) {
            return null;
        } finally {
            mReader.reset();
        }
    }

    @Override
    public void getScanDetailById(ScanDetailInfo scanDetailInfos) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(Constants.SCANDETAIL, scanDetailInfos);
        bundle.putString(Constants.SCANID, mScanId);
        startActivity(new Intent(this, ScanDetailActivity.class).putExtras(bundle));
        finish();
    }

    @Override
    public void fail(String error) {
        if (NO_ROUTE.equals(error)) {
            Bundle bundle = new Bundle();
            bundle.putString(Constants.SCANID, mScanId);
            startActivity(new Intent(this, ScanLineActivity.class).putExtras(bundle));
            finish();
            return;
        }
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        mScanId = null;
        requestFrame();
    }
}
