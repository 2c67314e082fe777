/*
 * Inflates or wraps the title_car layout and holds its tv_car_belong text view under a
 * LinearLayout root; both inflate overloads end in bind, which throws if that view is absent.
 */
package com.example.xjytzs_driverandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.xjytzs_driverandroid.R;

public final class TitleCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCarBelong;

  private TitleCarBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCarBelong) {
    this.rootView = rootView;
    this.tvCarBelong = tvCarBelong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleCarBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached, and without a parent its XML layout params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so attachToParent true with a null parent throws from
    // addView.
    View root = inflater.inflate(R.layout.title_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleCarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_car_belong;
      TextView tvCarBelong = rootView.findViewById(id);
      if (tvCarBelong == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; otherwise the cast throws.
      return new TitleCarBinding((LinearLayout) rootView, tvCarBelong);
    }
    // Names the missing ID in the message by its resource name instead of its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
