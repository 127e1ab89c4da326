// Stand-in for BGA baseadapter 2.0 (not served): a RecyclerView divider drawn from a drawable above each item,
// except the first startSkipCount and last endSkipCount items, with optional left/right margins.
package cn.bingoogolapple.baseadapter;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives each unskipped item a top gap as tall as the drawable (at least 1 px, or none when it
 * cannot load) and paints it there, following translationY. The drawable is loaded once and
 * cached. Views with no adapter position are skipped too, as are positions counted against the
 * adapter's current item count.
 */
public class BGADivider extends RecyclerView.ItemDecoration {

    private final int mDrawableResId;
    private Drawable mDrawable;
    private int mStartSkipCount = 1;
    private int mEndSkipCount;
    private int mMarginLeftDp;
    private int mMarginRightDp;

    private BGADivider(int drawableResId) {
        mDrawableResId = drawableResId;
    }

    public static BGADivider newDrawableDivider(int drawableResId) {
        return new BGADivider(drawableResId);
    }

    public BGADivider setStartSkipCount(int startSkipCount) {
        mStartSkipCount = Math.max(0, startSkipCount);
        return this;
    }

    public BGADivider setEndSkipCount(int endSkipCount) {
        mEndSkipCount = Math.max(0, endSkipCount);
        return this;
    }

    public BGADivider setMarginLeftDp(int marginLeftDp) {
        mMarginLeftDp = marginLeftDp;
        return this;
    }

    public BGADivider setMarginRightDp(int marginRightDp) {
        mMarginRightDp = marginRightDp;
        return this;
    }

    private Drawable drawable(RecyclerView parent) {
        if (mDrawable == null) {
            mDrawable = ContextCompat.getDrawable(parent.getContext(), mDrawableResId);
        }
        return mDrawable;
    }

    private int size(RecyclerView parent) {
        Drawable d = drawable(parent);
        return d == null ? 0 : Math.max(1, d.getIntrinsicHeight());
    }

    private boolean skip(int position, RecyclerView parent) {
        int itemCount = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        return position == RecyclerView.NO_POSITION || position < mStartSkipCount
                || position >= itemCount - mEndSkipCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (skip(parent.getChildAdapterPosition(view), parent)) {
            outRect.set(0, 0, 0, 0);
        } else {
            outRect.set(0, size(parent), 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        Drawable d = drawable(parent);
        if (d == null) {
            return;
        }
        float density = parent.getResources().getDisplayMetrics().density;
        int left = parent.getPaddingLeft() + (int) (mMarginLeftDp * density);
        int right = parent.getWidth() - parent.getPaddingRight() - (int) (mMarginRightDp * density);
        int size = size(parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (skip(parent.getChildAdapterPosition(child), parent)) {
                continue;
            }
            int bottom = child.getTop() + (int) child.getTranslationY();
            d.setBounds(left, bottom - size, right, bottom);
            d.draw(c);
        }
    }
}
