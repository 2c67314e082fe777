/*
 * Shows a paged bill list, with income and expense totals, for the date shown in the time label.
 * Pull-to-refresh resets to page 1 and loading more advances mPage. Both call getBillList with the
 * token, page, size and startTime. mIsLoadMore records which kind of request is pending, so the
 * shared success and failure callbacks know whether to append to the list or replace it. Picking a
 * new date updates startTime and triggers a refresh. The header AnimationDrawable runs while a
 * refresh is outstanding and is stopped together with finishRefresh.
 */
package com.example.xjytzs_driverandroid.activity;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.adapter.MyBillAdapter;
import com.example.xjytzs_driverandroid.base.BaseActivity;
import com.example.xjytzs_driverandroid.constrant.Constants;
import com.example.xjytzs_driverandroid.entity.response.BillListResponse;
import com.example.xjytzs_driverandroid.model.IBillModel;
import com.example.xjytzs_driverandroid.model.impl.BillListModelImp;
import com.example.xjytzs_driverandroid.utils.DateUtil;
import com.example.xjytzs_driverandroid.utils.StringUtil;
import com.example.xjytzs_driverandroid.view.CustomLoadMoreView;
import com.example.xjytzs_driverandroid.view.IBillView;
import com.example.xjytzs_driverandroid.view.SingleOptionsPicker;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MyBillActivity extends BaseActivity implements IBillView {

    @BindView(R.id.ll_time_picker)
    LinearLayout mLlMybill;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.rv_my_bill)
    RecyclerView mRvMyBill;
    @BindView(R.id.iv_head_fresh)
    ImageView mIvHeadFresh;
    @BindView(R.id.srl_order)
    SmartRefreshLayout mSrlOrder;
    @BindView(R.id.tv_income)
    TextView mTvIncome;
    @BindView(R.id.tv_expend)
    TextView mTvExpend;
    private MyBillAdapter mMyBillAdapter;
    /**
     * Page numbers start at 1. Refresh resets the page to 1, load-more increments it before
     * requesting, and a failed load-more decrements it so the same page is asked for again.
     */
    private int mPage = 1;
    /**
     * Page size sent with every request, refresh or load-more.
     */
    private int mSize = 10;
    /**
     * True only while a load-more request is outstanding; the callbacks read it to choose between
     * addData and setNewData and set it back to false.
     */
    private boolean mIsLoadMore;
    private IBillModel mModel;
    /**
     * Date filter sent with every request. It starts as today in DATE_LONG5, the same format the
     * label is given in init, so chooseTime can parse the label back.
     */
    private String startTime=DateUtil.dateToString(DateUtil.DATE_LONG5,new Date());

    private AnimationDrawable mHeadAnimation;
    private View mEmptyView;

    @Override
    protected void init() {
        setCentreTitle("我的账单");
        mModel = new BillListModelImp(this);
        // The cast requires the drawable resource to be an animation drawable; it is set as the
        // head view's background so start and stop animate it.
        mHeadAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.iv_head_git);
        mIvHeadFresh.setBackground(mHeadAnimation);
        //获取当前日期并设置
        mTvTime.setText(DateUtil.dateToString(DateUtil.DATE_LONG5,new Date()));
        mMyBillAdapter = new MyBillAdapter();
        mRvMyBill.setLayoutManager(new LinearLayoutManager(mContext));
        mMyBillAdapter.setLoadMoreView(new CustomLoadMoreView());
        mRvMyBill.setAdapter(mMyBillAdapter);

        // Each refresh resets page and mode before requesting, so a refresh made while paging
        // replaces the list from page 1.
        mSrlOrder.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mHeadAnimation.start();
                mPage = 1;
                mIsLoadMore = false;
                mModel.getBillList(mToken, mPage, mSize,startTime);
            }
        });
        // Passing mRvMyBill lets the adapter fire this listener as that list scrolls to its end.
        mMyBillAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPage++;
                mIsLoadMore = true;
                mModel.getBillList(mToken, mPage, mSize,startTime);
            }
        }, mRvMyBill);
        mSrlOrder.autoRefresh();//这一步要放在监听后面，否则不回调
        initEmptyView();
    }

    private void initEmptyView() {
        // Inflated against the RecyclerView's parent with attachToRoot false, so layout params
        // resolve without adding the view there; the adapter shows it when its data is empty.
        mEmptyView= getLayoutInflater().inflate(R.layout.item_load_empty,(ViewGroup)mRvMyBill.getParent(),false);
        ImageView availebleIv = mEmptyView.findViewById(R.id.iv_empty);
        TextView availebleTv = mEmptyView.findViewById(R.id.tv_empty);
        availebleIv.setImageResource(R.mipmap.image_zwzd);
        availebleTv.setText("暂无账单");
        mMyBillAdapter.setEmptyView(mEmptyView);
    }


    @OnClick(R.id.ll_time_picker)
    public void chooseTime() {
        // The label is parsed with the same DATE_LONG5 format it was written with, so the picker
        // opens at the date currently shown.
        String time=mTvTime.getText().toString();
        Date start= DateUtil.parseStringDate(DateUtil.DATE_LONG5,time);
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTime(start);
        //时间选择器
        SingleOptionsPicker<Object> singleOptionsPicker = new SingleOptionsPicker<>(this, "时间选择", startCalendar, new boolean[]{true, true, false, false, false, false}, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //显示日期
                startTime= DateUtil.dateToString(DateUtil.DATE_LONG5,date);
                mTvTime.setText(startTime);
                // autoRefresh goes through onRefresh, so the new startTime is fetched from page 1
                // and replaces the list.
                mSrlOrder.autoRefresh();
            }
        });
        singleOptionsPicker.showTime();

    }

    @Override
    public void getBillListSuccess(BillListResponse.BillData billData) {
        // Totals are rewritten on every success, whether the request was a refresh or a load-more.
        mTvIncome.setText("¥"+ StringUtil.formatStringTo0(billData.getIncome()));
        mTvExpend.setText("¥"+ StringUtil.formatStringTo0(billData.getExpend()));
        if (mIsLoadMore) {
            List<BillListResponse.BillInfo> billInfoList=billData.getBillList();
            // During load-more a non-empty page is appended and loadMoreComplete allows the next
            // page. A null or empty page ends paging with loadMoreEnd, for example page 3 coming
            // back with 0 items when mSize is 10.
            if (billInfoList != null && billInfoList.size() >0 ){
                mMyBillAdapter.addData(billData.getBillList());
                mIsLoadMore = false;
                mMyBillAdapter.loadMoreComplete();
            } else {
                mMyBillAdapter.loadMoreEnd();
                mIsLoadMore = false;
            }
        } else {
            mMyBillAdapter.setNewData(billData.getBillList());
            mHeadAnimation.stop();
            mSrlOrder.finishRefresh();

        }

    }

    @Override
    public void requestFail(int code, String msg) {
        // A NONEDATA code is treated as the end of the data: a load-more ends quietly with no
        // toast. Any other code toasts the message, and during load-more it marks the failure and
        // rolls the page back; for example, a failing page 3 leaves mPage at 2, so the next
        // attempt asks for 3 again.
        if(code==Constants.NONEDATA){
            if (mIsLoadMore) {
                mMyBillAdapter.loadMoreEnd();
                mIsLoadMore = false;
            }
        }else{
            if (mIsLoadMore) {
                mMyBillAdapter.loadMoreFail();
                mIsLoadMore = false;
                mPage--;
            }
            showToast(msg);
        }

        // A refresh is detected by the running head animation rather than mIsLoadMore, so the
        // spinner stops for any error code.
        if (mHeadAnimation.isRunning()){
            mHeadAnimation.stop();
            mSrlOrder.finishRefresh();
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_my_bill;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }
}
