/*
 * Shows one waybill to the driver and moves it through its departure, arrival and evaluation
 * steps. init reads the batch and waybill numbers from the intent, and onResume asks the model for
 * the detail. getOrderDetailSuccess stores the result in mWallBillDetailInfo and renders it with
 * initView; clicks and dialogs then read that stored detail. The confirm button branches on the
 * status text, either to an evaluation dialog or to a depart/arrive dialog that calls operaWayBill
 * with step 1 or 2, the last known location and an optional weight. On success the trip is started
 * or stopped in HdLocationUtil and an OperaEvent is posted, which this screen also receives to
 * reload the detail.
 */
package com.example.xjytzs_driverandroid.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.adapter.OrderItemAdapter2;
import com.example.xjytzs_driverandroid.alive.DataManager;
import com.example.xjytzs_driverandroid.base.BaseActivity;
import com.example.xjytzs_driverandroid.entity.dto.BillAdressInfo;
import com.example.xjytzs_driverandroid.entity.dto.BillGoodsInfo;
import com.example.xjytzs_driverandroid.entity.dto.CaravanWaybillDto;
import com.example.xjytzs_driverandroid.entity.dto.WallBillDetailInfo;
import com.example.xjytzs_driverandroid.entity.event.OperaEvent;
import com.example.xjytzs_driverandroid.entity.request.RequestReportStatus;
import com.example.xjytzs_driverandroid.model.IBillDetailModel;
import com.example.xjytzs_driverandroid.model.impl.BillDetailModelImp;
import com.example.xjytzs_driverandroid.utils.JudgeUtil;
import com.example.xjytzs_driverandroid.utils.StringUtil;
import com.example.xjytzs_driverandroid.utils.amap.LocationInfo;
import com.example.xjytzs_driverandroid.utils.hgdp.HdLocationUtil;
import com.example.xjytzs_driverandroid.view.HowsoDialog;
import com.example.xjytzs_driverandroid.view.dialog.IDialog;
import com.example.xjytzs_driverandroid.view.IOrderDetailView;
import com.example.xjytzs_driverandroid.view.PointLengthFilter;

import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 运单详情页面，具备以下功能:
 * 1.查看运输足迹:        @see {@link DeliverTrackActivity}
 * 2.查看历史操作记录:    @see {@link OrderRecordActivity}
 * 3.查看运输路线:        @see {@link RoutingActivity}
 * 4.确认发车
 * 5.确认到达
 * 6.上传发货单
 * 7.评价:                @see {@link JudgeUtil}
 * 8.异常上报:            @see {@link BillBackActivity}
 * 9.上传回单:            @see {@link BillBackActivity}
 */
public class OrderDetailActivity extends BaseActivity implements View.OnClickListener, IOrderDetailView {
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;
    @BindView(R.id.tv_start_person)
    TextView mTvStartPerson;
    @BindView(R.id.tv_start_phone)
    TextView mTvStartPhone;
    @BindView(R.id.tv_start_adress)
    TextView mTvStartAdress;
    @BindView(R.id.rl_start_address)
    RelativeLayout mRlStartAdress;
    @BindView(R.id.tv_start_place)
    TextView mTvStartCity;
    @BindView(R.id.tv_driver_msg)
    TextView mTvDriverMsg;
    @BindView(R.id.tv_start_area)
    TextView mTvStartArea;
    @BindView(R.id.tv_end_place)
    TextView mTvSEndCity;
    @BindView(R.id.tv_end_area)
    TextView mTvEndArea;
    @BindView(R.id.tv_end_person)
    TextView mTvEndPerson;
    @BindView(R.id.tv_end_phone)
    TextView mTvEndPhone;
    @BindView(R.id.tv_end_adress)
    TextView mTvEndAdress;
    @BindView(R.id.rl_end_adress)
    RelativeLayout mRlEndAdress;
    @BindView(R.id.tv_routing)
    TextView mTvRouting;
    @BindView(R.id.tv_company_name)
    TextView mTvCompanyName;
    @BindView(R.id.tv_has_return)
    TextView mTvHasReceipt;
    @BindView(R.id.tv_pay_type)
    TextView mTvPayType;
    @BindView(R.id.tv_order_status)
    TextView mTvOrderStatus;
    @BindView(R.id.ll_bill_cost)
    LinearLayout mLlBillCost;
    @BindView(R.id.tv_waybill_cost)
    TextView mTvWallBillCost;
    @BindView(R.id.rl_waybill_cost)
    RelativeLayout mRlWayBillCost;
    @BindView(R.id.ll_spr_cost)
    LinearLayout mLlSprCost;
    @BindView(R.id.tv_pay_now)
    TextView mTvPayNow;
    @BindView(R.id.tv_pay_arrive)
    TextView mTvPayArrive;
    @BindView(R.id.tv_pay_end)
    TextView mTvPayEnd;
    @BindView(R.id.rv_goods)
    RecyclerView mRvGoods;
    @BindView(R.id.tv_bill_num)
    TextView mTvBillNum;
    @BindView(R.id.tv_creat_time)
    TextView mTvCreatTime;
    @BindView(R.id.ll_record)
    LinearLayout mLlRecord;
    @BindView(R.id.ll_buttom)
    LinearLayout mLlButtom;
    @BindView(R.id.ll_get_more)
    LinearLayout mLlGetMore;
    @BindView(R.id.ll_erro_upload)
    LinearLayout mLllErroUpload;
    @BindView(R.id.tv_upload_recip)
    Button mTvUploadRecip;
    @BindView(R.id.tv_copy_id)
    TextView mTvCopyId;

    /**
     * Batch number from the "batchNumber" extra; it is read only as the batch argument of the
     * operaWayBill calls.
     */
    private String mBathBillNumber;
    /**
     * Waybill number from the "billNumber" extra. It keys every detail reload and upload request,
     * and each screen opened from this page receives it under "billNumber".
     */
    private String mWaybillNumber;
    /**
     * Adapter for the goods RecyclerView; initView gives it only the first goods item when there
     * are several, and the "more" row swaps in the full list.
     */
    private OrderItemAdapter2 mOrderItemAdapter;//商品适配器
    /**
     * Full goods list from the last detail load, kept so the "more" row can show every item after
     * initView showed just the first.
     */
    private List<BillGoodsInfo> mBillGoodsList;//商品详情

    /**
     * Created in init with this activity as its view, so its results come back through the
     * IOrderDetailView callbacks in this class.
     */
    private IBillDetailModel mModel;//model层操作逻辑

    /**
     * Set to true in initView when the status is not one of the four in-progress values; the track
     * button passes it on as "bill_finish".
     */
    private boolean mIsFinish;//运单是否完成
    /**
     * Latest detail from the model; it is null until the first getOrderDetailSuccess, and onClick,
     * opreaBill and both dialogs read it.
     */
    private WallBillDetailInfo mWallBillDetailInfo;

    /**
     * Obtained once in init and used by the copy listener that initView installs.
     */
    private ClipboardManager mClipboard;//剪切板管理类

    /**
     * 1 means depart and 2 means arrive. ShowConfirmPicDialog sets it when it builds, operaWayBill
     * sends it as the operation type, and upLoadBill uses it to choose between starting and
     * stopping the trip.
     */
    private int mCurrentStep;//步骤

    //上传发票对话框
    private LinearLayout mLlUploadInvoicePic;
    /**
     * This view and the two fields after it are assigned only when ShowInvoiceConfirmDialog builds
     * its view; upLoadPicSuccess later writes the uploaded picture into them.
     */
    private ImageView mIvUploadInvoicePic;
    private Button mBtnUploadInvoicePicConfirm;
    private ImageView mIvUploadInvoicePicMask;
    /**
     * URL returned by the last successful picture upload; the upload dialog sends it with
     * uploadInvoice or with the receipt report.
     */
    private String mLoadPic;

    /**
     * Weight typed in a dialog, in tons. It is converted with StringUtil.TonToKg on every
     * operaWayBill call, including the ones made later from ouploadInvoiceSucces and
     * uploadBillSuccess.
     */
    private String mUpLoadWeight;

    @Override
    protected void init() {
        setCentreTitle("运单详情");

        // EventBus throws if the same subscriber registers twice, so registration is guarded; the
        // matching unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        setTitleBarBg(R.color.main_color);
        setCentreTitleColro(R.color.white_color);
        // The inherited title-bar track icon is hidden, and its text is recoloured to suit the
        // main-colour background.
        ivGj.setVisibility(View.GONE);
        tvGj.setTextColor(getResources().getColor(R.color.white_color));

        // The model receives this activity both as context and as its view, so photo, upload and
        // operation results arrive at the callback methods below.
        mModel = new BillDetailModelImp(this, this);
        mClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        // getExtras() is dereferenced directly, so this screen must be started with an extras
        // bundle carrying the batch and waybill numbers.
        mBathBillNumber = getIntent().getExtras().getString("batchNumber");
        mWaybillNumber = getIntent().getExtras().getString("billNumber");

        mOrderItemAdapter = new OrderItemAdapter2();
        // The adapter starts empty; initView fills it once the detail arrives.
        mRvGoods.setLayoutManager(new LinearLayoutManager(mContext));
        mRvGoods.setAdapter(mOrderItemAdapter);

        initListener();

        // The progress hint shown here stays up until the onResume request ends in
        // getOrderDetailSuccess or operaFail.
        showProDialogHint();
    }

    /**
     * Every view here routes to this activity's onClick, which switches on the view id.
     */
    private void initListener() {
        mBtnConfirm.setOnClickListener(this);
        mLlRecord.setOnClickListener(this);
        mLlGetMore.setOnClickListener(this);
        mLllErroUpload.setOnClickListener(this);
        mTvUploadRecip.setOnClickListener(this);
        mRlStartAdress.setOnClickListener(this);
        mRlEndAdress.setOnClickListener(this);
        mTvRouting.setOnClickListener(this);

        // setFlags replaces the paint's flags with underline alone, which draws the routing text
        // as a link.
        mTvRouting.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        // The title-bar track button opens DeliverTrackActivity with the current finished flag and
        // waybill number, read at click time.
        setmLlRightTrack(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("bill_finish", mIsFinish);
                bundle.putString("billNumber", mWaybillNumber);
                startActivity(DeliverTrackActivity.class, bundle);
            }
        });

    }

    /**
     * Renders a detail and sets the confirm button for its status. It runs after every load from
     * getOrderDetailSuccess, so views not touched by a branch keep what an earlier load set. A
     * null info leaves the screen unchanged.
     */
    private void initView(WallBillDetailInfo info) {
        if (info == null)
            return;
        mTvCompanyName.setText(StringUtil.formatString(info.getPlatformCompanyName()));
        mTvOrderStatus.setText(StringUtil.formatString(info.getStatus()));
        //判断是否显示运费信息
        if (!StringUtil.isBlank(info.getIsShowMoney()) && "1".equals(info.getIsShowMoney()))
            mLlBillCost.setVisibility(View.GONE);
        else
            mLlBillCost.setVisibility(View.VISIBLE);
        //得到运单地址信息
        BillAdressInfo addressInfo = info.getAddressObj();
        // With no address object, the address rows keep their previous text.
        if (addressInfo != null) {
            //出发地城市
            String mSendCity = addressInfo.getSendCity();
            mTvStartCity.setText(StringUtil.formatString(mSendCity));
            //出发地区域
            String mSendArea = addressInfo.getSendArea();
            mTvStartArea.setText(StringUtil.formatString(mSendArea));
            //出发地(详细)
            String mSendAdress = addressInfo.getSendAddress();
            mTvStartAdress.setText(StringUtil.formatString(mSendAdress));
            //出发地(发货人)
            String mSendPerson = addressInfo.getSendCustomer();
            mTvStartPerson.setText(StringUtil.formatString(mSendPerson));
            //出发地(手机号)
            String mSendPhone = addressInfo.getSendPhone();
            mTvStartPhone.setText(StringUtil.formatString(mSendPhone));
            //目的地城市
            String mEndCity = addressInfo.getReceiveCity();
            mTvSEndCity.setText(StringUtil.formatString(mEndCity));
            //目的地区域
            String mEndArea = addressInfo.getReceiveArea();
            mTvEndArea.setText(StringUtil.formatString(mEndArea));
            //目的地（详细）
            String mEndAdress = addressInfo.getReceiveAddress();
            mTvEndAdress.setText(StringUtil.formatString(mEndAdress));
            //目的地（收货人）
            String mEndPerson = addressInfo.getReceiveCustomer();
            mTvEndPerson.setText(StringUtil.formatString(mEndPerson));
            //目的地（手机号）
            String mEndPhone = addressInfo.getReceivePhone();
            mTvEndPhone.setText(StringUtil.formatString(mEndPhone));
        }
        //设置司机信息
        mTvDriverMsg.setText(DataManager.getInstance().getmDriverInfo().getDriverName() + " / " + info.getCarNumber());

        //回单信息
        String hasReturn = info.getHasReceipt();
        // The receipt requirement is shown as text from the server, through
        // StringUtil.formatString.
        mTvHasReceipt.setText(StringUtil.formatString(hasReturn));

        //得到支付方式
        if (!StringUtil.isBlank(info.getPaymentType())) {
            // A blank payment type leaves both cost blocks as they were.
            mTvPayType.setText(StringUtil.formatString(info.getPaymentType()));
            // The "整段付" payment type shows one total cost and hides the split block. Each other
            // type hides the total and shows up to three parts.
            if ("整段付".equals(info.getPaymentType())) {
                mRlWayBillCost.setVisibility(View.VISIBLE);
                //运费
                mTvWallBillCost.setText(StringUtil.formatStringTo0(String.format("%.2f", Double.parseDouble(info.getWaybillCost())).toString()));
                mLlSprCost.setVisibility(View.GONE);
            } else {
                mRlWayBillCost.setVisibility(View.GONE);
                mLlSprCost.setVisibility(View.VISIBLE);
                // Each part appears only when its string is non-empty. String.format gives two
                // decimals, so 350.5 becomes 350.50. A result of exactly "0.00", for example from
                // "0", is shown as "¥0" rather than "¥0.00".
                if (info.getNowPay() != null && !TextUtils.isEmpty(info.getNowPay())) {
                    String msg = StringUtil.formatStringTo0(String.format("%.2f", Double.parseDouble(info.getNowPay())).toString());
                    if (msg.equals("0.00")) {
                        mTvPayNow.setText("¥0");
                    } else
                        mTvPayNow.setText("¥" + StringUtil.formatStringTo0(String.format("%.2f", Double.parseDouble(info.getNowPay())).toString()));
                }
                // The payment due on arrival follows the same empty check and zero rule as the
                // up-front part above.
                if (info.getToPay() != null && !TextUtils.isEmpty(info.getToPay())) {
                    String msg = StringUtil.formatStringTo0(String.format("%.2f", Double.parseDouble(info.getToPay())).toString());
                    if (msg.equals("0.00")) {
                        mTvPayArrive.setText("¥0");
                    } else
                        mTvPayArrive.setText("¥" + StringUtil.formatStringTo0(String.format("%.2f", Double.parseDouble(info.getToPay())).toString()));

                }
                // The final payment follows the same empty check and zero rule.
                if (info.getTailPay() != null && !TextUtils.isEmpty(info.getTailPay())) {
                    String msg = StringUtil.formatStringTo0(String.format("%.2f", Double.parseDouble(info.getTailPay())).toString());
                    if (msg.equals("0.00")) {
                        mTvPayEnd.setText("¥0");
                    } else
                        mTvPayEnd.setText("¥" + StringUtil.formatStringTo0(String.format("%.2f", Double.parseDouble(info.getTailPay())).toString()));

                }
            }
        }

        // With one goods item, the "more" row is hidden and that item is shown. With several, only
        // the first is shown until the row is tapped. A null or empty list leaves the adapter as
        // it was.
        mBillGoodsList = info.getGoodsObj();
        if (mBillGoodsList != null && mBillGoodsList.size() > 0) {
            if (mBillGoodsList.size() == 1) {
                mLlGetMore.setVisibility(View.GONE);
                mOrderItemAdapter.setNewData(mBillGoodsList);
            } else
                mOrderItemAdapter.setNewData(Collections.singletonList(mBillGoodsList.get(0)));

        }

        // Declared final so the copy listener below can capture the number of this particular
        // load.
        final String wallbillNum = info.getWaybillNumber();
        mTvBillNum.setText(StringUtil.formatString(wallbillNum));

        mTvCreatTime.setText(StringUtil.formatString(info.getCreateTime()));

        // "已接单" and "待发车" get the depart button, and "已装货" and "运输中" get the arrive button. Any
        // other non-blank status counts as finished, and a blank evaluation state then offers "评价"
        // while a filled one disables the button. A blank status changes nothing.
        String status = info.getStatus();
        if (!StringUtil.isBlank(status)) {
            if ("已接单".equals(status) || "待发车".equals(status)) {
                mBtnConfirm.setText("发车确认");
                mTvUploadRecip.setVisibility(View.GONE);
            } else {
                if ("已装货".equals(status) || "运输中".equals(status)) {
                    mBtnConfirm.setText("到达确认");
                    mTvUploadRecip.setVisibility(View.GONE);
                } else {
                    // Finished waybills also hide exception reporting and receipt upload below, in
                    // both evaluation branches.
                    mIsFinish = true;
                    if (StringUtil.isBlank(info.getEvaluateCustomerState())) {
                        mBtnConfirm.setText("评价");
                        mLllErroUpload.setVisibility(View.GONE);
                        mTvUploadRecip.setVisibility(View.GONE);
                        mBtnConfirm.setEnabled(true);
                    } else {
                        mBtnConfirm.setText("已完成");
                        mLllErroUpload.setVisibility(View.GONE);
                        mTvUploadRecip.setVisibility(View.GONE);
                        mBtnConfirm.setEnabled(false);
                    }
                }
            }
        }

        // The listener is replaced on each load, so it always copies the number from the latest
        // detail.
        mTvCopyId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A blank number gets a toast instead of an empty clipboard entry.
                if (StringUtil.isBlank(wallbillNum))
                    showToast("单号为空");
                else {
                    // A failure while setting the clip shows its own toast and returns early, so
                    // the success toast appears only after the clip was set.
                    try {
                        ClipData clipData = ClipData.newPlainText("text", wallbillNum + "");
                        mClipboard.setPrimaryClip(clipData);
                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast("复制运单号发生异常");
                        return;
                    }
                    showToast("已成功复制运单号");
                }
            }
        });
    }

    /**
     * Reloading here covers the first load after init and every return from a child screen, such
     * as BillBackActivity or the evaluation dialog's flow.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mModel.getBillDetaillInfo(mWaybillNumber);
    }

    /**
     * Each target receives the waybill number in a shared bundle. The stored detail and its
     * address object come from the latest successful load.
     */
    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("billNumber", mWaybillNumber);
        BillAdressInfo addressInfo = mWallBillDetailInfo.getAddressObj();
        switch (view.getId()) {
            // For waiting-to-depart statuses, the model first checks in-transit waybills, and its
            // success callback intransitWaybill continues to opreaBill. Any other status goes
            // straight to opreaBill.
            case R.id.btn_confirm:
                String status = mWallBillDetailInfo.getStatus();
                if ("已接单".equals(status) || "待发车".equals(status)) {
                    showProDialogHint();
                    mModel.getIntransitWaybill(mWallBillDetailInfo.getWaybillNumber());
                } else
                    opreaBill();

                break;
            case R.id.ll_record:
                startActivity(OrderRecordActivity.class, bundle);
                break;
            // Shows the full goods list kept by initView and hides the row that asked for it.
            case R.id.ll_get_more:
                mLlGetMore.setVisibility(View.GONE);
                mOrderItemAdapter.setNewData(mBillGoodsList);
                break;
            // Exception reporting and receipt upload open the same screen and are told apart by
            // the "bill_status" text.
            case R.id.ll_erro_upload:
                bundle.putString("bill_status", "异常上报");
                startActivity(BillBackActivity.class, bundle);
                break;
            case R.id.tv_upload_recip:
                bundle.putString("bill_status", "上传回单");
                startActivity(BillBackActivity.class, bundle);
                break;
            // Province, city, area and detailed address are joined with no separator, and the
            // coordinates are parsed with StringUtil.formatStringToDouble before the search screen
            // opens.
            case R.id.rl_start_address:
                bundle.putString("address", StringUtil.formatString(addressInfo.getSendProvince() + addressInfo.getSendCity() + addressInfo.getSendArea() + addressInfo.getSendAddress()));
                bundle.putDouble("lat", StringUtil.formatStringToDouble(mWallBillDetailInfo.getAddressObj().getSendLatitude()));
                bundle.putDouble("lon", StringUtil.formatStringToDouble(mWallBillDetailInfo.getAddressObj().getSendLongitude()));
                startActivity(AddressSearchActivity.class, bundle);
                break;
            case R.id.rl_end_adress:
                bundle.putString("address",
                        StringUtil.formatString(addressInfo.getReceiveProvince() + addressInfo.getReceiveCity() + addressInfo.getReceiveArea() + addressInfo.getReceiveAddress()));
                bundle.putDouble("lat", StringUtil.formatStringToDouble(mWallBillDetailInfo.getAddressObj().getReceiveLatitude()));
                bundle.putDouble("lon", StringUtil.formatStringToDouble(mWallBillDetailInfo.getAddressObj().getReceiveLongitude()));
                startActivity(AddressSearchActivity.class, bundle);
                break;
            // The route screen gets the whole address object as a Serializable under
            // "address_info".
            case R.id.tv_routing:
                bundle.putSerializable("address_info", mWallBillDetailInfo.getAddressObj());
                startActivity(RoutingActivity.class, bundle);
                break;
        }

    }

    /**
     * "已到达" or "已签收" with a blank evaluation state opens the JudgeUtil evaluation dialog; any
     * other case opens the depart/arrive dialog. For example, "运输中" reaches ShowConfirmPicDialog,
     * which then chooses arrival because the status is not a waiting one.
     */
    private void opreaBill() {
        String status = mWallBillDetailInfo.getStatus();
        if (("已到达".equals(status) || "已签收".equals(status)) && StringUtil.isBlank(mWallBillDetailInfo.getEvaluateCustomerState()))
            JudgeUtil.getInstance().ShowJudgeDialog(mContext, mWallBillDetailInfo.getWaybillNumber());
        else
            ShowConfirmPicDialog();
    }

    /**
     * The detail is stored before rendering, so handlers triggered afterwards see the same data
     * the screen shows.
     */
    @Override
    public void getOrderDetailSuccess(WallBillDetailInfo mWallBillDetailInfo) {
        this.mWallBillDetailInfo = mWallBillDetailInfo;
        initView(mWallBillDetailInfo);
        hideProDialogHint();
    }


    /**
     * Shared failure path for the model's requests: it hides the progress hint and shows the
     * model's message.
     */
    @Override
    public void operaFail(String message) {
        hideProDialogHint();
        showToast(message);
    }

    /**
     * Builds start and end names from province, city and area only, without the detailed address.
     * Step 1 starts trip reporting in HdLocationUtil, and any other step stops it, with the same
     * waybill, places, settle centre and car number.
     */
    private void upLoadBill() {
        if (mWallBillDetailInfo != null) {
            String startPlace = mWallBillDetailInfo.getAddressObj().getSendProvince() + mWallBillDetailInfo.getAddressObj().getSendCity() +
                    mWallBillDetailInfo.getAddressObj().getSendArea();
            String endPlace = mWallBillDetailInfo.getAddressObj().getReceiveProvince() + mWallBillDetailInfo.getAddressObj().getReceiveCity() +
                    mWallBillDetailInfo.getAddressObj().getReceiveArea();
            if (mCurrentStep == 1)
                HdLocationUtil.getInstance(mContext).startOrder(mWallBillDetailInfo.getWaybillNumber(), startPlace, endPlace, mWallBillDetailInfo.getSettleCenterName(), mWallBillDetailInfo.getCarNumber());
            else {
                HdLocationUtil.getInstance(mContext).stopOrder(mWallBillDetailInfo.getWaybillNumber(), startPlace, endPlace, mWallBillDetailInfo.getSettleCenterName(), mWallBillDetailInfo.getCarNumber());
            }
        }
    }

    /**
     * The progress hint is hidden first and the trip is reported next. The posted OperaEvent
     * reaches refreshMsg in this activity and any other subscriber, so lists elsewhere can refresh
     * as well.
     */
    @Override
    public void opreaBillSuccess() {
        hideProDialogHint();
        upLoadBill();
        EventBus.getDefault().post(new OperaEvent(true));
    }

    /**
     * Runs on the main thread and reloads the detail; the reply re-renders the screen through
     * getOrderDetailSuccess.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMsg(OperaEvent event) {
        mModel.getBillDetaillInfo(mWaybillNumber);
    }

    /**
     * The model reports the local path of the chosen or captured image. It is uploaded at once,
     * and the hint stays up until upLoadPicSuccess or operaFail.
     */
    @Override
    public void photoSuccess(String path) {
        showProDialogHint();
        mModel.upLoadPic(path);
    }

    @Override
    public void photoFail(String reason) {
        showToast(reason);
    }

    @Override
    public void photoCancel() {
        showToast("您取消操作");
    }

    /**
     * Enables the dialog's confirm button, shows the preview and its mask, and hides the empty
     * placeholder. Glide loads a thumbnail at one tenth size first. The URL is kept for the
     * confirm step.
     */
    @Override
    public void upLoadPicSuccess(String picUrl) {
        hideProDialogHint();
        mBtnUploadInvoicePicConfirm.setEnabled(true);
        mIvUploadInvoicePicMask.setVisibility(View.VISIBLE);
        mIvUploadInvoicePic.setVisibility(View.VISIBLE);
        mLlUploadInvoicePic.setVisibility(View.GONE);
        Glide.with(mContext).load(picUrl).thumbnail(0.1f).into(mIvUploadInvoicePic);
        mLoadPic = picUrl;
    }

    /**
     * After the delivery note is accepted, departure (step 1) is sent with the stored weight.
     * Without a stored location it returns without a request or a toast.
     */
    @Override
    public void ouploadInvoiceSucces() {
        LocationInfo mLocationInfo = DataManager.getInstance().getmLocationInfo();
        if (mLocationInfo == null)
            return;
        mModel.operaWayBill(mToken, mBathBillNumber, mWaybillNumber, 1, mLocationInfo.getLongitude(), mLocationInfo.getLatitude(), StringUtil.TonToKg(mUpLoadWeight));
    }

    /**
     * Called after the in-transit check for a waiting waybill; it clears the hint and continues
     * with the usual confirm flow.
     */
    @Override
    public void intransitWaybill() {
        hideProDialogHint();
        opreaBill();
    }

    /**
     * After the receipt report is accepted, arrival (step 2) is sent the same way; again nothing
     * is sent when no location is stored.
     */
    @Override
    public void uploadBillSuccess() {
        LocationInfo mLocationInfo = DataManager.getInstance().getmLocationInfo();
        if (mLocationInfo == null)
            return;
        mModel.operaWayBill(mToken, mBathBillNumber, mWaybillNumber, 2, mLocationInfo.getLongitude(), mLocationInfo.getLatitude(), StringUtil.TonToKg(mUpLoadWeight));
    }

    /**
     * Builds a centred dialog at 74 percent of the screen width that confirms departure or
     * arrival. The weight row is set up from the stored detail, and confirming sends operaWayBill
     * directly with mCurrentStep.
     */
    private void ShowConfirmPicDialog() {
        (new HowsoDialog.Builder(mContext)).setDialogView(R.layout.dialog_confirm_order).setScreenWidthP(0.74f).setGravity(Gravity.CENTER).setWindowBackgroundP(0.4f).
                setBuildChildListener(new IDialog.OnBuildListener() {
                    @Override
                    public void onBuildChildView(final IDialog dialog, View view, int i) {
                        Button btnLater = (Button) view.findViewById(R.id.btn_latter);
                        Button mBtnConfirmDialog = (Button) view.findViewById(R.id.btn_confirm);
                        ImageView mIvIcon = (ImageView) view.findViewById(R.id.iv_icon);
                        TextView mTvContent = (TextView) view.findViewById(R.id.tv_dg_content);
                        final LinearLayout mllWeight = (LinearLayout) view.findViewById(R.id.ll_weight);
                        final EditText mEtWeight = (EditText) view.findViewById(R.id.et_weight);
                        final TextView mtvweightText = (TextView) view.findViewById(R.id.tv_weigt_text);
                        // Weight input is limited by PointLengthFilter, built with 5, before any
                        // prefilled value is set.
                        mEtWeight.setFilters(new InputFilter[]{new PointLengthFilter(5)});

                        //判断是否是发车请求
                        boolean isStartCar = false;
                        // Departure is chosen only for the two waiting statuses; any other status,
                        // or a missing detail, means arrival.
                        if (mWallBillDetailInfo != null) {
                            String status = mWallBillDetailInfo.getStatus();
                            if ("已接单".equals(status) || "待发车".equals(status))
                                isStartCar = true;
                        }
                        if (isStartCar) {
                            mTvContent.setText("是否确认发车");
                            mIvIcon.setImageResource(R.mipmap.start_car);
                            mBtnConfirmDialog.setText("确认发车");
                            // mCurrentStep is written when the dialog builds rather than on
                            // confirm, so it holds the step of the most recently built dialog.
                            mCurrentStep = 1;
                        } else {
                            mTvContent.setText("是否确认到达");
                            mIvIcon.setImageResource(R.mipmap.confirm_arrive);
                            mBtnConfirmDialog.setText("确认到达");
                            mCurrentStep = 2;
                        }

                        // A non-blank damage-cargo rule always shows the weight, prefilled from
                        // kilograms converted to tons by kgToTon: loading weight for departure,
                        // unloading weight for arrival.
                        if (!StringUtil.isBlank(mWallBillDetailInfo.getDamageCargoRules())) {
                            mllWeight.setVisibility(View.VISIBLE);
                            if (isStartCar) {
                                mtvweightText.setText("发货重量");
                                mEtWeight.setText(StringUtil.kgToTon(mWallBillDetailInfo.getLoadingWeight()));
                            } else {
                                mtvweightText.setText("卸货重量");
                                mEtWeight.setText(StringUtil.kgToTon(mWallBillDetailInfo.getUnloadingWeight()));
                            }
                        } else {
                            // Without damage rules, the weight row is shown only under billing
                            // rule 1. Basis 2 hides it for arrival and basis 1 hides it for
                            // departure; for example, basis 1 shows it on arrival only.
                            if (mWallBillDetailInfo.getBillingRules() == 1) {
                                if (mWallBillDetailInfo.getSettleWeightBasis() != 2 && !isStartCar) {
                                    mllWeight.setVisibility(View.VISIBLE);
                                    mtvweightText.setText("卸货重量");
                                    mEtWeight.setText(StringUtil.kgToTon(mWallBillDetailInfo.getUnloadingWeight()));
                                }
                                if (mWallBillDetailInfo.getSettleWeightBasis() != 1 && isStartCar) {
                                    mllWeight.setVisibility(View.VISIBLE);
                                    mtvweightText.setText("发货重量");
                                    mEtWeight.setText(StringUtil.kgToTon(mWallBillDetailInfo.getLoadingWeight()));
                                }
                            }
                        }

                        // "Later" only closes the dialog, leaving the waybill and mCurrentStep as
                        // they are.
                        btnLater.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        // A final copy lets the confirm listener see which step this dialog was
                        // built for.
                        final boolean finalIsStartCar = isStartCar;
                        mBtnConfirmDialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Under billing rule 1, the field text is always stored. It is
                                // validated only when damage rules exist or the basis rules showed
                                // the row: basis 1 on departure and basis 2 on arrival skip the
                                // check.
                                if (mWallBillDetailInfo.getBillingRules() == 1) {
                                    mUpLoadWeight = mEtWeight.getText().toString();
                                    if (!StringUtil.isBlank(mWallBillDetailInfo.getDamageCargoRules()) ||
                                            !(mWallBillDetailInfo.getSettleWeightBasis() == 1 && finalIsStartCar) && !(mWallBillDetailInfo.getSettleWeightBasis() == 2 && !finalIsStartCar)) {
                                        // Blank text, or a value outside 0.5 to 99.99999 tons,
                                        // keeps the dialog open and names the field in the toast.
                                        if (StringUtil.isBlank(mUpLoadWeight) || (!checkWeight(mUpLoadWeight))) {
                                            showToast("请填写大于等于0.5、小于等于99.99999的" + mtvweightText.getText().toString());
                                            return;
                                        }
                                    }
                                }
                                // The last location stored in DataManager is required; without it
                                // the driver is told to enable location and the dialog stays open.
                                LocationInfo mLocationInfo = DataManager.getInstance().getmLocationInfo();
                                if (mLocationInfo == null) {
                                    showToast("请开启定位权限");
                                    return;
                                }
                                // Longitude goes before latitude, and the weight is converted from
                                // tons to kilograms. The hint stays up until opreaBillSuccess or
                                // operaFail, and the dialog closes at once.
                                mModel.operaWayBill(mToken, mBathBillNumber, mWaybillNumber, mCurrentStep, mLocationInfo.getLongitude(), mLocationInfo.getLatitude(), StringUtil.TonToKg(mUpLoadWeight));
                                showProDialogHint();
                                dialog.dismiss();
                            }
                        });
                    }
                }).setCancelableOutSide(true).setAnimStyle(0).setCancelable(false).show();
    }

    /**
     * Returns true without reading the weight when basis 1 meets batch status 1, or basis 2 meets
     * any other status; for example, basis 2 with status 3 is true. Otherwise mUpLoadWeight must
     * be non-blank and within range.
     */
    private boolean judegeWeidet(CaravanWaybillDto item) {
        int billStatus = item.getBatchWaybillStatus();
        if ((item.getSettleWeightBasis() == 1 && billStatus == 1) || (item.getSettleWeightBasis() == 2 && billStatus != 1))
            return true;
        else {
            if (!StringUtil.isBlank(mUpLoadWeight) && checkWeight(mUpLoadWeight))
                return true;
            else return false;
        }
    }

    /**
     * The text passes through StringUtil.formatStringTo0 before parsing. Both bounds are
     * inclusive, so "0.5" and "99.99999" pass while "0.49" and "100" fail.
     */
    private boolean checkWeight(String weight) {
        double uploadWeight = Double.valueOf(StringUtil.formatStringTo0(weight));
        return (uploadWeight >= 0.5 && uploadWeight <= 99.99999);
    }

    /**
     * Builds the picture-upload dialog: a receipt before arrival when isBillBack is true,
     * otherwise a delivery note before departure. Its views are stored in fields so
     * upLoadPicSuccess can show the uploaded picture. After its request succeeds,
     * uploadBillSuccess or ouploadInvoiceSucces sends step 2 or step 1.
     */
    public void ShowInvoiceConfirmDialog(final boolean isBillBack) {
        (new HowsoDialog.Builder(mContext)).setDialogView(R.layout.dialog_upload_recips).setScreenWidthP(0.74f).setGravity(Gravity.CENTER).setWindowBackgroundP(0.4f)
                .setBuildChildListener(new IDialog.OnBuildListener() {
                    @Override
                    public void onBuildChildView(final IDialog dialog, View view, int i) {
                        Button button = (Button) view.findViewById(R.id.btn_latter);
                        mBtnUploadInvoicePicConfirm = (Button) view.findViewById(R.id.btn_continue);
                        mIvUploadInvoicePicMask = (ImageView) view.findViewById(R.id.iv_respices_mask);
                        mIvUploadInvoicePic = (ImageView) view.findViewById(R.id.iv_respices);
                        mLlUploadInvoicePic = (LinearLayout) view.findViewById(R.id.ll_upload_pic);
                        TextView mTvTips = (TextView) view.findViewById(R.id.tv_upload_tips);
                        TextView mTvTitle = (TextView) view.findViewById(R.id.tv_upload_title);

                        final LinearLayout mllWeight = (LinearLayout) view.findViewById(R.id.ll_weight);
                        final EditText mEtWeight = (EditText) view.findViewById(R.id.et_weight);
                        final TextView mtvweightText = (TextView) view.findViewById(R.id.tv_weigt_text);
                        mEtWeight.setFilters(new InputFilter[]{new PointLengthFilter(5)});

                        if (isBillBack) {
                            mTvTips.setText(R.string.upload_bill_back);
                            mTvTitle.setText("上传回单");
                            mBtnUploadInvoicePicConfirm.setText("确认到达");
                        } else {
                            mTvTips.setText(R.string.upload_recips);
                            mTvTitle.setText("上传发货单");
                            mBtnUploadInvoicePicConfirm.setText("立即发车");
                        }
                        // Under billing rule 1, basis 2 hides the receipt's unloading weight and
                        // basis 1 hides the delivery note's loading weight; other cases show the
                        // matching field prefilled in tons.
                        if (mWallBillDetailInfo.getBillingRules() == 1) {
                            if (isBillBack && mWallBillDetailInfo.getSettleWeightBasis() != 2) {
                                mllWeight.setVisibility(View.VISIBLE);
                                mtvweightText.setText("卸货重量");
                                mEtWeight.setText(StringUtil.kgToTon(mWallBillDetailInfo.getUnloadingWeight()));
                            }
                            if (!isBillBack && mWallBillDetailInfo.getSettleWeightBasis() != 1) {
                                mllWeight.setVisibility(View.VISIBLE);
                                mtvweightText.setText("发货重量");
                                mEtWeight.setText(StringUtil.kgToTon(mWallBillDetailInfo.getLoadingWeight()));
                            }
                        }

                        // Both the empty placeholder and the mask over a shown picture start the
                        // picture flow, so an uploaded picture can be replaced.
                        mLlUploadInvoicePic.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                oppenCamera();
                            }
                        });
                        mIvUploadInvoicePicMask.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                oppenCamera();
                            }
                        });
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        mBtnUploadInvoicePicConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Validation mirrors the row rules above, so a weight is demanded
                                // only when its row was shown.
                                if (mWallBillDetailInfo.getBillingRules() == 1) {
                                    mUpLoadWeight = mEtWeight.getText().toString();
                                    if (isBillBack && mWallBillDetailInfo.getSettleWeightBasis() != 2 && (StringUtil.isBlank(mUpLoadWeight) || (!checkWeight(mUpLoadWeight)))) {
                                        showToast("请填写大于等于0.5、小于等于99.99999的" + mtvweightText.getText().toString());
                                        return;
                                    }
                                    if (!isBillBack && mWallBillDetailInfo.getSettleWeightBasis() != 1 && (StringUtil.isBlank(mUpLoadWeight) || (!checkWeight(mUpLoadWeight)))) {
                                        showToast("请填写大于等于0.5、小于等于99.99999的" + mtvweightText.getText().toString());
                                        return;
                                    }
                                }
                                // Location is checked here but read later by the success
                                // callbacks, which send the operation with the location stored at
                                // that time.
                                if (DataManager.getInstance().getmLocationInfo() == null) {
                                    showToast("请开启定位权限");
                                    return;
                                }
                                // The request carries mLoadPic, the URL of the last successful
                                // picture upload on this screen.
                                showProDialogHint();
                                if (isBillBack)
                                    mModel.upLoadBill(new RequestReportStatus(mToken, mWaybillNumber, "上传回单", "", mLoadPic));
                                else
                                    mModel.uploadInvoice(mWaybillNumber, mLoadPic);
                                dialog.dismiss();
                            }
                        });
                    }
                }).setCancelableOutSide(true).setAnimStyle(0).setCancelable(false).show();
    }

    /**
     * Camera and both storage permissions are requested together; RxPermissions emits true only
     * when all of them are granted, and only then does the chooser open.
     */
    private void oppenCamera() {
        mRxPermissions.request(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted)
                            ShowButtomPicDialog();
                        else
                            showToast("使用该功能,必须赋予该权限");

                    }
                });
    }

    /**
     * A full-width bottom sheet where gallery passes 0 and capture passes 1 to takePhoto. The
     * result returns through onActivityResult to the model, which then calls photoSuccess,
     * photoFail or photoCancel.
     */
    public void ShowButtomPicDialog() {
        (new HowsoDialog.Builder(mContext)).setDialogView(R.layout.dialog_choose_pic).setScreenWidthP(1.0F).setGravity(Gravity.BOTTOM)
                .setWindowBackgroundP(0.4F).setBuildChildListener(new IDialog.OnBuildListener() {
            public void onBuildChildView(final IDialog dialog, View view, int i) {
                TextView mTvFromGralay = (TextView) view.findViewById(R.id.tv_select_from_gralay);
                TextView mTvFromCapture = (TextView) view.findViewById(R.id.tv_select_from_capture);
                TextView mTvCancel = (TextView) view.findViewById(R.id.tv_cancel);
                mTvFromGralay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mModel.takePhoto(0);
                        dialog.dismiss();
                    }
                });
                mTvFromCapture.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mModel.takePhoto(1);
                        dialog.dismiss();
                    }
                });
                mTvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        }).setCancelableOutSide(true).setAnimStyle(0).setCancelable(false).show();
    }


    @Override
    protected int getLayoutID() {
        return R.layout.activity_bill_detail;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result is forwarded to the model, which finishes the gallery or camera selection it
        // started from takePhoto.
        super.onActivityResult(requestCode, resultCode, data);
        mModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops OperaEvent delivery to this activity after it is destroyed; the
        // guard matches the one in init.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

}
