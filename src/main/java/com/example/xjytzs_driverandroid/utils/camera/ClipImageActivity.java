/*
 * Runs a picture clip screen driven entirely by intent extras. A caller builds a ClipOptions with
 * prepare() and its chained setters, and startForResult packs those fields into the launch intent.
 * onCreate reads them back, decodes the input image and hands it and the aspect ratio to
 * ClipImageView. On "clip" the view's clipped bitmap is written to outputPath, and the same
 * options are returned as result extras. The caller can then read the output path with
 * createFromBundle(data).getOutputPath().
 */
package com.example.xjytzs_driverandroid.utils.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.xjytzs_driverandroid.databinding.ActivityClipImageBinding;
import com.example.xjytzs_driverandroid.utils.ImageUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Clips a picture: shows the image at inputPath under a frame of the aspectX:aspectY ratio, and on
 * "clip" writes the part inside the frame as a JPEG to outputPath and returns RESULT_OK with the
 * options in the result intent (read back with ClipOptions.createFromBundle). "cancel" returns
 * RESULT_CANCELED. Started through prepare()...startForResult(activity, requestCode).
 */
public class ClipImageActivity extends AppCompatActivity {
    /**
     * The longer side of the loaded picture is kept at or below this many pixels.
     */
    private static final int MAX_SIDE = 2048;

    private ActivityClipImageBinding binding;
    private ClipOptions mOptions;

    /**
     * Returns fresh options with aspect 0:0 and null paths; the caller fills them with the chained
     * setters before calling startForResult.
     */
    public static ClipOptions prepare() {
        return new ClipOptions();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityClipImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // createFromBundle always returns an object, so a launch without extras gives aspect 0:0
        // and null paths here rather than a crash. ClipImageView.setAspect raises the 0s to 1,
        // giving a square frame.
        mOptions = ClipOptions.createFromBundle(getIntent());

        // A null inputPath skips decoding and takes the same failure path as an unreadable file: a
        // toast, then RESULT_CANCELED.
        Bitmap bitmap = mOptions.inputPath == null ? null : ImageUtil.decodeUpright(mOptions.inputPath, MAX_SIDE);
        if (bitmap == null) {
            Toast.makeText(this, "图片加载失败", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        binding.clipImageView.setAspect(mOptions.aspectX, mOptions.aspectY);
        binding.clipImageView.setImageBitmap(bitmap);

        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        binding.clip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clipAndFinish();
            }
        });
    }

    private void clipAndFinish() {
        Bitmap clipped = binding.clipImageView.clip();
        // On failure the screen stays open with no result set, so the user can try again or press
        // cancel.
        if (clipped == null || mOptions.outputPath == null) {
            Toast.makeText(this, "裁剪失败", Toast.LENGTH_SHORT).show();
            return;
        }
        File out = new File(mOptions.outputPath);
        // The return value of mkdirs is not checked; if the folder still cannot be made,
        // FileOutputStream throws an IOException and the catch below shows the failure toast.
        if (out.getParentFile() != null && !out.getParentFile().exists()) {
            out.getParentFile().mkdirs();
        }
        // try-with-resources closes the stream before the result is set, so the caller never sees
        // a JPEG that is still being written.
        try (OutputStream stream = new FileOutputStream(out)) {
            clipped.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        } catch (IOException e) {
            Toast.makeText(this, "裁剪失败", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent data = new Intent();
        // The result carries the same four extras as the launch intent, including outputPath, so
        // the caller learns where the JPEG was written.
        mOptions.putInto(data);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * What to clip and where to write it; carried as intent extras both ways.
     */
    public static class ClipOptions {
        /**
         * These keys are shared by putInto and createFromBundle; renaming one without the other
         * loses that value on both trips.
         */
        private static final String ASPECT_X = "aspectX";
        private static final String ASPECT_Y = "aspectY";
        private static final String INPUT_PATH = "inputPath";
        private static final String OUTPUT_PATH = "outputPath";

        private int aspectX;
        private int aspectY;
        private String inputPath;
        private String outputPath;

        public ClipOptions aspectX(int aspectX) {
            this.aspectX = aspectX;
            return this;
        }

        public ClipOptions aspectY(int aspectY) {
            this.aspectY = aspectY;
            return this;
        }

        public ClipOptions inputPath(String inputPath) {
            this.inputPath = inputPath;
            return this;
        }

        public ClipOptions outputPath(String outputPath) {
            this.outputPath = outputPath;
            return this;
        }

        public String getOutputPath() {
            return outputPath;
        }

        /**
         * The result arrives in the given activity's onActivityResult under requestCode.
         */
        public void startForResult(Activity activity, int requestCode) {
            Intent intent = new Intent(activity, ClipImageActivity.class);
            putInto(intent);
            activity.startActivityForResult(intent, requestCode);
        }

        private void putInto(Intent intent) {
            intent.putExtra(ASPECT_X, aspectX);
            intent.putExtra(ASPECT_Y, aspectY);
            intent.putExtra(INPUT_PATH, inputPath);
            intent.putExtra(OUTPUT_PATH, outputPath);
        }

        /**
         * Reads the options from an intent's extras; an intent without them gives empty options.
         */
        public static ClipOptions createFromBundle(Intent intent) {
            ClipOptions options = new ClipOptions();
            if (intent != null) {
                // Missing extras fall back to 0 for the aspect and null for the paths.
                options.aspectX = intent.getIntExtra(ASPECT_X, 0);
                options.aspectY = intent.getIntExtra(ASPECT_Y, 0);
                options.inputPath = intent.getStringExtra(INPUT_PATH);
                options.outputPath = intent.getStringExtra(OUTPUT_PATH);
            }
            return options;
        }
    }
}
