/*
 * Keeps one Matrix that maps the drawable onto the view, plus a frame rectangle centred in the
 * view. resetMatrix recomputes the frame from the view size and aspect, then fits the image to
 * cover it. It runs on every size, aspect or drawable change, which throws away the user's pan and
 * zoom. Drags and pinches post translations and uniform scales onto the matrix, and keepCovering
 * then pulls the image back so no gap shows inside the frame. onDraw darkens everything outside
 * the frame, and clip maps the frame back through the inverted matrix into bitmap pixels.
 */
package com.example.xjytzs_driverandroid.utils.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows an image under a clip frame of a set aspect ratio, centred in the view. The image always
 * covers the frame; the user drags it and pinches it to choose what lies inside. clip() returns
 * the part of the bitmap inside the frame.
 */
public class ClipImageView extends AppCompatImageView {
    /**
     * Gap between the frame and the view's sides.
     */
    private static final float FRAME_MARGIN = 0.08f;
    /**
     * The zoom limit is relative to coverScale. With a cover scale of 0.5, the image can grow to a
     * scale of 2.0 at most.
     */
    private static final float MAX_ZOOM = 4f;

    private final Matrix mMatrix = new Matrix();
    private final RectF mFrame = new RectF();
    private final Paint mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mMaskPath = new Path();
    private final ScaleGestureDetector mScaleDetector;
    /**
     * The frame is square until setAspect is called.
     */
    private int mAspectX = 1, mAspectY = 1;
    /**
     * The last position of pointer index 0; drag steps are measured from it.
     */
    private float mLastX, mLastY;

    public ClipImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without MATRIX scale type, ImageView would ignore setImageMatrix.
        setScaleType(ScaleType.MATRIX);
        mMaskPaint.setColor(0x99000000);
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The factor is capped so the result stays at MAX_ZOOM times the cover scale.
                // Example: cover 0.5 (cap 2.0), current 1.8, factor 1.2 gives 2.16, so the factor
                // becomes 2.0/1.8 ≈ 1.11. Zooming out below the cover scale is undone by
                // keepCovering.
                float scale = currentScale();
                float factor = detector.getScaleFactor();
                if (scale * factor > coverScale() * MAX_ZOOM) {
                    factor = coverScale() * MAX_ZOOM / scale;
                }
                mMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                keepCovering();
                return true;
            }
        });
    }

    /**
     * Sets the frame's width to height ratio; values below 1 count as 1.
     */
    public void setAspect(int aspectX, int aspectY) {
        mAspectX = Math.max(1, aspectX);
        mAspectY = Math.max(1, aspectY);
        resetMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Called by the super constructor too, before this class's fields exist.
        if (mFrame != null) {
            resetMatrix();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetMatrix();
    }

    private void resetMatrix() {
        // Example: a 1000x1600 view gives room of 840x1344. A 4:3 ratio gives a height of 630,
        // which fits, so the frame is 840x630 at (80, 485). A 1:2 ratio would give a height of
        // 1680, so the frame is limited to 1344 high and 672 wide.
        float maxW = getWidth() * (1 - 2 * FRAME_MARGIN);
        float maxH = getHeight() * (1 - 2 * FRAME_MARGIN);
        float frameW = maxW;
        float frameH = maxW * mAspectY / mAspectX;
        if (frameH > maxH) {
            frameH = maxH;
            frameW = maxH * mAspectX / mAspectY;
        }
        float left = (getWidth() - frameW) / 2;
        float top = (getHeight() - frameH) / 2;
        mFrame.set(left, top, left + frameW, top + frameH);

        mMatrix.reset();
        Drawable d = getDrawable();
        // Before layout the frame is empty, and a drawable without an intrinsic size would make
        // coverScale divide by zero. In both cases the matrix stays the identity.
        if (d != null && !mFrame.isEmpty() && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            float scale = coverScale();
            mMatrix.postScale(scale, scale);
            // After scaling, the image's centre is moved onto the frame's centre.
            mMatrix.postTranslate(mFrame.centerX() - d.getIntrinsicWidth() * scale / 2,
                    mFrame.centerY() - d.getIntrinsicHeight() * scale / 2);
        }
        setImageMatrix(mMatrix);
    }

    /**
     * The smallest scale at which the image covers the frame.
     */
    private float coverScale() {
        Drawable d = getDrawable();
        // Needs a drawable with a positive intrinsic size. Example: with a frame of 840x630, a
        // 1000x2000 image gives max(0.84, 0.315) = 0.84, so its width fills the frame.
        return Math.max(mFrame.width() / d.getIntrinsicWidth(), mFrame.height() / d.getIntrinsicHeight());
    }

    private float currentScale() {
        float[] values = new float[9];
        mMatrix.getValues(values);
        // Reading only MSCALE_X is enough because every scale posted in this class is uniform and
        // nothing rotates the matrix.
        return values[Matrix.MSCALE_X];
    }

    /**
     * Scales the image up to cover the frame if needed, then moves it so no gap shows inside the
     * frame.
     */
    private void keepCovering() {
        Drawable d = getDrawable();
        float scale = currentScale();
        if (scale < coverScale()) {
            float factor = coverScale() / scale;
            // The image is scaled around the frame centre, so what lies under the middle of the
            // frame stays there.
            mMatrix.postScale(factor, factor, mFrame.centerX(), mFrame.centerY());
        }
        RectF image = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        mMatrix.mapRect(image);
        float dx = 0, dy = 0;
        // Once the image is at least as large as the frame, at most one side per axis can show a
        // gap, so one else-if is enough. Example: if image.left is 100 and frame.left is 80, dx is
        // -20.
        if (image.left > mFrame.left) {
            dx = mFrame.left - image.left;
        } else if (image.right < mFrame.right) {
            dx = mFrame.right - image.right;
        }
        if (image.top > mFrame.top) {
            dy = mFrame.top - image.top;
        } else if (image.bottom < mFrame.bottom) {
            dy = mFrame.bottom - image.bottom;
        }
        mMatrix.postTranslate(dx, dy);
        setImageMatrix(mMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false with no image or frame lets the touch go to views underneath.
        if (getDrawable() == null || mFrame.isEmpty()) {
            return false;
        }
        // The detector sees every event first, so isInProgress below reflects the current gesture.
        mScaleDetector.onTouchEvent(event);
        int pointer = event.getActionIndex();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // Restart the drag from the pointer that stays down.
                int keep = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP && pointer == 0 ? 1 : 0;
                mLastX = event.getX(keep);
                mLastY = event.getY(keep);
                break;
            case MotionEvent.ACTION_MOVE:
                // During a pinch no drag is applied, but the last position is still updated, so
                // the first drag after the pinch does not jump.
                if (!mScaleDetector.isInProgress()) {
                    mMatrix.postTranslate(event.getX(0) - mLastX, event.getY(0) - mLastY);
                    keepCovering();
                }
                mLastX = event.getX(0);
                mLastY = event.getY(0);
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mFrame.isEmpty()) {
            return;
        }
        mMaskPath.reset();
        // With EVEN_ODD, the frame area lies inside both rectangles and is left unfilled, so only
        // the part outside the frame is darkened.
        mMaskPath.setFillType(Path.FillType.EVEN_ODD);
        mMaskPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        mMaskPath.addRect(mFrame, Path.Direction.CW);
        canvas.drawPath(mMaskPath, mMaskPaint);
        canvas.drawRect(mFrame, mFramePaint);
    }

    /**
     * The part of the shown bitmap that lies inside the frame, or null without a bitmap.
     */
    public Bitmap clip() {
        Drawable d = getDrawable();
        if (!(d instanceof BitmapDrawable) || ((BitmapDrawable) d).getBitmap() == null) {
            return null;
        }
        Bitmap source = ((BitmapDrawable) d).getBitmap();
        // Frame coordinates are in drawable units; the bitmap may be of another density.
        float toBitmapX = (float) source.getWidth() / d.getIntrinsicWidth();
        float toBitmapY = (float) source.getHeight() / d.getIntrinsicHeight();
        RectF area = new RectF();
        Matrix inverse = new Matrix();
        // The inverse takes the frame from view coordinates back to drawable coordinates. Example:
        // at scale 0.5 with the image moved by (80, 485), a frame left of 80 maps to 0.
        mMatrix.invert(inverse);
        inverse.mapRect(area, mFrame);
        // Rounding can go a pixel past the bitmap's edges, so the values are clamped to its
        // bounds. A bitmap twice its intrinsic size doubles every coordinate.
        int left = Math.max(0, Math.round(area.left * toBitmapX));
        int top = Math.max(0, Math.round(area.top * toBitmapY));
        int right = Math.min(source.getWidth(), Math.round(area.right * toBitmapX));
        int bottom = Math.min(source.getHeight(), Math.round(area.bottom * toBitmapY));
        // If nothing is left after clamping, the method returns null instead of letting
        // createBitmap fail on a zero size.
        if (right <= left || bottom <= top) {
            return null;
        }
        return Bitmap.createBitmap(source, left, top, right - left, bottom - top);
    }
}
