/*
 * Requests the operation records for one waybill as soon as the screen starts, then inflates one
 * row per record into ll_content. The rows are rebuilt from scratch on each success, and a
 * progress dialog covers the request until either callback hides it.
 */
package com.example.xjytzs_driverandroid.activity;

import android.view.View;

import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.base.BaseActivity;
import com.example.xjytzs_driverandroid.constrant.Constants;
import com.example.xjytzs_driverandroid.databinding.ActivityOrderRecordBinding;
import com.example.xjytzs_driverandroid.databinding.ItemRecordBinding;
import com.example.xjytzs_driverandroid.entity.dto.WaybillRecordInfo;
import com.example.xjytzs_driverandroid.model.IBillRecordModel;
import com.example.xjytzs_driverandroid.model.impl.BillRecordModelImp;
import com.example.xjytzs_driverandroid.utils.StringUtil;
import com.example.xjytzs_driverandroid.view.IBillRecordView;

import java.util.List;

/**
 * Describe: 运单历史操作记录
 * Lists the operations of the waybill in the "billNumber" extra, one item_record row each under
 * ll_content, in the order the server gives them. The connecting line of the last row is hidden.
 */
public class OrderRecordActivity extends BaseActivity implements IBillRecordView {

    private ActivityOrderRecordBinding binding;
    private IBillRecordModel mModel;
    private String mWaybillNumber;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_order_record;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    protected void init() {
        setCentreTitle("操作记录");
        binding = ActivityOrderRecordBinding.bind(getContentView());
        mModel = new BillRecordModelImp(this);
        // Precondition: the intent must carry extras, otherwise getExtras returns null and this
        // line throws.
        mWaybillNumber = getIntent().getExtras().getString(Constants.BILL_NUMBER);
        showProDialogHint();
        mModel.getBillRecord(mWaybillNumber);
    }


    @Override
    public void getOrderRecordSuccess(List<WaybillRecordInfo> waybillInfos) {
        hideProDialogHint();
        // Old rows are removed first, so a repeated callback does not duplicate them.
        binding.llContent.removeAllViews();
        // With an empty list, ll_content stays empty and only the toast tells the driver there are
        // no records.
        if (waybillInfos.isEmpty()) {
            showToast("暂无操作记录");
            return;
        }
        for (int i = 0; i < waybillInfos.size(); i++) {
            WaybillRecordInfo info = waybillInfos.get(i);
            // Passing true attaches the row to ll_content at once, so rows appear in loop order,
            // which is the server's order.
            ItemRecordBinding item = ItemRecordBinding.inflate(getLayoutInflater(), binding.llContent, true);
            item.tvTitle.setText(StringUtil.formatString(info.getStatus()));
            item.tvRecordContent.setText(StringUtil.formatString(info.getRemarks()));
            // The remark line is removed when blank, so the title and the time sit together.
            item.tvRecordContent.setVisibility(StringUtil.isBlank(info.getRemarks()) ? View.GONE : View.VISIBLE);
            item.tvTime.setText(StringUtil.formatString(info.getCreateTime()));
            // With 3 records only i = 2 hides its line; INVISIBLE keeps the row's space, unlike
            // GONE.
            item.vSendLine.setVisibility(i == waybillInfos.size() - 1 ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @Override
    public void operaFail(String error) {
        hideProDialogHint();
        // The rows already shown stay in place when the request fails.
        showToast(error);
    }
}
