/*
 * Shows a paged, pull-to-refresh list of messages. A refresh, fired automatically on every
 * onResume, resets to page 1 and replaces the list; load-more moves to the next page and appends.
 * Both go through the model's getMsgList with the token from BaseActivity, and the model answers
 * via getMsgSuccess or fail, which use mIsLoadMore to tell which kind of request finished. Tapping
 * an item opens MessageDetailActivity with that message's id.
 */
package com.example.xjytzs_driverandroid.activity;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.adapter.MsgAdapter;
import com.example.xjytzs_driverandroid.base.BaseActivity;
import com.example.xjytzs_driverandroid.constrant.Constants;
import com.example.xjytzs_driverandroid.entity.dto.MsgInfo;
import com.example.xjytzs_driverandroid.model.IMsgModel;
import com.example.xjytzs_driverandroid.model.impl.MsgModelImp;
import com.example.xjytzs_driverandroid.view.CustomLoadMoreView;
import com.example.xjytzs_driverandroid.view.IMsgView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class MesssageActivity extends BaseActivity implements IMsgView {

    @BindView(R.id.rv_msg)
    RecyclerView mRvMsg;
    private IMsgModel mModel;
    /**
     * Page number, starting at 1; a refresh resets it and load-more increments it. Pages hold
     * mSize items each.
     */
    private int mPage = 1;
    private int mSize = 10;
    private MsgAdapter mMsgAdapter;
    /**
     * True while a load-more request is outstanding; both result callbacks clear it.
     */
    private boolean mIsLoadMore;
    private View mEmptyView;
    @BindView(R.id.iv_head_fresh)
    ImageView mIvHeadFresh;
    private AnimationDrawable mHeadAnimation;
    @BindView(R.id.srl_order)
    SmartRefreshLayout mSrlOrder;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_msg;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    protected void init() {
        setCentreTitle("我的消息");
        mModel = new MsgModelImp(this);
        // Frame animation on the header image, started when a refresh begins and stopped when its
        // result or failure arrives.
        mHeadAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.iv_head_git);
        mIvHeadFresh.setBackground(mHeadAnimation);
        mMsgAdapter = new MsgAdapter();
        mRvMsg.setLayoutManager(new LinearLayoutManager(mContext));
        mMsgAdapter.setLoadMoreView(new CustomLoadMoreView());
        mRvMsg.setAdapter(mMsgAdapter);
        mMsgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MsgInfo msgInfo = (MsgInfo) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("msg_id", msgInfo.getId());
                startActivity(MessageDetailActivity.class, bundle);
            }
        });
        mSrlOrder.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mHeadAnimation.start();
                mPage = 1;
                mIsLoadMore = false;
                mModel.getMsgList(mToken, mPage, mSize);
            }
        });
        mMsgAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is incremented before the request, so after a refresh of page 1 the
                // first load-more asks for page 2.
                mPage++;
                mIsLoadMore = true;
                mModel.getMsgList(mToken, mPage, mSize);
            }
        }, mRvMsg);
        initEmptyView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // autoRefresh fires the refresh listener, so the list reloads on every return to this
        // screen, for example after viewing a message.
        mSrlOrder.autoRefresh();
    }

    private void initEmptyView() {
        // The layout is inflated against the list's parent for its layout params but not attached;
        // the adapter shows it when there is no data.
        mEmptyView = getLayoutInflater().inflate(R.layout.item_load_empty, (ViewGroup) mRvMsg.getParent(), false);
        ImageView ivEmpty = mEmptyView.findViewById(R.id.iv_empty);
        TextView tvEmpty = mEmptyView.findViewById(R.id.tv_empty);
        ivEmpty.setImageResource(R.mipmap.image_zwxx);
        tvEmpty.setText(R.string.bill_empty);
        mMsgAdapter.setEmptyView(mEmptyView);
    }

    @Override
    public void getMsgSuccess(List<MsgInfo> list) {
        // For a load-more, a null or empty page ends paging and a non-empty page is appended; for
        // a refresh, the data is replaced and the refresh UI is finished.
        if (mIsLoadMore) {
            if (list == null || list.size() == 0) {
                mMsgAdapter.loadMoreEnd();
            } else {
                mMsgAdapter.addData(list);
                mMsgAdapter.loadMoreComplete();
            }
            mIsLoadMore = false;
        } else {
            mMsgAdapter.setNewData(list);
            mHeadAnimation.stop();
            if (mSrlOrder != null) {
                mSrlOrder.finishRefresh();
            }
        }
    }

    /**
     * A 401 shows no toast and ends paging instead of marking load-more failed, so no retry footer
     * appears.
     */
    @Override
    public void fail(int code, String msg) {
        // 401: not logged in, no toast
        if (code != Constants.NONEDATA) {
            if (mIsLoadMore) {
                mMsgAdapter.loadMoreFail();
                mPage--;
                mIsLoadMore = false;
            }
            showToast(msg);
        } else {
            if (mIsLoadMore) {
                mMsgAdapter.loadMoreEnd();
                mIsLoadMore = false;
            }
        }
        // A running header animation means a refresh was in progress, so the refresh UI is
        // finished only in that case.
        if (mHeadAnimation.isRunning()) {
            mHeadAnimation.stop();
            mSrlOrder.finishRefresh();
        }
    }
}
