/*
 * Binds the activity_modify_pwd layout, a LinearLayout root holding a button, three text entry
 * fields and a text view, and exposes them as final fields. Both inflate overloads end in bind,
 * which looks the five views up by ID in a fixed order and builds the instance only when every one
 * is found; otherwise it throws naming the first absent view.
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

public final class ActivityModifyPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRegist;

  @NonNull
  public final EditText etConfirmPwd;

  @NonNull
  public final EditText etOrginPwd;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final TextView tvForgetPwd;

  private ActivityModifyPwdBinding(@NonNull LinearLayout rootView, @NonNull Button btnRegist,
      @NonNull EditText etConfirmPwd, @NonNull EditText etOrginPwd, @NonNull EditText etPwd,
      @NonNull TextView tvForgetPwd) {
    this.rootView = rootView;
    this.btnRegist = btnRegist;
    this.etConfirmPwd = etConfirmPwd;
    this.etOrginPwd = etOrginPwd;
    this.etPwd = etPwd;
    this.tvForgetPwd = tvForgetPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's own root; parent only supplies
    // layout parameters, and must be non-null when attachToParent is true because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.activity_modify_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPwdBinding bind(@NonNull View rootView) {
    int id;
    // The order is btn_regist, et_confirm_pwd, et_orgin_pwd, et_pwd, tv_forget_pwd; if et_pwd is
    // missing, id holds R.id.et_pwd at the break and tv_forget_pwd is never searched.
    missingId: {
      id = R.id.btn_regist;
      Button btnRegist = (Button) rootView.findViewById(id);
      if (btnRegist == null) {
        break missingId;
      }

      id = R.id.et_confirm_pwd;
      EditText etConfirmPwd = (EditText) rootView.findViewById(id);
      if (etConfirmPwd == null) {
        break missingId;
      }

      id = R.id.et_orgin_pwd;
      EditText etOrginPwd = (EditText) rootView.findViewById(id);
      if (etOrginPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = (EditText) rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = (TextView) rootView.findViewById(id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ActivityModifyPwdBinding((LinearLayout) rootView, btnRegist, etConfirmPwd,
          etOrginPwd, etPwd, tvForgetPwd);
    }
    // The message carries the resource name of the ID left in id, of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
