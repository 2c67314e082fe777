/*
 * Reads a card number, asks the model to recognise its bank, and on success opens step two with
 * the bank name, the number and the bank code. The number is saved in mBankNum when the request
 * starts, because the success callback only carries the name and the code. A progress dialog
 * covers the request until one of the two callbacks hides it.
 */
package com.example.xjytzs_driverandroid.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.base.BaseActivity;
import com.example.xjytzs_driverandroid.constrant.Constants;
import com.example.xjytzs_driverandroid.databinding.ActivityBindCardStepOneBinding;
import com.example.xjytzs_driverandroid.model.IBankStepOneModel;
import com.example.xjytzs_driverandroid.model.impl.BankStepOneModelImp;
import com.example.xjytzs_driverandroid.utils.StringUtil;
import com.example.xjytzs_driverandroid.view.IBankStepOneView;
import com.example.xjytzs_driverandroid.view.HowsoDialog;
import com.example.xjytzs_driverandroid.view.dialog.IDialog;

/**
 * Describe: 绑定银行卡流程第一步
 * The driver types the card number; the server recognises its bank, and step two is opened with
 * the bank name, the card number (digits only) and the bank code. The tips icon explains which
 * cards can be bound (dialog_bank_tips).
 */
public class BindCardStepOneActivity extends BaseActivity implements IBankStepOneView {

    private ActivityBindCardStepOneBinding binding;
    private IBankStepOneModel mModel;
    /** The number sent for recognition, handed on once the bank is known. */
    private String mBankNum;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_bind_card_step_one;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    protected void init() {
        setCentreTitle("绑定银行卡");
        binding = ActivityBindCardStepOneBinding.bind(getContentView());
        mModel = new BankStepOneModelImp(this);

        binding.tvShowTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTipsDialog();
            }
        });
        binding.btnDoNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doNext();
            }
        });
    }


    private void doNext() {
        String bankNum = binding.etBankNum.getBankCardText();
        // Blank input stops here, before any request is made.
        if (StringUtil.isBlank(bankNum)) {
            showToast("请输入银行卡号");
            return;
        }
        // Saved before the request so that discernBindBankCardSuccess can forward it; a later tap
        // overwrites it with the new input.
        mBankNum = bankNum;
        showProDialogHint();
        mModel.discernBindBankCard(bankNum);
    }

    private void showTipsDialog() {
        // A centred dialog at 74% of the screen width, closed by its confirm text.
        new HowsoDialog.Builder(mContext)
                .setDialogView(R.layout.dialog_bank_tips)
                .setScreenWidthP(0.74f)
                .setGravity(Gravity.CENTER)
                .setWindowBackgroundP(0.4f)
                .setBuildChildListener(new IDialog.OnBuildListener() {
                    @Override
                    public void onBuildChildView(final IDialog dialog, View view, int layoutRes) {
                        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
                        tvConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setCancelableOutSide(true)
                .setAnimStyle(0)
                .setCancelable(true)
                .show();
    }

    @Override
    public void discernBindBankCardSuccess(String bankName, String bankCode) {
        hideProDialogHint();
        Bundle bundle = new Bundle();
        bundle.putString(Constants.BANK_NAME, bankName);
        bundle.putString(Constants.BANK_NUM, mBankNum);
        bundle.putString(Constants.BANK_CODE, bankCode);
        // This screen is not finished, so pressing back in step two returns here with the number
        // still typed.
        startActivity(BindCardStepTwoActivity.class, bundle);
    }

    @Override
    public void fail(String error) {
        // No navigation happens on failure; the input keeps the number so the driver can correct
        // it and retry.
        hideProDialogHint();
        showToast(error);
    }
}
