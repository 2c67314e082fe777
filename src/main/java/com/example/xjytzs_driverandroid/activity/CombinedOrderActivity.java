/*
 * Shows the waybills of one caravan batch and lets the driver depart or arrive for the whole batch
 * or for a single waybill. Lists load page by page through ICombineModel, and the model answers
 * through the ICombineOrderView callbacks here. isBatchBill picks the batch or single path,
 * mWaybillDto holds the single waybill, and mCurrentStep holds the step (1 depart, 2 arrive).
 * Dialogs set these before a model call, and later callbacks read them. A departure first asks
 * getIntransitWaybill, and only its reply runs the gate checks (evaluation, invoice or receipt
 * upload, confirm dialog). A successful operation posts OperaEvent, which this activity also
 * receives and uses to reload the list.
 */
package com.example.xjytzs_driverandroid.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.adapter.OrderCombineAdapter;
import com.example.xjytzs_driverandroid.alive.DataManager;
import com.example.xjytzs_driverandroid.base.BaseActivity;
import com.example.xjytzs_driverandroid.constrant.Constants;
import com.example.xjytzs_driverandroid.entity.dto.CaravanWaybillDto;
import com.example.xjytzs_driverandroid.entity.dto.WaybillDto;
import com.example.xjytzs_driverandroid.entity.event.OperaEvent;
import com.example.xjytzs_driverandroid.entity.request.RequestReportStatus;
import com.example.xjytzs_driverandroid.model.ICombineModel;
import com.example.xjytzs_driverandroid.model.impl.CombineModelImp;
import com.example.xjytzs_driverandroid.utils.JudgeUtil;
import com.example.xjytzs_driverandroid.utils.StringUtil;
import com.example.xjytzs_driverandroid.utils.amap.LocationInfo;
import com.example.xjytzs_driverandroid.utils.hgdp.HdLocationUtil;
import com.example.xjytzs_driverandroid.view.CustomLoadMoreView;
import com.example.xjytzs_driverandroid.view.HowsoDialog;
import com.example.xjytzs_driverandroid.view.ICombineOrderView;
import com.example.xjytzs_driverandroid.view.dialog.IDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**********************************************************
 ** @des 组合运单界面
 ***********************************************************/
public class CombinedOrderActivity extends BaseActivity implements ICombineOrderView {

    @BindView(R.id.srl_order)
    SmartRefreshLayout mSrlOrder;
    @BindView(R.id.iv_head_fresh)
    ImageView mIvHeadFresh;
    @BindView(R.id.rv_order)
    RecyclerView mRvOrder;
    @BindView(R.id.btn_start_car)
    Button mBtnStartCar;
    /**
     * Batch number taken from the intent's batch; it is sent with every list request and every
     * batch operation.
     */
    private String mBatchNumber;
    /**
     * One-based page index; a refresh resets it to 1 and each load-more moves it forward.
     */
    private int mPage = 1;
    private int mSize = 10;
    /**
     * Tells a list or failure callback whether the reply belongs to a load-more (append) or a
     * refresh (replace); each reply clears it.
     */
    private boolean mIsLoadMore;
    private ICombineModel mModel;
    private OrderCombineAdapter mOrderCombineAdapter;
    private AnimationDrawable mHeadAnimation;
    /**
     * Batch status: starts from the intent, then every list reply overwrites it. The start button,
     * operaBatch and the batch confirm dialog read it, and batch operations send it.
     */
    private int mCurrentStatus = 0;
    /**
     * These four views belong to the upload dialog built most recently; ShowInvoiceConfirmDialog
     * reassigns them and upLoadPicSuccess writes to them.
     */
    private Button mBtnUploadInvoicePicConfirm;
    private ImageView mIvUploadInvoicePicMask;
    private ImageView mIvUploadInvoicePic;
    private LinearLayout mLlUploadInvoicePic;
    /**
     * URL returned by the last picture upload; it is sent with the invoice or receipt and is not
     * cleared afterwards.
     */
    private String mLoadPic;
    private CaravanWaybillDto mBatchBill;
    /**
     * Waybill for the single-waybill path; ShowConfirmPicDialog overwrites it with its argument,
     * which is null for the batch path.
     */
    private WaybillDto mWaybillDto;
    /**
     * Step 1 means depart and 2 means arrive; it is set when a confirm or upload dialog is built
     * and read later by upLoadBill and ouploadInvoiceSucces.
     */
    private int mCurrentStep;
    /**
     * True when the bottom button started the flow and false when a row's button did; the shared
     * callbacks use it to pick the batch or single branch.
     */
    private boolean isBatchBill = false;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_combined_order;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    protected void init() {
        setCentreTitle("组合运单");
        // The launching intent must carry the batch as a Serializable CaravanWaybillDto under the
        // key "CaravanWaybill"; init reads the batch number and starting status from it.
        mBatchBill = (CaravanWaybillDto) getIntent().getExtras().getSerializable("CaravanWaybill");
        mBatchNumber = mBatchBill.getBatchNumber();
        mCurrentStatus = mBatchBill.getBatchWaybillStatus();
        mModel = new CombineModelImp(this, this);
        // The animated drawable behind the header starts when a refresh begins and stops when the
        // list arrives or the request fails.
        mHeadAnimation = ((AnimationDrawable) getResources().getDrawable(R.drawable.iv_head_git));
        initView();
        // The guard keeps the activity from registering twice, because EventBus rejects a second
        // registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void initView() {
        mIvHeadFresh.setBackground(mHeadAnimation);
        mOrderCombineAdapter = new OrderCombineAdapter();
        mOrderCombineAdapter.setLoadMoreView(new CustomLoadMoreView());
        mRvOrder.setLayoutManager(new LinearLayoutManager(mContext));
        mRvOrder.setAdapter(mOrderCombineAdapter);
        mOrderCombineAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row click opens the detail screen, passing both the waybill number and the
                // batch number.
                WaybillDto waybillDto = (WaybillDto) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("billNumber", waybillDto.getWaybillNumber());
                bundle.putString("batchNumber", mBatchNumber);
                startActivity(OrderDetailActivity.class, bundle);
            }
        });
        mOrderCombineAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the row's confirm button is handled; other child clicks are ignored.
                if (view.getId() == R.id.btn_confirm) {
                    isBatchBill = false;
                    WaybillDto waybillDto = (WaybillDto) adapter.getItem(position);
                    mWaybillDto = waybillDto;
                    String status = mWaybillDto.getStatus();
                    // A waybill that has been accepted or is awaiting departure is first checked
                    // through getIntransitWaybill, and operaBill then runs from the
                    // intransitWaybill callback rather than here. Other statuses go straight to
                    // operaBill.
                    if ("已接单".equals(status) || "待发车".equals(status)) {
                        showProDialogHint();
                        mModel.getIntransitWaybill(waybillDto.getWaybillNumber());
                        return;
                    }
                    operaBill();
                }
            }
        });

        mSrlOrder.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh goes back to page 1 and clears the load-more flag, so the reply
                // replaces the list instead of being appended to it.
                showProDialogHint();
                mHeadAnimation.start();
                mPage = 1;
                mIsLoadMore = false;
                mModel.getOrderList(mBatchNumber, mPage, mSize);

            }
        });
        mOrderCombineAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number moves forward before the request and is moved back on
                // failure, so a retry asks for the same page again.
                mPage++;
                mIsLoadMore = true;
                mModel.getOrderList(mBatchNumber, mPage, mSize);
            }
        }, mRvOrder);
        // autoRefresh fires the refresh listener above, so the first page loads through the same
        // path as a pull-to-refresh.
        if (mSrlOrder != null) {
            mSrlOrder.autoRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMsg(OperaEvent event) {
        mSrlOrder.autoRefresh();
    }

    @Override
    public void getOrderListSuccess(List<WaybillDto> list, String batchStatus) {
        hideProDialogHint();
        // The server's batch status replaces the one from the intent, so the button and the gate
        // checks follow the latest value. Integer.valueOf throws on text that is not a number.
        mCurrentStatus = Integer.valueOf(StringUtil.formatStringTo0(batchStatus));
        //根据订单的状态 设置button的状态
        initStartCarButton(list);
        if (mIsLoadMore) {
            // An empty or null page during load-more ends paging; a non-empty page is appended and
            // paging stays open.
            if (list != null && list.size() != 0) {
                mOrderCombineAdapter.addData(list);
                mOrderCombineAdapter.loadMoreComplete();
            } else {
                mOrderCombineAdapter.loadMoreEnd();
            }
            mIsLoadMore = false;
        } else {
            // A refresh reply replaces the whole list and ends the header animation and the pull
            // state.
            mOrderCombineAdapter.setNewData(list);
            mHeadAnimation.stop();
            if (mSrlOrder != null) {
                mSrlOrder.finishRefresh();
            }
        }
    }

    /**
     * 根据订单的状态 设置button的状态
     *
     * @param list
     */
    private void initStartCarButton(List<WaybillDto> list) {
        if (mBtnStartCar != null) {
            int status = mCurrentStatus;
            String text = "";
            // The batch status decides the button: 1 means depart, 2 means arrive. Any other value
            // reads the first waybill, and an empty or null list leaves the button as it is.
            if (status == 1) {
                mBtnStartCar.setBackgroundColor(getResources().getColor(R.color.color_ffffa200));
                text = "一键发车";
            } else if (status == 2) {
                mBtnStartCar.setBackgroundColor(getResources().getColor(R.color.color_3f7ef8));
                text = "一键到达";
            } else {
                if (list == null || list.isEmpty()) {
                    return;
                }
                // The waybill counts as not yet evaluated when its evaluation state is blank, so
                // the button offers "评价"; otherwise the button is greyed out and disabled as
                // finished.
                if (StringUtil.isBlank((list.get(0).getEvaluateCustomerState()))) {
                    text = "评价";
                } else {
                    mBtnStartCar.setEnabled(false);
                    text = "已完成";
                }
                mBtnStartCar.setBackgroundColor(getResources().getColor(R.color.color_c4c4c4));
            }
            mBtnStartCar.setText(text);
        }
    }

    @Override
    public void operaFail(int errorCode, String msg) {
        hideProDialogHint();
        // The NONEDATA code means there is no more data, not an error: no toast is shown, and a
        // pending load-more is simply ended.
        if (errorCode != Constants.NONEDATA) {
            if (mIsLoadMore) {
                // Any other failure during load-more moves the page back by one and marks the load
                // as failed, so the adapter can retry.
                mPage--;
                mOrderCombineAdapter.loadMoreFail();
                mIsLoadMore = false;
            }
            showToast(msg);
        } else {
            if (mIsLoadMore) {
                mOrderCombineAdapter.loadMoreEnd();
                mIsLoadMore = false;
            }
        }
        // A running header animation means a refresh is under way, so only then is the
        // pull-to-refresh finished.
        if (mHeadAnimation.isRunning()) {
            mHeadAnimation.stop();
            mSrlOrder.finishRefresh();
        }

    }

    @Override
    public void opreaSucces(int status) {
        showToast("操作成功");
        hideProDialogHint();
        // upLoadBill runs before the OperaEvent is posted, so it still reads the list as it was
        // when the operation was confirmed, not the reloaded one.
        upLoadBill();
        EventBus.getDefault().post(new OperaEvent(true));

    }

    /**
     * 一键发车或者到达
     */
    @OnClick(R.id.btn_start_car)
    public void batchBill() {
        // Setting the flag first routes the later intransitWaybill, ouploadInvoiceSucces and
        // uploadBillSuccess replies to the batch branch.
        isBatchBill = true;
        List<WaybillDto> dataList = mOrderCombineAdapter.getData();
        // A batch departure (status 1 with at least one waybill) is checked first through the
        // first waybill's in-transit query. Every other case goes straight to operaBatch, which
        // returns at once on an empty list.
        if (mCurrentStatus == 1 && dataList != null && dataList.size() > 0) {
            showProDialogHint();
            mModel.getIntransitWaybill(dataList.get(0).getWaybillNumber());
        } else {
            operaBatch();
        }
    }

    private void upLoadBill() {
        WaybillDto billDto = null;
        // The batch path reports on the first waybill in the list, and the single path on the
        // waybill whose button was pressed. With neither, nothing is reported.
        if (isBatchBill) {
            List<WaybillDto> dataList = mOrderCombineAdapter.getData();
            if (dataList != null && dataList.size() > 0) {
                billDto = dataList.get(0);
            }
        } else {
            billDto = mWaybillDto;
        }
        if (null == billDto) {
            return;
        }
        // Each address joins province, city and area with no separator. The send address is the
        // departure point and the receive address is the destination.
        String sendAddr = billDto.getSendProvince() + billDto.getSendCity() + billDto.getSendArea();
        String detailAddr = billDto.getReceiveProvince() + billDto.getReceiveCity() + billDto.getReceiveArea();
        // 开始运单上传
        if (mCurrentStep == 1) {
            HdLocationUtil.getInstance(mContext).startOrder(billDto.getWaybillNumber(), sendAddr, detailAddr, billDto.getSettleCenterName(), billDto.getCarNumber());
        }
        // 结束运单上传
        if (mCurrentStep == 2) {
            HdLocationUtil.getInstance(mContext).stopOrder(billDto.getWaybillNumber(), sendAddr, detailAddr, billDto.getSettleCenterName(), billDto.getCarNumber());
        }
    }

    @Override
    public void photoSuccess(String imgPath) {//拍照成功的回调
        showProDialogHint();
        mModel.upLoadPic(imgPath);
    }

    @Override
    public void photoFail(String msg) {//拍照失败
        showToast(msg);
    }

    @Override
    public void photoCancel() {
        showToast("您取消操作");
    }

    @Override
    public void upLoadPicSuccess(String frontUrl) {
        hideProDialogHint();
        mBtnUploadInvoicePicConfirm.setEnabled(true);
        mIvUploadInvoicePicMask.setVisibility(View.VISIBLE);
        mIvUploadInvoicePic.setVisibility(View.VISIBLE);
        mLlUploadInvoicePic.setVisibility(View.GONE);
        Glide.with(mContext).load(frontUrl).thumbnail(0.1f).into(mIvUploadInvoicePic);
        mLoadPic = frontUrl;
    }

    @Override
    public void ouploadInvoiceSucces() {
        LocationInfo locationInfo = DataManager.getInstance().getmLocationInfo();
        if (locationInfo == null) return;
        if (isBatchBill) {//操作一键发车
            // The batch call sends mCurrentStatus, while the single call sends mCurrentStep, which
            // ShowInvoiceConfirmDialog(…, false) set to 1.
            mModel.operaBatch(mToken, mBatchNumber, mCurrentStatus, locationInfo.getLongitude(), locationInfo.getLatitude());
        } else {//单笔运单
            mModel.operaWayBill(mToken, mWaybillDto.getBatchNumber(), mWaybillDto.getWaybillNumber(), mCurrentStep, locationInfo.getLongitude(), locationInfo.getLatitude());
        }

    }


    private void operaBatch() {

        List<WaybillDto> dataList = mOrderCombineAdapter.getData();
        // Every check below reads the first waybill as the one that stands for the batch.
        if (dataList == null || dataList.size() <= 0) return;
        WaybillDto waybillDto = dataList.get(0);
        // A first batch departure needs a shipping-invoice photo. This applies when the batch type
        // is 2, dispatchBill is 0, the status is 1 and no load picture is stored.
        if (mBatchBill.getType() == 2 && mBatchBill.getDispatchBill() == 0 && mCurrentStatus == 1 && StringUtil.isBlank(mBatchBill.getLoadPic())) {
            //未上传发货单 先上传发货单
            ShowInvoiceConfirmDialog(waybillDto.getWaybillNumber(), false);
            return;
        }
        // Status 0 with a blank evaluation state on the first waybill opens the evaluation dialog
        // instead of any operation.
        if (mCurrentStatus == 0 && StringUtil.isBlank(waybillDto.getEvaluateCustomerState())) {
            //提示去评价
            JudgeUtil.getInstance().ShowJudgeDialog(mContext, waybillDto.getWaybillNumber());
            return;
        }
        if (mCurrentStatus == 2) {//已到达的状态下，需要上传回单
            // An arrived batch whose first waybill has a receipt ("有回单") that is not yet marked
            // "1" must upload the receipt first.
            if ("有回单".equals(waybillDto.getHasReceipt()) && !"1".equals(waybillDto.getIsReceipt())) {//需要上传回单
                ShowInvoiceConfirmDialog(waybillDto.getWaybillNumber(), true);
                return;
            }
        }
        // Passing null sends the dialog down its batch branch and also sets mWaybillDto to null.
        ShowConfirmPicDialog(null);
    }


    /**
     * 来自于运单列表的按钮
     */
    private void operaBill() {
        String orderStatus = mWaybillDto.getStatus();
        // The checks run in order: an arrived or signed waybill without an evaluation goes to
        // evaluation first. Next, a loaded or in-transit waybill with a pending receipt goes to
        // the receipt upload.
        if (("已到达".equals(orderStatus) || "已签收".equals(orderStatus)) && (StringUtil.isBlank(mWaybillDto.getEvaluateCustomerState()))) {
            JudgeUtil.getInstance().ShowJudgeDialog(mContext, mWaybillDto.getWaybillNumber());
            return;
        } else if (("已装货".equals(orderStatus) || "运输中".equals(orderStatus)) && "有回单".equals(mWaybillDto.getHasReceipt()) && !"1".equals(mWaybillDto.getIsReceipt())) {
            ShowInvoiceConfirmDialog(mWaybillDto.getWaybillNumber(), true);
            return;
        }
        // A type-2 waybill with dispatchBill 0, departing from accepted or awaiting status, needs
        // a shipping-invoice photo when none is stored yet.
        if (mWaybillDto.getType() == 2 && mWaybillDto.getDispatchBill() == 0) {
            if (("已接单".equals(orderStatus) || "待发车".equals(orderStatus))) {//首笔发车 需要拍摄发货单
                if (StringUtil.isBlank(mWaybillDto.getLoadPic())) {//拍摄发货单
                    ShowInvoiceConfirmDialog(mWaybillDto.getWaybillNumber(), false);
                    return;
                }
            }
        }
        ShowConfirmPicDialog(mWaybillDto);
    }

    @Override
    public void intransitWaybill() {//是否为运输中
        hideProDialogHint();
        if (isBatchBill) {//批量的调用
            operaBatch();
        } else {//单笔的调用
            operaBill();
        }
    }

    @Override
    public void uploadBillSuccess() {
        LocationInfo locationInfo = DataManager.getInstance().getmLocationInfo();
        if (locationInfo == null) return;
        if (isBatchBill) {
            mModel.operaBatch(mToken, mBatchNumber, 2, locationInfo.getLongitude(), locationInfo.getLatitude());
        } else {
            mModel.operaWayBill(mToken, mWaybillDto.getBatchNumber(), mWaybillDto.getWaybillNumber(), 2, locationInfo.getLongitude(), locationInfo.getLatitude());
        }
    }

    public void ShowConfirmPicDialog(WaybillDto info) {
        mWaybillDto = info;
        new HowsoDialog.Builder(mContext)
                .setDialogView(R.layout.dialog_confirm_order)
                .setScreenWidthP(0.74f)
                .setGravity(Gravity.CENTER)
                .setWindowBackgroundP(0.4f)
                .setBuildChildListener(new IDialog.OnBuildListener() {
                    @Override
                    public void onBuildChildView(final IDialog dialog, View view, int layoutRes) {
                        Button btn_latter = view.findViewById(R.id.btn_latter);
                        Button btn_confirm = view.findViewById(R.id.btn_confirm);
                        ImageView iv_icon = view.findViewById(R.id.iv_icon);
                        TextView tv_dg_content = view.findViewById(R.id.tv_dg_content);
                        // A single waybill departs when its status is accepted or awaiting
                        // departure, and arrives otherwise. The batch departs only when
                        // mCurrentStatus is 1.
                        boolean flag = false;//判断 是发车 还是到达
                        if (info != null) {
                            String status = info.getStatus();
                            if ("已接单".equals(status) || "待发车".equals(status)) {//要“发车”
                                flag = true;
                            }
                        } else {
                            if (mCurrentStatus == 1) {//批量发车
                                flag = true;
                            }
                        }
                        if (flag) {//发车
                            tv_dg_content.setText("是否确认发车");
                            iv_icon.setImageResource(R.mipmap.start_car);
                            btn_confirm.setText("确认发车");
                            // mCurrentStep is set while the dialog is built, so it is already in
                            // place when confirm sends it and when opreaSucces later reads it in
                            // upLoadBill.
                            mCurrentStep = 1;
                        } else {//到达
                            tv_dg_content.setText("是否确认到达");
                            iv_icon.setImageResource(R.mipmap.confirm_arrive);
                            btn_confirm.setText("确认到达");
                            mCurrentStep = 2;
                        }
                        btn_latter.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        btn_confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 获取位置信息 传递给接口
                                LocationInfo locationInfo = DataManager.getInstance().getmLocationInfo();
                                // Without a cached location the operation is not sent and the
                                // dialog stays open.
                                if (locationInfo == null) {
                                    showToast("请开启定位权限");
                                    return;
                                } else {
                                    if (info != null) {
                                        // The single path sends mCurrentStep as its operation,
                                        // while the batch path sends the batch status itself.
                                        mModel.operaWayBill(mToken, info.getBatchNumber(), info.getWaybillNumber(), mCurrentStep, locationInfo.getLongitude(), locationInfo.getLatitude());
                                    } else {
                                        mModel.operaBatch(mToken, mBatchNumber, mCurrentStatus, locationInfo.getLongitude(), locationInfo.getLatitude());
                                    }
                                    showProDialogHint();
                                }
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setCancelableOutSide(true)
                .setAnimStyle(0)
                .setCancelable(false)
                .show();
    }

    /**
     * @param b true 上传回单，false 上传发货单
     */
    public void ShowInvoiceConfirmDialog(String waybillNumber, boolean b) {
        // true (receipt) means arrival, step 2; false (shipping invoice) means departure, step 1.
        // upLoadBill and the later callbacks rely on this step.
        mCurrentStep = b ? 2 : 1;
        new HowsoDialog.Builder(mContext)
                .setDialogView(R.layout.dialog_upload_recips)
                .setScreenWidthP(0.74f)
                .setGravity(Gravity.CENTER)
                .setWindowBackgroundP(0.4f)
                .setBuildChildListener(new IDialog.OnBuildListener() {
                    @Override
                    public void onBuildChildView(final IDialog dialog, View view, int layoutRes) {
                        Button btn_latter = view.findViewById(R.id.btn_latter);
                        // These fields are reassigned to this dialog's views so that
                        // upLoadPicSuccess updates the dialog that is now showing.
                        mBtnUploadInvoicePicConfirm = view.findViewById(R.id.btn_continue);
                        mIvUploadInvoicePicMask = view.findViewById(R.id.iv_respices_mask);
                        mIvUploadInvoicePic = view.findViewById(R.id.iv_respices);
                        mLlUploadInvoicePic = view.findViewById(R.id.ll_upload_pic);
                        TextView tv_upload_tips = view.findViewById(R.id.tv_upload_tips);
                        TextView tv_upload_title = view.findViewById(R.id.tv_upload_title);
                        if (b) {
                            tv_upload_tips.setText(R.string.upload_bill_back);
                            tv_upload_title.setText("上传回单");
                            mBtnUploadInvoicePicConfirm.setText("确认到达");
                        } else {
                            tv_upload_tips.setText(R.string.upload_recips);
                            tv_upload_title.setText("上传发货单");
                            mBtnUploadInvoicePicConfirm.setText("立即发车");
                        }
                        mLlUploadInvoicePic.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The empty picker area and the preview mask both open the camera,
                                // so a taken picture can be replaced.
                                oppenCamera();
                            }
                        });
                        mIvUploadInvoicePicMask.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                oppenCamera();
                            }
                        });
                        btn_latter.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        mBtnUploadInvoicePicConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LocationInfo locationInfo = DataManager.getInstance().getmLocationInfo();
                                if (locationInfo == null) {
                                    showToast("请开启定位权限");
                                    return;
                                }
                                showProDialogHint();
                                // A receipt goes through upLoadBill and comes back in
                                // uploadBillSuccess. A shipping invoice goes through uploadInvoice
                                // and comes back in ouploadInvoiceSucces.
                                if (b) {
                                    mModel.upLoadBill(new RequestReportStatus(mToken, waybillNumber, "上传回单", "", mLoadPic));
                                } else {
                                    mModel.uploadInvoice(waybillNumber, mLoadPic);
                                }
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setCancelableOutSide(true)
                .setAnimStyle(0)
                .setCancelable(false)
                .show();
    }

    private void oppenCamera() {
        // RxPermissions emits true only when all three permissions are granted; only then is the
        // picture-source sheet shown.
        mRxPermissions.request(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            ShowButtomPicDialog();
                        } else {
                            showToast("使用该功能,必须赋予该权限");
                        }
                    }
                });
    }

    /**
     * 底部弹出的获取图片 Dialog
     */
    public void ShowButtomPicDialog() {
        new HowsoDialog.Builder(mContext)
                .setDialogView(R.layout.dialog_choose_pic)
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .setWindowBackgroundP(0.4f)
                .setBuildChildListener(new IDialog.OnBuildListener() {
                    // The first two options call takePhoto with 0 and 1, and the result comes back
                    // through photoSuccess, photoFail or photoCancel.
                    @Override
                    public void onBuildChildView(final IDialog dialog, View view, int layoutRes) {
                        TextView tv_select_from_gralay = view.findViewById(R.id.tv_select_from_gralay);
                        TextView tv_select_from_capture = view.findViewById(R.id.tv_select_from_capture);
                        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
                        tv_select_from_gralay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mModel.takePhoto(0);
                                dialog.dismiss();
                            }
                        });
                        tv_select_from_capture.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mModel.takePhoto(1);
                                dialog.dismiss();
                            }
                        });
                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setCancelableOutSide(true)
                .setAnimStyle(0)
                .setCancelable(false)
                .show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here means EventBus no longer delivers OperaEvent to a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded to the model, which passes picture results on through the photo
        // callbacks above.
        mModel.onActivityResult(requestCode, resultCode, data);
    }
}
