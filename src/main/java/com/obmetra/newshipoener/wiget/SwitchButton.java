/*
 * A checkable view that draws its own track and knob and toggles itself on click. setChecked is
 * the one path for changes: it ignores repeats, redraws, then tells the listener, and toggle goes
 * through it. Its size defaults to 48 by 28 dp plus padding unless the parent's spec decides
 * otherwise.
 */
package com.obmetra.newshipoener.wiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * An on/off switch: a rounded track (green when on) with a white knob. A tap toggles it; every
 * change of state, by tap or by setChecked, is reported to the listener.
 */
public class SwitchButton extends View implements Checkable {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean checked;
    private OnCheckedChangeListener listener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        // A later setOnClickListener call by a caller replaces this listener, and taps then stop
        // toggling.
        setOnClickListener(v -> toggle());
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the current value again does nothing and fires no callback, so listeners see
        // only real changes.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        invalidate();
        // The field is updated before the callback, so isChecked already returns the new value
        // inside it.
        if (listener != null) {
            listener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Example: density 2 and no padding asks for 96 by 56 px; resolveSize keeps an EXACTLY
        // spec as given and caps at an AT_MOST one.
        int w = resolveSize((int) (48 * density) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int h = resolveSize((int) (28 * density) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float height = bottom - top;
        // Half the inner height as radius makes the track ends semicircles and puts the knob
        // centre one radius in from either end.
        float radius = height / 2f;
        rect.set(left, top, right, bottom);
        paint.setColor(checked ? Color.parseColor("#1FB54A") : Color.parseColor("#DDDDDD"));
        canvas.drawRoundRect(rect, radius, radius, paint);
        // The knob radius is the track radius less a tenth of the height; e.g. height 56 gives
        // track radius 28 and knob radius 22.4, leaving a visible rim.
        float inset = height * 0.1f;
        float knobRadius = radius - inset;
        float cx = checked ? right - radius : left + radius;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, top + radius, knobRadius, paint);
    }
}
