/*
 * Inflates or wraps the item_upload_pic layout and holds its single RImageView, iv_addPic,
 * alongside the LinearLayout root; every path ends in bind, which fails fast if that view is
 * absent.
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
import com.ruffian.library.widget.RImageView;

public final class ItemUploadPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RImageView ivAddPic;

  private ItemUploadPicBinding(@NonNull LinearLayout rootView, @NonNull RImageView ivAddPic) {
    this.rootView = rootView;
    this.ivAddPic = ivAddPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the inflater only reads layout params from parent; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_upload_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadPicBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so the exception below can name it.
    int id;
    missingId: {
      id = R.id.iv_addPic;
      RImageView ivAddPic = rootView.findViewById(id);
      if (ivAddPic == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root is not a LinearLayout.
      return new ItemUploadPicBinding((LinearLayout) rootView, ivAddPic);
    }
    // Reached only when iv_addPic is absent from the tree under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
