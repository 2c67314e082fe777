/*
 * Binds the activity_bind_card_step_one layout to typed fields. inflate builds the tree and passes
 * its root to bind, which finds btn_do_next, et_bank_num and tv_show_tips in that order. It throws
 * a NullPointerException naming the first one absent. Only a binding with all three views non-null
 * is ever constructed, and the root must be a LinearLayout.
 */
package com.example.xjytzs_driverandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.utils.BankCardNumEditText;

public final class ActivityBindCardStepOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDoNext;

  /**
   * Typed as BankCardNumEditText, so the view with id et_bank_num must be that class or a
   * subclass; a plain EditText there would make bind throw ClassCastException.
   */
  @NonNull
  public final BankCardNumEditText etBankNum;

  /**
   * An ImageView, so the view with id tv_show_tips must be an ImageView or a subclass for the cast
   * in bind to succeed.
   */
  @NonNull
  public final ImageView tvShowTips;

  private ActivityBindCardStepOneBinding(@NonNull LinearLayout rootView, @NonNull Button btnDoNext,
      @NonNull BankCardNumEditText etBankNum, @NonNull ImageView tvShowTips) {
    this.rootView = rootView;
    this.btnDoNext = btnDoNext;
    this.etBankNum = etBankNum;
    this.tvShowTips = tvShowTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindCardStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindCardStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bind_card_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindCardStepOneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_do_next;
      Button btnDoNext = rootView.findViewById(id);
      if (btnDoNext == null) {
        break missingId;
      }

      id = R.id.et_bank_num;
      BankCardNumEditText etBankNum = rootView.findViewById(id);
      if (etBankNum == null) {
        break missingId;
      }

      id = R.id.tv_show_tips;
      ImageView tvShowTips = rootView.findViewById(id);
      if (tvShowTips == null) {
        break missingId;
      }

      return new ActivityBindCardStepOneBinding((LinearLayout) rootView, btnDoNext, etBankNum,
          tvShowTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
