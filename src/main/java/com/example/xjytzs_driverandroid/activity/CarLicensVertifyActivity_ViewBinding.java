/*
 * Connects CarLicensVertifyActivity to its layout by looking up five views in the root view, which
 * is the decor view by default, and storing them in the activity's fields. Three views get
 * debounced click listeners that all call the same clickView, which tells them apart by view id:
 * the licence photo area, the plate-colour text and the next button. unbind nulls the fields,
 * removes those three listeners, and rejects a second call with IllegalStateException.
 */
package com.example.xjytzs_driverandroid.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xjytzs_driverandroid.R;
import com.ruffian.library.widget.RImageView;

public class CarLicensVertifyActivity_ViewBinding implements Unbinder {
    private CarLicensVertifyActivity target;

    /**
     * Each of these holds a clickable view so that unbind can detach its listener.
     */
    private View view2057;
    private View view2076;
    private View view205e;

    public CarLicensVertifyActivity_ViewBinding(CarLicensVertifyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CarLicensVertifyActivity_ViewBinding(final CarLicensVertifyActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rv_xsz, "field 'mRvXsz' and method 'clickView'");
        target.mRvXsz = Utils.castView(view, R.id.rv_xsz, "field 'mRvXsz'", RelativeLayout.class);
        view2057 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        target.mIvXsz = Utils.findRequiredViewAsType(source, R.id.iv_xsz, "field 'mIvXsz'", RImageView.class);
        target.mIvCastXsz = Utils.findRequiredViewAsType(source, R.id.iv_cast_xsz, "field 'mIvCastXsz'", RImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_car_enger, "field 'mTvCarEneger' and method 'clickView'");
        target.mTvCarEneger = Utils.castView(view, R.id.tv_car_enger, "field 'mTvCarEneger'", TextView.class);
        view2076 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        target.mTvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'mTvCarNum'", EditText.class);
        // The next button is bound only to the method, so no activity field is set for it;
        // view205e is the only reference to it kept here.
        view = Utils.findRequiredView(source, R.id.btn_do_next, "method 'clickView'");
        view205e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CarLicensVertifyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvXsz = null;
        target.mIvXsz = null;
        target.mIvCastXsz = null;
        target.mTvCarEneger = null;
        target.mTvCarNum = null;

        view2057.setOnClickListener(null);
        view2057 = null;
        view2076.setOnClickListener(null);
        view2076 = null;
        view205e.setOnClickListener(null);
        view205e = null;
    }
}
