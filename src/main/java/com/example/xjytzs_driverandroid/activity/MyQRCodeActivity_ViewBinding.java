/*
 * Connects MyQRCodeActivity's layout to its fields and click handlers. The constructor finds each
 * required view under the source view, casting it to the field's type. Clicks on the save and
 * share rows both go to clickView through DebouncingOnClickListener, which switches on the view
 * id. unbind, allowed only once, nulls the six fields and detaches both listeners.
 */
package com.example.xjytzs_driverandroid.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xjytzs_driverandroid.R;

public class MyQRCodeActivity_ViewBinding implements Unbinder {
  private MyQRCodeActivity target;

  private View viewSaveQr;

  private View viewShareQr;

  public MyQRCodeActivity_ViewBinding(MyQRCodeActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before binding or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MyQRCodeActivity_ViewBinding(final MyQRCodeActivity target, View source) {
    this.target = target;

    View view;
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvUserCar = Utils.findRequiredViewAsType(source, R.id.tv_user_car, "field 'mTvUserCar'", TextView.class);
    target.mIvQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'mIvQrCode'", ImageView.class);
    // The save row is both a field and a click source, so it is found once, cast to LinearLayout,
    // and kept in viewSaveQr for unbind.
    view = Utils.findRequiredView(source, R.id.ll_save_qr, "field 'mLlSaveQr' and method 'clickView'");
    target.mLlSaveQr = Utils.castView(view, R.id.ll_save_qr, "field 'mLlSaveQr'", LinearLayout.class);
    viewSaveQr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The share row is bound the same way and calls the same clickView, which tells the two rows
    // apart by id.
    view = Utils.findRequiredView(source, R.id.ll_share_qr, "field 'mLlShareQr' and method 'clickView'");
    target.mLlShareQr = Utils.castView(view, R.id.ll_share_qr, "field 'mLlShareQr'", LinearLayout.class);
    viewShareQr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // mRlMyQr only gets a field, no listener; the activity renders this view into the saved
    // bitmap.
    target.mRlMyQr = Utils.findRequiredViewAsType(source, R.id.rl_my_qr, "field 'mRlMyQr'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyQRCodeActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws IllegalStateException instead
    // of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUserName = null;
    target.mTvUserCar = null;
    target.mIvQrCode = null;
    target.mLlSaveQr = null;
    target.mLlShareQr = null;
    target.mRlMyQr = null;

    // Both listeners are removed so the saved views no longer hold callbacks into the unbound
    // activity.
    viewSaveQr.setOnClickListener(null);
    viewSaveQr = null;
    viewShareQr.setOnClickListener(null);
    viewShareQr = null;
  }
}
