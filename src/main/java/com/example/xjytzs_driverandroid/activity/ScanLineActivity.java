/*
 * Shows a customer's lines in a paged RecyclerView with pull-to-refresh, and opens
 * ScanDetailActivity for the line whose "get order" control is tapped. init wires up the adapter,
 * the refresh and load-more listeners, and then starts an automatic refresh. Both listeners call
 * mModel.getCustomerId with the page, the size and the optional line-name filter, and the model
 * answers through getCustomerId or fail. mIsLoadMore tells a result whether to replace the list or
 * append to it, and fail rolls mPage back so a failed page is requested again.
 */
package com.example.xjytzs_driverandroid.activity;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.adapter.LinesAdapter;
import com.example.xjytzs_driverandroid.base.BaseActivity;
import com.example.xjytzs_driverandroid.entity.dto.LinesInfo;
import com.example.xjytzs_driverandroid.entity.dto.ScanDetailInfo;
import com.example.xjytzs_driverandroid.model.IScanLinelModel;
import com.example.xjytzs_driverandroid.model.impl.ScanLineModelImp;
import com.example.xjytzs_driverandroid.utils.ButtonUtils;
import com.example.xjytzs_driverandroid.view.CustomLoadMoreView;
import com.example.xjytzs_driverandroid.view.IScanLineView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ScanLineActivity extends BaseActivity implements IScanLineView {

    @BindView(R.id.rv_line)
    RecyclerView mRvLines;
    @BindView(R.id.iv_head_fresh)
    ImageView mIvHeadFresh;
    @BindView(R.id.srl_order)
    SmartRefreshLayout mSrlOrder;
    @BindView(R.id.ll_search_content)
    LinearLayout mLlSearch;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.tv_search)
    TextView mTvSearch;

    /**
     * mPage starts at 1. A refresh resets it to 1, and each load-more adds 1; every request asks
     * for mSize, which is 10 items.
     */
    private LinesAdapter mLinesAdapter;
    private String mId = "";
    private IScanLinelModel mModel;
    private int mPage = 1, mSize = 10;
    private boolean mIsLoadMore;
    private AnimationDrawable mHeadAnimation;
    private String mLineName;
    private View mEmptyView;
    private LinesInfo mCurrentLines;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_scan_line;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    protected void init() {

        // The launching intent must carry extras with a "scanid" string, which is sent unchanged
        // with every page request.
        mId = getIntent().getExtras().getString("scanid");
        mLinesAdapter = new LinesAdapter();
        mModel = new ScanLineModelImp(this);
        // The drawable must be an AnimationDrawable for this cast to work. It runs only during a
        // refresh, and fail checks whether it is running to decide if the refresh needs finishing.
        mHeadAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.iv_head_git);
        mIvHeadFresh.setBackground(mHeadAnimation);
        mRvLines.setLayoutManager(new LinearLayoutManager(mContext));
        mLinesAdapter.setLoadMoreView(new CustomLoadMoreView());
        mRvLines.setAdapter(mLinesAdapter);
        setCentreTitle("线路");

        mLinesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the ll_getorder child react, and ButtonUtils.isFastDoubleClick
                // filters out repeat taps on that id. The tapped line is stored in mCurrentLines
                // and its id is passed on as "scanid".
                if (view.getId()==R.id.ll_getorder&&!ButtonUtils.isFastDoubleClick(R.id.ll_getorder)){
                    mCurrentLines = (LinesInfo) adapter.getItem(position);
                    Bundle bundle=new Bundle();
                    bundle.putString("scanid",mCurrentLines.getId());
                    startActivity(ScanDetailActivity.class,bundle);
                }
            }
        });

        mSrlOrder.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mHeadAnimation.start();
                // A refresh always starts again at page 1 and clears mIsLoadMore, so its result
                // replaces the list.
                mPage = 1;
                mIsLoadMore = false;
                mModel.getCustomerId(mId,mLineName,mPage, mSize);
            }
        });

        mLinesAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request, and fail undoes this on error. For
                // example, if page 3 fails, mPage goes back to 2, so the next load-more asks for
                // page 3 again.
                mPage += 1;
                mIsLoadMore=true;
                mModel.getCustomerId(mId,mLineName,mPage, mSize);
            }
        }, mRvLines);
        initEmptyView();

        // autoRefresh fires the refresh listener above, which makes the first request.
        mSrlOrder.autoRefresh();
    }

    private void test() {
        List<LinesInfo>mlist=new ArrayList<>();
        for (int i = 0; i <6 ; i++) {
            LinesInfo mLineinfo=new LinesInfo();
            mLineinfo.setId("1212");
            mLineinfo.setLineName("你好");
            mLineinfo.setCargoName("你好");
            mLineinfo.setRemaningCount("你好");
            mLineinfo.setSprovince("你好");
            mLineinfo.setScity("你好");
            mLineinfo.setRprovince("你好");
            mLineinfo.setRcity("你好");
            mLineinfo.setTotalQuantityShipped("你好");
            mlist.add(mLineinfo);
        }
        mLinesAdapter.setNewData(mlist);
    }

    private void initEmptyView(){
        mEmptyView = getLayoutInflater().inflate(R.layout.item_load_empty, (ViewGroup)mRvLines.getParent(), false);
        ImageView ivEmpty=mEmptyView.findViewById(R.id.iv_empty);
        TextView tvEmpty=mEmptyView.findViewById(R.id.tv_empty);
        ivEmpty.setImageResource(R.mipmap.icon_empty_line);
        tvEmpty.setText("暂无线路");
        mLinesAdapter.setEmptyView(mEmptyView);
    }

    @OnClick(R.id.tv_search)
    public void searchLines() {
        // An empty box sets mLineName to "". The refresh started below sends this filter with page
        // 1.
        mLineName= mEtSearch.getText().toString();
        mPage = 1;
        mSrlOrder.autoRefresh();
    }



    @Override
    public void fail(int type, String msg) {
        hideProDialogHint();
        // On a 401, no toast is shown and the page is not rolled back. A pending load-more is just
        // ended.
        if (type==401){// token过期
            if (mIsLoadMore){
                mLinesAdapter.loadMoreEnd();
                mIsLoadMore=false;
            }
        }else {
            if (mIsLoadMore){
                mPage -= 1;
                mLinesAdapter.loadMoreFail();
                mIsLoadMore=false;
            }
            showToast(msg);
        }
        if (mHeadAnimation.isRunning()){
            mHeadAnimation.stop();
            mSrlOrder.finishRefresh();
        }
    }

    @Override
    public void getCustomerId(List<LinesInfo> mLinesInfo) {
        // A load-more result is appended to the list. A null or empty result marks the list as
        // fully loaded. The refresh header is left alone here.
        if (mIsLoadMore){
            if (mLinesInfo == null ||mLinesInfo.size()==0) {
                mLinesAdapter.loadMoreEnd();
            }else{
                mLinesAdapter.addData(mLinesInfo);
                mLinesAdapter.loadMoreComplete();
            }
            mIsLoadMore=false;
            return;
        }
        mLinesAdapter.setNewData(mLinesInfo);
        mHeadAnimation.stop();
        // Checked for null because this field is cleared once the view bindings are released.
        if (mSrlOrder!=null){
            mSrlOrder.finishRefresh();
        }
    }

    @Override
    public void getScanDetailById(ScanDetailInfo mScanDetailinfo) {
        hideProDialogHint();
        Bundle bundle=new Bundle();
        bundle.putSerializable("scandetail", mScanDetailinfo);
        // Reads mCurrentLines, so this callback expects an item to have been tapped first. The
        // detail object goes along under "scandetail".
        bundle.putString("scanid",mCurrentLines.getId());
        startActivity(ScanDetailActivity.class,bundle);
    }
}
