package com.example.xjytzs_driverandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.base.BaseActivity;
import com.example.xjytzs_driverandroid.constrant.Constants;
import com.example.xjytzs_driverandroid.databinding.ActivityBindCardStepThreeBinding;
import com.example.xjytzs_driverandroid.entity.request.RequeBindBank;
import com.example.xjytzs_driverandroid.model.IBankStepThreeModel;
import com.example.xjytzs_driverandroid.model.impl.BankStepThreeModelImp;
import com.example.xjytzs_driverandroid.view.CodeEditText;
import com.example.xjytzs_driverandroid.view.IBankStepThreeView;

/**
 * Describe: 绑定银行卡流程第三步
 * The SMS code sent in step two to the bank-reserved phone is typed into ct_code; once all its
 * boxes are filled the card is bound with the details gathered in steps one and two. After a
 * successful binding the screens of the flow close and BankManagerActivity shows the new card.
 */
public class BindCardStepThreeActivity extends BaseActivity implements IBankStepThreeView {

    private ActivityBindCardStepThreeBinding binding;
    private IBankStepThreeModel mModel;
    private Bundle mBundle;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_bind_card_step_three;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    protected void init() {
        setCentreTitle("绑定银行卡");
        binding = ActivityBindCardStepThreeBinding.bind(getContentView());
        mModel = new BankStepThreeModelImp(this);
        // Step two passes on its own extras: bank_name, bank_num, bank_code, bank_own, bank_phone.
        mBundle = getIntent().getExtras();

        binding.ctCode.setOnTextFinishListener(new CodeEditText.OnTextFinishListener() {
            @Override
            public void onTextFinish(CharSequence text, int length) {
                bindCard(text.toString());
            }
        });
    }


    private void bindCard(String code) {
        RequeBindBank request = new RequeBindBank();
        request.setPhone(mToken);                                       //司机手机号
        request.setBankName(mBundle.getString(Constants.BANK_NAME));
        request.setBankNumber(mBundle.getString(Constants.BANK_NUM));  //卡号
        request.setBankCode(mBundle.getString(Constants.BANK_CODE));
        request.setBankOwner(mBundle.getString(Constants.BANK_OWER));   //持卡人
        request.setBankPhone(mBundle.getString(Constants.BNAK_PHONE));  //银行预留手机号
        request.setAuthCode(code);                                      //验证码
        showProDialogHint();
        mModel.bindBankCard(request);
    }

    @Override
    public void operaSuccess() {
        hideProDialogHint();
        showToast("绑定成功");
        // Returns to the card screen, closing steps one to three above it; it reloads on resume.
        Intent intent = new Intent(mContext, BankManagerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void fail(String error) {
        hideProDialogHint();
        showToast(error);
        // The boxes are emptied so the code can be typed again.
        binding.ctCode.setText("");
    }
}
