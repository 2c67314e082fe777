/*
 * Draws a scanning overlay on top of the camera preview. Each onDraw works out a centred square
 * from the view's current size and dims the area around it. It then paints L-shaped corner marks
 * and a sweeping line, whose position mLineTop carries over from one frame to the next. Every draw
 * moves that line on and asks for the square alone to be redrawn after ANIMATION_DELAY, so the
 * sweep runs for as long as draws keep happening.
 */
package com.example.xjytzs_driverandroid.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.example.xjytzs_driverandroid.R;

/**
 * Drawn over the camera preview: dims everything outside a centred square, marks the square's
 * corners and sweeps a line through it while the scan runs.
 */
public class ViewfinderView extends View {
    /**
     * With LINE_STEP, the line moves 6 px every 20 ms, which is about 300 px a second.
     */
    private static final long ANIMATION_DELAY = 20L;
    private static final int LINE_STEP = 6;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused by getFramingRect on every draw, so onDraw allocates no Rect.
     */
    private final Rect mFrame = new Rect();
    private final int mMaskColor = 0x60000000;
    private final int mFrameColor;
    /**
     * Starts at 0, which lies above the frame whenever frame.top is above 0, so the first draw
     * resets it to frame.top.
     */
    private int mLineTop;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFrameColor = ContextCompat.getColor(context, R.color.main_color);
    }

    /**
     * The square is 3/5 of the shorter side, centred in the view.
     */
    private Rect getFramingRect() {
        // Multiplying before dividing keeps integer precision: a 1080x1920 view gives side 648,
        // left 216 and top 636.
        int side = Math.min(getWidth(), getHeight()) * 3 / 5;
        int left = (getWidth() - side) / 2;
        int top = (getHeight() - side) / 2;
        mFrame.set(left, top, left + side, top + side);
        return mFrame;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect frame = getFramingRect();
        // The frame is empty when the view has no width or height yet; returning here also skips
        // postInvalidateDelayed, so no redraw loop starts.
        if (frame.isEmpty()) {
            return;
        }
        int width = getWidth();
        int height = getHeight();

        mPaint.setColor(mMaskColor);
        // The top and bottom bands span the full width, and the side bands cover only frame.top to
        // frame.bottom, so the four bands do not overlap and the square stays undimmed.
        canvas.drawRect(0, 0, width, frame.top, mPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, mPaint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, mPaint);
        canvas.drawRect(0, frame.bottom, width, height, mPaint);

        // For side 648, corner is 64 and thick is max(4, 10) = 10.
        int corner = frame.width() / 10;
        int thick = Math.max(4, corner / 6);
        mPaint.setColor(mFrameColor);
        // Each corner is drawn as a horizontal bar (corner by thick) and a vertical bar (thick by
        // corner), in the order top-left, top-right, bottom-left, bottom-right.
        canvas.drawRect(frame.left, frame.top, frame.left + corner, frame.top + thick, mPaint);
        canvas.drawRect(frame.left, frame.top, frame.left + thick, frame.top + corner, mPaint);
        canvas.drawRect(frame.right - corner, frame.top, frame.right, frame.top + thick, mPaint);
        canvas.drawRect(frame.right - thick, frame.top, frame.right, frame.top + corner, mPaint);
        canvas.drawRect(frame.left, frame.bottom - thick, frame.left + corner, frame.bottom, mPaint);
        canvas.drawRect(frame.left, frame.bottom - corner, frame.left + thick, frame.bottom, mPaint);
        canvas.drawRect(frame.right - corner, frame.bottom - thick, frame.right, frame.bottom, mPaint);
        canvas.drawRect(frame.right - thick, frame.bottom - corner, frame.right, frame.bottom, mPaint);

        // The line wraps to the top once it would pass frame.bottom - thick, or when a resize has
        // left it outside the new frame.
        if (mLineTop < frame.top || mLineTop >= frame.bottom - thick) {
            mLineTop = frame.top;
        } else {
            mLineTop += LINE_STEP;
        }
        mPaint.setColor(Color.argb(200, Color.red(mFrameColor), Color.green(mFrameColor), Color.blue(mFrameColor)));
        // The line is thick/2+1 tall, so at least 1 px (6 px when thick is 10), and it is inset by
        // thick so it stays clear of the side bars.
        canvas.drawRect(frame.left + thick, mLineTop, frame.right - thick, mLineTop + thick / 2 + 1, mPaint);

        // Only the frame area is invalidated; the mask and the view outside the square are not
        // redrawn for the animation.
        postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }
}
