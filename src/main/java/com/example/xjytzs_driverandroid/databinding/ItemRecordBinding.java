/*
 * Inflates or wraps the item_record layout and exposes its content, time and title text views plus
 * the v_send_line view, which is held as a plain View. Inflation always goes through bind, which
 * finds the four views by ID in a fixed order and constructs the binding only when all are
 * present, otherwise throwing with the first missing ID.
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

/**
 * Every reference is final and assigned once in the private constructor, which only bind calls.
 */
public final class ItemRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRecordContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vSendLine;

  private ItemRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRecordContent,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View vSendLine) {
    this.rootView = rootView;
    this.tvRecordContent = tvRecordContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vSendLine = vSendLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here; attaching happens below,
    // and requesting it with a null parent throws from addView.
    View root = inflater.inflate(R.layout.item_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, which is reported below.
    int id;
    // If the first three lookups succeed but v_send_line is absent, id still holds
    // R.id.v_send_line when the block is left, and the message reports that name.
    missingId: {
      id = R.id.tv_record_content;
      TextView tvRecordContent = rootView.findViewById(id);
      if (tvRecordContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_send_line;
      View vSendLine = rootView.findViewById(id);
      if (vSendLine == null) {
        break missingId;
      }

      return new ItemRecordBinding((LinearLayout) rootView, tvRecordContent, tvTime, tvTitle,
          vSendLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
