/*
 * A row container whose first child fills the width and whose other children sit side by side to
 * its right, past the visible edge. Opening and closing change only the row's own scrollX, between
 * 0 and the total menu width. The nested touch listener, added to a RecyclerView, finds the
 * SwipeItemLayout under a touch, claims sideways drags past the touch slop, passes them to dragBy
 * and calls settle on release. It keeps at most one opened row and closes it on the next touch
 * that lands elsewhere.
 */
package com.obmetra.newshipoener.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row that slides left to show a menu: the first child is the row's content and fills the
 * width, the following children are the menu laid out to its right. Swiping is driven by
 * OnSwipeItemTouchListener on the RecyclerView.
 */
public class SwipeItemLayout extends ViewGroup {

    public SwipeItemLayout(Context context) {
        super(context);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is taken straight from the spec, so the row takes whatever width the parent
        // offers; height follows the content child.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        if (getChildCount() > 0) {
            View main = getChildAt(0);
            // Forcing the content child to exactly the row width is what starts the menu children
            // at the right edge.
            measureChild(main, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
            height = main.getMeasuredHeight();
        }
        // Menu children get exactly the content's height; with no children the height stays 0.
        int childHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            LayoutParams lp = menu.getLayoutParams();
            // A fixed layout width is kept exactly; match_parent and wrap_content are negative
            // constants and become at most the row width.
            int childWidth = lp.width >= 0
                    ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
            menu.measure(childWidth, childHeight);
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are laid edge to edge from x = 0 in index order, so the menu starts where the
        // content ends.
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    /** Total width of the menu children. */
    int getMenuWidth() {
        // Reads measured widths, so it is 0 before the first measure pass and the row cannot open
        // until then.
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            width += getChildAt(i).getMeasuredWidth();
        }
        return width;
    }

    boolean isOpen() {
        // Any scroll counts as open, including a row left half dragged.
        return getScrollX() > 0;
    }

    void dragBy(int dx) {
        // Clamps to the range 0 to menu width; e.g. menu 200, scrollX 150 and dx 80 gives 200, not
        // 230.
        int x = Math.max(0, Math.min(getMenuWidth(), getScrollX() + dx));
        scrollTo(x, 0);
    }

    /** Snaps open when the menu is at least half out, else closes. */
    void settle() {
        // Example with a 200 menu: released at 100 it opens (100 * 2 >= 200), at 99 it closes; the
        // width check keeps a row with no menu closed.
        if (getScrollX() * 2 >= getMenuWidth() && getMenuWidth() > 0) {
            open();
        } else {
            close();
        }
    }

    public void open() {
        // Jumps straight to the end position; there is no animated scroll.
        scrollTo(getMenuWidth(), 0);
    }

    public void close() {
        scrollTo(0, 0);
    }

    /**
     * Lets the rows of a RecyclerView be swiped open one at a time: a sideways drag moves the
     * touched row, a touch elsewhere closes the open one.
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {
        private final int touchSlop;
        /**
         * touched is the row under this gesture's down; opened is a row left open by an earlier
         * gesture, kept so the next touch elsewhere can close it.
         */
        private SwipeItemLayout touched;
        private SwipeItemLayout opened;
        /**
         * The down position decides whether a move passes the slop; lastX is the previous move's
         * x, so each drag step applies only the new distance.
         */
        private float downX;
        private float downY;
        private float lastX;
        private boolean dragging;

        public OnSwipeItemTouchListener(Context context) {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = lastX = e.getX();
                    downY = e.getY();
                    dragging = false;
                    // findChildViewUnder gives the list item, inside which the swipe row may be
                    // nested; a touch on empty space yields null.
                    touched = findSwipeItem(rv.findChildViewUnder(e.getX(), e.getY()));
                    // Returning true hands the rest of this gesture to onTouchEvent, which ignores
                    // it since dragging is false, so the closing touch does not also reach the
                    // touched row.
                    if (opened != null && opened != touched) {
                        // A touch outside the open row only closes it.
                        opened.close();
                        opened = null;
                        return true;
                    }
                    // The content area is everything left of the menu in RecyclerView coordinates;
                    // e.g. row left 0, width 1080, menu 200 means x below 880.
                    if (touched != null && touched.isOpen()
                            && e.getX() < touched.getWidth() - touched.getMenuWidth() + touched.getLeft()) {
                        // A touch on the content of the open row closes it; the menu stays tappable.
                        touched.close();
                        opened = null;
                        return true;
                    }
                    return false;
                case MotionEvent.ACTION_MOVE:
                    if (touched != null && !dragging) {
                        float dx = e.getX() - downX;
                        float dy = e.getY() - downY;
                        // A drag starts only when sideways travel beats both the slop and the
                        // vertical travel, so vertical scrolls stay with the RecyclerView.
                        if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                            dragging = true;
                            // Resetting lastX here keeps the slop distance already travelled from
                            // moving the row.
                            lastX = e.getX();
                            // Stops the RecyclerView's parents, such as a scrolling page, from
                            // taking over the rest of the drag.
                            rv.getParent().requestDisallowInterceptTouchEvent(true);
                            return true;
                        }
                    }
                    return false;
                default:
                    return false;
            }
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            // Only a gesture claimed as a drag moves a row; gestures intercepted just to close a
            // row end here.
            if (!dragging || touched == null) {
                return;
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // lastX minus x is positive when the finger moves left, which scrolls the row
                    // right and reveals the menu.
                    touched.dragBy((int) (lastX - e.getX()));
                    lastX = e.getX();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    touched.settle();
                    // The row is kept as opened only if settle left it open, so the next touch
                    // elsewhere knows what to close.
                    opened = touched.isOpen() ? touched : null;
                    dragging = false;
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }

        /**
         * Depth-first search returning the first match in child order, or null for a null or
         * unrelated view.
         */
        private static SwipeItemLayout findSwipeItem(View view) {
            if (view instanceof SwipeItemLayout) {
                return (SwipeItemLayout) view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    SwipeItemLayout found = findSwipeItem(group.getChildAt(i));
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }
    }
}
