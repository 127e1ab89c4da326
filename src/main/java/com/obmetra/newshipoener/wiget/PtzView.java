/*
 * Turns an image view into a four-way pan and tilt joystick. A filled circle, the knob, follows
 * the finger but is held within maxDistance of the view's centre. Once the knob leaves the central
 * dead zone, its sector picks up, down, left or right, swaps in that direction's image and reports
 * the code to the listener with isFresh false. Lifting or cancelling returns the knob to the
 * centre, restores the normal image and reports the last direction with isFresh true. Layout
 * squares the background to the shorter side and derives knob radius and travel from it, so
 * drawing and touch handling depend on a layout pass having run.
 */
package com.obmetra.newshipoener.wiget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.obmetra.newshipoener.R;

public class PtzView extends AppCompatImageView {

    /**
     * Direction codes passed to OnPtzViewListener; this class itself only ever sets TILT_UP,
     * TILT_DOWN, PAN_LEFT and PAN_RIGHT.
     */
    private static final int FOCUS_FAR = 10;
    private static final int FOCUS_NEAR = 11;
    private static final int IRIS_CLOSE = 13;
    private static final int IRIS_OPEN = 12;
    private static final int PAN_LEFT = 2;
    private static final int PAN_LEFTDOWN = 5;
    private static final int PAN_LEFTTOP = 4;
    private static final int PAN_RIGHT = 3;
    private static final int PAN_RIGTHDOWN = 7;
    private static final int PAN_RIGTHTOP = 6;
    private static final int TILT_DOWN = 1;
    private static final int TILT_UP = 0;
    private static final int ZOOM_IN = 9;
    private static final int ZOOM_OUT = 8;

    /**
     * Knob radius, set in onLayout to bgWidth / 8; it is also the dead zone, since a knob no
     * farther than this from the centre chooses no direction.
     */
    private int    centerPointRadius;
    private int    centerPointColorId;
    /**
     * Farthest the knob centre may move, bgWidth / 2 - centerPointRadius, so the knob's edge can
     * just reach the edge of the squared background; for bgWidth 400 that is 200 - 50 = 150.
     */
    private int    maxDistance;
    private int    normalBgSrcId;
    private int    selectedUpBgSrcId;
    private int    selectedDownBgSrcId;
    private int    selectedLeftBgSrcId;
    private int    selectedRightBgSrcId;
    /**
     * Start as the pixel size of the decoded normal image and are replaced by the shorter view
     * side in onLayout when the bounds change.
     */
    private int    bgWidth;
    private int    bgHeight;
    /**
     * Last direction chosen. It starts at -1, meaning none chosen yet, and is not reset when the
     * finger lifts.
     */
    private int    ptzDirection = -1;
    /**
     * The flags only restrict when exactly one is true: horizontal alone blocks up and down,
     * vertical alone blocks left and right, and both or neither allow all four directions.
     */
    private boolean isOnlyHorizontal;      // 是否仅拥有 左右 移动
    private boolean isOnlyVertically;      // 是否仅拥有 上下 移动

    /**
     * Last specs seen in onMeasure, kept so onLayout can measure again after it changes bgWidth
     * and bgHeight.
     */
    private int widthMeasureSpec;
    private int heightMeasureSpec;

    private Paint           paint;
    /**
     * Knob centre and view centre; both are null until the first onLayout creates them.
     */
    private GeometryPoints  circlePoints;
    private GeometryPoints  centerPoints;


    private OnPtzViewListener ptzViewListener;

    /**
     * 方向监听
     */
    public interface OnPtzViewListener {

        /**
         * isFresh is false for reports made while the finger is down and true for the report made
         * on lift or cancel.
         */
        void onPtzDirection(int direction, boolean isFresh);
    }


    /**
     * 在代码中创建View时执行该构造方法
     */
    public PtzView(Context context) {
        this(context, null);
    }
    /**
     * 当一个View从XML中被加载的时候，执行该构造方法,解析自定义属性的时候用到
     */
    public PtzView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 带默认样式属性的构造方法
     */
    public PtzView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * 处理好手指的移动
     */
    private void dealWithFinger(GeometryPoints point) {
        if (point == null) {
            return;
        }
        try {
            // Distance from the centre, truncated to whole pixels.
            int distance = (int) Math.sqrt(Math.pow(point.x - centerPoints.x, 2) + Math.pow(point.y - centerPoints.y, 2));
            float angle = (float) GeometryUtils.getAngle(point.x - centerPoints.x, point.y - centerPoints.y);
            // Past the limit the knob is placed from the same angle at maxDistance, so dragging
            // far outside still moves it along the rim.
            if (distance > maxDistance) {
                // 超过最大 移动 距离，保持 最大地方，角度不变
                circlePoints = GeometryUtils.getSameAngleDifferRadius(angle, maxDistance, centerPoints);//移动距离值
            } else {
                circlePoints = point.clone();
            }
            invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 处理按钮方向
     */
    private void dealWithPointDirection(GeometryPoints point) {
        // Receives the knob position, which dealWithFinger has already clamped; a knob at or
        // inside centerPointRadius from the centre changes nothing and reports nothing.
        if (point == null) {
            return;
        }
        // 开启处理
        int distance = (int) Math.sqrt(Math.pow(point.x - centerPoints.x, 2) + Math.pow(point.y - centerPoints.y, 2));
        if (distance > centerPointRadius) {
            float angle = (float) GeometryUtils.getAngle(point.x - centerPoints.x, point.y - centerPoints.y);
            // Subtracting 45 degrees rotates the diagonal borders between the four sectors onto
            // the axes, so the sign pair of the rotated point below selects the sector; Java's %
            // keeps the sign, so an angle of 10 becomes -35.
            angle = (angle - 45) % 360;
            float len = (float) Math.hypot(point.x - centerPoints.x, point.y - centerPoints.y);
            GeometryPoints point1 = GeometryUtils.getSameAngleDifferRadius(angle, len, centerPoints);
            // The rotated x offset is stored in y and the y offset in x; the branches below test
            // these variables as named.
            float y = point1.x - centerPoints.x;
            float x = point1.y - centerPoints.y;
            // Each branch is either blocked by a flag, leaving ptzDirection and the image
            // unchanged, or sets the code and shows that direction's selected image.
            if (y >= 0 && x >= 0) {
                // 下
                if (isOnlyHorizontal && !isOnlyVertically) { // 仅跟随左右
                } else {
                    ptzDirection = TILT_DOWN;//下
                    setImageResource(selectedDownBgSrcId);
                }
            } else if (y >= 0 && x < 0) {
                // 右
                if (!isOnlyHorizontal && isOnlyVertically) { // 仅跟随上下
                } else {
                    ptzDirection = PAN_RIGHT;//右
                    setImageResource(selectedRightBgSrcId);
                }
            } else if (y < 0 && x < 0) {
                // 上
                if (isOnlyHorizontal && !isOnlyVertically) { // 仅跟随左右
                } else {
                    ptzDirection = TILT_UP;//上
                    setImageResource(selectedUpBgSrcId);
                }
            } else if (y < 0 && x >= 0) {
                // 左
                if (!isOnlyHorizontal && isOnlyVertically) { // 仅跟随上下
                } else {
                    ptzDirection = PAN_LEFT;//左
                    setImageResource(selectedLeftBgSrcId);
                }
            }

            // Called on every down or move outside the dead zone once a direction was chosen.
            // When a locked axis skips the update, the previous ptzDirection is sent again.
            if (ptzViewListener != null && ptzDirection >= 0) {
                ptzViewListener.onPtzDirection(ptzDirection, false);
            }
        }
    }
    /**
     * 初始化，获取自定义属性，初始化画笔
     */
    private void init(Context context, AttributeSet attrs) {
        // Attributes are read by index; an absent resource attribute gives 0 and an absent colour
        // gives theme_color.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PtzView);
        if (typedArray != null) {
            // 索引对应 R.styleable.PtzView 中属性的顺序
            normalBgSrcId = typedArray.getResourceId(1, 0);
            selectedUpBgSrcId = typedArray.getResourceId(7, 0);
            selectedDownBgSrcId = typedArray.getResourceId(4, 0);
            selectedLeftBgSrcId = typedArray.getResourceId(5, 0);
            selectedRightBgSrcId = typedArray.getResourceId(6, 0);
            centerPointColorId = typedArray.getColor(0, getResources().getColor(R.color.theme_color));
            isOnlyHorizontal = typedArray.getBoolean(2, false);
            isOnlyVertically = typedArray.getBoolean(3, false);
            typedArray.recycle();

            // The normal image is decoded only to read its pixel size and is then recycled; that
            // size is what measureWidth and measureHeight ask for until onLayout replaces it.
            if (normalBgSrcId != 0) {
                Bitmap bgTemp = BitmapFactory.decodeResource(getResources(), normalBgSrcId);
                if (bgTemp != null) {
                    bgWidth = bgTemp.getWidth();
                    bgHeight = bgTemp.getHeight();
                    bgTemp.recycle();
                }
                setImageResource(normalBgSrcId);
            }
            paint = new Paint();
            paint.setColor(centerPointColorId);
            paint.setAntiAlias(true);
        }
    }
    /**
     * 测量高度
     */
    private int measureHeight(int heightMeasureSpec) {
        int specMode = MeasureSpec.getMode(heightMeasureSpec);
        int specSize = MeasureSpec.getSize(heightMeasureSpec);
        // EXACTLY keeps the parent's size, AT_MOST takes the smaller of the wanted and allowed
        // sizes, and otherwise the wanted size is used; bgHeight 300 with 10 padding top and
        // bottom gives 250 under AT_MOST 250 and 320 under UNSPECIFIED.
        if (specMode == MeasureSpec.EXACTLY) {
            // 明确指定了具体数值
        } else {
            int desiredSize = bgHeight + getPaddingTop() + getPaddingBottom();
            if (specMode == MeasureSpec.AT_MOST) {
                // 不超过父容器给出的上限
                specSize = Math.min(desiredSize, specSize);
            } else {
                specSize = desiredSize;
            }
        }
        return specSize;
    }
    /**
     * 测量宽度
     */
    private int measureWidth(int widthMeasureSpec) {
        int specMode = MeasureSpec.getMode(widthMeasureSpec);
        int specSize = MeasureSpec.getSize(widthMeasureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            //match_parent , accurate
        } else {
            int desiredSize = bgWidth + getPaddingLeft() + getPaddingRight();
            if (specMode == MeasureSpec.AT_MOST) {
                //wrap_content
                specSize = Math.min(desiredSize, specSize);
            } else {
                specSize = desiredSize;
            }
        }
        return specSize;
    }
    /**
     * 绘制圆时调用
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The knob is drawn over the image at circlePoints with centerPointRadius.
        canvas.drawCircle(circlePoints.x, circlePoints.y, centerPointRadius, paint);
    }
    /**
     * 确定子View的位置时调用
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Squares the background to the shorter side, for example 600x400 gives 400. With equal
        // sides, that side is used.
        if (changed && getWidth() > 0 && getHeight() > 0) {
            if (getWidth() > getHeight()) {
                bgWidth = getHeight();
                bgHeight = getHeight();
                setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
            } else {
                bgWidth = getWidth();
                bgHeight = getWidth();
                setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
            }
        }
        // Runs on every layout, changed or not, from the current bgWidth; for bgWidth 400 this
        // gives radius 50 and maxDistance 150.
        centerPointRadius = bgWidth / 8;
        maxDistance = bgWidth / 2 - centerPointRadius;//移动距离值

        // Both points are rebuilt at the view centre on each layout, which also returns the knob
        // to the middle; they are separate objects, so moving the knob never moves the centre.
        circlePoints = new GeometryPoints(getWidth() / 2, getHeight() / 2);
        centerPoints = new GeometryPoints(getWidth() / 2, getHeight() / 2);
    }
    /**
     * 测量View大小的时候调用，自定义View的时候需要重写
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Specs are saved for onLayout, and the size from super is replaced with one based on the
        // background size and padding.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.widthMeasureSpec = widthMeasureSpec;
        this.heightMeasureSpec = heightMeasureSpec;
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
    }

    /**
     * View大小发生改变时候执行，View大小改变后也会执行
     *
     * @param w    改变后的宽
     * @param h    改变后的高
     * @param oldw 原来的宽
     * @param oldh 原来的高
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }
    /**
     * 设置touch事件
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Down and move act alike: the knob moves first, then the direction is taken from
                // the clamped knob rather than the raw touch.
                GeometryPoints downPoints = new GeometryPoints(event.getX(), event.getY());
                dealWithFinger(downPoints);
                dealWithPointDirection(circlePoints);
                break;
            case MotionEvent.ACTION_MOVE:
                GeometryPoints movePoints = new GeometryPoints(event.getX(), event.getY());
                dealWithFinger(movePoints);
                dealWithPointDirection(circlePoints);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Snaps the knob back and shows the normal image. The last direction, if any, is
                // then reported with isFresh true.
                GeometryPoints curPoints = new GeometryPoints(getWidth() / 2, getHeight() / 2);
                // At the centre the distance is 0, so the knob is placed on a clone of the centre
                // point.
                dealWithFinger(curPoints);
                setImageResource(normalBgSrcId);
                if (ptzViewListener != null && ptzDirection >= 0) {
                    ptzViewListener.onPtzDirection(ptzDirection, true);
                }
                break;
            // Extra pointers change nothing; getX and getY read the first pointer, so only it
            // moves the knob.
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                break;
            default:
                break;
        }
        //返回为true 表现代码消耗该事件，不会继续向下传递
        return true;
    }


    /**
     * Shows the new image at once, while the selected-image setters only take effect on the next
     * direction change; bgWidth and bgHeight are not re-read from the new image.
     */
    public void setNormalBgSrcId(int normalBgSrcId) {
        this.normalBgSrcId = normalBgSrcId;
        setImageResource(normalBgSrcId);
    }

    public void setOnPtzViewListener(OnPtzViewListener ptzViewListener) {
        this.ptzViewListener = ptzViewListener;
    }

    /**
     * Takes effect on the next direction check; the current image and direction stay as they are.
     */
    public void setOnlyHorizontal(boolean onlyHorizontal) {
        isOnlyHorizontal = onlyHorizontal;
    }

    public void setOnlyVertically(boolean onlyVertically) {
        isOnlyVertically = onlyVertically;
    }

    public void setSelectedDownBgSrcId(int selectedDownBgSrcId) {
        this.selectedDownBgSrcId = selectedDownBgSrcId;
    }

    public void setSelectedLeftBgSrcId(int selectedLeftBgSrcId) {
        this.selectedLeftBgSrcId = selectedLeftBgSrcId;
    }

    public void setSelectedRightBgSrcId(int selectedRightBgSrcId) {
        this.selectedRightBgSrcId = selectedRightBgSrcId;
    }

    public void setSelectedUpBgSrcId(int selectedUpBgSrcId) {
        this.selectedUpBgSrcId = selectedUpBgSrcId;
    }
}
