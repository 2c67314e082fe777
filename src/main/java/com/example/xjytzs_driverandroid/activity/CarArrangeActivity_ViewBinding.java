/*
 * Looks up the RecyclerView with id rv_car in the given root view, which is the activity's decor
 * view by default, and stores it in the activity's mRvCar field. unbind clears that field and
 * throws IllegalStateException if it is called a second time.
 */
package com.example.xjytzs_driverandroid.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xjytzs_driverandroid.R;

public class CarArrangeActivity_ViewBinding implements Unbinder {
    private CarArrangeActivity target;

    public CarArrangeActivity_ViewBinding(CarArrangeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CarArrangeActivity_ViewBinding(CarArrangeActivity target, View source) {
        this.target = target;

        target.mRvCar = Utils.findRequiredViewAsType(source, R.id.rv_car, "field 'mRvCar'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CarArrangeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvCar = null;
    }
}
