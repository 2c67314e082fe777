/*
 * Lets the user pick a car leader for one line id and hands it back to the caller. init reads the
 * "scanid" extra, builds the model and loads the full list. After that, every edit of the search
 * box and every tap on the search button queries the model again with the current text. The model
 * answers through getCarLeaderSuccess, which replaces the list, or through fail. Tapping a row
 * ends the activity with that leader as its result.
 */
package com.example.xjytzs_driverandroid.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.adapter.CarLeaderAdapter;
import com.example.xjytzs_driverandroid.base.BaseActivity;
import com.example.xjytzs_driverandroid.entity.dto.CarLeaderInfo;
import com.example.xjytzs_driverandroid.entity.dto.MsgInfo;
import com.example.xjytzs_driverandroid.model.ICarLeaderModel;
import com.example.xjytzs_driverandroid.model.impl.CarLeaderModelImp;
import com.example.xjytzs_driverandroid.view.CustomLoadMoreView;
import com.example.xjytzs_driverandroid.view.ICarLeaderView;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 车队长选择
 */
public class CarLeaderChooseActivity extends BaseActivity implements ICarLeaderView {

    /**
     * Result code passed to setResult when a leader is chosen; the caller finds the chosen
     * CarLeaderInfo under the "choose_car_leader" extra.
     */
    private static final int CARLEADER_RESULT_CODE = 1;

    /**
     * Line id taken from the "scanid" extra. It stays null when the extra is absent and is then
     * passed as null to every query.
     */
    private String mId;
    @BindView(R.id.rv_car_leader)
    RecyclerView mRvCarLeader;
    private CarLeaderAdapter mAdapter;
    private ICarLeaderModel mModel;
    @BindView(R.id.ll_search_content)
    LinearLayout mLlSearch;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.tv_search)
    TextView mTvSearch;


    @Override
    protected int getLayoutID() {
        return R.layout.activity_car_leader_choose;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    protected void init() {
        setCentreTitle("选择车队长");
        initView();

        Intent intent = getIntent();
        if (intent.hasExtra("scanid")) {
            mId = intent.getStringExtra("scanid");
        }
        mModel = new CarLeaderModelImp(this);

        // The progress hint is hidden in getCarLeaderSuccess and in fail.
        showProDialogHint();
        // The first load passes a null keyword. Later searches pass the box text, which may be an
        // empty string.
        mModel.getLeadersByLineId(mId, null);
    }

    private void initView() {
        mAdapter = new CarLeaderAdapter();
        mRvCarLeader.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mRvCarLeader.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, which getCarLeaderSuccess replaces
                // with each search result.
                CarLeaderInfo carLeaderInfo = mAdapter.getData().get(position);
                Intent data = new Intent();
                data.putExtra("choose_car_leader", carLeaderInfo);
                setResult(CARLEADER_RESULT_CODE, data);
                finish();
            }
        });
        // Each call adds one more TextWatcher, so it is called only once here; the search button
        // runs a query with the current text.
        startSearch();
    }

    @OnClick({R.id.tv_search})
    public void clickView(View v) {
        switch (v.getId()) {
            case R.id.tv_search:
                // Sends the same query as the text watcher but without showing the progress hint,
                // so a tap repeats the latest search.
                mModel.getLeadersByLineId(mId, mEtSearch.getText().toString());
                break;
        }
    }

    private void startSearch() {
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs one query per edit, so typing "ab" sends two requests, for "a" and then
                // "ab". Whichever result arrives last is the one left on screen.
                String s1 = s.toString();
                mModel.getLeadersByLineId(mId, s1);
            }
        });
    }

    private void test() {
        List<MsgInfo> msgInfos = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            MsgInfo msgInfo = new MsgInfo();
            msgInfos.add(msgInfo);
        }
    }

    @Override
    public void fail(String message) {
        hideProDialogHint();
        showToast(message);
    }

    @Override
    public void getCarLeaderSuccess(List<CarLeaderInfo> list) {
        // setNewData swaps the whole list rather than appending to it, so each result replaces the
        // previous search.
        mAdapter.setNewData(list);
        hideProDialogHint();
    }
}
