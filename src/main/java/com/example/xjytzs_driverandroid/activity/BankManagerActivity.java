/*
 * Shows the user's bound bank card and lets them bind a new card or unbind the current one. Each
 * time the screen resumes, it shows a progress hint and asks the bank model to query the card with
 * the session token. The model reports back through the IBankView callbacks, which hide the hint
 * and switch between the card panel and the empty state. Unbinding goes through a confirmation
 * dialog that sends the last loaded card's phone and card number to the model, so that
 * dialog opens only after a successful query returned a card.
 */
package com.example.xjytzs_driverandroid.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.base.BaseActivity;
import com.example.xjytzs_driverandroid.constrant.Constants;
import com.example.xjytzs_driverandroid.entity.dto.BankInfo;
import com.example.xjytzs_driverandroid.model.IBankModel;
import com.example.xjytzs_driverandroid.model.impl.BankModelImp;
import com.example.xjytzs_driverandroid.utils.StringUtil;
import com.example.xjytzs_driverandroid.view.HowsoDialog;
import com.example.xjytzs_driverandroid.view.IBankView;
import com.example.xjytzs_driverandroid.view.dialog.IDialog;

public class BankManagerActivity extends BaseActivity implements IBankView {

    @BindView(R.id.ll_bank_content)
    LinearLayout mLlBankContent;
    @BindView(R.id.tv_bind_card)
    TextView mTvBindCard;
    @BindView(R.id.tv_bank_name)
    TextView mTvBankName;
    @BindView(R.id.tv_bank_num)
    TextView mTvBankNum;
    @BindView(R.id.tv_bank_type)
    TextView mTvBankType;
    @BindView(R.id.tv_del_card)
    TextView mTvdelCard;
    @BindView(R.id.ll_no_data)
    LinearLayout mLlNodata;
    private IBankModel mModel;
    /**
     * Card from the last successful query; it stays null until then and gates the unbind dialog.
     */
    private BankInfo mBankInfo;

    @Override
    protected void init() {
        setCentreTitle("银行卡管理");
        // The model gets this activity as its IBankView, so its results return through
        // queryBankInfoSuccess, fail and deletCardSuccess.
        mModel = new BankModelImp(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Querying in onResume refreshes the card each time the screen comes back, including after
        // the bind flow.
        showProDialogHint();
        mModel.queryBankInfo(mToken);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_bank_manager;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @OnClick({R.id.tv_bind_card, R.id.tv_del_card})
    public void viewOnclick(View v) {
        switch (v.getId()) {
            case R.id.tv_bind_card:
                startActivity(BindCardStepOneActivity.class);
                break;
            case R.id.tv_del_card:
                // Nothing happens until a card has been loaded.
                if (mBankInfo != null) {
                    ShowUploadDialog();
                }
                break;
        }
    }

    /**
     * 初始化银行卡信息
     */
    private void initBankView(BankInfo bankInfo) {
        mBankInfo = bankInfo;
        // A null card leaves the views as they were and does not switch to the empty state.
        if (bankInfo != null) {
            mLlNodata.setVisibility(View.GONE);
            mLlBankContent.setVisibility(View.VISIBLE);
            mTvBindCard.setVisibility(View.GONE);
            mTvBankName.setText(bankInfo.getBankName());
            mTvBankNum.setText(StringUtil.formatBankCard(bankInfo.getBankNumber()));
        }
    }

    @Override
    public void queryBankInfoSuccess(BankInfo bankInfo) {
        hideProDialogHint();
        initBankView(bankInfo);
    }

    @Override
    public void fail(int code, String msg) {
        hideProDialogHint();
        // Code 0 is shown as a service error. Code 401 is treated as no card bound and shows the
        // empty state with the bind button. Any other code shows the message as given.
        switch (code) {
            case 0:
                showToast("服务异常");
                break;
            case Constants.NONEDATA:
                mLlBankContent.setVisibility(View.GONE);
                mTvBindCard.setVisibility(View.VISIBLE);
                mLlNodata.setVisibility(View.VISIBLE);
                break;
            default:
                showToast(msg);
                break;
        }

    }

    @Override
    public void deletCardSuccess() {
        hideProDialogHint();
        // Switches to the empty state directly, without querying again.
        mLlBankContent.setVisibility(View.GONE);
        mTvBindCard.setVisibility(View.VISIBLE);
        mLlNodata.setVisibility(View.VISIBLE);
    }

    /**
     * 确认删除的提示框
     */
    public void ShowUploadDialog() {
        // Builds the confirm dialog from dialog_unbind_bank; its buttons are wired in the build
        // callback once that layout is inflated.
        new HowsoDialog.Builder(mContext)
                .setDialogView(R.layout.dialog_unbind_bank) //设置导入布局
                .setScreenWidthP(0.74f)// 屏幕宽度百分比
                .setGravity(Gravity.CENTER)// 设置重心
                .setWindowBackgroundP(0.4f)// 屏幕背景透明度
                .setBuildChildListener(new IDialog.OnBuildListener() {
                    @Override
                    public void onBuildChildView(final IDialog dialog, View view, int layoutRes) {
                        Button btn_latter = view.findViewById(R.id.btn_latter);
                        Button btn_continue = view.findViewById(R.id.btn_continue);
                        btn_continue.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The dialog closes before the request, and the progress hint
                                // stays until deletCardSuccess or fail hides it.
                                dialog.dismiss();
                                showProDialogHint();
                                mModel.deletBankCard(mBankInfo.getPhone(),mBankInfo.getBankNumber(),mBankInfo.getBankNumber());
                            }
                        });
                        btn_latter.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                })//链式设置子控件数据，使用findViewById获取的子控件ID，注意使用外部变量时引用final
                .setCancelableOutSide(true)// 点击外部是否关闭
                .setAnimStyle(0)// 设置弹框style
                .setCancelable(false)// 是否可取消
                .show();
    }
}
