/*
 * Binds the eight views of the activity_setting layout to non-null typed fields: two buttons, a
 * LinearLayout, four RelativeLayouts and a text view. inflate builds the tree and passes its root
 * to bind, the only caller of the private constructor. bind resolves the eight IDs one by one,
 * stops at the first that is absent and throws a NullPointerException naming it. A returned
 * binding therefore always has every field set.
 */
package com.example.xjytzs_driverandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.xjytzs_driverandroid.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLoginOut;

  @NonNull
  public final Button btnOut;

  @NonNull
  public final LinearLayout llSetPwd;

  /**
   * The RelativeLayout fields are containers found by ID. Their own children are not bound here
   * and must be reached through them.
   */
  @NonNull
  public final RelativeLayout rlModifyPwd;

  @NonNull
  public final RelativeLayout rlSetPwd;

  @NonNull
  public final RelativeLayout rlVersionMsg;

  @NonNull
  public final RelativeLayout rlZhuxiao;

  @NonNull
  public final TextView tvVersion;

  /**
   * Parameters are positional and four share the RelativeLayout type, so swapping two of them
   * would still compile while wiring the wrong fields.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnLoginOut,
      @NonNull Button btnOut, @NonNull LinearLayout llSetPwd, @NonNull RelativeLayout rlModifyPwd,
      @NonNull RelativeLayout rlSetPwd, @NonNull RelativeLayout rlVersionMsg,
      @NonNull RelativeLayout rlZhuxiao, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnLoginOut = btnLoginOut;
    this.btnOut = btnOut;
    this.llSetPwd = llSetPwd;
    this.rlModifyPwd = rlModifyPwd;
    this.rlSetPwd = rlSetPwd;
    this.rlVersionMsg = rlVersionMsg;
    this.rlZhuxiao = rlZhuxiao;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflate: attachToParent true relies on the addView below and so needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each ID is written to id before its lookup, so the first null result breaks out with id
    // still naming that view.
    int id;
    missingId: {
      id = R.id.btn_login_out;
      Button btnLoginOut = rootView.findViewById(id);
      if (btnLoginOut == null) {
        break missingId;
      }

      id = R.id.btn_out;
      Button btnOut = rootView.findViewById(id);
      if (btnOut == null) {
        break missingId;
      }

      id = R.id.ll_set_pwd;
      LinearLayout llSetPwd = rootView.findViewById(id);
      if (llSetPwd == null) {
        break missingId;
      }

      id = R.id.rl_modify_pwd;
      RelativeLayout rlModifyPwd = rootView.findViewById(id);
      if (rlModifyPwd == null) {
        break missingId;
      }

      id = R.id.rl_set_pwd;
      RelativeLayout rlSetPwd = rootView.findViewById(id);
      if (rlSetPwd == null) {
        break missingId;
      }

      id = R.id.rl_version_msg;
      RelativeLayout rlVersionMsg = rootView.findViewById(id);
      if (rlVersionMsg == null) {
        break missingId;
      }

      id = R.id.rl_zhuxiao;
      RelativeLayout rlZhuxiao = rootView.findViewById(id);
      if (rlZhuxiao == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, btnLoginOut, btnOut, llSetPwd,
          rlModifyPwd, rlSetPwd, rlVersionMsg, rlZhuxiao, tvVersion);
    }
    // Any break lands here. For example, a layout without rl_zhuxiao yields a message built from
    // that view's resource name, and tv_version is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
