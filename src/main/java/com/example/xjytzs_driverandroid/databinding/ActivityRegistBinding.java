/*
 * Binds the six views of the activity_regist layout (a button, two edit texts and three text
 * views) to non-null typed fields. inflate creates the layout, optionally attaches it, and hands
 * the root to bind. bind finds each view by ID in a fixed order and builds the binding only when
 * all six are present. An absent view ends binding with a NullPointerException naming that view's
 * resource.
 */
package com.example.xjytzs_driverandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.xjytzs_driverandroid.R;

public final class ActivityRegistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public final fields are set once in the constructor and point straight at the live views
   * inside getRoot()'s tree, so changes made through them act on those views.
   */
  @NonNull
  public final Button btnRegist;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final EditText evVertifyCode;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvHasAccount;

  @NonNull
  public final TextView tvVertifyCodeDes;

  private ActivityRegistBinding(@NonNull LinearLayout rootView, @NonNull Button btnRegist,
      @NonNull EditText etPhoneNum, @NonNull EditText evVertifyCode, @NonNull TextView tvGetCode,
      @NonNull TextView tvHasAccount, @NonNull TextView tvVertifyCodeDes) {
    this.rootView = rootView;
    this.btnRegist = btnRegist;
    this.etPhoneNum = etPhoneNum;
    this.evVertifyCode = evVertifyCode;
    this.tvGetCode = tvGetCode;
    this.tvHasAccount = tvHasAccount;
    this.tvVertifyCodeDes = tvVertifyCodeDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so the parent supplies only layout params.
    // The explicit addView below does the attach, which is why parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.activity_regist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order. For example, if tv_get_code is absent, id holds
    // R.id.tv_get_code at the break and the two remaining views are never searched.
    missingId: {
      id = R.id.btn_regist;
      Button btnRegist = rootView.findViewById(id);
      if (btnRegist == null) {
        break missingId;
      }

      id = R.id.et_phone_num;
      EditText etPhoneNum = rootView.findViewById(id);
      if (etPhoneNum == null) {
        break missingId;
      }

      id = R.id.ev_vertify_code;
      EditText evVertifyCode = rootView.findViewById(id);
      if (evVertifyCode == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_has_account;
      TextView tvHasAccount = rootView.findViewById(id);
      if (tvHasAccount == null) {
        break missingId;
      }

      id = R.id.tv_vertify_code_des;
      TextView tvVertifyCodeDes = rootView.findViewById(id);
      if (tvVertifyCodeDes == null) {
        break missingId;
      }

      return new ActivityRegistBinding((LinearLayout) rootView, btnRegist, etPhoneNum, evVertifyCode,
          tvGetCode, tvHasAccount, tvVertifyCodeDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
