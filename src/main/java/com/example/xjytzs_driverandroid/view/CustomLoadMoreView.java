package com.example.xjytzs_driverandroid.view;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.example.xjytzs_driverandroid.R;

/**
 * Load-more footer of the app's lists, drawn from load_more_view: a loading view, a failed view
 * (tap to retry) and a no-more-data view.
 */
public class CustomLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.load_more_view;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
