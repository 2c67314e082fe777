// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no package registry
// serves in this package. Written from the app's callers: only the members they use.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh container around one content view (its child from XML). Pulling the content down
 * from its top past the header's height, or {@link #autoRefresh()}, starts a refresh: the header (a
 * progress spinner) stays open above the content and the {@link OnRefreshListener} is called;
 * {@link #finishRefresh()} closes it.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int STATE_NONE = 0;
    private static final int STATE_PULLING = 1;
    private static final int STATE_REFRESHING = 2;

    private final View mHeader;
    private final int mHeaderHeight;
    private final int mTouchSlop;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /** The child from XML; nothing removes it. */
    private View mContent;
    private OnRefreshListener mRefreshListener;
    private boolean mEnableRefresh = true;
    private int mState = STATE_NONE;
    /** How far the content is pushed down (header shown above it). */
    private int mSpinner;
    private float mTouchDownY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHeaderHeight = (int) (60 * context.getResources().getDisplayMetrics().density + 0.5f);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        FrameLayout header = new FrameLayout(context);
        ProgressBar progress = new ProgressBar(context);
        int size = mHeaderHeight / 2;
        header.addView(progress, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        header.setVisibility(GONE);
        mHeader = header;
        addView(mHeader, new LayoutParams(LayoutParams.MATCH_PARENT, mHeaderHeight));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The header came first (constructor), the content from XML after it.
        mContent = getChildAt(1);
    }

    // ---- refresh ----

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
    }

    /** Starts a refresh as if pulled; false when one can't start (disabled or already running). */
    public boolean autoRefresh() {
        if (mState != STATE_NONE || !mEnableRefresh) {
            return false;
        }
        startRefresh(true);
        return true;
    }

    /** Ends the running refresh. */
    public void finishRefresh() {
        if (mState == STATE_REFRESHING) {
            mState = STATE_NONE;
            moveSpinner(0);
        }
    }

    private void startRefresh(boolean posted) {
        mState = STATE_REFRESHING;
        moveSpinner(mHeaderHeight);
        if (posted) {
            // Like the pull animation: the listener hears of it on the next turn of the main loop.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mState == STATE_REFRESHING) {
                        notifyRefresh();
                    }
                }
            });
        } else {
            notifyRefresh();
        }
    }

    private void notifyRefresh() {
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void moveSpinner(int spinner) {
        mSpinner = spinner;
        mHeader.setVisibility(spinner > 0 ? VISIBLE : GONE);
        requestLayout();
        invalidate();
    }

    // ---- pull gesture ----

    private boolean contentCanScrollUp() {
        return mContent.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mEnableRefresh || mState == STATE_REFRESHING) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchDownY = ev.getY();
                mState = STATE_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getY() - mTouchDownY > mTouchSlop && !contentCanScrollUp()) {
                    mState = STATE_PULLING;
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mEnableRefresh || mState == STATE_REFRESHING) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mTouchDownY;
                if (mState != STATE_PULLING && dy > mTouchSlop && !contentCanScrollUp()) {
                    mState = STATE_PULLING;
                }
                if (mState == STATE_PULLING) {
                    // The content follows the finger at half speed, up to twice the header.
                    int spinner = (int) Math.max(0, Math.min(dy / 2, mHeaderHeight * 2));
                    moveSpinner(spinner);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mState == STATE_PULLING) {
                    if (mSpinner >= mHeaderHeight && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        startRefresh(false);
                    } else {
                        mState = STATE_NONE;
                        moveSpinner(0);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    // ---- measure and layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int paddingH = getPaddingLeft() + getPaddingRight();
        int paddingV = getPaddingTop() + getPaddingBottom();
        int width = 0;
        int height = 0;
        if (mContent.getVisibility() != GONE) {
            LayoutParams lp = mContent.getLayoutParams();
            mContent.measure(getChildMeasureSpec(widthMeasureSpec, paddingH, lp.width),
                    getChildMeasureSpec(heightMeasureSpec, paddingV, lp.height));
            width = mContent.getMeasuredWidth();
            height = mContent.getMeasuredHeight();
        }
        setMeasuredDimension(resolveSize(width + paddingH, widthMeasureSpec),
                resolveSize(height + paddingV, heightMeasureSpec));
        if (mHeader.getVisibility() != GONE) {
            mHeader.measure(MeasureSpec.makeMeasureSpec(Math.max(0, getMeasuredWidth() - paddingH), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(mHeaderHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        if (mContent.getVisibility() != GONE) {
            mContent.layout(left, top + mSpinner, left + mContent.getMeasuredWidth(),
                    top + mSpinner + mContent.getMeasuredHeight());
        }
        if (mHeader.getVisibility() != GONE) {
            mHeader.layout(left, top + mSpinner - mHeaderHeight, left + mHeader.getMeasuredWidth(), top + mSpinner);
        }
    }
}
