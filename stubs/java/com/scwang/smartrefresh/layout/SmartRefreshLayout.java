// Stand-in for SmartRefreshLayout 1.0.3 (not served): a vertical container of header, content and footer.
// Pulling the content down past its top starts a refresh, pulling it up past its end starts a load-more
// (autoRefresh()/autoLoadmore() do the same from code); the listeners are called and the header/footer
// stay shown until finishRefresh()/finishLoadmore(). A pull is taken only for a direction that has a listener,
// so a layout without listeners (one wrapping another) leaves the pull to the inner one.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private View mHeader;
    private View mFooter;
    private View mContent;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadmore = true;
    private boolean mRefreshing;
    private boolean mLoading;
    private boolean mNoMoreData;
    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;

    private final int mTouchSlop;
    private final int mTriggerDistance;
    private float mDownY;
    private int mDragDirection; // 1 = pulling down (refresh), -1 = pulling up (load more)

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ClassicsHeader) {
                mHeader = child;
            } else if (child instanceof ClassicsFooter) {
                mFooter = child;
            } else if (mContent == null) {
                mContent = child;
            }
        }
        if (mHeader == null) {
            mHeader = new ClassicsHeader(getContext());
            addView(mHeader, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (mFooter == null) {
            mFooter = new ClassicsFooter(getContext());
            addView(mFooter, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (mContent != null && mContent.getLayoutParams().height == LayoutParams.MATCH_PARENT) {
            // the content fills what the header and footer leave
            LayoutParams lp = (LayoutParams) mContent.getLayoutParams();
            lp.height = 0;
            lp.weight = 1;
        }
        // the header sits above the content, the footer below it
        removeView(mHeader);
        addView(mHeader, 0);
        removeView(mFooter);
        addView(mFooter);
        updateIndicators();
    }

    /**
     * The header and footer are shown or hidden outright here, while the library keeps them laid
     * out and slides them into view with the pulled content.
     */
    private void updateIndicators() {
        if (mHeader != null) {
            mHeader.setVisibility(mRefreshing ? VISIBLE : GONE);
        }
        if (mFooter != null) {
            mFooter.setVisibility(mLoading || (mNoMoreData && mEnableLoadmore) ? VISIBLE : GONE);
            if (mFooter instanceof ClassicsFooter) {
                ((ClassicsFooter) mFooter).setLoadmoreFinished(mNoMoreData && !mLoading);
            }
        }
    }

    // ----- pull gestures -----

    private boolean contentCanScroll(int direction) {
        return mContent != null && mContent.canScrollVertically(direction);
    }

    private boolean canRefresh() {
        return mEnableRefresh && !mRefreshing && !mLoading;
    }

    private boolean canLoadmore() {
        return mEnableLoadmore && !mNoMoreData && !mRefreshing && !mLoading;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (dy > mTouchSlop && canRefresh() && mRefreshListener != null && !contentCanScroll(-1)) {
                    mDragDirection = 1;
                } else if (dy < -mTouchSlop && canLoadmore() && mLoadmoreListener != null && !contentCanScroll(1)) {
                    mDragDirection = -1;
                }
                return mDragDirection != 0;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragDirection == 0) {
                    if (dy > mTouchSlop && canRefresh() && mRefreshListener != null && !contentCanScroll(-1)) {
                        mDragDirection = 1;
                    } else if (dy < -mTouchSlop && canLoadmore() && mLoadmoreListener != null && !contentCanScroll(1)) {
                        mDragDirection = -1;
                    }
                }
                if (mContent != null && mDragDirection != 0) {
                    mContent.setTranslationY(dy / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mContent != null) {
                    mContent.setTranslationY(0);
                }
                if (mDragDirection == 1 && dy >= mTriggerDistance) {
                    autoRefresh();
                } else if (mDragDirection == -1 && -dy >= mTriggerDistance) {
                    autoLoadmore();
                }
                mDragDirection = 0;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (mContent != null) {
                    mContent.setTranslationY(0);
                }
                mDragDirection = 0;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    // ----- RefreshLayout -----

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadmore(boolean enable) {
        mEnableLoadmore = enable;
        updateIndicators();
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        mLoadmoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        mRefreshListener = listener;
        mLoadmoreListener = listener;
        return this;
    }

    /**
     * Here the listener runs inside this call, with no animation; in the library, autoRefresh()
     * first animates the header open, so onRefresh comes later.
     */
    @Override
    public boolean autoRefresh() {
        if (!canRefresh()) {
            return false;
        }
        mRefreshing = true;
        updateIndicators();
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
        return true;
    }

    @Override
    public boolean autoLoadmore() {
        if (!canLoadmore()) {
            return false;
        }
        mLoading = true;
        updateIndicators();
        if (mLoadmoreListener != null) {
            mLoadmoreListener.onLoadmore(this);
        }
        return true;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    public boolean isLoading() {
        return mLoading;
    }

    private void runLater(Runnable action, int delayed) {
        if (delayed > 0) {
            postDelayed(action, delayed);
        } else {
            action.run();
        }
    }

    private final Runnable mEndRefresh = new Runnable() {
        @Override
        public void run() {
            mRefreshing = false;
            updateIndicators();
        }
    };

    private final Runnable mEndLoadmore = new Runnable() {
        @Override
        public void run() {
            mLoading = false;
            updateIndicators();
        }
    };

    /**
     * This ends the refresh at once, while the library's no-argument finishRefresh() waits until
     * the header has been shown for about a second.
     */
    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        runLater(mEndRefresh, delayed);
        return this;
    }

    /**
     * The success flag is ignored here; in the library, false makes the header show a failed state
     * before closing.
     */
    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        return finishRefresh(0);
    }

    /**
     * This ends the load-more at once, while the library's no-argument finishLoadmore() waits
     * until the footer has been shown for about a second.
     */
    @Override
    public SmartRefreshLayout finishLoadmore() {
        return finishLoadmore(0);
    }

    @Override
    public SmartRefreshLayout finishLoadmore(int delayed) {
        runLater(mEndLoadmore, delayed);
        return this;
    }

    /**
     * The success flag is ignored here; in the library, false makes the footer show a failed state
     * before closing.
     */
    @Override
    public SmartRefreshLayout finishLoadmore(boolean success) {
        return finishLoadmore(0);
    }

    @Override
    public SmartRefreshLayout finishLoadmoreWithNoMoreData() {
        mNoMoreData = true;
        mLoading = false;
        updateIndicators();
        return this;
    }

    @Override
    public SmartRefreshLayout resetNoMoreData() {
        mNoMoreData = false;
        updateIndicators();
        return this;
    }

    // ----- layout params -----

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        if (lp instanceof MarginLayoutParams) {
            return new LayoutParams((MarginLayoutParams) lp);
        }
        return new LayoutParams(lp);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends LinearLayout.LayoutParams {
        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
