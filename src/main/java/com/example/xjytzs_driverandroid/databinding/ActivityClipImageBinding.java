/*
 * Binds the activity_clip_image layout, whose RelativeLayout root contains a bottom
 * RelativeLayout, two TextViews named cancel and clip, and a ClipImageView. inflate builds the
 * tree and passes it to bind. bind resolves the four ids in order and either returns a complete
 * binding or throws, naming the first absent id.
 */
package com.example.xjytzs_driverandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.utils.camera.ClipImageView;

public final class ActivityClipImageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout bottom;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView clip;

    @NonNull
    public final ClipImageView clipImageView;

    /**
     * Reached only from bind, with all four views already non-null. cancel and clip share a type,
     * so swapping them at the call would compile unnoticed.
     */
    private ActivityClipImageBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout bottom, @NonNull TextView cancel, @NonNull TextView clip,
            @NonNull ClipImageView clipImageView) {
      this.rootView = rootView;
      this.bottom = bottom;
      this.cancel = cancel;
      this.clip = clip;
      this.clipImageView = clipImageView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ActivityClipImageBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the addView call below does
     * the attaching rather than LayoutInflater.
     */
    @NonNull
    public static ActivityClipImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.activity_clip_image, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ActivityClipImageBinding bind(@NonNull View rootView) {
      // Each lookup that fails breaks out with the id of the first missing view.
      int id;
      missingId: {
        id = R.id.bottom;
        RelativeLayout bottom = (RelativeLayout) rootView.findViewById(id);
        if (bottom == null) {
          break missingId;
        }

        id = R.id.cancel;
        TextView cancel = (TextView) rootView.findViewById(id);
        if (cancel == null) {
          break missingId;
        }

        id = R.id.clip;
        TextView clip = (TextView) rootView.findViewById(id);
        if (clip == null) {
          break missingId;
        }

        id = R.id.clip_image_view;
        // The cast requires the layout to declare exactly ClipImageView, or a subclass of it,
        // under clip_image_view.
        ClipImageView clipImageView = (ClipImageView) rootView.findViewById(id);
        if (clipImageView == null) {
          break missingId;
        }

        // The root is cast to RelativeLayout after the lookups, so a wrongly typed root fails with
        // ClassCastException only once all children are present.
        return new ActivityClipImageBinding((RelativeLayout) rootView, bottom, cancel, clip,
            clipImageView);
      }
      // Example: if clip is missing, bottom and cancel are found, id holds R.id.clip, and the
      // message ends with id/clip.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
