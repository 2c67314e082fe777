/*
 * Binds the activity_my_wallet layout, whose LinearLayout root holds a check box, an image view,
 * two RelativeLayouts and three text views, and exposes all seven as final fields. Both inflate
 * overloads hand the inflated tree to bind, the only place an instance is built. bind searches for
 * each view by ID in a fixed order and throws naming the first one it cannot find, so a returned
 * binding holds all seven views.
 */
package com.example.xjytzs_driverandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.xjytzs_driverandroid.R;

public final class ActivityMyWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAmount;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final RelativeLayout rlBankCard;

  @NonNull
  public final RelativeLayout rlMyBill;

  @NonNull
  public final TextView tvEdAccount;

  @NonNull
  public final TextView tvReAccount;

  @NonNull
  public final TextView tvTotalAccount;

  private ActivityMyWalletBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAmount,
      @NonNull ImageView ivTips, @NonNull RelativeLayout rlBankCard,
      @NonNull RelativeLayout rlMyBill, @NonNull TextView tvEdAccount,
      @NonNull TextView tvReAccount, @NonNull TextView tvTotalAccount) {
    this.rootView = rootView;
    this.cbAmount = cbAmount;
    this.ivTips = ivTips;
    this.rlBankCard = rlBankCard;
    this.rlMyBill = rlMyBill;
    this.tvEdAccount = tvEdAccount;
    this.tvReAccount = tvReAccount;
    this.tvTotalAccount = tvTotalAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's own root; attaching happens below by
    // hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    int id;
    // Order is cb_amount, iv_tips, rl_bank_card, rl_my_bill, tv_ed_account, tv_re_account,
    // tv_total_account; if rl_my_bill is absent, three lookups succeed, id holds R.id.rl_my_bill
    // at the break, and the three text views are never searched.
    missingId: {
      id = R.id.cb_amount;
      // A view with ID cb_amount that is not a CheckBox makes the cast throw ClassCastException
      // rather than the missing-view error.
      CheckBox cbAmount = (CheckBox) rootView.findViewById(id);
      if (cbAmount == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = (ImageView) rootView.findViewById(id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.rl_bank_card;
      RelativeLayout rlBankCard = (RelativeLayout) rootView.findViewById(id);
      if (rlBankCard == null) {
        break missingId;
      }

      id = R.id.rl_my_bill;
      RelativeLayout rlMyBill = (RelativeLayout) rootView.findViewById(id);
      if (rlMyBill == null) {
        break missingId;
      }

      id = R.id.tv_ed_account;
      TextView tvEdAccount = (TextView) rootView.findViewById(id);
      if (tvEdAccount == null) {
        break missingId;
      }

      id = R.id.tv_re_account;
      TextView tvReAccount = (TextView) rootView.findViewById(id);
      if (tvReAccount == null) {
        break missingId;
      }

      id = R.id.tv_total_account;
      TextView tvTotalAccount = (TextView) rootView.findViewById(id);
      if (tvTotalAccount == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root type throws ClassCastException.
      return new ActivityMyWalletBinding((LinearLayout) rootView, cbAmount, ivTips, rlBankCard,
          rlMyBill, tvEdAccount, tvReAccount, tvTotalAccount);
    }
    // getResourceName turns the ID left in id into a name of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
