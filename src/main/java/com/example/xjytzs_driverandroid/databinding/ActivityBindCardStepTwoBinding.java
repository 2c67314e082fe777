/*
 * Binds the activity_bind_card_step_two layout: a Button, an EditText and three TextViews, found
 * by id in the order btn_do_next, et_phone, tv_bank_name, tv_bank_num, tv_name. inflate builds the
 * tree and hands its root to bind. bind constructs the binding only when all five are present;
 * otherwise it throws a NullPointerException naming the first missing id.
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

public final class ActivityBindCardStepTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDoNext;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNum;

  @NonNull
  public final TextView tvName;

  private ActivityBindCardStepTwoBinding(@NonNull LinearLayout rootView, @NonNull Button btnDoNext,
      @NonNull EditText etPhone, @NonNull TextView tvBankName, @NonNull TextView tvBankNum,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnDoNext = btnDoNext;
    this.etPhone = etPhone;
    this.tvBankName = tvBankName;
    this.tvBankNum = tvBankNum;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindCardStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindCardStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from parent. Attaching, when
    // requested, is left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_card_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindCardStepTwoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // btn_do_next is also looked up by the step one binding. Each binding searches only its own
      // rootView, so the same id in different layouts does not conflict.
      id = R.id.btn_do_next;
      Button btnDoNext = rootView.findViewById(id);
      if (btnDoNext == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_bank_num;
      TextView tvBankNum = rootView.findViewById(id);
      if (tvBankNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ActivityBindCardStepTwoBinding((LinearLayout) rootView, btnDoNext, etPhone,
          tvBankName, tvBankNum, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
