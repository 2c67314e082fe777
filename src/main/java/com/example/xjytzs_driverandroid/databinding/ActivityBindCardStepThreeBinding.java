/*
 * Binds the activity_bind_card_step_three layout, whose only required child is the CodeEditText
 * with id ct_code. inflate passes the inflated root to bind. bind returns a binding when that view
 * is found and the root is a LinearLayout. Otherwise it throws, and a missing ct_code gives a
 * NullPointerException carrying its resource name.
 */
package com.example.xjytzs_driverandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.view.CodeEditText;

public final class ActivityBindCardStepThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CodeEditText ctCode;

  private ActivityBindCardStepThreeBinding(@NonNull LinearLayout rootView,
      @NonNull CodeEditText ctCode) {
    this.rootView = rootView;
    this.ctCode = ctCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindCardStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindCardStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bind_card_step_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindCardStepThreeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With a single lookup the block has one exit by break, so id always equals R.id.ct_code when
    // the throw below is reached.
    missingId: {
      id = R.id.ct_code;
      CodeEditText ctCode = rootView.findViewById(id);
      if (ctCode == null) {
        break missingId;
      }

      return new ActivityBindCardStepThreeBinding((LinearLayout) rootView, ctCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
