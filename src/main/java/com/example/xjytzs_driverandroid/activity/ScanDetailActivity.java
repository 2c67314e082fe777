/*
 * Shows a waybill fetched by the scanned id and lets a driver accept it with a car, an optional
 * leader, a weight, a quantity or volume, a unit price and an optional loading photo. init fires
 * three model requests, and their results come back through the IScandetailView callbacks.
 * getScanDetailById stores the waybill and runs initData, which fills the views and picks the
 * inputs that apply from the unit, billingRules and settleWeightBasis. Car and leader picks return
 * through onActivityResult, and photos go through the picker dialog, the permission callbacks, the
 * model and upLoadPicSuccess. acceptOrder reads the shared fields and views, validates them and
 * sends one RequestAcceptOrder; success opens MainActivity.
 */
package com.example.xjytzs_driverandroid.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.alive.DataManager;
import com.example.xjytzs_driverandroid.base.BaseActivity;
import com.example.xjytzs_driverandroid.entity.dto.BindCarInfo;
import com.example.xjytzs_driverandroid.entity.dto.CarLeaderInfo;
import com.example.xjytzs_driverandroid.entity.dto.DriverInfo;
import com.example.xjytzs_driverandroid.entity.dto.ScanDetailInfo;
import com.example.xjytzs_driverandroid.entity.request.RequestAcceptOrder;
import com.example.xjytzs_driverandroid.model.IScanDetailModel;
import com.example.xjytzs_driverandroid.model.impl.ScanDetailModelImp;
import com.example.xjytzs_driverandroid.utils.ButtonUtils;
import com.example.xjytzs_driverandroid.utils.StringUtil;
import com.example.xjytzs_driverandroid.view.HowsoDialog;
import com.example.xjytzs_driverandroid.view.dialog.IDialog;
import com.example.xjytzs_driverandroid.view.IScandetailView;
import com.example.xjytzs_driverandroid.view.PointLengthFilter;
import com.example.xjytzs_driverandroid.view.dialog.CommonRefusedDialog;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * The model built in init is given this activity as its view and reports every result through the
 * callback methods below, so screen state changes only when those callbacks run.
 */
public class ScanDetailActivity extends BaseActivity implements IScandetailView {
    /**
     * Null until getScanDetailById delivers the waybill, which is why initData and acceptOrder
     * both guard on it.
     */
    private ScanDetailInfo mScanDetailInfo;

    @BindView(R.id.tv_company_name)
    TextView mTvCompanyName;
    @BindView(R.id.tv_release_time)
    TextView mTvReleaseTime;
    @BindView(R.id.tv_start_person)
    TextView mTvStartPerson;
    @BindView(R.id.tv_start_phone)
    TextView mTvStartPhone;
    @BindView(R.id.tv_receiver_num)
    TextView mTvReceiverNum;
    @BindView(R.id.tv_route_name)
    TextView mTvRouteName;
    @BindView(R.id.tv_order_name)
    TextView mTvOrderName;
    @BindView(R.id.tv_start_pri)
    TextView mTvStartPri;
    @BindView(R.id.tv_start_city)
    TextView mTvStartCity;
    @BindView(R.id.tv_end_pri)
    TextView mTvEndpri;
    @BindView(R.id.tv_end_city)
    TextView mTvEndCity;
    @BindView(R.id.iv_has_respices)
    ImageView mIvHasRespices;
    @BindView(R.id.tv_goods_type)
    TextView mTvGoodsType;
    @BindView(R.id.tv_goods_name)
    TextView mTvGoodsName;
    @BindView(R.id.tv_load_place)
    TextView mTvLoadPlace;
    @BindView(R.id.tv_unload_place)
    TextView mTvUnLoadPlace;
    @BindView(R.id.tv_total_account)
    TextView mTvOrderTotalAccount;
    @BindView(R.id.et_order_wg)
    EditText mEtOrderWg;
    @BindView(R.id.et_load_order_weight)
    EditText mEtLoadOrderWeight;
    @BindView(R.id.tv_order_num_condi)
    TextView mTvOrderNumCondi;
    @BindView(R.id.et_order_volume)
    EditText mEtOrderVolume;
    @BindView(R.id.et_order_num)
    EditText mEtOrderNum;
    @BindView(R.id.et_unit)
    EditText mEtOrderUnit;
    @BindView(R.id.tv_order_num_unit)
    TextView mTvOrderNumUnit;

    @BindView(R.id.tv_freight_unit)
    TextView mTvFreightUnit;
    @BindView(R.id.et_order_univalence)
    EditText mEtOrderunivalence;
    @BindView(R.id.tv_car_leader)
    TextView mTvCarLeader;
    @BindView(R.id.tv_car_num)
    TextView mTvCarNum;

    @BindView(R.id.tv_total_weg)
    TextView mTvTotalWeg;
    @BindView(R.id.tv_rest_weg)
    TextView mTvRestWeg;

    @BindView(R.id.iv_del_pic)
    ImageView mIvDelPic;

    @BindView(R.id.tv_car_driver)
    TextView mTvdriverName;

    @BindView(R.id.iv_pic)
    ImageView mIvPic;
    @BindView(R.id.rl_pic_container)
    RelativeLayout mRlPicContainer;

    @BindView(R.id.ll_upload_pic)
    LinearLayout mLlUploadPic;
    @BindView(R.id.ll_car_leader_content)
    LinearLayout mLlCarLeaderContent;

    /**
     * Permission request codes, kept apart from the activity-result codes below; they come back
     * through permissinSucceed and permissionRefused.
     */
    private static final int READ_EXTERNAL_STORAGE_CODE = 17;
    private static final int CAMERA_PERMISSION_CODE = 34;
    /**
     * Activity-result codes for the car picker (17 * 256 + 1 = 4353) and the leader picker (4354),
     * matched in onActivityResult after the model has seen the result.
     */
    static final int REQUESTCODE_CHOOSE_CAR = 17 * 256 + 1;
    static final int REQUESTCODE_CHOOSE_LEADER = 17 * 256 + 2;
    @BindView(R.id.rl_count)
    RelativeLayout mRlOrderCount;
    @BindView(R.id.rl_amount)
    RelativeLayout mRlAmount;
    @BindView(R.id.rl_order_volume)
    RelativeLayout mRlOrderVolume;
    @BindView(R.id.rl_load_weight)
    RelativeLayout mRlLoadWeight;
    @BindView(R.id.ll_order_num)
    LinearLayout mLlOrderNum;
    @BindView(R.id.tv_total_weg_tip)
    TextView mTvTotalWegTip;
    /**
     * Set only from the leader picker result and sent as the charge on accept; it stays null if
     * the driver never picks one.
     */
    private CarLeaderInfo mCarLeaderInfo;
    /**
     * Set either when exactly one car comes back from getBindCarInfo or from the car picker;
     * acceptOrder refuses to send while it is null or has a blank car number.
     */
    private BindCarInfo mBindCarInfo;
    private IScanDetailModel mModel;
    /**
     * The scanned waybill id: used to fetch the details and leaders, passed to the leader picker,
     * and sent as the order id.
     */
    private String mId;
    /**
     * Holds the uploaded picture URL from upLoadPicSuccess and is cleared by the delete icon.
     */
    private String mLoadPic;

    @Override
    protected void init() {
        // The three requests run in no fixed order, so initData must not rely on the car or leader
        // results having arrived.
        mModel = new ScanDetailModelImp(this,this);
        setCentreTitle("运单详情");
        Bundle bundle = getIntent().getExtras();
        mId = bundle.getString("scanid");
        mModel.queryScanMsgById(mId);
        mModel.getBindCarInfo(mToken);
        // The second argument is passed as null.
        mModel.getLeadersByLineId(mId, null);
    }

    /**
     * Runs once the waybill has arrived and sets up every input before filling it from
     * mScanDetailInfo, so the listeners are in place when the default weight and quantity are
     * written in.
     */
    private void initData() {
        //金额输入设置为数字
        mEtOrderunivalence.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        mEtOrderNum.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Only the unit price field gets CustomTextWatcher, which limits it to two decimals and
        // tidies leading zeros.
        mEtOrderunivalence.addTextChangedListener(new CustomTextWatcher(mEtOrderunivalence));

        mEtOrderWg.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        mEtOrderVolume.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        //重量输入限制小数位数
        mEtOrderWg.setFilters(new InputFilter[]{new PointLengthFilter(5)});
        mEtLoadOrderWeight.setFilters(new InputFilter[]{new PointLengthFilter(5)});

        DriverInfo driverInfo = DataManager.getInstance().getmDriverInfo();
        if (driverInfo != null) {
            // The driver name comes from the DataManager singleton, not from the waybill.
            mTvdriverName.setText(StringUtil.formatString(DataManager.getInstance().getmDriverInfo().getDriverName()));
        }
        if (mScanDetailInfo != null) {
            mTvCompanyName.setText(StringUtil.formatString(mScanDetailInfo.getProjectName()));
            mTvReleaseTime.setText(StringUtil.formatString("发布时间："+mScanDetailInfo.getCreateTime()));
            mTvStartPerson.setText(StringUtil.formatString(mScanDetailInfo.getSenderName()));
            mTvStartPhone.setText(StringUtil.formatString(mScanDetailInfo.getSenderPhone()));
            mTvRouteName.setText(StringUtil.formatString(mScanDetailInfo.getLineName()));
            mTvOrderName.setText(StringUtil.formatString(mScanDetailInfo.getCargoName()));

            String unit =StringUtil.formatString(mScanDetailInfo.getUnit());
            // These units do not use a typed count; acceptOrder derives the quantity from the
            // volume, the weight or a fixed "1" instead.
            if("方".equals(unit)||"吨".equals(unit)||"车".equals(unit)){
                mRlOrderCount.setVisibility(View.GONE);
            }
            if("方".equals(unit)){//如果是方则输入体积
                mRlOrderVolume.setVisibility(View.VISIBLE);
            }
            //隐藏运费金额
            if("1".equals(mScanDetailInfo.getIsShowMoney())){
                mRlAmount.setVisibility(View.GONE);
            }
            if(mScanDetailInfo.getRemaningCount()!=null) {
                mTvRestWeg.setText(mScanDetailInfo.getRemaningCount().toPlainString() + "吨");
            }
            if(mScanDetailInfo.getTotalQuantityShipped()!=null) {
                mTvTotalWeg.setText(mScanDetailInfo.getTotalQuantityShipped().toPlainString() + "吨");
            }
            // The shipped-so-far section is hidden only when the remaining and total shipped
            // values are both zero.
            if(StringUtil.formatBigDecimal(mScanDetailInfo.getRemaningCount()).doubleValue()==0&&StringUtil.formatBigDecimal(mScanDetailInfo.getTotalQuantityShipped()).doubleValue()==0d){
                mLlOrderNum.setVisibility(View.GONE);
            }
            // With billingRules 0 the total is the fixed defaultMoney, so the tip shows and the
            // load weight row is hidden. Any other value disables the order weight field and
            // prices by weight.
            if(mScanDetailInfo.getBillingRules()==0){
                mTvTotalWegTip.setVisibility(View.VISIBLE);
                mRlLoadWeight.setVisibility(View.GONE);
            }else {
                mEtOrderWg.setEnabled(false);
                mTvTotalWegTip.setVisibility(View.GONE);
                // Unless settleWeightBasis is 1, the driver types a load weight that is copied
                // into the disabled order weight field and repriced on each change.
                if(1!=mScanDetailInfo.getSettleWeightBasis()){//按发货重量
                    mRlLoadWeight.setVisibility(View.VISIBLE);
                    mEtLoadOrderWeight.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Clearing the field, or a text that is not yet a number such as a lone
                            // ".", returns early, so the order weight and the total keep their last
                            // values rather than dropping to zero.
                            if(StringUtil.isBlank(s.toString())||!StringUtil.isNum(s.toString())){
                                return;
                            }
                            // Keeps the order weight equal to the load weight, so the order weight
                            // check in acceptOrder sees the same number.
                            mEtOrderWg.setText(s.toString());
                            if(!StringUtil.isBlank(mScanDetailInfo.getDefaultMoney())) {
                                // The typed value is taken as tons and multiplied by the per-ton
                                // defaultMoney. For example, money "50" and input "12.5" give
                                // 625.0, which is formatted with 2.
                                String formatNumSignificant = StringUtil.formatNumSignificant(String.valueOf(Double.valueOf(mScanDetailInfo.getDefaultMoney()) * Double.valueOf(s.toString())),2);
                                mTvOrderTotalAccount.setText(formatNumSignificant);
                            }else {
                                mTvOrderTotalAccount.setText("0");
                            }
                        }
                    });
                }
            }
            mTvStartPri.setText(StringUtil.formatString(mScanDetailInfo.getScity()));
            mTvStartCity.setText(StringUtil.formatString(mScanDetailInfo.getSdistrict()));
            mTvEndpri.setText(StringUtil.formatString(mScanDetailInfo.getRcity()));
            mTvEndCity.setText(StringUtil.formatString(mScanDetailInfo.getRdistrict()));

            // A dispatchBill of "0" shows the dispatch-order marker.
            if(mScanDetailInfo.getDispatchBill().equals("0")){//是否有调度单
                mIvHasRespices.setVisibility(View.VISIBLE);
            }
            mTvGoodsType.setText(StringUtil.formatString(mScanDetailInfo.getCargoType()));
            mTvGoodsName.setText(StringUtil.formatString(mScanDetailInfo.getCargoName()));
            mTvLoadPlace.setText(StringUtil.formatString(mScanDetailInfo.getSenderAddress())+StringUtil.formatString(mScanDetailInfo.getSenderAddressDetail()));
            mTvUnLoadPlace.setText(StringUtil.formatString(mScanDetailInfo.getReceiverAddress())+StringUtil.formatString(mScanDetailInfo.getReceiverAddressDetail()));
            String totalAccount="0";
            if(mScanDetailInfo.getBillingRules()==0){
                // The fixed-price case uses defaultMoney as the whole total.
                totalAccount =StringUtil.formatString(mScanDetailInfo.getDefaultMoney());
            }else {//计算金额
                if(StringUtil.isBlank(mScanDetailInfo.getDefaultWeight())||StringUtil.isBlank(mScanDetailInfo.getDefaultMoney())){
                    totalAccount = "0";
                }else {
                    // defaultWeight is in kilograms, so dividing by 1000 prices it per ton. For
                    // example, money "50" and weight "20000" give 50 * 20000 / 1000 = 1000.0.
                    totalAccount = String.valueOf(Double.valueOf(mScanDetailInfo.getDefaultMoney()) * Double.valueOf(mScanDetailInfo.getDefaultWeight())/1000d);
                }
            }
            String mony = StringUtil.formatNumSignificant(totalAccount, 2);
            mTvOrderTotalAccount.setText(mony);
            // Fills the order weight in tons from the kilogram default; acceptOrder multiplies it
            // back by 1000.
            mEtOrderWg.setText(StringUtil.kgToTon(mScanDetailInfo.getDefaultWeight()));

            // For these counted units the condition label shows, and acceptOrder requires a
            // non-blank quantity.
            if("件".equals(unit)||"箱".equals(unit)||"台".equals(unit)||"块".equals(unit)){
                mTvOrderNumCondi.setVisibility(View.VISIBLE);
            }
            if("方".equals(unit)){
                if(mScanDetailInfo.getVolume()!=null) {
                    mEtOrderVolume.setText(StringUtil.formatString2(mScanDetailInfo.getVolume().toPlainString()));
                }
            }

           if(mScanDetailInfo.getQuantity()!=null) {
                // The quantity is rounded to five decimals half-up, so 2.123456 becomes "2.12346".
                mEtOrderNum.setText(StringUtil.formatString(mScanDetailInfo.getQuantity().setScale(5,RoundingMode.HALF_UP).toPlainString()));
            }
            if(mScanDetailInfo.getUnit()!=null) {
                mTvOrderNumUnit.setText(StringUtil.formatString(mScanDetailInfo.getUnit()));
            }

            mTvReceiverNum.setText(StringUtil.formatString(mScanDetailInfo.getReceiverPhone()));
        }
    }

    /**
     * Rewrites the watched field while the text is changing. The rules run in order: cut to two
     * decimals, put 0 before a lone ".", then keep only the leading 0 when a digit other than "."
     * follows it.
     */
    class CustomTextWatcher implements TextWatcher {
        private EditText mEtText;
        public CustomTextWatcher( EditText editText) {
            this.mEtText=editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
            // A text longer than two decimals is cut just after the second decimal, so "3.456"
            // becomes "3.45" with the cursor at the end.
            if (text.toString().contains(".")) {
                if (text.length() - 1 - text.toString().indexOf(".") > 2) {
                    text = text
                            .toString()
                            .subSequence(0,
                                    text.toString().indexOf(".") + 2 + 1);
                    mEtText.setText(text);
                    mEtText.setSelection(text.length());
                }
            }
            // A lone "." becomes "0." with the cursor placed after the dot.
            if (text.toString().trim().substring(0).equals(".")) {
                text = "0" + text;
                mEtText.setText(text);
                mEtText.setSelection(2);
            }

            // A leading zero followed by a digit is cut back to "0", so "05" becomes "0"; "0.5"
            // passes because its second character is the dot.
            if (text.toString().startsWith("0")
                    && text.toString().trim().length() > 1) {
                if (!text.toString().substring(1, 2).equals(".")) {
                    mEtText.setText(text.subSequence(0, 1));
                    mEtText.setSelection(1);

                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * ButterKnife routes these five views here. The accept button is debounced by ButtonUtils
     * under its own id, so a fast second tap does not send a second order.
     */
    @OnClick({R.id.ll_upload_pic, R.id.tv_car_num, R.id.tv_car_leader, R.id.ll_accept, R.id.iv_del_pic})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.ll_upload_pic:
                ShowButtomPicDialog();
                break;
            case R.id.iv_del_pic:
                // Clearing the URL means the next accept sends no loading picture, and the upload
                // row comes back.
                mLoadPic = null;
                mLlUploadPic.setVisibility(View.VISIBLE);
                mRlPicContainer.setVisibility(View.GONE);
                break;
            case R.id.tv_car_num:
                Bundle bundle = new Bundle();
                bundle.putBoolean("choose_car", true);
                // Opens the car picker in choose mode. The chosen car comes back under "car_num"
                // and replaces any car set automatically.
                startActivityForResult(CarArrangeActivity.class, bundle, ScanDetailActivity.REQUESTCODE_CHOOSE_CAR);
                break;
            case R.id.tv_car_leader:
                Intent intent = new Intent(this, CarLeaderChooseActivity.class);
                // The leader picker gets the waybill id so it can list that waybill's leaders.
                intent.putExtra("scanid", mId);
                startActivityForResult(intent, ScanDetailActivity.REQUESTCODE_CHOOSE_LEADER);
                break;
            case R.id.ll_accept:
                if (!ButtonUtils.isFastDoubleClick(R.id.ll_accept)) {
                    acceptOrder();
                }
                break;
        }
    }

    //  接单
    private void acceptOrder() {
        RequestAcceptOrder requestAcceptOrder = new RequestAcceptOrder();
        DriverInfo driverInfo = DataManager.getInstance().getmDriverInfo();
        String carNum = mTvCarNum.getText().toString();
        String charge = mTvCarLeader.getText().toString();
        String wg = mEtOrderWg.getText().toString();
        String volume = mEtOrderVolume.getText().toString();
        String num = mEtOrderNum.getText().toString();
        String univalence = mEtOrderunivalence.getText().toString();
        if (mScanDetailInfo == null) {
            showToast("运单信息为空");
            return;
        }
        String formatString = StringUtil.formatString(mScanDetailInfo.getUnit());
        // The total is read from the label, so it is whatever initData or the load weight watcher
        // last wrote.
        String amount = mTvOrderTotalAccount.getText().toString();

        if (driverInfo == null) {
            showToast("司机信息为空");
            return;
        }
        if (mBindCarInfo==null||StringUtil.isBlank(mBindCarInfo.getCarNumber())) {
            showToast("请选择车辆");
            return;
        }

        // The order weight must be a number from 0.5 to 99.99999 tons, except when billingRules is
        // 1 and settleWeightBasis is 1.
        if((StringUtil.isBlank(wg)||!StringUtil.isNum(wg)||!checkWeight(wg))&&!(mScanDetailInfo.getBillingRules()==1&&mScanDetailInfo.getSettleWeightBasis()==1)){
            showToast("请输入正确的货物重量,数字大于等于0.5小于等于99.99999");
            return;
        }
        if(("件".equals(formatString)||"箱".equals(formatString)||"台".equals(formatString)||"块".equals(formatString))&&StringUtil.isBlank(num)) {
            showToast("请输入正确货物数量");
            return;
        }
        if("方".equals(formatString)){
            if(StringUtil.isBlank(volume)||!StringUtil.isNum(volume)||!checkVolum(volume)) {
                showToast("请输入正确的体积,数字大于等于1小于等于130");
                return;
            }
        }
        // Quantity is derived by unit: the volume for 方, the weight in tons for 吨, "1" for 车, and
        // otherwise the typed count.
        if("方".equals(formatString)) {
            num = volume;
        }else if("吨".equals(formatString)) {
            num = wg;
        }else if("车".equals(formatString)) {
            num ="1";
        }
        if(!(StringUtil.isBlank(formatString)) && !StringUtil.isNoNumString(formatString) ){
            showToast("请输入正确的单位");
            return;
        }

        // When billingRules is 1 and settleWeightBasis is not 1, the load weight is required and
        // sent in kilograms through TonToKg.
        if(mScanDetailInfo.getBillingRules() ==1&&mScanDetailInfo.getSettleWeightBasis() !=1) {
            if(!(StringUtil.isBlank(mEtLoadOrderWeight.getText().toString())) && StringUtil.isNum(mEtLoadOrderWeight.getText().toString()) && checkLoadWeight(mEtLoadOrderWeight.getText().toString())) {
                requestAcceptOrder.setLoadingWeight(StringUtil.TonToKg(mEtLoadOrderWeight.getText().toString()));
            }else {
                showToast("请填写大于等于0.5小于99.99999的发货重量");
                return;
            }
        }

        requestAcceptOrder.setId(mId);
        requestAcceptOrder.setDriverName(driverInfo.getDriverName());
        requestAcceptOrder.setDriverIdCard(driverInfo.getIdCard());
        requestAcceptOrder.setCarNumber(mBindCarInfo.getCarNumber());
        // The weight is sent in kilograms, so "12.5" becomes "12500.0".
        requestAcceptOrder.setWeight(String.valueOf(Double.valueOf(wg) * 1000));
        requestAcceptOrder.setQuantity(num);
        requestAcceptOrder.setVolume(volume);
        requestAcceptOrder.setUnitPrice(univalence);
        requestAcceptOrder.setTotalFreightAmount(amount);
        // Null until an upload succeeds, and again once the picture is deleted.
        requestAcceptOrder.setLoadPic(mLoadPic);
        requestAcceptOrder.setCharge(mCarLeaderInfo);
        // The progress hint stays up until acceptOrderSuccess or requestFail hides it.
        showProDialogHint();
        mModel.acceptOrder(requestAcceptOrder);
    }

    /**
     * Both weight checks accept 0.5 through 99.99999 inclusive.
     */
    private boolean checkLoadWeight(String str){
        double v = Double.valueOf(str);
        return v>=0.5d&&v<=99.99999d;
    }
    private boolean checkWeight(String str){
        double v = Double.valueOf(str);
        return v>=0.5d&&v<=99.99999d;
    }
    private boolean checkAmount(String str){
        double v = Double.valueOf(str);
        return v>0d&&v<9999999.99d;
    }
    /**
     * Volume must lie from 1 through 130 inclusive.
     */
    private boolean checkVolum(String str){
        double v = Double.valueOf(str);
        return v>=1d&&v<=130d;
    }
    private boolean checkUnit(String str){
        double v = Double.valueOf(str);
        return v>0d&&v<9999999.99d;
    }

    @Override
    public void permissinSucceed(int requestCode) {
        if(requestCode==READ_EXTERNAL_STORAGE_CODE){
            mModel.takePhoto(0);
        }else if(requestCode==CAMERA_PERMISSION_CODE){
            mModel.takePhoto(1);
        }
    }

    @Override
    public void permissionRefused(int requestCode) {
        if(requestCode==READ_EXTERNAL_STORAGE_CODE){
            CommonRefusedDialog.showRefusedDialog(this,mContext.getResources().getString(R.string.permission_storage_title)
                    ,mContext.getResources().getString(R.string.permission_storage_message),true);
        }else if(requestCode==CAMERA_PERMISSION_CODE){
            CommonRefusedDialog.showRefusedDialog(this,mContext.getResources().getString(R.string.permission_camera_title)
                    ,mContext.getResources().getString(R.string.permission_camera_message),true);
        }
    }

    @Override
    protected void onActivityResult(int requestCodeO, int resultCodeO, Intent dataO) {
        // The model sees every result first, and the car and leader codes are handled here
        // afterwards.
        mModel.onActivityResult(requestCodeO,resultCodeO,dataO);
        super.onActivityResult(requestCodeO, resultCodeO, dataO);
        if(requestCodeO==REQUESTCODE_CHOOSE_CAR){//选择车辆
            if (dataO!=null&&dataO.hasExtra("car_num")) {
                // The car picker returns a serialized BindCarInfo under "car_num".
                BindCarInfo bindCarInfo = (BindCarInfo) dataO.getSerializableExtra("car_num");
                mBindCarInfo=bindCarInfo;
                mTvCarNum.setText(StringUtil.formatString(bindCarInfo.getCarNumber()));
            }
        }else if(requestCodeO==REQUESTCODE_CHOOSE_LEADER){//选择管理人
            if (dataO!=null&&dataO.hasExtra("choose_car_leader")) {
                // The leader label shows the name and phone joined by two spaces.
                mCarLeaderInfo = (CarLeaderInfo) dataO.getSerializableExtra("choose_car_leader");
                if(mCarLeaderInfo!=null) {
                    mTvCarLeader.setText(StringUtil.formatString(mCarLeaderInfo.getName()) + "  " + StringUtil.formatString(mCarLeaderInfo.getPhone()));
                }
            }
        }

    }

    /**
     * Shows a full-width bottom sheet. Each choice either starts takePhoto at once when the
     * permissions are held, or requests them and continues in permissinSucceed. The sheet is
     * dismissed on every choice, whichever path is taken.
     */
    public void ShowButtomPicDialog() {
        new HowsoDialog.Builder(mContext).setDialogView(R.layout.dialog_choose_pic)
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .setWindowBackgroundP(0.4f).
                        setBuildChildListener(new IDialog.OnBuildListener() {
                            @Override
                            public void onBuildChildView(final IDialog dialog, View view, int layoutRes) {
                                TextView select_from_gralay = (TextView) view.findViewById(R.id.tv_select_from_gralay);
                                TextView select_from_capture = (TextView) view.findViewById(R.id.tv_select_from_capture);
                                TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
                                select_from_gralay.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The storage path needs both read and write storage
                                        // permissions.
                                        if(checkPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE})){
                                            mModel.takePhoto(0);
                                        }else {
                                            requestPermission(ScanDetailActivity.this,new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE},READ_EXTERNAL_STORAGE_CODE);
                                        }
                                        dialog.dismiss();
                                    }
                                });
                                select_from_capture.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The camera path needs the camera permission and write
                                        // storage.
                                        if(checkPermissions(new String[]{Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE})){
                                            mModel.takePhoto(1);
                                        }else {
                                            requestPermission(ScanDetailActivity.this,new String[]{Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE},CAMERA_PERMISSION_CODE);
                                        }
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
                        }).setCancelableOutSide(true)
                .setAnimStyle(0)
                .setCancelable(false)
                .show();
    }

    @Override
    public void photoSuccess(String mPicPath) {
        showProDialogHint();
        mModel.upLoadPic(mPicPath);
    }

    @Override
    public void photoFail(String msg) {
        showToast(msg);
    }

    @Override
    public void photoCancel() {
        showToast("您取消操作");
    }

    @Override
    public void upLoadPicSuccess(String picLoadUrl) {
        hideProDialogHint();
        mLlUploadPic.setVisibility(View.GONE);
        mRlPicContainer.setVisibility(View.VISIBLE);
        Glide.with(mContext).load(picLoadUrl).thumbnail(0.1f).into(mIvPic);
        mLoadPic=picLoadUrl;
    }

    @Override
    public void requestFail(String msg) {
        showToast(msg);
        hideProDialogHint();
    }

    @Override
    public void acceptOrderSuccess() {
        hideProDialogHint();
        showToast("接单成功");
        // After a successful accept, the main screen is opened.
        startActivity(MainActivity.class);
    }

    @Override
    public void getCarLeaderSuccess(List<CarLeaderInfo> carLeaderList) {
        hideProDialogHint();
        if(carLeaderList!=null&&carLeaderList.size()>0){
            mLlCarLeaderContent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getBindCarInfoSuccess(List<BindCarInfo> bindCarInfos) {
        List<BindCarInfo> tempCars= new ArrayList<>();
        if(bindCarInfos!=null&&bindCarInfos.size()>0) {
            for (BindCarInfo c : bindCarInfos) {
                if ("1".equals(c.getWhoCar())) {
                    tempCars.add(c);
                }
            }
        }
        if(tempCars.size()==1){
            mBindCarInfo = tempCars.get(0);
            mTvCarNum.setText(StringUtil.formatString(mBindCarInfo.getCarNumber()));
        }


    }

    @Override
    public void getScanDetailById(ScanDetailInfo scanDetailInfo) {
        mScanDetailInfo = scanDetailInfo;
        initData();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_scan_detail;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }


}
