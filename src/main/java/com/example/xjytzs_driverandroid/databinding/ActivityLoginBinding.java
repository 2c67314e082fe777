/*
 * Wraps the view tree of the activity_login layout so callers reach its 17 child views as typed
 * final fields. Both inflate overloads build the layout and pass its root to bind, which finds
 * each child by id and hands them to the private constructor; bind can also wrap a tree inflated
 * elsewhere. The radio group and its two radio buttons are bound as separate fields, so callers
 * can listen on the group and still reach each button directly. getRoot returns the root for use
 * as the screen's content.
 */
package com.example.xjytzs_driverandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.xjytzs_driverandroid.R;

/**
 * Stores view references only and performs no lookups after bind, so reading a field is a plain
 * field access.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final EditText etPwd;

  /**
   * A plain ImageView rather than an RImageView, so only standard ImageView methods are available
   * on it.
   */
  @NonNull
  public final ImageView ivShowPwd;

  @NonNull
  public final TextView priveteAgreement;

  @NonNull
  public final RadioButton rbMsg;

  @NonNull
  public final RadioButton rbPwd;

  @NonNull
  public final RadioGroup rgBottomMenu;

  /**
   * Two RelativeLayouts are held side by side and the layout declares both, so any switching
   * between them is left to the code that uses this binding.
   */
  @NonNull
  public final RelativeLayout rlLoginCode;

  @NonNull
  public final RelativeLayout rlLoginPwd;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvRegister;

  /**
   * Argument order must line up with the call in bind; many parameters share a type, so a swap
   * still compiles but wires the wrong view to a field.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull CheckBox cbAgree, @NonNull EditText etCode, @NonNull EditText etPhoneNum,
      @NonNull EditText etPwd, @NonNull ImageView ivShowPwd, @NonNull TextView priveteAgreement,
      @NonNull RadioButton rbMsg, @NonNull RadioButton rbPwd, @NonNull RadioGroup rgBottomMenu,
      @NonNull RelativeLayout rlLoginCode, @NonNull RelativeLayout rlLoginPwd,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvAgreement,
      @NonNull TextView tvForgetPwd, @NonNull TextView tvGetCode, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cbAgree = cbAgree;
    this.etCode = etCode;
    this.etPhoneNum = etPhoneNum;
    this.etPwd = etPwd;
    this.ivShowPwd = ivShowPwd;
    this.priveteAgreement = priveteAgreement;
    this.rbMsg = rbMsg;
    this.rbPwd = rbPwd;
    this.rgBottomMenu = rgBottomMenu;
    this.rlLoginCode = rlLoginCode;
    this.rlLoginPwd = rlLoginPwd;
    this.rlTitle = rlTitle;
    this.tvAgreement = tvAgreement;
    this.tvForgetPwd = tvForgetPwd;
    this.tvGetCode = tvGetCode;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's XML layout params unresolved until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the parent serves only to build layout params; the add below
    // then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids such as cb_agree and tv_agreement are also bound by ActivityDriverVertifyBinding;
    // findViewById searches only the tree under this root, so the shared ids do not clash. Lookups
    // run in alphabetical order, so when several views are absent only the first in that order is
    // reported.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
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

      id = R.id.iv_show_pwd;
      ImageView ivShowPwd = rootView.findViewById(id);
      if (ivShowPwd == null) {
        break missingId;
      }

      id = R.id.privete_agreement;
      TextView priveteAgreement = rootView.findViewById(id);
      if (priveteAgreement == null) {
        break missingId;
      }

      id = R.id.rb_msg;
      RadioButton rbMsg = rootView.findViewById(id);
      if (rbMsg == null) {
        break missingId;
      }

      id = R.id.rb_pwd;
      RadioButton rbPwd = rootView.findViewById(id);
      if (rbPwd == null) {
        break missingId;
      }

      id = R.id.rg_bottom_menu;
      RadioGroup rgBottomMenu = rootView.findViewById(id);
      if (rgBottomMenu == null) {
        break missingId;
      }

      id = R.id.rl_login_code;
      RelativeLayout rlLoginCode = rootView.findViewById(id);
      if (rlLoginCode == null) {
        break missingId;
      }

      id = R.id.rl_login_pwd;
      RelativeLayout rlLoginPwd = rootView.findViewById(id);
      if (rlLoginPwd == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = rootView.findViewById(id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException.
      return new ActivityLoginBinding((LinearLayout) rootView, btnConfirm, cbAgree, etCode,
          etPhoneNum, etPwd, ivShowPwd, priveteAgreement, rbMsg, rbPwd, rgBottomMenu, rlLoginCode,
          rlLoginPwd, rlTitle, tvAgreement, tvForgetPwd, tvGetCode, tvRegister);
    }
    // Turns the numeric id into its full "package:id/name" string, for example one ending in
    // "id/et_pwd" when that field is absent, so the failure names the XML entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
