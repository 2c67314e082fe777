/*
 * Gives typed, non-null handles to the three controls of the activity_setting_pwd layout, whose
 * root must be a LinearLayout. Both inflate overloads end in bind. bind looks up every view by id
 * under the given root and builds the object only when all of them are found, so no field is ever
 * null. If a view is absent, bind throws a NullPointerException naming that resource instead of
 * returning.
 */
package com.example.xjytzs_driverandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.xjytzs_driverandroid.R;

public final class ActivitySettingPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRegist;

  @NonNull
  public final EditText etConfirmPwd;

  @NonNull
  public final EditText etPwd;

  private ActivitySettingPwdBinding(@NonNull LinearLayout rootView, @NonNull Button btnRegist,
      @NonNull EditText etConfirmPwd, @NonNull EditText etPwd) {
    this.rootView = rootView;
    this.btnRegist = btnRegist;
    this.etConfirmPwd = etConfirmPwd;
    this.etPwd = etPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so layout_
    // attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done by the explicit addView
    // below, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPwdBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one breaks out with its id.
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

      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      return new ActivitySettingPwdBinding((LinearLayout) rootView, btnRegist, etConfirmPwd, etPwd);
    }
    // Reached only through a break, with id still holding the first lookup that returned null;
    // getResourceName turns that int into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
