/*
 * Binds the activity_deliver_track layout: a RelativeLayout root holding a MapView and two
 * TextViews, tvStartTime and tvEndTime. inflate creates the tree and may attach it, then bind
 * looks up map, tv_end_time and tv_start_time. bind builds the binding only when all three are
 * found, and otherwise throws with the name of the first missing id.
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

import com.amap.api.maps.MapView;
import com.example.xjytzs_driverandroid.R;

public final class ActivityDeliverTrackBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MapView map;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvStartTime;

    /**
     * tvEndTime comes before tvStartTime here and in bind. Both are TextViews, so swapping them at
     * the call would compile and bind each field to the other's view.
     */
    private ActivityDeliverTrackBinding(@NonNull RelativeLayout rootView, @NonNull MapView map,
            @NonNull TextView tvEndTime, @NonNull TextView tvStartTime) {
      this.rootView = rootView;
      this.map = map;
      this.tvEndTime = tvEndTime;
      this.tvStartTime = tvStartTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ActivityDeliverTrackBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeliverTrackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The view is inflated unattached and then added manually, so bind works on the layout's own
      // root rather than on parent.
      View root = inflater.inflate(R.layout.activity_deliver_track, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ActivityDeliverTrackBinding bind(@NonNull View rootView) {
      // Each lookup that fails breaks out with the id of the first missing view.
      int id;
      // The order map, tv_end_time, tv_start_time decides which id is reported when more than one
      // is absent. For example, a layout that lacks both TextViews reports tv_end_time.
      missingId: {
        id = R.id.map;
        MapView map = (MapView) rootView.findViewById(id);
        if (map == null) {
          break missingId;
        }

        id = R.id.tv_end_time;
        TextView tvEndTime = (TextView) rootView.findViewById(id);
        if (tvEndTime == null) {
          break missingId;
        }

        id = R.id.tv_start_time;
        TextView tvStartTime = (TextView) rootView.findViewById(id);
        if (tvStartTime == null) {
          break missingId;
        }

        return new ActivityDeliverTrackBinding((RelativeLayout) rootView, map, tvEndTime,
            tvStartTime);
      }
      // Converts the id to its full resource name for the message; no binding object is created on
      // this path.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
