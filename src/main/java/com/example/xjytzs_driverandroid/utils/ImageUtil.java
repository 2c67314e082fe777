package com.example.xjytzs_driverandroid.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Bitmap helpers: decoding base64 images, shrinking photos before upload, drawing a view into a
 * bitmap and saving a bitmap as a picture.
 */
public class ImageUtil {

    private static final String TAG = "ImageUtil";
    /** Longest side, in pixels, of a compressed photo. */
    private static final int MAX_SIDE = 1280;
    private static final int JPEG_QUALITY = 80;

    /** Decodes base64 image data; null if it is not an image. */
    public static Bitmap base64ToBitMap(String base64Data) {
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * Writes a smaller JPEG copy of the photo at path into the app's cache folder and returns the
     * copy's path. The copy's longest side is at most 1280 px and the photo's EXIF rotation is
     * applied to the pixels. If the file cannot be decoded or written, path itself is returned.
     */
    public static String compressionImage(Activity activity, String path) {
        Bitmap bitmap = decodeUpright(path, MAX_SIDE);
        if (bitmap == null) {
            return path;
        }
        File dir = activity.getExternalCacheDir();
        if (dir == null) {
            dir = activity.getCacheDir();
        }
        File out = new File(dir, "compress_" + System.currentTimeMillis() + ".jpg");
        try {
            writeJpeg(bitmap, out, JPEG_QUALITY);
            return out.getPath();
        } catch (IOException e) {
            Log.e(TAG, "compress failed", e);
            return path;
        } finally {
            bitmap.recycle();
        }
    }

    /**
     * Decodes the picture at path with its longest side at most maxSide px and turns it upright as
     * its EXIF orientation says (camera pictures are often stored turned). Null if the file cannot
     * be decoded.
     */
    public static Bitmap decodeUpright(String path, int maxSide) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int longest = Math.max(options.outWidth, options.outHeight);
        int sampleSize = 1;
        while (longest / (sampleSize * 2) >= maxSide) {
            sampleSize *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (side > maxSide) {
            float scale = (float) maxSide / side;
            matrix.postScale(scale, scale);
        }
        int degree = readDegree(path);
        if (degree != 0) {
            matrix.postRotate(degree);
        }
        if (!matrix.isIdentity()) {
            Bitmap transformed = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (transformed != bitmap) {
                bitmap.recycle();
                bitmap = transformed;
            }
        }
        return bitmap;
    }

    /** Draws the view, at its current size, into a new bitmap. */
    public static Bitmap convertViewToBitmap(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Saves the bitmap as a JPEG file in the app's pictures folder and adds it to the device
     * gallery. Returns the file's path, or null when it could not be written.
     */
    public static String saveImageToGallery(Context context, Bitmap bmp) {
        if (bmp == null) {
            return null;
        }
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String fileName = "IMG_" + System.currentTimeMillis() + ".jpg";
        File file = new File(dir, fileName);
        try {
            writeJpeg(bmp, file, 100);
        } catch (IOException e) {
            Log.e(TAG, "save failed", e);
            return null;
        }
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(), bmp, fileName, null);
        } catch (Exception e) {
            // The file is saved; only the gallery entry is missing.
            Log.e(TAG, "gallery insert failed", e);
        }
        return file.getAbsolutePath();
    }

    private static void writeJpeg(Bitmap bitmap, File file, int quality) throws IOException {
        OutputStream os = new FileOutputStream(file);
        try {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os)) {
                throw new IOException("cannot encode " + file);
            }
            os.flush();
        } finally {
            os.close();
        }
    }

    private static int readDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
