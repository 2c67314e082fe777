// Stand-in for StickyDecoration (com.gavin.com.library), which no package registry serves.
// Written from the app's caller (CarArrangeActivity): only the members it uses.
package com.gavin.com.library;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gavin.com.library.listener.PowerGroupListener;

/**
 * Draws a header (the listener's group view) above the first row of each group, and keeps the
 * header of the group at the top of the list stuck there while its rows scroll under it; the next
 * group's header pushes it up.
 */
public class PowerfulStickyDecoration extends RecyclerView.ItemDecoration {

    private final PowerGroupListener mGroupListener;
    private final int mGroupHeight;
    private final Paint mGroupPaint = new Paint();

    private PowerfulStickyDecoration(PowerGroupListener groupListener, int groupHeight, int groupBackground) {
        mGroupListener = groupListener;
        mGroupHeight = groupHeight;
        mGroupPaint.setColor(groupBackground);
    }

    private boolean isFirstInGroup(int position) {
        if (position == 0) {
            return true;
        }
        String name = mGroupListener.getGroupName(position);
        return name != null && !name.equals(mGroupListener.getGroupName(position - 1));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && mGroupListener.getGroupName(position) != null
                && isFirstInGroup(position)) {
            outRect.top = mGroupHeight;
        } else {
            outRect.top = 0;
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int itemCount = state.getItemCount();
        boolean stickyDrawn = false;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            String name = mGroupListener.getGroupName(position);
            if (name == null) {
                continue;
            }
            int bottom;
            if (!stickyDrawn) {
                // The top row's group header: right above it, or stuck at the top.
                stickyDrawn = true;
                bottom = Math.max(mGroupHeight, child.getTop());
                if (position + 1 < itemCount && !name.equals(mGroupListener.getGroupName(position + 1))
                        && child.getBottom() < bottom) {
                    bottom = child.getBottom();
                }
            } else if (isFirstInGroup(position)) {
                bottom = child.getTop();
            } else {
                continue;
            }
            drawGroup(c, position, left, bottom - mGroupHeight, right, bottom);
        }
    }

    private void drawGroup(Canvas c, int position, int left, int top, int right, int bottom) {
        c.drawRect(left, top, right, bottom, mGroupPaint);
        View groupView = mGroupListener.getGroupView(position);
        groupView.measure(View.MeasureSpec.makeMeasureSpec(right - left, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(mGroupHeight, View.MeasureSpec.EXACTLY));
        groupView.layout(0, 0, right - left, mGroupHeight);
        c.save();
        c.translate(left, top);
        groupView.draw(c);
        c.restore();
    }

    public static class Builder {

        private final PowerGroupListener mGroupListener;
        private int mGroupHeight;
        private int mGroupBackground;

        private Builder(PowerGroupListener groupListener) {
            mGroupListener = groupListener;
        }

        public static Builder init(PowerGroupListener groupListener) {
            return new Builder(groupListener);
        }

        /** Height of each group header, in pixels. */
        public Builder setGroupHeight(int groupHeight) {
            mGroupHeight = groupHeight;
            return this;
        }

        /** Colour painted behind each group header. */
        public Builder setGroupBackground(int background) {
            mGroupBackground = background;
            return this;
        }

        public PowerfulStickyDecoration build() {
            return new PowerfulStickyDecoration(mGroupListener, mGroupHeight, mGroupBackground);
        }
    }
}
