/*
 * Connects CarLeaderChooseActivity to its layout. Four views are looked up in the root view, which
 * is the decor view by default, and stored in the activity's fields. The search button also gets a
 * debounced listener that forwards taps to clickView. unbind nulls the fields and detaches that
 * listener; it throws IllegalStateException if the bindings were already cleared.
 */
package com.example.xjytzs_driverandroid.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xjytzs_driverandroid.R;

public class CarLeaderChooseActivity_ViewBinding implements Unbinder {
    private CarLeaderChooseActivity target;

    /**
     * Holds the search button so that unbind can remove its click listener.
     */
    private View view205d;

    public CarLeaderChooseActivity_ViewBinding(CarLeaderChooseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CarLeaderChooseActivity_ViewBinding(final CarLeaderChooseActivity target, View source) {
        this.target = target;

        View view;
        target.mRvCarLeader = Utils.findRequiredViewAsType(source, R.id.rv_car_leader, "field 'mRvCarLeader'", RecyclerView.class);
        target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.ll_search_content, "field 'mLlSearch'", LinearLayout.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        // A single lookup serves both the mTvSearch field and the click handler. castView then
        // checks that the view is a TextView, and the lookup fails if the id is missing from the
        // layout.
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'clickView'");
        target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
        view205d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CarLeaderChooseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvCarLeader = null;
        target.mLlSearch = null;
        target.mEtSearch = null;
        target.mTvSearch = null;

        view205d.setOnClickListener(null);
        view205d = null;
    }
}
