/*
 * Binds a button, four edit texts and two text views of the activity_reset_pwd layout to non-null
 * typed fields. inflate creates the view tree and passes its root to bind, which is the sole path
 * into the private constructor. bind searches for every view before constructing, so no field of a
 * returned binding is null.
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

public final class ActivityResetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRegist;

  @NonNull
  public final EditText etConfirmPwd;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText evVertifyCode;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvVertifyCodeDes;

  /**
   * Only bind calls this, after every argument has been found non-null. The fields are final, so
   * the binding cannot be re-pointed later.
   */
  private ActivityResetPwdBinding(@NonNull LinearLayout rootView, @NonNull Button btnRegist,
      @NonNull EditText etConfirmPwd, @NonNull EditText etPhoneNum, @NonNull EditText etPwd,
      @NonNull EditText evVertifyCode, @NonNull TextView tvGetCode,
      @NonNull TextView tvVertifyCodeDes) {
    this.rootView = rootView;
    this.btnRegist = btnRegist;
    this.etConfirmPwd = etConfirmPwd;
    this.etPhoneNum = etPhoneNum;
    this.etPwd = etPwd;
    this.evVertifyCode = evVertifyCode;
    this.tvGetCode = tvGetCode;
    this.tvVertifyCodeDes = tvVertifyCodeDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the root's layout_ attributes then have no parent
    // from which to build layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reset_pwd, parent, false);
    if (attachToParent) {
      // The tree is attached only here, after inflating unattached, so attachToParent true
      // requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPwdBinding bind(@NonNull View rootView) {
    // Each step stores the next ID in id before looking it up, so the error path always reports
    // the first absent view. For example, if btn_regist, et_confirm_pwd and et_phone_num are found
    // but et_pwd is not, the error reports et_pwd.
    int id;
    missingId: {
      id = R.id.btn_regist;
      Button btnRegist = rootView.findViewById(id);
      if (btnRegist == null) {
        break missingId;
      }

      id = R.id.et_confirm_pwd;
      EditText etConfirmPwd = rootView.findViewById(id);
      if (etConfirmPwd == null) {
        break missingId;
      }

      id = R.id.et_phone_num;
      EditText etPhoneNum = rootView.findViewById(id);
      if (etPhoneNum == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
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

      id = R.id.tv_vertify_code_des;
      TextView tvVertifyCodeDes = rootView.findViewById(id);
      if (tvVertifyCodeDes == null) {
        break missingId;
      }

      return new ActivityResetPwdBinding((LinearLayout) rootView, btnRegist, etConfirmPwd,
          etPhoneNum, etPwd, evVertifyCode, tvGetCode, tvVertifyCodeDes);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
