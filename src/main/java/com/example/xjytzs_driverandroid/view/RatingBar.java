/*
 * Builds all its star views in the constructor, and that constructor takes an AttributeSet, so the
 * bar is meant to be inflated from XML. Each star's click listener captures its own 1-based rating
 * and calls setRating. setRating clamps the value, redraws every star through showRating, and then
 * notifies the listener. mRating is the only state, and showRating reads it to pick each star's
 * drawable.
 */
package com.example.xjytzs_driverandroid.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.xjytzs_driverandroid.R;

/**
 * A row of STAR_COUNT star views. Tapping the n-th star sets the rating to n: stars up to it are
 * filled, the rest grey. The rating starts at STAR_COUNT.
 */
public class RatingBar extends LinearLayout {
    public static final int STAR_COUNT = 5;

    public interface OnRatingChangeListener {
        void onRatingChange(int rating);
    }

    private int mRating = STAR_COUNT;
    private OnRatingChangeListener mListener;

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Each star is 32dp square. For example, density 2.0 gives 64 px stars and a 16 px gap,
        // split as 8 px on each side.
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        int gap = size / 4;
        for (int i = 0; i < STAR_COUNT; i++) {
            // A final copy per star, because the loop variable i cannot be captured by the
            // listener.
            final int rating = i + 1;
            ImageView star = new ImageView(context);
            LayoutParams params = new LayoutParams(size, size);
            params.leftMargin = gap / 2;
            params.rightMargin = gap / 2;
            star.setLayoutParams(params);
            star.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setRating(rating);
                }
            });
            addView(star);
        }
        // Draws the starting rating; no listener can be set yet, so none is notified.
        showRating();
    }

    public int getRating() {
        return mRating;
    }

    /**
     * Clamps to 1..STAR_COUNT and tells the listener.
     */
    public void setRating(int rating) {
        // For example, setRating(0) stores 1 and setRating(9) stores 5. The listener gets the
        // clamped value and is called even when the rating did not change.
        mRating = Math.max(1, Math.min(STAR_COUNT, rating));
        showRating();
        if (mListener != null) {
            mListener.onRatingChange(mRating);
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        mListener = listener;
    }

    private void showRating() {
        // Star i is filled when i < mRating, so a rating of 3 fills indexes 0 to 2.
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(
                    i < mRating ? R.drawable.icon_star_on : R.drawable.icon_star_off);
        }
    }
}
