/*
 * Shows the driver's QR code with name and phone, and saves a snapshot of the QR layout to the
 * gallery. On start it reads a DriverInfo from the intent extras, fills the labels and asks the
 * model for the QR. The QR arrives in getDriverQRSuccess as a string that ImageUtil.base64ToBitMap
 * decodes into the image view. Save and share both set isShare and render mRlMyQr to a bitmap on a
 * new HandlerThread. The saved path returns to the main-thread mHandler as a save_pic message,
 * which hides the progress dialog and toasts only when not sharing.
 */
package com.example.xjytzs_driverandroid.activity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.base.BaseActivity;
import com.example.xjytzs_driverandroid.entity.dto.DriverInfo;
import com.example.xjytzs_driverandroid.model.IMyQrModel;
import com.example.xjytzs_driverandroid.model.impl.MyQrModelImp;
import com.example.xjytzs_driverandroid.utils.ImageUtil;
import com.example.xjytzs_driverandroid.utils.StringUtil;
import com.example.xjytzs_driverandroid.view.IMyQrView;

public class MyQRCodeActivity extends BaseActivity implements IMyQrView {

    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_user_car)
    TextView mTvUserCar;
    @BindView(R.id.iv_qrcode)
    ImageView mIvQrCode;
    @BindView(R.id.ll_save_qr)
    LinearLayout mLlSaveQr;
    @BindView(R.id.ll_share_qr)
    LinearLayout mLlShareQr;
    @BindView(R.id.rl_my_qr)
    RelativeLayout mRlMyQr;

    private IMyQrModel mModel;
    private DriverInfo mDriverinfo;
    private HandlerThread mBackThread;

    /**
     * Built with the no-argument constructor while the activity is created, so its messages are
     * handled on the main thread's looper.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // The what code is the R.id.save_pic value that saveQr sends; obj carries the path
                // returned by saveImageToGallery.
                case R.id.save_pic:
                    hideProDialogHint();
                    String path=(String)msg.obj;
                    // isShare is read only after the background save finishes, so it reflects the
                    // last button pressed.
                    if(!isShare){
                        showToast("保存成功");
                    }
                    //二维码图片路径
                    Log.d("zheli",(String)msg.obj);
                    break;
            }
        }
    };
    private boolean isShare;

    @Override
    protected void init() {
        setCentreTitle("我的二维码");
        // The starting intent must carry extras; if the driver_info key is missing,
        // getSerializable gives null, which initData tolerates.
        mDriverinfo = (DriverInfo) getIntent().getExtras().getSerializable("driver_info");
        mModel = new MyQrModelImp(this);
        // The progress dialog stays up until getDriverQRSuccess or requestFail hides it.
        showProDialogHint();
        //请求司机二维码
        mModel.queryDriverQR(mToken);

        initData();
    }

    private void initData() {
        if (mDriverinfo != null) {
            mTvUserCar.setText(StringUtil.formatPhone(mDriverinfo.getMobileNumber()));
            mTvUserName.setText(StringUtil.formatString(mDriverinfo.getDriverName()));
        }
    }

    @OnClick({R.id.ll_save_qr, R.id.ll_share_qr})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.ll_save_qr:  //保存
                isShare=false;
                saveQr();
                break;
            case R.id.ll_share_qr:
                isShare=true;
                saveQr();
                break;
        }
    }

    private void saveQr() {
        // Every save starts a new HandlerThread; the posted runnable quits that thread's looper
        // when done, so each thread handles exactly one save.
        showProDialogHint();
        //开启异步线程保存图片
        mBackThread = new HandlerThread("mybackthread");
        mBackThread.start();
        Handler mWorkHandler = new Handler(mBackThread.getLooper());
        mWorkHandler.post(
                new Runnable() {
                    @Override
                    public void run() {
                        Bitmap bitmap = ImageUtil.convertViewToBitmap(mRlMyQr);
                        String picPath= ImageUtil.saveImageToGallery(mContext, bitmap);
                        // The message targets mHandler, so hiding the dialog and toasting happen
                        // on the main thread, not this worker.
                        Message message=mHandler.obtainMessage(R.id.save_pic,picPath);
                        message.sendToTarget();
                        // Looper.myLooper() here is the worker's own looper, so quitting it ends
                        // mBackThread after this single task.
                        Looper.myLooper().quit();
                    }
                }
        );

    }

    @Override
    public void requestFail(String msg) {
        showToast(msg);
        hideProDialogHint();
    }

    @Override
    public void getDriverQRSuccess(String qr) {
        hideProDialogHint();
        // A blank QR string leaves the image view unchanged, but the dialog is still hidden above.
        if (!StringUtil.isBlank(qr)) {
            Bitmap bitmap = ImageUtil.base64ToBitMap(qr);
            mIvQrCode.setImageBitmap(bitmap);
        }

    }

    private void shareWx(String picPath) {
    }


    @Override
    protected int getLayoutID() {
        return R.layout.activity_my_qrcode;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }
}
