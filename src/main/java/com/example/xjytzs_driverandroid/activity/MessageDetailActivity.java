/*
 * Shows a single message's text and creation time. init reads the "msg_id" extra and passes it to
 * the model, which answers through getMsgInfoSuccess or fail. BaseActivity supplies the layout
 * from getLayoutID and the title bar, and the two TextViews are bound by
 * MessageDetailActivity_ViewBinding.
 */
package com.example.xjytzs_driverandroid.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.base.BaseActivity;
import com.example.xjytzs_driverandroid.entity.dto.MsgInfo;
import com.example.xjytzs_driverandroid.model.IMsgDetaiModel;
import com.example.xjytzs_driverandroid.model.impl.MsgDetailModelImp;
import com.example.xjytzs_driverandroid.utils.StringUtil;
import com.example.xjytzs_driverandroid.view.IMsgDetailView;

public class MessageDetailActivity extends BaseActivity implements IMsgDetailView {

    private IMsgDetaiModel mModel;
    @BindView(R.id.tv_msg_content)
    TextView mTvMsgContent;
    @BindView(R.id.tv_msg_time)
    TextView mTvMsgTime;
    private String mId;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_message_detail;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    protected void init() {
        setCentreTitle("消息详情");
        Bundle bundle = getIntent().getExtras();
        mId = bundle.getString("msg_id");
        mModel = new MsgDetailModelImp(this);
        mModel.getMsgInfo(mId);

    }

    /**
     * A null message leaves both views unchanged; each field is passed through
     * StringUtil.formatString before display.
     */
    private void initView(MsgInfo msgInfo) {
        if (msgInfo != null) {
            mTvMsgContent.setText(StringUtil.formatString(msgInfo.getMsg()));
            mTvMsgTime.setText(StringUtil.formatString(msgInfo.getCreateTime()));
        }
    }

    @Override
    public void getMsgInfoSuccess(MsgInfo info) {
        initView(info);
    }

    @Override
    public void fail(String msg) {
        showToast(msg);
    }
}
