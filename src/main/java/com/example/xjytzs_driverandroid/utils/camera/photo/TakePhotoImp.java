/*
 * Launches gallery, camera and video activities through the host Activity and turns their results
 * into file paths reported to a TakeResultListener. Each pick method records its target state
 * (capture file, its URI, crop destination) in fields and starts an activity under its own request
 * code; the host must forward onActivityResult to this same instance, which switches on that code
 * and reads those fields back. Crop flows take a second round trip: the first result starts
 * ClipImageActivity with REQUEST_CROP, and only that result reports success. Launch and conversion
 * errors go to takeFail, non-OK results to takeCancel.
 */
package com.example.xjytzs_driverandroid.utils.camera.photo;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.example.xjytzs_driverandroid.utils.camera.ClipImageActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TakePhotoImp implements TakePhoto {

    /**
     * File the camera writes to; set by each capture method and read back when the 1002, 1003 or
     * 1009 result arrives, so it must still hold that file then.
     */
    private File takePhotoFile;
    /**
     * Request code for the ClipImageActivity round trip started by onCrop; its result carries the
     * cropped file's path.
     */
    public static final int REQUEST_CROP = 6709;
    private Activity contextWrap;
    public static final int REQUEST_PICK = 9162;
    public static final int RESULT_ERROR = 404;
    private TakeResultListener listener;
    /**
     * URI of takePhotoFile that is handed to the capture intent.
     */
    private Uri tempUri;
    /**
     * Destination for a cropped image; it is only turned into a file path when a crop is started
     * from a result.
     */
    private Uri outPutPath;

    /**
     * Both arguments are kept for the object's life: activities are started through this Activity
     * and every outcome goes to this listener.
     */
    public TakePhotoImp(Activity contextWrap, final TakeResultListener listener) {
        this.contextWrap = contextWrap;
        this.listener = listener;

    }

    /**
     * Stores the crop destination, then opens the gallery under request code 1007 so the picked
     * image is cropped before it is reported.
     */
    @Override
    public void onPickFromGalleryWithCrop(Uri uri) {
        this.outPutPath = uri;
        selectPicture(true);
    }

    /**
     * Creates a fresh timestamped photo file, hands its URI to the camera under request code 1002,
     * and keeps uri as the crop destination.
     */
    @Override
    public void onPickFromCaptureWithCrop(Uri uri) {
        this.takePhotoFile = takePhotoPath();

        this.outPutPath = uri;
        // From Android M on, the URI comes from TUriParse.getUriForFile; older versions pass a
        // plain file URI.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            this.tempUri = TUriParse.getUriForFile(contextWrap, this.takePhotoFile);
        } else {
            this.tempUri = Uri.fromFile(this.takePhotoFile);
        }
        // If the capture activity cannot be started, its message goes to takeFail and no activity
        // result will follow.
        try {
            TIntentWap wap = new TIntentWap(IntentUtils.getCaptureIntent(this.tempUri), 1002);
            contextWrap.startActivityForResult(wap.getIntent(), wap.getRequestCode());
        } catch (Exception e) {
            listener.takeFail(e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Opens the gallery under request code 1006, whose result reports the picked picture's path
     * without a crop.
     */
    @Override
    public void onPickFromGalleryWithoutCrop(Uri uri) {
        this.outPutPath = this.outPutPath;
        selectPicture(false);
    }

    /**
     * Same setup as the crop capture, but request code 1003 makes the result report
     * takePhotoFile's path directly.
     */
    @Override
    public void onPickFromCaptureWithoutCrop(Uri uri) {
        this.takePhotoFile = takePhotoPath();

        this.outPutPath = uri;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            this.tempUri = TUriParse.getUriForFile(contextWrap, this.takePhotoFile);
        } else {
            this.tempUri = Uri.fromFile(this.takePhotoFile);
        }
        try {
            TIntentWap wap = new TIntentWap(IntentUtils.getCaptureIntent(this.tempUri), 1003);
            contextWrap.startActivityForResult(wap.getIntent(), wap.getRequestCode());
        } catch (Exception e) {
            listener.takeFail(e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Points takePhotoFile at a new .mp4 target and launches video capture under request code
     * 1009.
     */
    @Override
    public void onPickVideoFromCapture(Uri uri) {
        this.takePhotoFile = takeVideoPath();
        this.outPutPath = uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tempUri = TUriParse.getUriForFile(contextWrap, takePhotoFile);
        } else {
            tempUri = Uri.fromFile(takePhotoFile);
        }
        try {
            TIntentWap wap = new TIntentWap(IntentUtils.getCaptureVideoIntent(tempUri), 1009);
            contextWrap.startActivityForResult(wap.getIntent(), wap.getRequestCode());
        } catch (Exception e) {
            listener.takeFail(e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Launches a gallery video picker under request code 1010; the uri argument is not stored,
     * because the path is read from the media store when the result arrives.
     */
    @Override
    public void onPickViewFromGallery(Uri uri) {

        TIntentWap wap = new TIntentWap(IntentUtils.getPickVideoIntentWithGallery(), 1010);
        try {
            contextWrap.startActivityForResult(wap.getIntent(), wap.getRequestCode());
        } catch (Exception e) {
            listener.takeFail(e.getMessage());
            e.printStackTrace();
        }
    }


    /**
     * Shared gallery launcher: crop true selects 1007, false selects 1006, and onActivityResult
     * branches on that code.
     */
    private void selectPicture(boolean crop) {

        TIntentWap wap = new TIntentWap(IntentUtils.getPickIntentWithGallery(), crop
                ? 1007
                : 1006);

        try {
            contextWrap.startActivityForResult(wap.getIntent(), wap.getRequestCode());
        } catch (Exception e) {
            listener.takeFail(e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Builds a file in an images folder on external storage, named by the yyyyMMdd_HHmmss pattern
     * of the current time plus .jpg; missing parent folders are created, the file itself is not.
     */
    private File takePhotoPath() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
        String photoName = dateFormat.format(new Date());
        File saveFile = new File(Environment.getExternalStorageDirectory(), "/images/" + photoName + ".jpg");
        if (!saveFile.getParentFile().exists()) {
            saveFile.getParentFile().mkdirs();
        }
        return saveFile;
    }

    /**
     * Same naming and folder rules as takePhotoPath, with an .mp4 extension.
     */
    private File takeVideoPath() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
        String photoName = dateFormat.format(new Date());
        File saveFile = new File(Environment.getExternalStorageDirectory(), "/images/" + photoName + ".mp4");
        if (!saveFile.getParentFile().exists()) {
            saveFile.getParentFile().mkdirs();
        }
        return saveFile;
    }

    /**
     * Dispatches on the request code chosen by the launching method; codes not listed fall to
     * default and are ignored, so the host may forward every result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {
            case 1007://相册剪切
                // The picked image URI and the stored destination are both converted to file paths
                // and passed to onCrop; success is only reported later under REQUEST_CROP.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    try {
                        File cropPath = new File(TUriParse.getFilePathWithUri(data.getData(), contextWrap));
                        File outPath = new File(TUriParse.getFilePathWithUri(outPutPath, contextWrap));
                        onCrop(cropPath.getPath(), outPath.getPath());

                    } catch (Exception e) {
                        listener.takeFail(e.getMessage());
                        e.printStackTrace();
                    }
                } else {
                    listener.takeCancel();
                }
                break;

            case 1006://相册不剪切
                // data.getData() holds the picked image, and its resolved path is reported as is.
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        File path = new File(TUriParse.getFilePathWithUri(data.getData(), contextWrap));
                        listener.takeSuccess(path.getPath());
                    } catch (Exception e) {
                        listener.takeFail(e.getMessage());
                        e.printStackTrace();
                    }
                } else {
                    listener.takeCancel();
                }
                break;

            case 1002://相机剪切
                // The camera wrote into takePhotoFile, so that file is the crop input rather than
                // anything in data.
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        File cropPath = takePhotoFile;
                        File outPath = new File(TUriParse.getFilePathWithUri(outPutPath, contextWrap));

                        onCrop(cropPath.getPath(), outPath.getPath());
                    } catch (Exception e) {
                        listener.takeFail(e.getMessage());
                        e.printStackTrace();
                    }
                } else {
                    listener.takeCancel();
                }
                break;

            case 1003://相机不剪切
                // The result intent is not read; the path reported is the file chosen before
                // launch.
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        String picPath = takePhotoFile.getPath();
                        listener.takeSuccess(picPath);
                    } catch (Exception e) {
                        listener.takeFail(e.getMessage());
                        e.printStackTrace();
                    }
                } else {
                    listener.takeCancel();
                }
                break;

            case REQUEST_CROP://剪切
                // ClipImageActivity returns its options in the result intent, and the output path
                // taken from them is what the listener receives.
                if (resultCode == Activity.RESULT_OK) {
                    ClipImageActivity.ClipOptions clipOptions = ClipImageActivity.ClipOptions.createFromBundle(data);
                    String outputPath = clipOptions.getOutputPath();
                    listener.takeSuccess(outputPath);

                } else {
                    listener.takeCancel();
                }
                break;
            case 1009://视频拍摄
                // Unlike the photo capture cases, a null result intent is treated as a cancel
                // here.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    try {
                        String picPath = takePhotoFile.getPath();
                        listener.takeSuccess(picPath);
                    } catch (Exception e) {
                        listener.takeFail(e.getMessage());
                        e.printStackTrace();
                    }
                } else {
                    listener.takeCancel();
                }
                break;

            case 1010://相册选择视频
                // The picked video's URI is queried for the MediaStore DATA column, and the first
                // row's value is reported as the path.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    try {
                        Uri selectedVideo = data.getData();
                        String[] filePathColumn = {MediaStore.Video.Media.DATA};
                        Cursor cursor = contextWrap.getContentResolver().query(selectedVideo,
                                filePathColumn, null, null, null);
                        String picturePath;
                        try {
                            cursor.moveToFirst();
                            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                            picturePath = cursor.getString(columnIndex);
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                        listener.takeSuccess(picturePath);
                    } catch (Exception e) {
                        listener.takeFail(e.getMessage());
                        e.printStackTrace();
                    }
                } else {
                    listener.takeCancel();
                }
                break;

            default:
                break;
        }
    }

    /**
     * 调用剪切功能
     *
     * @param path
     */
    private void onCrop(String path, String outpath) {
        // Requests a square crop, aspect 2 by 2, from path into outpath; the outcome returns
        // through onActivityResult under REQUEST_CROP.
        ClipImageActivity.prepare()
                .aspectX(2)
                .aspectY(2)
                .inputPath(path)
                .outputPath(outpath)//输出文件目录
                .startForResult(contextWrap, REQUEST_CROP);
    }
}
