/*
 * Binds the bill back screen layout, activity_bill_back: a confirm button, an input field with its
 * hint and count texts, a hint container, an input container and a picture list. inflate always
 * routes to bind, which resolves the seven ids in order. It returns a binding whose fields are all
 * non-null, or throws.
 */
package com.example.xjytzs_driverandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.xjytzs_driverandroid.R;

public final class ActivityBillBackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etInputContent;

  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final RelativeLayout rlInput;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvEtHint;

  @NonNull
  public final TextView tvTextNum;

  /**
   * Private: only bind constructs it, after every lookup has succeeded.
   */
  private ActivityBillBackBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText etInputContent, @NonNull LinearLayout llHint,
      @NonNull RelativeLayout rlInput, @NonNull RecyclerView rvPic, @NonNull TextView tvEtHint,
      @NonNull TextView tvTextNum) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etInputContent = etInputContent;
    this.llHint = llHint;
    this.rlInput = rlInput;
    this.rvPic = rvPic;
    this.tvEtHint = tvEtHint;
    this.tvTextNum = tvTextNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillBackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added with addView afterwards,
    // which throws if parent is null.
    View root = inflater.inflate(R.layout.activity_bill_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillBackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // Each lookup stores its id first. A null result breaks out of missingId, so the throw below
      // reports exactly that id.
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_input_content;
      EditText etInputContent = rootView.findViewById(id);
      if (etInputContent == null) {
        break missingId;
      }

      id = R.id.ll_hint;
      LinearLayout llHint = rootView.findViewById(id);
      if (llHint == null) {
        break missingId;
      }

      id = R.id.rl_input;
      RelativeLayout rlInput = rootView.findViewById(id);
      if (rlInput == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      // The declared type is RecyclerView, so a different view under rv_pic throws
      // ClassCastException instead of the missing-view exception.
      RecyclerView rvPic = rootView.findViewById(id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tv_et_hint;
      TextView tvEtHint = rootView.findViewById(id);
      if (tvEtHint == null) {
        break missingId;
      }

      id = R.id.tv_text_num;
      TextView tvTextNum = rootView.findViewById(id);
      if (tvTextNum == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; any other root type throws ClassCastException.
      return new ActivityBillBackBinding((RelativeLayout) rootView, btnConfirm, etInputContent,
          llHint, rlInput, rvPic, tvEtHint, tvTextNum);
    }
    // Example: with tv_et_hint absent, five lookups pass and id is R.id.tv_et_hint. The message
    // then carries its package:id/tv_et_hint name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
