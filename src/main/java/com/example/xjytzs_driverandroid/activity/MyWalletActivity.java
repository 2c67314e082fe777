/*
 * Loads the wallet amounts through the model on every resume and renders them in showAmount, the
 * only method that writes the three amount views. showAmount reads two pieces of state: whether
 * cb_amount is checked and the last WalletInfo kept in mWalletInfo. Because of that, both toggling
 * the checkbox and a finished load re-render the amounts. The navigation rows, the title-bar
 * action and the tips dialog are wired once in init.
 */
package com.example.xjytzs_driverandroid.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.base.BaseActivity;
import com.example.xjytzs_driverandroid.databinding.ActivityMyWalletBinding;
import com.example.xjytzs_driverandroid.entity.dto.WalletInfo;
import com.example.xjytzs_driverandroid.model.IMyWalletModel;
import com.example.xjytzs_driverandroid.model.impl.MyWalletModelImp;
import com.example.xjytzs_driverandroid.utils.StringUtil;
import com.example.xjytzs_driverandroid.view.IMyWalletView;
import com.example.xjytzs_driverandroid.view.HowsoDialog;
import com.example.xjytzs_driverandroid.view.dialog.IDialog;

/**
 * Describe: 我的钱包
 * Shows the driver's total revenue, the amount that can be withdrawn and the amount already
 * withdrawn, reloaded on every resume. cb_amount shows the amounts while checked and masks them
 * otherwise. The tips icon explains the amounts (dialog_wallet_tips), the bank-card row opens
 * BankManagerActivity, the bill row MyBillActivity, and the title bar's right text the withdrawal
 * records (WithDrawDetailAcitvity).
 */
public class MyWalletActivity extends BaseActivity implements IMyWalletView {

    /**
     * The same mask is shown for all three amounts while they are hidden.
     */
    private static final String HIDDEN_AMOUNT = "****";

    private ActivityMyWalletBinding binding;
    private IMyWalletModel mModel;
    /**
     * Null until the first successful load; it keeps the last answer so that toggling visibility
     * needs no new request.
     */
    private WalletInfo mWalletInfo;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    protected void init() {
        setCentreTitle("我的钱包");
        binding = ActivityMyWalletBinding.bind(getContentView());
        mModel = new MyWalletModelImp(this);

        setRightTvMore("提现记录", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(WithDrawDetailAcitvity.class);
            }
        });
        binding.cbAmount.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showAmount();
            }
        });
        binding.ivTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTipsDialog();
            }
        });
        binding.rlBankCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(BankManagerActivity.class);
            }
        });
        binding.rlMyBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(MyBillActivity.class);
            }
        });
        // Renders once from the checkbox's starting state, before the first load answers.
        showAmount();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The session token is the driver's phone, which the wallet request carries.
        showProDialogHint();
        mModel.getAmount(mToken);
    }

    /**
     * Amounts not loaded yet, or missing from the answer, show as 0.
     */
    private void showAmount() {
        // While unchecked, all three views are masked whatever data has been loaded.
        if (!binding.cbAmount.isChecked()) {
            binding.tvTotalAccount.setText(HIDDEN_AMOUNT);
            binding.tvReAccount.setText(HIDDEN_AMOUNT);
            binding.tvEdAccount.setText(HIDDEN_AMOUNT);
            return;
        }
        // The null checks let showAmount run before any data has arrived; each value is then shown
        // with a ¥ prefix.
        String total = mWalletInfo == null ? null : mWalletInfo.getTotalRevenue();
        String forWithdrawal = mWalletInfo == null ? null : mWalletInfo.getForWithdrawal();
        String withdrawals = mWalletInfo == null ? null : mWalletInfo.getWithdrawals();
        binding.tvTotalAccount.setText("¥" + StringUtil.formatStringTo0(total));
        binding.tvReAccount.setText("¥" + StringUtil.formatStringTo0(forWithdrawal));
        binding.tvEdAccount.setText("¥" + StringUtil.formatStringTo0(withdrawals));
    }

    private void showTipsDialog() {
        // A centred dialog at 74% of the screen width, closed by its iv_close icon.
        new HowsoDialog.Builder(mContext)
                .setDialogView(R.layout.dialog_wallet_tips)
                .setScreenWidthP(0.74f)
                .setGravity(Gravity.CENTER)
                .setWindowBackgroundP(0.4f)
                .setBuildChildListener(new IDialog.OnBuildListener() {
                    @Override
                    public void onBuildChildView(final IDialog dialog, View view, int layoutRes) {
                        ImageView ivClose = view.findViewById(R.id.iv_close);
                        ivClose.setOnClickListener(new View.OnClickListener() {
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

    /**
     * The model passes a 200 answer on even without data; the amounts then show as 0.
     */
    @Override
    public void getAmountSuccess(WalletInfo walletInfo) {
        hideProDialogHint();
        // Stored before rendering so that later toggles reuse it; a null argument is stored as it
        // is, and showAmount treats it like data not yet loaded.
        mWalletInfo = walletInfo;
        showAmount();
    }

    @Override
    public void fail(String error) {
        // mWalletInfo is left as it was, so the amounts from the last successful load stay on
        // screen.
        hideProDialogHint();
        showToast(error);
    }
}
