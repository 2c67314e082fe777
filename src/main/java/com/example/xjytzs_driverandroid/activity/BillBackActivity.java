/*
 * Collects a free-text remark and up to MAX_PIC uploaded photo URLs, then submits them through the
 * model as one status report for a waybill. A photo travels from the picker dialog through the
 * model's takePhoto and onActivityResult, back to photoSuccess (which uploads the file), and then
 * to upLoadPicSuccess (which appends the URL to mPicList). mPicList is the list the adapter
 * renders, and its contents are replaced by the preview's result, so it is changed in place and
 * the adapter is notified after each change. commit checks the input according to mBillStatus and
 * hands off to upLoadBill, whose callbacks hide the progress dialog and then either finish or show
 * a toast.
 */
package com.example.xjytzs_driverandroid.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.adapter.UploadPicAdapter;
import com.example.xjytzs_driverandroid.base.BaseActivity;
import com.example.xjytzs_driverandroid.constrant.Constants;
import com.example.xjytzs_driverandroid.databinding.ActivityBillBackBinding;
import com.example.xjytzs_driverandroid.entity.request.RequestReportStatus;
import com.example.xjytzs_driverandroid.model.IBillBackModel;
import com.example.xjytzs_driverandroid.model.impl.BillBackModelImp;
import com.example.xjytzs_driverandroid.utils.StringUtil;
import com.example.xjytzs_driverandroid.view.IBillBackView;
import com.example.xjytzs_driverandroid.view.HowsoDialog;
import com.example.xjytzs_driverandroid.view.dialog.IDialog;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;

/**
 * Describe: 异常上报 / 上传回单
 * Opened from the waybill detail with "billNumber" and "bill_status" ("异常上报" or "上传回单"),
 * which is also the title and the status reported. The driver writes a description (counted in
 * tv_text_num) and adds photos from the gallery or the camera; each photo is uploaded at once and
 * its URL kept. A tap on a photo previews it in PreViewPicActivity, where it can be deleted.
 * btn_confirm reports the status with the text and the photo URLs (comma separated), then closes
 * the screen; the detail reloads when it resumes. An exception report needs a description, a
 * receipt needs at least one photo.
 */
public class BillBackActivity extends BaseActivity implements IBillBackView {

    /**
     * Caps the description through a LengthFilter and serves as the counter's denominator, e.g.
     * "37/200".
     */
    private static final int MAX_TEXT = 200;
    /**
     * Used as the adapter's photo limit and as the grid's column count, so the photos fit in one
     * row; upLoadPicSuccess also refuses any URL beyond it.
     */
    private static final int MAX_PIC = 3;

    private ActivityBillBackBinding binding;
    private IBillBackModel mModel;
    private UploadPicAdapter mPicAdapter;
    /** URLs of the uploaded photos, in the order they were added. */
    private ArrayList<String> mPicList = new ArrayList<>();

    private String mWaybillNumber;
    private String mBillStatus;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_bill_back;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    protected void init() {
        binding = ActivityBillBackBinding.bind(getContentView());
        Bundle bundle = getIntent().getExtras();
        // Precondition: the intent must carry extras, otherwise getExtras returns null and this
        // line throws.
        mWaybillNumber = bundle.getString(Constants.BILL_NUMBER);
        // Drives the title, the hint text and the validation in commit, and is sent as the status;
        // any value other than "上传回单" is handled as an exception report.
        mBillStatus = bundle.getString(Constants.WALLBILL_STATUS);
        setCentreTitle(mBillStatus);
        // The model answers through the IBillBackView callbacks at the end of this class.
        mModel = new BillBackModelImp(this, this);

        initInput();
        initPicList();

        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commit();
            }
        });
    }


    /**
     * The hint block stands in for the input's hint: it shows while the input is empty. A tap
     * anywhere in the input area puts the cursor in the input.
     */
    private void initInput() {
        // Only the receipt case marks the text as optional, matching the rule that commit
        // enforces.
        if ("上传回单".equals(mBillStatus)) {
            binding.tvEtHint.setText("请输入回单说明（选填）");
        } else {
            binding.tvEtHint.setText("请输入异常情况说明");
        }
        // LengthFilter cuts typed or pasted text at MAX_TEXT characters, so the counter never
        // shows more than 200/200.
        binding.etInputContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_TEXT)});
        binding.tvTextNum.setText("0/" + MAX_TEXT);
        binding.etInputContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.tvTextNum.setText(s.length() + "/" + MAX_TEXT);
                binding.llHint.setVisibility(s.length() == 0 ? View.VISIBLE : View.GONE);
            }
        });
        binding.rlInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.etInputContent.requestFocus();
            }
        });
    }

    private void initPicList() {
        // The adapter gets this same list instance, so later changes to mPicList appear after
        // notifyDataSetChanged without handing over a new list.
        mPicAdapter = new UploadPicAdapter(mPicList, MAX_PIC);
        binding.rvPic.setLayoutManager(new GridLayoutManager(mContext, MAX_PIC));
        binding.rvPic.setAdapter(mPicAdapter);
        mPicAdapter.setOnPicClickListener(new UploadPicAdapter.OnPicClickListener() {
            @Override
            public void onAddClick() {
                oppenCamera();
            }

            @Override
            public void onPicClick(int position) {
                Bundle bundle = new Bundle();
                // The request code below separates this result from the picker results, which
                // onActivityResult forwards to the model.
                bundle.putStringArrayList(Constants.PIC_LIST, mPicList);
                bundle.putInt(Constants.PIC_POSITION, position);
                startActivityForResult(PreViewPicActivity.class, bundle, Constants.PIC_DELET_REQUEST_CODE);
            }
        });
    }

    private void commit() {
        // Trimmed so that whitespace-only input counts as empty; the trimmed text is also what
        // gets sent.
        String remarks = binding.etInputContent.getText().toString().trim();
        // A receipt needs at least one photo but no text; an exception report needs non-blank text
        // but no photos.
        if ("上传回单".equals(mBillStatus)) {
            if (mPicList.isEmpty()) {
                showToast("请上传回单照片");
                return;
            }
        } else if (StringUtil.isBlank(remarks)) {
            showToast("请输入异常情况说明");
            return;
        }
        // The dialog stays up until uploadBillSuccess or opreaFali hides it.
        showProDialogHint();
        // Photo URLs are joined with commas, e.g. ["a.jpg","b.jpg"] becomes "a.jpg,b.jpg", and an
        // empty list becomes "".
        mModel.upLoadBill(new RequestReportStatus(mToken, mWaybillNumber, mBillStatus, remarks,
                TextUtils.join(",", mPicList)));
    }

    /**
     * All three permissions must be granted before the picture source can be chosen.
     */
    private void oppenCamera() {
        // RxPermissions emits one Boolean for the whole request, which is true only if every
        // listed permission is granted.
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
     * A bottom sheet with three choices; each choice dismisses the sheet after starting its
     * action.
     */
    public void ShowButtomPicDialog() {
        new HowsoDialog.Builder(mContext)
                .setDialogView(R.layout.dialog_choose_pic)
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .setWindowBackgroundP(0.4f)
                .setBuildChildListener(new IDialog.OnBuildListener() {
                    @Override
                    public void onBuildChildView(final IDialog dialog, View view, int layoutRes) {
                        TextView mTvFromGralay = view.findViewById(R.id.tv_select_from_gralay);
                        TextView mTvFromCapture = view.findViewById(R.id.tv_select_from_capture);
                        TextView mTvCancel = view.findViewById(R.id.tv_cancel);
                        // takePhoto(0) picks from the gallery, takePhoto(1) uses the camera; the
                        // result returns through onActivityResult to the model, then photoSuccess.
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
                })
                .setCancelableOutSide(true)
                .setAnimStyle(0)
                .setCancelable(false)
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Preview results are handled here and then returned from; every other request code goes
        // to the model, which answers with photoSuccess, photoFail or photoCancel.
        if (requestCode == Constants.PIC_DELET_REQUEST_CODE) {
            // The preview returns the pictures left after deleting.
            if (resultCode == Constants.PIC_DELET_RESULT_CODE && data != null) {
                ArrayList<String> pics = data.getStringArrayListExtra(Constants.PIC_LIST);
                // The list is cleared and refilled rather than reassigned, because the adapter
                // holds this exact instance.
                mPicList.clear();
                if (pics != null) {
                    mPicList.addAll(pics);
                }
                mPicAdapter.notifyDataSetChanged();
            }
            return;
        }
        mModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void photoSuccess(String returnPath) {
        // The dialog covers the upload and is hidden by upLoadPicSuccess or opreaFali.
        showProDialogHint();
        mModel.upLoadPic(returnPath);
    }

    @Override
    public void photoFail(String error) {
        showToast(error);
    }

    @Override
    public void photoCancel() {
        showToast("您取消操作");
    }

    @Override
    public void upLoadPicSuccess(String url) {
        hideProDialogHint();
        // With MAX_PIC of 3 and three URLs already stored, a fourth successful upload is
        // discarded, though the dialog is still hidden.
        if (mPicList.size() < MAX_PIC) {
            mPicList.add(url);
            mPicAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void uploadBillSuccess() {
        hideProDialogHint();
        showToast("提交成功");
        finish();
    }

    /**
     * Shared failure path for both photo uploads and the report, so either way the progress dialog
     * is hidden before the toast.
     */
    @Override
    public void opreaFali(String error) {
        hideProDialogHint();
        showToast(error);
    }
}
