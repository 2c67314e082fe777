/*
 * Holds typed references to the views of the fragment_my layout: a LinearLayout root, a button,
 * two images, a SmartRefreshLayout, seven RelativeLayout rows and three TextViews. Callers get an
 * instance from inflate, which builds the view tree from R.layout.fragment_my and optionally
 * attaches it, or from bind on a tree that is already inflated. Both paths end in bind, which
 * looks up every required child before it calls the private constructor. Every public field is
 * therefore non-null on any instance that exists.
 */
package com.example.xjytzs_driverandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.xjytzs_driverandroid.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivKf;

  @NonNull
  public final ImageView ivRz;

  /**
   * The field has the third-party SmartRefreshLayout type, so the view with id refresh_layout must
   * be that class or a subclass. Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlMoney;

  @NonNull
  public final RelativeLayout rlMyCar;

  @NonNull
  public final RelativeLayout rlQrcode;

  @NonNull
  public final RelativeLayout rlQy;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final RelativeLayout rlVertify;

  @NonNull
  public final RelativeLayout rlXx;

  @NonNull
  public final TextView tvDriverCarNum;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvDriverPhone;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind has already
   * checked every argument for null. It only stores the references.
   */
  private FragmentMyBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull ImageView ivKf, @NonNull ImageView ivRz, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlMoney, @NonNull RelativeLayout rlMyCar,
      @NonNull RelativeLayout rlQrcode, @NonNull RelativeLayout rlQy,
      @NonNull RelativeLayout rlSetting, @NonNull RelativeLayout rlVertify,
      @NonNull RelativeLayout rlXx, @NonNull TextView tvDriverCarNum,
      @NonNull TextView tvDriverName, @NonNull TextView tvDriverPhone) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivKf = ivKf;
    this.ivRz = ivRz;
    this.refreshLayout = refreshLayout;
    this.rlMoney = rlMoney;
    this.rlMyCar = rlMyCar;
    this.rlQrcode = rlQrcode;
    this.rlQy = rlQy;
    this.rlSetting = rlSetting;
    this.rlVertify = rlVertify;
    this.rlXx = rlXx;
    this.tvDriverCarNum = tvDriverCarNum;
    this.tvDriverName = tvDriverName;
    this.tvDriverPhone = tvDriverPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the top of the inflated tree. When attachToParent was false, the caller must add
    // this view to a container itself.
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's XML layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies LayoutParams, and the tree
    // is attached below with addView, so inflate returns the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // A true flag requires a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child throws after the tree may already have
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each findViewById, so a null result that breaks out of this labeled block
    // leaves id naming the missing view. For example, if rl_qy is absent, the first seven lookups
    // succeed, id is R.id.rl_qy at the break, and the message reports that name. No lookups run
    // after the break.
    missingId: {
      id = R.id.btn_confirm;
      // findViewById searches rootView and all its descendants. A view with the right id but the
      // wrong class throws ClassCastException at this assignment rather than taking the null path.
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_kf;
      ImageView ivKf = rootView.findViewById(id);
      if (ivKf == null) {
        break missingId;
      }

      id = R.id.iv_rz;
      ImageView ivRz = rootView.findViewById(id);
      if (ivRz == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_money;
      RelativeLayout rlMoney = rootView.findViewById(id);
      if (rlMoney == null) {
        break missingId;
      }

      id = R.id.rl_my_car;
      RelativeLayout rlMyCar = rootView.findViewById(id);
      if (rlMyCar == null) {
        break missingId;
      }

      id = R.id.rl_qrcode;
      RelativeLayout rlQrcode = rootView.findViewById(id);
      if (rlQrcode == null) {
        break missingId;
      }

      id = R.id.rl_qy;
      RelativeLayout rlQy = rootView.findViewById(id);
      if (rlQy == null) {
        break missingId;
      }

      id = R.id.rl_setting;
      RelativeLayout rlSetting = rootView.findViewById(id);
      if (rlSetting == null) {
        break missingId;
      }

      id = R.id.rl_vertify;
      RelativeLayout rlVertify = rootView.findViewById(id);
      if (rlVertify == null) {
        break missingId;
      }

      id = R.id.rl_xx;
      RelativeLayout rlXx = rootView.findViewById(id);
      if (rlXx == null) {
        break missingId;
      }

      id = R.id.tv_driver_car_num;
      TextView tvDriverCarNum = rootView.findViewById(id);
      if (tvDriverCarNum == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = rootView.findViewById(id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_driver_phone;
      TextView tvDriverPhone = rootView.findViewById(id);
      if (tvDriverPhone == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout. Any other root type throws ClassCastException
      // here, even after all fourteen children were found.
      return new FragmentMyBinding((LinearLayout) rootView, btnConfirm, ivKf, ivRz, refreshLayout,
          rlMoney, rlMyCar, rlQrcode, rlQy, rlSetting, rlVertify, rlXx, tvDriverCarNum,
          tvDriverName, tvDriverPhone);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
