/*
 * Home tab that lists the driver's waybill batches a page at a time and drives the depart/arrive
 * confirmation for a batch. The bottom radio buttons pick a step filter, and every reload goes
 * through the pull-to-refresh listener, which asks IOrderListModel for page 1. Load-more asks for
 * the next page. The model answers through this fragment's IOrderMainView callbacks. A confirm tap
 * stores the tapped batch in mCaravanWaybillDto. The fragment may first check the in-transit
 * waybill, then shows an evaluation or confirmation dialog, validates the weight and sends
 * operaBatch with the current location. On success it starts or stops location tracking and posts
 * an OperaEvent, which this fragment also receives and answers by reloading the list.
 */
package com.example.xjytzs_driverandroid.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.activity.CombinedOrderActivity;
import com.example.xjytzs_driverandroid.activity.MesssageActivity;
import com.example.xjytzs_driverandroid.activity.OrderDetailActivity;
import com.example.xjytzs_driverandroid.activity.SearchOrderActivity;
import com.example.xjytzs_driverandroid.adapter.MainOrderAdapter2;
import com.example.xjytzs_driverandroid.alive.DataManager;
import com.example.xjytzs_driverandroid.app.AppApplication;
import com.example.xjytzs_driverandroid.base.BaseFragment;
import com.example.xjytzs_driverandroid.constrant.Constants;
import com.example.xjytzs_driverandroid.databinding.FragmentHomeBinding;
import com.example.xjytzs_driverandroid.entity.dto.CaravanWaybillDto;
import com.example.xjytzs_driverandroid.entity.dto.WaybillDto;
import com.example.xjytzs_driverandroid.entity.event.NewMessageEvent;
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import net.grandcentrix.tray.AppPreferences;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment implements IOrderMainView {

    private MainOrderAdapter2 mMainOrderAdapter;


    /**
     * Read from AppPreferences in initViews and passed into every list and batch request.
     */
    protected String mToken;


    /**
     * Started when a refresh begins; getOrderListSuccess stops it, and so does operaFail, which
     * uses isRunning() to tell whether a refresh is still open.
     */
    private AnimationDrawable mHeadAnimation;

    /**
     * Tells the shared success and failure callbacks whether a response belongs to a load-more
     * (append) or to a refresh (replace); each callback clears it once handled.
     */
    private boolean mIsLoadMore;

    /**
     * Results of every call come back asynchronously through this fragment's IOrderMainView
     * methods.
     */
    private IOrderListModel mModel;

    /**
     * Page numbers start at 1. Load-more advances the page before requesting it, and operaFail
     * steps it back when that request fails.
     */
    private int mPage = 1;
    private int mSize = 10;

    /**
     * Step filter sent with each list request; the bottom radio buttons set it to 1, 2 or 3 before
     * reloading.
     */
    private int mStep = 1;

    private FragmentHomeBinding binding;
    /**
     * Stamped onto every loaded item through setOperateSys in getOrderListSuccess.
     */
    private String waybillNo = "";
    private List<CaravanWaybillDto> newList;
    protected AppPreferences appPreferences;

    @Override
    protected LinearLayout attachLayoutRes() {
        // The binding root must be a LinearLayout to match this method's return type.
        binding = FragmentHomeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override

    protected void initViews() {
        // EventBus throws if the same subscriber is registered twice, so registration is skipped
        // when it is already active.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The drawable must be an animation-list, or this cast fails with a ClassCastException.
        mHeadAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.iv_head_git);
        binding.ivHeadFresh.setBackground(mHeadAnimation);
        appPreferences = new AppPreferences(AppApplication.sApp);
        mToken = appPreferences.getString("token", "");
        mModel = new OrderListModelImp(getActivity(), this);
        binding.ivMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), MesssageActivity.class));
            }
        });
        binding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), SearchOrderActivity.class));
            }
        });
        mMainOrderAdapter = new MainOrderAdapter2();

        binding.rvOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvOrder.setAdapter(mMainOrderAdapter);


        // Custom footer shown while load-more is running, finished or failed.
        mMainOrderAdapter.setLoadMoreView(new CustomLoadMoreView());
        mMainOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CaravanWaybillDto item = (CaravanWaybillDto) adapter.getItem(position);
                // Only the first waybill in the batch is opened; an item with an empty bill list
                // opens nothing.
                if (item.getBillList().isEmpty()) {
                    return;
                }
                WaybillDto dto = item.getBillList().get(0);

                Bundle bundle = new Bundle();
                // A batch of several waybills opens the batch screen instead.
                if (item.getBillList().size() > 1) {
                    bundle.putSerializable("CaravanWaybill", item);
                    startActivity(CombinedOrderActivity.class, bundle);
                    return;
                }
                bundle.putString("billNumber", dto.getWaybillNumber());
                bundle.putString("batchNumber", item.getBatchNumber());
                startActivity(OrderDetailActivity.class, bundle);

            }
        });

        mMainOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Only the confirm button inside a row is handled; taps on other child views are
                // ignored.
                if (view.getId() == R.id.btn_confirm) {

                    DataManager.getInstance().setcNumberNo(null);
                    CaravanWaybillDto item = (CaravanWaybillDto) adapter.getItem(position);
                    // Kept in a field because the async callbacks that follow (intransitWaybill,
                    // opreaSucces, ouploadInvoiceSucces, uploadBillSuccess) all act on this stored
                    // batch.
                    mCaravanWaybillDto = item;
                    // A batch at status 1 that has bills first asks the model for the in-transit
                    // waybill of its first bill, and intransitWaybill continues with
                    // operaBillState once the answer arrives. Every other batch goes straight to
                    // operaBillState.
                    if (item.getBatchWaybillStatus() == 1) {
                        if (item.getBillList() != null && item.getBillList().size() > 0) {
                            showProDialogHint();
                            mModel.getIntransitWaybill(item.getBillList().get(0).getWaybillNumber());
                            return;
                        }
                    }
                    operaBillState();
                }
            }
        });

        binding.srlOrder.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                showProDialogHint();
                mHeadAnimation.start();
                // A refresh always restarts from page 1; the response then replaces the adapter
                // data because mIsLoadMore is cleared here.
                mPage = 1;
                mIsLoadMore = false;
                // The request carries the current tab's mStep, so a tab switch followed by
                // autoRefresh reloads that tab from page 1.
                mModel.getOrderList(new RequestMainOrder(
                        mToken,
                        mStep,
                        mPage,
                        mSize
                ));
            }
        });
        mMainOrderAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: after pages 1 and 2 have loaded, this asks for page 3. If the request
                // fails with anything other than Constants.NONEDATA, operaFail rolls back to 2, so
                // the next scroll asks for page 3 again.
                mPage += 1;
                mIsLoadMore = true;
                mModel.getOrderList(new RequestMainOrder(
                        mToken,
                        mStep,
                        mPage,
                        mSize
                ));

            }
        }, binding.rvOrder);
        // Triggers the refresh listener above, which performs the first load for step 1.
        binding.srlOrder.autoRefresh();
        binding.rgBottomMenu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each tab sets mStep and then calls autoRefresh. When autoRefresh returns false
                // it starts no refresh, so no response will arrive to hide the progress dialog,
                // and the dialog is hidden here instead.
                switch (checkedId) {
                    case R.id.rb_one:
                        mStep = 1;
                        showProDialogHint();
                        boolean isFresh = binding.srlOrder.autoRefresh();
                        if (!isFresh) {
                            hideProDialogHint();
                            Log.d("zheli", "isFresh=" + isFresh);
                        }
                        break;
                    case R.id.rb_two:
                        mStep = 2;
                        showProDialogHint();

                        boolean isFresh3 = binding.srlOrder.autoRefresh();
                        if (!isFresh3) {
                            hideProDialogHint();
                            Log.d("zheli", "isFresh=" + isFresh3);
                        }
                        break;

                    case R.id.rb_three:
                        mStep = 3;

                        showProDialogHint();
                        boolean isFresh1 = binding.srlOrder.autoRefresh();
                        if (!isFresh1) {
                            hideProDialogHint();
                            Log.d("zheli", "isFresh=" + isFresh1);
                        }
                        break;

                    default:
                        break;
                }
            }
        });

        initEmptyView();


    }

    private View mEmptyView;

    private void initEmptyView() {
        // Inflated against the list's parent for layout params but not attached to it. The adapter
        // shows this view whenever its data is empty, for example after operaFail calls
        // setNewData(null).
        mEmptyView = getLayoutInflater().inflate(R.layout.item_load_empty,
                (ViewGroup) binding.rvOrder.getParent(), false);
        ImageView iv_empty = mEmptyView.findViewById(R.id.iv_empty);
        TextView mTvEmpty = mEmptyView.findViewById(R.id.tv_empty);
        iv_empty.setImageResource(R.mipmap.image_zwyd);
        mTvEmpty.setText(R.string.bill_empty);
        mMainOrderAdapter.setEmptyView(mEmptyView);

    }

    private CaravanWaybillDto mCaravanWaybillDto;


    @Override
    public void getOrderListSuccess(List<CaravanWaybillDto> list) {
        hideProDialogHint();
        // Each page is copied into a fresh list, with operateSys stamped on every item before it
        // reaches the adapter.
        newList = new ArrayList<>();
        for (CaravanWaybillDto dto : list) {
            dto.setOperateSys(waybillNo);
            newList.add(dto);
        }
        // A load-more response is appended and closes the footer. A refresh response replaces all
        // rows and ends the pull-to-refresh state.
        if (mIsLoadMore) {
            mMainOrderAdapter.addData(newList);
            mIsLoadMore = false;
            mMainOrderAdapter.loadMoreComplete();
        } else {
            mMainOrderAdapter.setNewData(newList);
            mHeadAnimation.stop();
            binding.srlOrder.finishRefresh();
        }
    }

    @Override
    public void operaFail(int code, String msg) {
        hideProDialogHint();
        // Constants.NONEDATA on a load-more marks the end of the list and keeps the page number.
        // On a refresh it clears the rows, so the empty view appears.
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
                mPage -= 1;
            }
            showToast(msg);
        }
        // Finishes the pull-to-refresh only if a refresh is actually in progress, which the
        // running head animation indicates.
        if (mHeadAnimation.isRunning()) {
            mHeadAnimation.stop();
            binding.srlOrder.finishRefresh();
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMsg(NewMessageEvent event) {
        binding.srlOrder.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshOrder(OperaEvent event) {
        binding.srlOrder.autoRefresh();
    }


    @Override
    public void opreaSucces() {
        hideProDialogHint();
        if (mCaravanWaybillDto != null) {
            upLoadBill(mCaravanWaybillDto);
        }

        EventBus.getDefault().post(new OperaEvent(true));
    }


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

    private String mLoadPic;

    @Override
    public void upLoadPicSuccess(String path) {
        hideProDialogHint();
        mBtnUploadInvoicePicConfirm.setEnabled(true);
        mIvUploadInvoicePicMask.setVisibility(View.VISIBLE);
        mIvUploadInvoicePic.setVisibility(View.VISIBLE);
        mLlUploadInvoicePic.setVisibility(View.GONE);

        // thumbnail(0.1f) first shows a copy at 10% of the full size while the full image loads.
        Glide.with(mContext)
                .load(path)
                .thumbnail(0.1f)
                .into(mIvUploadInvoicePic);

        mLoadPic = path;
    }

    @Override
    public void ouploadInvoiceSucces() {
        // Continues after an invoice upload by sending operaBatch for the stored batch with the
        // weight typed earlier. Without a known location it stops silently.
        LocationInfo info = DataManager.getInstance().getmLocationInfo();
        if (info == null) {
            return;
        }
        mModel.operaBatch(mToken, mCaravanWaybillDto.getBatchNumber(),
                mCaravanWaybillDto.getBillList().get(0).getWaybillNumber(),
                mCaravanWaybillDto.getBatchWaybillStatus(),
                StringUtil.TonToKg(mUpLoadWeight),
                info.getLongitude(), info.getLatitude());
    }

    @Override
    public void intransitWaybill() {
        hideProDialogHint();
        operaBillState();
    }

    @Override
    public void uploadBillSuccess() {

        // Continues after a receipt upload in the same way as ouploadInvoiceSucces; without a
        // location nothing is sent.
        LocationInfo info = DataManager.getInstance().getmLocationInfo();
        if (info == null) {
            return;
        }
        mModel.operaBatch(mToken, mCaravanWaybillDto.getBatchNumber(),
                mCaravanWaybillDto.getBillList().get(0).getWaybillNumber(),
                mCaravanWaybillDto.getBatchWaybillStatus(),
                StringUtil.TonToKg(mUpLoadWeight),
                info.getLongitude(), info.getLatitude());

    }

    /**
     * Status 0 with no customer evaluation opens the evaluation dialog instead of a confirmation;
     * every other case with at least one bill goes to the depart/arrive dialog.
     */
    private void operaBillState() {
        if (mCaravanWaybillDto.getBillList().isEmpty()) {
            return;
        }
        WaybillDto dto = mCaravanWaybillDto.getBillList().get(0);
        if (mCaravanWaybillDto.getBatchWaybillStatus() == 0
                && StringUtil.isBlank(mCaravanWaybillDto.getEvaluateCustomerState())) {
            JudgeUtil.getInstance().ShowJudgeDialog(mContext, dto.getWaybillNumber());
            return;
        }
        ShowConfirmPicDialog(mCaravanWaybillDto);
    }


    /**
     * mUpLoadWeight is cleared first so a value typed in an earlier dialog is never sent with this
     * batch.
     */
    public void ShowConfirmPicDialog(final CaravanWaybillDto info) {
        mUpLoadWeight = null;
        new HowsoDialog.Builder(mContext)
                .setDialogView(R.layout.dialog_confirm_order)
                .setScreenWidthP(0.74f)
                .setGravity(Gravity.CENTER)
                .setWindowBackgroundP(0.4f)
                .setBuildChildListener(new IDialog.OnBuildListener() {
                    @Override
                    public void onBuildChildView(final IDialog dialog, View view, int layoutRes) {
                        Button button = view.findViewById(R.id.btn_latter);
                        Button button1 = view.findViewById(R.id.btn_confirm);
                        ImageView ivIcon = view.findViewById(R.id.iv_icon);
                        final LinearLayout layout = view.findViewById(R.id.ll_weight);
                        final EditText etWeight = view.findViewById(R.id.et_weight);
                        etWeight.setFilters(new InputFilter[]{new PointLengthFilter(5)});
                        TextView tvContent = view.findViewById(R.id.tv_dg_content);
                        final TextView tvWeigText = view.findViewById(R.id.tv_weigt_text);
                        // Status 1 gets the depart wording and icon; every other status gets the
                        // arrive wording.
                        final int currentStatus = info.getBatchWaybillStatus();
                        if (currentStatus == 1) {
                            tvContent.setText("是否确认发车");
                            ivIcon.setImageResource(R.mipmap.start_car);
                            button1.setText("确认发车");
                        } else {
                            tvContent.setText("是否确认到达");
                            ivIcon.setImageResource(R.mipmap.confirm_arrive);
                            button1.setText("确认到达");
                        }
                        // Decides whether the weight field appears. With damage-cargo rules it
                        // always appears, filled with the loading weight at status 1 and the
                        // unloading weight otherwise. Otherwise, with billing rule 1, basis 1
                        // shows it only on arrive, basis 2 only on depart, and any other basis on
                        // both. In every other case the field keeps the layout's own visibility.
                        if (!StringUtil.isBlank(info.getDamageCargoRules())) {
                            layout.setVisibility(View.VISIBLE);
                            if (currentStatus == 1) {
                                tvWeigText.setText("发货重量");
                                etWeight.setText(StringUtil.kgToTon(info.getLoadingWeight()));
                            } else {
                                tvWeigText.setText("卸货重量");
                                etWeight.setText(StringUtil.kgToTon(info.getUnloadingWeight()));
                            }
                        } else if (info.getBillingRules() == 1) {
                            if (1 == info.getSettleWeightBasis()) {
                                if (currentStatus != 1) {
                                    layout.setVisibility(View.VISIBLE);
                                    tvWeigText.setText("卸货重量");
                                    etWeight.setText(StringUtil.kgToTon(info.getUnloadingWeight()));
                                }
                            } else if (2 == info.getSettleWeightBasis()) {
                                if (currentStatus == 1) {
                                    layout.setVisibility(View.VISIBLE);
                                    tvWeigText.setText("发货重量");
                                    etWeight.setText(StringUtil.kgToTon(info.getLoadingWeight()));
                                }
                            } else {
                                layout.setVisibility(View.VISIBLE);
                                if (currentStatus == 1) {
                                    tvWeigText.setText("发货重量");
                                    etWeight.setText(StringUtil.kgToTon(info.getLoadingWeight()));
                                } else {
                                    tvWeigText.setText("卸货重量");
                                    etWeight.setText(StringUtil.kgToTon(info.getUnloadingWeight()));
                                }
                            }
                        }
                        // Puts the cursor after any prefilled weight so the driver can edit it
                        // from the end.
                        etWeight.setSelection(etWeight.getText().toString().length());
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        button1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Weight is read and checked only under billing rule 1; otherwise
                                // mUpLoadWeight stays null from the dialog's start. Example:
                                // billing rule 1, no damage rules, basis 1 at status 1, where the
                                // field is hidden, passes judegeWeidet without a weight.
                                if (info.getBillingRules() == 1) {
                                    mUpLoadWeight = etWeight.getText().toString();
                                    if (!judegeWeidet(info)) {
                                        showToast("请填写大于等于0.5、小于等于99.99999的" + tvWeigText.getText().toString());
                                        return;
                                    }
                                }

                                LocationInfo info1 = DataManager.getInstance().getmLocationInfo();
                                if (info1 == null) {
                                    showToast("请开启定位权限");
                                    return;
                                }
                                // The request uses the batch number, the first bill's waybill
                                // number, the batch's current status and the typed weight,
                                // converted from tons with TonToKg, plus the current coordinates.
                                mModel.operaBatch(mToken, info.getBatchNumber(),
                                        info.getBillList().get(0).getWaybillNumber(),
                                        info.getBatchWaybillStatus(),
                                        StringUtil.TonToKg(mUpLoadWeight),
                                        info1.getLongitude(), info1.getLatitude());

                                // The progress dialog stays up until opreaSucces or operaFail
                                // hides it.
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
     * Upload dialog for a single waybill. isBillBack true selects the receipt and arrive wording;
     * false selects the invoice and depart wording. Its picture views go into fields because the
     * photo upload result arrives later through upLoadPicSuccess.
     */
    public void ShowInvoiceConfirmDialog(final WaybillDto waybill, final boolean isBillBack) {
        mUpLoadWeight = null;
        new HowsoDialog.Builder(mContext)
                .setDialogView(R.layout.dialog_upload_recips)
                .setScreenWidthP(0.74f)
                .setGravity(Gravity.CENTER)
                .setWindowBackgroundP(0.4f)
                .setBuildChildListener(new IDialog.OnBuildListener() {
                    @Override
                    public void onBuildChildView(final IDialog dialog, View view, int layoutRes) {
                        LinearLayout layout = view.findViewById(R.id.ll_weight);
                        EditText etWeight = view.findViewById(R.id.et_weight);
                        etWeight.setFilters(new InputFilter[]{new PointLengthFilter(5)});
                        TextView tvWeigText = view.findViewById(R.id.tv_weigt_text);
                        TextView tvDgContent = view.findViewById(R.id.tv_dg_content);
                        Button button = view.findViewById(R.id.btn_latter);
                        // The confirm button and picture views are overwritten each time this
                        // dialog opens, so upLoadPicSuccess always updates the most recently built
                        // dialog.
                        mBtnUploadInvoicePicConfirm = view.findViewById(R.id.btn_continue);
                        mIvUploadInvoicePicMask = view.findViewById(R.id.iv_respices_mask);
                        mIvUploadInvoicePic = view.findViewById(R.id.iv_respices);
                        mLlUploadInvoicePic = view.findViewById(R.id.ll_upload_pic);
                        TextView lblReceiptContext = view.findViewById(R.id.tv_upload_tips);
                        TextView lblTitle = view.findViewById(R.id.tv_upload_title);
                        if (isBillBack) {
                            lblReceiptContext.setText(R.string.upload_bill_back);
                            lblTitle.setText("上传回单");
                            mBtnUploadInvoicePicConfirm.setText("确认到达");
                        } else {
                            lblReceiptContext.setText(R.string.upload_recips);
                            lblTitle.setText("上传发货单");
                            mBtnUploadInvoicePicConfirm.setText("立即发车");
                        }
                        // Under billing rule 1, the receipt case shows the unloading weight unless
                        // the basis is 2, and the invoice case shows the loading weight unless the
                        // basis is 1.
                        if (waybill.getBillingRules() == 1) {
                            if (isBillBack) {
                                if (waybill.getSettleWeightBasis() != 2) {
                                    layout.setVisibility(View.VISIBLE);
                                    tvWeigText.setText("卸货重量");
                                    etWeight.setText(StringUtil.kgToTon(waybill.getUnloadingWeight()));
                                }
                            }
                            if (!isBillBack) {
                                if (waybill.getSettleWeightBasis() != 1) {
                                    layout.setVisibility(View.VISIBLE);
                                    tvWeigText.setText("发货重量");
                                    etWeight.setText(StringUtil.kgToTon(waybill.getLoadingWeight()));
                                }
                            }
                        }
                        etWeight.setSelection(etWeight.getText().toString().length());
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
                                if (waybill.getBillingRules() == 1) {
                                    mUpLoadWeight = etWeight.getText().toString();
                                    // Validation follows the same basis rules as the visibility
                                    // above, so a weight is required exactly when the field was
                                    // shown.
                                    if (isBillBack) {
                                        if (waybill.getSettleWeightBasis() != 2) {
                                            if (StringUtil.isBlank(mUpLoadWeight) || !checkWeight(mUpLoadWeight)) {
                                                showToast("请填写大于等于0.5、小于等于99.99999的" + tvWeigText.getText().toString());
                                                return;
                                            }
                                        }
                                    }
                                    if (!isBillBack) {
                                        if (waybill.getSettleWeightBasis() != 1) {
                                            if (StringUtil.isBlank(mUpLoadWeight) || !checkWeight(mUpLoadWeight)) {
                                                showToast("请填写大于等于0.5、小于等于99.99999的" + tvWeigText.getText().toString());
                                                return;
                                            }
                                        }
                                    }
                                }

                                // Location is only checked for presence here; the follow-up
                                // operaBatch reads it again in uploadBillSuccess or
                                // ouploadInvoiceSucces.
                                if (DataManager.getInstance().getmLocationInfo() == null) {
                                    showToast("请开启定位权限");
                                    return;
                                }
                                showProDialogHint();
                                // A receipt goes through upLoadBill and continues in
                                // uploadBillSuccess. An invoice goes through uploadInvoice and
                                // continues in ouploadInvoiceSucces. Both send mLoadPic, the path
                                // stored by the last successful photo upload.
                                if (isBillBack) {
                                    mModel.upLoadBill(new RequestReportStatus(
                                            mToken,
                                            waybill.getWaybillNumber(),
                                            "上传回单",
                                            "",
                                            mLoadPic)
                                    );
                                } else {
                                    mModel.uploadInvoice(waybill.getWaybillNumber(), mLoadPic);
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
        // RxPermissions emits a single true only when all three permissions are granted; otherwise
        // the picker is not opened.
        mRxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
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


    // 选择图片弹框
    public void ShowButtomPicDialog() {
        // Full-width sheet at the bottom of the screen. Both choices hand control to the model,
        // whose result comes back through onActivityResult and then photoSuccess, photoFail or
        // photoCancel.
        new HowsoDialog.Builder(mContext)
                .setDialogView(R.layout.dialog_choose_pic)
                .setScreenWidthP(1f)
                .setGravity(Gravity.BOTTOM)
                .setWindowBackgroundP(0.4f)
                .setBuildChildListener(new IDialog.OnBuildListener() {
                    @Override
                    public void onBuildChildView(final IDialog dialog, View view, int layoutRes) {
                        TextView chooseFromAblum = view.findViewById(R.id.tv_select_from_gralay);
                        TextView takePic = view.findViewById(R.id.tv_select_from_capture);
                        TextView tv_cancel = view.findViewById(R.id.tv_cancel);

                        chooseFromAblum.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 0 asks the model for an album pick and 1, below, for a camera
                                // capture.
                                mModel.takePhoto(0);
                                dialog.dismiss();
                            }
                        });
                        takePic.setOnClickListener(new View.OnClickListener() {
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
     * 检测输入的重量是否合法（大于等于0.5且小于等于99.99999）
     */

    private boolean checkWeight(String weight) {
        // Both bounds are inclusive. Examples: "0.5" and "99.99999" pass, while "0.4" and "100"
        // fail.
        double dw = Double.valueOf(StringUtil.formatStringTo0(weight));
        if (dw >= 0.5 && dw <= 99.99999) {
            return true;
        }
        return false;
    }


    /**
     * Bound by ShowInvoiceConfirmDialog and updated by upLoadPicSuccess.
     */
    private ImageView mIvUploadInvoicePic, mIvUploadInvoicePicMask;
    private LinearLayout mLlUploadInvoicePic;
    private Button mBtnUploadInvoicePicConfirm;
    /**
     * Weight in tons as typed by the driver. It is converted with TonToKg when sent and reset to
     * null whenever a confirm or upload dialog opens.
     */
    private String mUpLoadWeight;

    /**
     * Returns true without looking at the weight in the two cases where ShowConfirmPicDialog hides
     * the field: no damage rules with basis 1 at status 1, or basis 2 at any other status.
     * Otherwise a non-blank value that passes checkWeight is required. Example: damage rules
     * present with "0.3" gives false.
     */
    private boolean judegeWeidet(CaravanWaybillDto dto) {
        int currentStatus = dto.getBatchWaybillStatus();
        if (StringUtil.isBlank(dto.getDamageCargoRules())) {
            if (1 == dto.getSettleWeightBasis() && currentStatus == 1) {
                return true;
            }
            if (2 == dto.getSettleWeightBasis() && currentStatus != 1) {
                return true;
            }
        }
        if (StringUtil.isBlank(mUpLoadWeight) || !checkWeight(mUpLoadWeight)) {
            return false;
        }
        return true;

    }


    /**
     * Uses the first bill's province, city and area joined into send and receive addresses. Status
     * 1 starts location tracking for that waybill, status 2 stops it, and any other status or an
     * empty bill list does nothing.
     */
    private void upLoadBill(CaravanWaybillDto dto) {
        int currentStatus = dto.getBatchWaybillStatus();

        WaybillDto wb = null;

        if (dto.getBillList() != null && dto.getBillList().size() > 0) {
            wb = dto.getBillList().get(0);
        }
        if (wb != null) {
            String sendAdress = wb.getSendProvince() + wb.getSendCity() + wb.getSendArea();
            String receiveAddress = wb.getReceiveProvince() + wb.getReceiveCity() + wb.getReceiveArea();
            if (currentStatus == 1) {
                HdLocationUtil.getInstance(mContext).
                        startOrder(wb.getWaybillNumber(), sendAdress, receiveAddress,wb.getSettleCenterName(),wb.getCarNumber());
            }
            if (currentStatus == 2) {
                HdLocationUtil.getInstance(mContext).
                        stopOrder(wb.getWaybillNumber(), sendAdress, receiveAddress,wb.getSettleCenterName(),wb.getCarNumber());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mModel.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onDestroy() {
        // Balances the registration made in initViews so EventBus no longer delivers events to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
