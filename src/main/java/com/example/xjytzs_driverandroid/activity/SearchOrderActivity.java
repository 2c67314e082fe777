/*
 * Lists a driver's caravan waybills for a chosen date range and moves a selected waybill through
 * its next status step. Choosing a range in the date popup turns on pull-to-refresh and starts it.
 * Each refresh or load-more sends a RequestMainOrder built from the token, the range, mPage and
 * mSize, and the model answers through the IOrderMainView callbacks below, which replace or append
 * adapter data. Tapping an item's confirm button stores the item in mCaravanWaybillDto and asks
 * the model about its in-transit waybill; intransitWaybill then opens an evaluation, upload or
 * confirmation dialog. opreaSucces starts or stops location reporting and posts an OperaEvent that
 * this activity also receives to reload the list.
 */
package com.example.xjytzs_driverandroid.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.adapter.MainOrderAdapter;
import com.example.xjytzs_driverandroid.alive.DataManager;
import com.example.xjytzs_driverandroid.base.BaseActivity;
import com.example.xjytzs_driverandroid.constrant.Constants;
import com.example.xjytzs_driverandroid.entity.dto.CaravanWaybillDto;
import com.example.xjytzs_driverandroid.entity.dto.WaybillDto;
import com.example.xjytzs_driverandroid.entity.event.OperaEvent;
import com.example.xjytzs_driverandroid.entity.request.RequestMainOrder;
import com.example.xjytzs_driverandroid.entity.request.RequestReportStatus;
import com.example.xjytzs_driverandroid.model.IOrderListModel;
import com.example.xjytzs_driverandroid.model.impl.OrderListModelImp;
import com.example.xjytzs_driverandroid.utils.JudgeUtil;
import com.example.xjytzs_driverandroid.utils.StringUtil;
import com.example.xjytzs_driverandroid.utils.amap.LocationInfo;
import com.example.xjytzs_driverandroid.utils.hgdp.HdLocationUtil;
import com.example.xjytzs_driverandroid.view.CustomLoadMoreView;
import com.example.xjytzs_driverandroid.view.IOrderMainView;
import com.example.xjytzs_driverandroid.view.PointLengthFilter;
import com.example.xjytzs_driverandroid.view.HowsoDialog;
import com.example.xjytzs_driverandroid.view.dialog.IDialog;
import com.example.xjytzs_driverandroid.zxing.datepicker.DatePopupWindow;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *运单搜索界面
 */
public class SearchOrderActivity extends BaseActivity implements IOrderMainView {
    @BindView(R.id.rv_order)
    RecyclerView mRvOrder;
    @BindView(R.id.iv_head_fresh)
    ImageView mIvHeadFresh;
    @BindView(R.id.srl_order)
    SmartRefreshLayout mSrlOrder;
    private ArrayList<CustomTabEntity> mCustomTabEntities = new ArrayList<>();
    private MainOrderAdapter mMainOrderAdapter;
    private IOrderListModel mModel;
    private AnimationDrawable mHeadAnimation;
    /**
     * Page counter for list requests. It starts at 1, every refresh resets it to 1, and each
     * load-more raises it, so the second load-more after a refresh asks for page 3.
     */
    private int mPage = 1;
    private int mSize = 10;
    /**
     * True while a load-more request is pending; the success and failure callbacks read it to
     * choose between appending and replacing, then clear it.
     */
    private boolean mIsLoadMore;
    /**
     * Views of the open upload dialog, kept in fields because upLoadPicSuccess updates them after
     * the picture upload returns; they stay null until ShowInvoiceConfirmDialog first runs.
     */
    private Button mBtnUploadInvoicePicConfirm;
    private ImageView mIvUploadInvoicePic;
    private LinearLayout mLlUploadInvoicePic;
    /**
     * Path returned by the last successful picture upload, sent with the delivery-note or receipt
     * upload.
     */
    private String mLoadPic;
    /**
     * Weight text typed in the open dialog; reset to null whenever a confirm or upload dialog
     * opens and passed through TonToKg when sent to operaBatch.
     */
    private String mUpLoadWeight;
    private ImageView mIvUploadInvoicePicMask;
    /**
     * Item whose confirm button was tapped last; intransitWaybill, the upload callbacks and
     * opreaSucces all act on it.
     */
    private CaravanWaybillDto mCaravanWaybillDto;
    /**
     * Range bounds sent with every list request; null until a range is picked in the date popup.
     */
    private String mStartTime;
    private String mEndTime;
    private View mEmptyView;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_search_order;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    /**
     * Wires the model, the adapter and its listeners, the title-bar date icon and the refresh
     * layout; the list stays empty until a range is chosen because refresh starts disabled.
     */
    @Override
    protected void init() {
        setCentreTitle("运单搜索");
        // EventBus rejects a second registration of the same subscriber, so the call is guarded;
        // refreshOrder then receives OperaEvent posts, including the ones opreaSucces sends.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mIvRightMore.setVisibility(View.VISIBLE);
        mIvRightMore.setImageResource(R.mipmap.date_icon);
        // The model gets this activity as both context and view, and reports back through the
        // IOrderMainView methods implemented here.
        mModel = new OrderListModelImp(this, this);
        // Header animation, started by each refresh and stopped when a list response or a failure
        // arrives during a refresh.
        mHeadAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.iv_head_git);
        mIvHeadFresh.setBackground(mHeadAnimation);
        mMainOrderAdapter = new MainOrderAdapter();
        mRvOrder.setLayoutManager(new LinearLayoutManager(mContext));
        mRvOrder.setAdapter(mMainOrderAdapter);
        mMainOrderAdapter.setLoadMoreView(new CustomLoadMoreView());
        mMainOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen with the first waybill's number and the caravan's batch
                // number.
                CaravanWaybillDto caravanWaybillDto = (CaravanWaybillDto) adapter.getItem(position);
                WaybillDto waybillDto = caravanWaybillDto.getBillList().get(0);
                Bundle bundle = new Bundle();
                bundle.putString("billNumber", waybillDto.getWaybillNumber());
                bundle.putString("batchNumber", caravanWaybillDto.getBatchNumber());
                startActivity(OrderDetailActivity.class, bundle);
            }
        });

        // The right title-bar icon, set to a calendar image above, opens the date range picker.
        mIvRightMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createCustomDatePicker(view);
            }
        });

        // Only btn_confirm is handled. The progress dialog shown here is hidden in
        // intransitWaybill, which then picks the dialog that fits the item's state.
        mMainOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.btn_confirm:
                        showProDialogHint();
                        CaravanWaybillDto caravanWaybillDto = (CaravanWaybillDto) adapter.getItem(position);
                        mCaravanWaybillDto = caravanWaybillDto;
                        if (caravanWaybillDto.getBillList() != null && caravanWaybillDto.getBillList().size() > 0) {
                            // The first waybill's number stands for the whole caravan in the
                            // in-transit check.
                            String waybillNumber = caravanWaybillDto.getBillList().get(0).getWaybillNumber();
                            mModel.getIntransitWaybill(waybillNumber);
                        }
                        break;
                }
            }
        });
        // Pull-to-refresh stays off until the date picker sets mStartTime and mEndTime and enables
        // it.
        mSrlOrder.setEnableRefresh(false);
        mSrlOrder.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1 and clears mIsLoadMore, so its response
                // replaces the list instead of appending to it.
                mHeadAnimation.start();
                mPage = 1;
                mIsLoadMore = false;
                mModel.getOrderList(new RequestMainOrder(mToken, mStartTime, mEndTime, mPage, mSize));
                showProDialogHint();
            }
        });
        mMainOrderAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page advances before the request. A failed load moves it back.
                mPage++;
                // Marks the response as a next page so getOrderListSuccess appends it; after a
                // refresh at page 1, this asks for page 2 with the same range and size 10.
                mIsLoadMore = true;
                mModel.getOrderList(new RequestMainOrder(mToken, mStartTime, mEndTime, mPage, mSize));
            }
        }, mRvOrder);
        initEmptyView();
    }

    /**
     * Builds the placeholder the adapter shows while its data is empty, as after a NONEDATA reply
     * to a refresh.
     */
    private void initEmptyView() {
        // Inflated against the list's parent for layout params but not attached, since the adapter
        // adds the empty view itself.
        mEmptyView = getLayoutInflater().inflate(R.layout.item_load_empty, (ViewGroup) mRvOrder.getParent(), false);
        ImageView iv_empty = mEmptyView.findViewById(R.id.iv_empty);
        TextView tv_empty = mEmptyView.findViewById(R.id.tv_empty);
        iv_empty.setImageResource(R.mipmap.image_zwyd);
        tv_empty.setText(R.string.bill_empty);
        mMainOrderAdapter.setEmptyView(mEmptyView);
    }


    /**
     * Chooses the next dialog for mCaravanWaybillDto, checked in this order: status 0 with no
     * customer evaluation opens the evaluation dialog; status 1 of type 2 with dispatchBill 0 and
     * no loading picture opens the delivery-note upload; status 2 with "有回单" and IsReceipt not "1"
     * opens the receipt upload; anything else opens the plain depart or arrive confirmation.
     */
    private void operaBillState() {
        int batchWaybillStatus = mCaravanWaybillDto.getBatchWaybillStatus();
        WaybillDto info = mCaravanWaybillDto.getBillList().get(0);
        if (batchWaybillStatus == 0 && StringUtil.isBlank(mCaravanWaybillDto.getEvaluateCustomerState())) {
            JudgeUtil.getInstance().ShowJudgeDialog(mContext, info.getWaybillNumber());
        } else {
            // Example: status 1, type 2, dispatchBill 0 and a blank loadPic pass this check and
            // open the upload dialog in its delivery-note form; the same item with a loadPic falls
            // through to the confirmation dialog.
            if (mCaravanWaybillDto.getType() == 2 &&
                    mCaravanWaybillDto.getDispatchBill() == 0 &&
                    mCaravanWaybillDto.getBatchWaybillStatus() == 1 &&
                    StringUtil.isBlank(mCaravanWaybillDto.getLoadPic())) {
                ShowInvoiceConfirmDialog(info, false);
            } else {
                if (mCaravanWaybillDto.getBatchWaybillStatus() == 2 && "有回单".equals(info.getHasReceipt()) && !"1".equals(info.getIsReceipt())) {
                    ShowInvoiceConfirmDialog(info, true);
                } else {
                    ShowConfirmPicDialog(mCaravanWaybillDto);
                }
            }
        }
    }

    /**
     * Hides the progress dialog, then appends a next page or replaces the whole list; only the
     * replace path stops the header animation and finishes the refresh.
     */
    @Override
    public void getOrderListSuccess(List<CaravanWaybillDto> orderBeans) {
        hideProDialogHint();
        if (mIsLoadMore) {//加载更多
            mMainOrderAdapter.addData(orderBeans);
            mIsLoadMore = false;
            mMainOrderAdapter.loadMoreComplete();
        } else {
            // A null or empty list here makes the adapter show the empty view built in
            // initEmptyView.
            mMainOrderAdapter.setNewData(orderBeans);
            mHeadAnimation.stop();
            mSrlOrder.finishRefresh();
        }

    }

    /**
     * NONEDATA means no rows: during load-more it ends paging so the footer stops asking, and
     * during a refresh it clears the list so the empty view shows. Other codes show the message,
     * and a failed load-more steps mPage back so a retry asks for the same page, e.g. page 3 fails
     * and mPage returns to 2 before the next increment.
     */
    @Override
    public void operaFail(int code, String msg) {
        hideProDialogHint();
        if (code == Constants.NONEDATA) {
            if (mIsLoadMore) {
                mMainOrderAdapter.loadMoreEnd();
                mIsLoadMore = false;
            } else {
                mMainOrderAdapter.setNewData(null);
            }
        } else {
            if (mIsLoadMore) {
                mMainOrderAdapter.loadMoreFail();
                mIsLoadMore = false;
                mPage--;
            }
            showToast(msg);
        }
        // A running header animation marks a refresh in progress, which has to be finished
        // whatever the failure code was.
        if (mHeadAnimation.isRunning()) {
            mHeadAnimation.stop();
            mSrlOrder.finishRefresh();
        }
    }

    /**
     * Unregisters from EventBus so no events reach a destroyed activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Starts or stops location reporting for the stored item, then posts OperaEvent, which
     * refreshOrder here and any other subscriber receive.
     */
    @Override
    public void opreaSucces() {
        hideProDialogHint();
        if (mCaravanWaybillDto != null) {
            upLoadBill(mCaravanWaybillDto);
        }
        EventBus.getDefault().post(new OperaEvent(true));
    }

    /**
     * The picked or captured photo is uploaded at once; the progress dialog shown here is hidden
     * again in upLoadPicSuccess.
     */
    @Override
    public void photoSuccess(String path) {
        showProDialogHint();
        mModel.upLoadPic(path);
    }

    @Override
    public void photoFail(String msg) {
        showToast(msg);
    }

    @Override
    public void photoCancel() {
        showToast("您取消操作");
    }

    /**
     * Enables the upload dialog's confirm button and shows the picture with its mask in place of
     * the add-picture area. It keeps the path for the later delivery-note or receipt upload, and
     * relies on ShowInvoiceConfirmDialog having filled the view fields.
     */
    @Override
    public void upLoadPicSuccess(String path) {
        hideProDialogHint();
        mBtnUploadInvoicePicConfirm.setEnabled(true);
        mIvUploadInvoicePicMask.setVisibility(View.VISIBLE);
        mIvUploadInvoicePic.setVisibility(View.VISIBLE);
        mLlUploadInvoicePic.setVisibility(View.GONE);
        // thumbnail(0.1f) shows a copy at a tenth of the size while the full image loads.
        Glide.with(mContext)
                .load(path)
                .thumbnail(0.1f)
                .into(mIvUploadInvoicePic);
        mLoadPic = path;
    }

    /**
     * Sends the batch status change for mCaravanWaybillDto with the weight typed in the upload
     * dialog and the cached location; it returns without sending anything when DataManager holds
     * no location.
     */
    @Override
    public void ouploadInvoiceSucces() {
        LocationInfo info = DataManager.getInstance().getmLocationInfo();
        if (info == null) {
            return;
        }
        mModel.operaBatch(mToken,
                mCaravanWaybillDto.getBatchNumber(),
                mCaravanWaybillDto.getBillList().get(0).getWaybillNumber(),
                mCaravanWaybillDto.getBatchWaybillStatus(),
                StringUtil.TonToKg(mUpLoadWeight),
                info.getLongitude(),
                info.getLatitude());
    }

    /**
     * 是否可以操作运单
     *
     */
    @Override
    public void intransitWaybill() {
        // Ends the progress shown by the item's confirm tap, then opens the dialog that fits the
        // stored item.
        hideProDialogHint();
        operaBillState();
    }

    /**
     * Sends the same batch status change as ouploadInvoiceSucces, with the same silent return when
     * no location is cached.
     */
    @Override
    public void uploadBillSuccess() {
        LocationInfo info = DataManager.getInstance().getmLocationInfo();
        if (info == null) {
            return;
        }
        mModel.operaBatch(mToken,
                mCaravanWaybillDto.getBatchNumber(),
                mCaravanWaybillDto.getBillList().get(0).getWaybillNumber(),
                mCaravanWaybillDto.getBatchWaybillStatus(),
                StringUtil.TonToKg(mUpLoadWeight),
                info.getLongitude(),
                info.getLatitude());
    }

    /**
     * Runs on the main thread because it drives views; autoRefresh plays the refresh and calls the
     * OnRefreshListener set in init, which reloads page 1 with the current range.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshOrder(OperaEvent opreaEvent) {
        mSrlOrder.autoRefresh();
    }

    /**
     * 根据运单状态开始或结束定位上报
     *
     * @param waybillDto
     */
    private void upLoadBill(CaravanWaybillDto waybillDto) {
        int batchWaybillStatus = waybillDto.getBatchWaybillStatus();//获取当前车队运单状态
        WaybillDto wayBillDto = null;
        if (waybillDto.getBillList() != null && waybillDto.getBillList().size() > 0) {
            wayBillDto = waybillDto.getBillList().get(0);//获取整车运单信息列表中的第0个
        }
        if (wayBillDto != null) {
            // Addresses are plain concatenations of province, city and area with no separator.
            String startAddress = wayBillDto.getSendProvince() + wayBillDto.getSendCity() + wayBillDto.getSendArea();
            String endAddres = wayBillDto.getReceiveProvince() + wayBillDto.getReceiveCity() + wayBillDto.getReceiveArea();
            // Status 1 starts location reporting and status 2 stops it; any other status changes
            // nothing.
            if (batchWaybillStatus == 1) {
                HdLocationUtil.getInstance(mContext).startOrder(wayBillDto.getWaybillNumber(),
                        startAddress, endAddres, wayBillDto.getSettleCenterName(), wayBillDto.getCarNumber());
            }
            if (batchWaybillStatus == 2) {
                HdLocationUtil.getInstance(mContext).stopOrder(wayBillDto.getWaybillNumber(),
                        startAddress, endAddres, wayBillDto.getSettleCenterName(), wayBillDto.getCarNumber());
            }
        }
    }

    /**
     * 显示车队运单状态切换确定对话框
     *
     * @param info
     */

    public void ShowConfirmPicDialog(CaravanWaybillDto info) {
        // Clears any weight left from an earlier dialog, so a step with no visible weight field
        // does not send a stale value.
        mUpLoadWeight = null;
        new HowsoDialog.Builder(mContext)
                .setDialogView(R.layout.dialog_confirm_order)
                .setScreenWidthP(0.74f)
                .setGravity(Gravity.CENTER)
                .setWindowBackgroundP(0.4f)
                .setBuildChildListener(new IDialog.OnBuildListener() {
                    @Override
                    public void onBuildChildView(IDialog dialog, View view, int layoutRes) {
                        Button btn_latter = view.findViewById(R.id.btn_latter);
                        Button btn_confirm = view.findViewById(R.id.btn_confirm);
                        ImageView iv_icon = view.findViewById(R.id.iv_icon);
                        LinearLayout ll_weight = view.findViewById(R.id.ll_weight);
                        EditText et_weight = view.findViewById(R.id.et_weight);
                        TextView tv_dg_content = view.findViewById(R.id.tv_dg_content);
                        TextView tv_weigt_text = view.findViewById(R.id.tv_weigt_text);
                        et_weight.setFilters(new InputFilter[]{new PointLengthFilter(5)});
                        // Any status other than 1 gets the arrival texts and icon in this dialog.
                        int batchWaybillStatus = info.getBatchWaybillStatus();
                        if (batchWaybillStatus == 1) {//1-发车
                            tv_dg_content.setText("是否确认发车");
                            iv_icon.setImageResource(R.mipmap.start_car);
                            btn_confirm.setText("确认发车");
                        } else {
                            tv_dg_content.setText("是否确认到达");
                            iv_icon.setImageResource(R.mipmap.confirm_arrive);
                            btn_confirm.setText("确认到达");
                        }
                        //有货损规则时总是显示重量输入
                        if (!StringUtil.isBlank(info.getDamageCargoRules())) {
                            ll_weight.setVisibility(View.VISIBLE);
                            if (batchWaybillStatus == 1) {//1-发车
                                tv_weigt_text.setText("发货重量");
                                // Prefills the field with the item's loading weight converted by
                                // kgToTon; the same conversion is used for the unloading weight
                                // below.
                                et_weight.setText(StringUtil.kgToTon(info.getLoadingWeight()));
                            } else {
                                tv_weigt_text.setText("卸货重量");
                                et_weight.setText(StringUtil.kgToTon(info.getUnloadingWeight()));
                            }
                        } else {
                            // Without damage rules, the weight field appears only for
                            // whole-vehicle billing, and then only for the step whose weight is
                            // not the settlement basis: basis 1 asks at arrival only, basis 2 at
                            // departure only, and any other basis at both steps.
                            if (info.getBillingRules() == 1) {//整车计费
                                if (1 == info.getSettleWeightBasis()) {//1-发货重量作为结算量
                                    if (batchWaybillStatus != 1) {
                                        ll_weight.setVisibility(View.VISIBLE);
                                        tv_weigt_text.setText("卸货重量");
                                        et_weight.setText(StringUtil.kgToTon(info.getUnloadingWeight()));
                                    }
                                } else if (2 == info.getSettleWeightBasis()) {//2-卸货重量作为结算量
                                    if (batchWaybillStatus == 1) {
                                        ll_weight.setVisibility(View.VISIBLE);
                                        tv_weigt_text.setText("发货重量");
                                        et_weight.setText(StringUtil.kgToTon(info.getLoadingWeight()));
                                    }
                                } else {
                                    ll_weight.setVisibility(View.VISIBLE);
                                    if (batchWaybillStatus == 1) {
                                        tv_weigt_text.setText("发货重量");
                                        et_weight.setText(StringUtil.kgToTon(info.getLoadingWeight()));
                                    } else {
                                        tv_weigt_text.setText("卸货重量");
                                        et_weight.setText(StringUtil.kgToTon(info.getUnloadingWeight()));
                                    }
                                }
                            }
                        }
                        btn_latter.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });

                        // Validates the weight only for whole-vehicle billing, requires a cached
                        // location, then sends the status change with the item's current status
                        // and closes the dialog.
                        btn_confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (info.getBillingRules() == 1) {
                                    mUpLoadWeight = et_weight.getText().toString();
                                    // judegeWeidet lets the hidden-field cases pass, so basis 1 at
                                    // departure with no damage rules is sent without a weight
                                    // check.
                                    if (!judegeWeidet(info)) {
                                        showToast("请填写大于等于0.5、小于等于99.99999的" + tv_weigt_text.getText().toString());
                                        return;
                                    }
                                }
                                LocationInfo info1 = DataManager.getInstance().getmLocationInfo();
                                if (info1 == null) {
                                    showToast("请开启定位权限");
                                    return;
                                }
                                mModel.operaBatch(mToken,
                                        info.getBatchNumber(),
                                        info.getBillList().get(0).getWaybillNumber(),
                                        info.getBatchWaybillStatus(),
                                        StringUtil.TonToKg(mUpLoadWeight),
                                        info1.getLongitude(),
                                        info1.getLatitude());
                                showProDialogHint();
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
     * 判断是否可以传重量
     *
     * @param waybillDto
     * @return
     */
    private boolean judegeWeidet(CaravanWaybillDto waybillDto) {
        int batchWaybillStatus = waybillDto.getBatchWaybillStatus();
        if (StringUtil.isBlank(waybillDto.getDamageCargoRules())) {
            if ((1 == waybillDto.getSettleWeightBasis() && batchWaybillStatus == 1) || (2 == waybillDto.getSettleWeightBasis() && batchWaybillStatus != 1)) {
                return true;
            }
        }
        if (!StringUtil.isBlank(mUpLoadWeight) && checkWeight(mUpLoadWeight)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Upload dialog in two forms, delivery note when isBillBack is false and receipt when it is
     * true. The picture views go into fields so upLoadPicSuccess can show the uploaded image.
     * Confirming checks the weight and the location, then uploads the note or receipt with
     * mLoadPic.
     */
    public void ShowInvoiceConfirmDialog(WaybillDto info, boolean isBillBack) {
        mUpLoadWeight = null;
        new HowsoDialog.Builder(mContext)
                .setDialogView(R.layout.dialog_upload_recips)
                .setScreenWidthP(0.74f)
                .setGravity(Gravity.CENTER)
                .setWindowBackgroundP(0.4f)
                .setBuildChildListener(new IDialog.OnBuildListener() {
                    @Override
                    public void onBuildChildView(IDialog dialog, View view, int layoutRes) {
                        LinearLayout ll_weight = view.findViewById(R.id.ll_weight);
                        EditText et_weight = view.findViewById(R.id.et_weight);
                        TextView tv_dg_content = view.findViewById(R.id.tv_dg_content);
                        TextView tv_weigt_text = view.findViewById(R.id.tv_weigt_text);
                        Button btn_latter = view.findViewById(R.id.btn_latter);
                        mBtnUploadInvoicePicConfirm = view.findViewById(R.id.btn_continue);
                        mIvUploadInvoicePicMask = view.findViewById(R.id.iv_respices_mask);
                        mIvUploadInvoicePic = view.findViewById(R.id.iv_respices);
                        mLlUploadInvoicePic = view.findViewById(R.id.ll_upload_pic);
                        TextView tv_upload_tips = view.findViewById(R.id.tv_upload_tips);
                        TextView tv_upload_title = view.findViewById(R.id.tv_upload_title);
                        et_weight.setFilters(new InputFilter[]{new PointLengthFilter(5)});
                        if (isBillBack) {
                            tv_upload_tips.setText(R.string.upload_bill_back);
                            tv_upload_title.setText("上传回单");
                            mBtnUploadInvoicePicConfirm.setText("确认到达");
                        } else {
                            tv_upload_tips.setText(R.string.upload_recips);
                            tv_upload_title.setText("上传发货单");
                            mBtnUploadInvoicePicConfirm.setText("立即发车");
                        }
                        //显示重量控件,判断是否需要显示重量控件 1-整车计费
                        if (info.getBillingRules() == 1) {
                            if (isBillBack && info.getSettleWeightBasis() != 2) {//2-卸货重量作为结算量
                                ll_weight.setVisibility(View.VISIBLE);
                                tv_weigt_text.setText("卸货重量");
                                et_weight.setText(StringUtil.kgToTon(info.getUnloadingWeight()));
                            }
                            if (!isBillBack && info.getSettleWeightBasis() != 1) {//1-发货重量作为结算量
                                ll_weight.setVisibility(View.VISIBLE);
                                tv_weigt_text.setText("发货重量");
                                et_weight.setText(StringUtil.kgToTon(info.getLoadingWeight()));
                            }

                        }
                        // Both the add-picture area and the mask over a loaded picture start the
                        // camera flow, so a shown picture can be replaced.
                        mLlUploadInvoicePic.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                oppenCamera();
                            }
                        });

                        mIvUploadInvoicePicMask.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                oppenCamera();
                            }
                        });

                        btn_latter.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });

                        mBtnUploadInvoicePicConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // These checks mirror the visibility rule above, so only a weight
                                // field that was shown gets validated.
                                if (info.getBillingRules() == 1) {
                                    mUpLoadWeight = et_weight.getText().toString();
                                    if (isBillBack) {
                                        if (info.getSettleWeightBasis() != 2) {
                                            if (StringUtil.isBlank(mUpLoadWeight) || !checkWeight(mUpLoadWeight)) {
                                                showToast("请填写大于等于0.5、小于等于99.99999的" + tv_weigt_text.getText().toString());
                                                return;
                                            }
                                        }
                                    } else {
                                        if (info.getSettleWeightBasis() != 1) {
                                            if (StringUtil.isBlank(mUpLoadWeight) || !checkWeight(mUpLoadWeight)) {
                                                showToast(("请填写大于等于0.5、小于等于99.99999的" + tv_weigt_text.getText().toString()));
                                                return;
                                            }
                                        }
                                    }
                                }
                                LocationInfo locationInfo = DataManager.getInstance().getmLocationInfo();
                                if (locationInfo == null) {
                                    showToast("请开启定位权限");
                                    return;
                                }
                                showProDialogHint();
                                // The receipt goes through upLoadBill with a fixed remark and an
                                // empty extra field; the delivery note goes through uploadInvoice;
                                // both carry mLoadPic from the last picture upload.
                                if (isBillBack) {
                                    mModel.upLoadBill(new RequestReportStatus(mToken, info.getWaybillNumber(), "上传回单", "", mLoadPic));
                                } else {
                                    mModel.uploadInvoice(info.getWaybillNumber(), mLoadPic);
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
     * 检查重量
     *
     * @param weight
     * @return
     */
    private boolean checkWeight(String weight) {
        Double aDouble = Double.valueOf(weight);
        if (aDouble >= 0.5 && aDouble <= 99.99999) {
            return true;
        }
        return false;
    }

    /**
     * RxPermissions emits one combined result, true only when all three permissions are granted,
     * and only then does the source picker open.
     */
    private void oppenCamera() {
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
     * 显示拍照对话框
     */
    public void ShowButtomPicDialog() {
        // Bottom sheet that picks the photo source: the first option calls takePhoto(0) and the
        // capture option calls takePhoto(1); each choice closes the sheet.
        new HowsoDialog.Builder(mContext)
                .setDialogView(R.layout.dialog_choose_pic)
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .setWindowBackgroundP(0.4f)
                .setBuildChildListener(new IDialog.OnBuildListener() {
                    @Override
                    public void onBuildChildView(IDialog dialog, View view, int layoutRes) {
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

    /**
     * 显示时间选择popwindow
     *
     * @param view
     */
    private void createCustomDatePicker(View view) {
        // The current day of month feeds the popup's initial selection; the picked range comes
        // back through getDate.
        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        new DatePopupWindow.Builder(this, Calendar.getInstance().getTime(), view)
                .setInitSelect(6, day - 2, 6, day - 1)
                .setInitDay(true).setScreenHeightP(0.8f).setDateOnClickListener(new DatePopupWindow.DateOnClickListener() {
                    @Override
                    public void getDate(String startTime, String endTime, int startYear, int startDay, int endYear, int endDay) {
                        // Widens the picked days to whole days, from midnight to the last second,
                        // then enables and starts a refresh, which restarts at page 1 with this
                        // range.
                        mStartTime = startTime + " 00:00:00";
                        mEndTime = endTime + " 23:59:59";
                        mSrlOrder.setEnableRefresh(true);
                        mSrlOrder.autoRefresh();
                    }
                }).builder();
    }

    /**
     * Passes every activity result on to the model after the base class has seen it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mModel.onActivityResult(requestCode, resultCode, data);
    }
}
