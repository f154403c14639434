package com.melrotor.renlebex.chart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

import java.util.Collections;
import java.util.List;

/**
 * Base of the app's charts. A chart draws itself through hooks that its subclass overrides, in this
 * order: the background (drawBackground, drawBase, drawAxes, drawAxisAndLabels, initPaint), the data
 * (drawChart, drawBars, drawPieSegments, drawContent) and what lies over it (drawForeground,
 * drawOverlay). The first draw after the data changed plays the entrance animation from
 * createAnimator(), whose frames reach onAnimationUpdate, applyAnimatedValue and onProgress.
 * A chart that scrolls (canScroll, or scrollable once computed) gets drags along its eventType axis
 * as handleScroll/onFling(distance), and a fling keeps calling them until it ends or the chart
 * cancels it at an edge. The charts name some of the shared state differently; such names are
 * kept here side by side (for example animator, scrollAnimator and flingAnimator are one fling).
 */
public abstract class BaseChart extends View {

    public enum ChartEvent {
        /** The chart takes horizontal drags. */
        EVENT_X,
        /** The chart takes vertical drags. */
        EVENT_Y
    }

    protected final String tag = getClass().getSimpleName();
    protected final float density;
    protected ChartEvent eventType = ChartEvent.EVENT_X;

    /** The area the chart draws into; the subclass sets it while drawing. */
    protected RectF chartRect = new RectF();
    protected PointF centerPoint = new PointF();
    protected PointF chartOrigin = new PointF();

    protected Paint chartPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint numPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint basePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint debugPaint = new Paint();

    protected int chartBackgroundColor = Color.WHITE;
    protected boolean roundBar = true;
    protected boolean roundBars = true;
    protected boolean roundedBar = true;
    protected boolean showFixedAxis = true;
    protected boolean selectable = true;
    protected Drawable selectedMarker;
    protected MarkerDrawer markerDrawer = new MarkerDrawer() {
        @Override
        public void draw(Canvas canvas, RectF rect) {
            if (selectedMarker == null) return;
            selectedMarker.setBounds((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
            selectedMarker.draw(canvas);
        }
    };

    /** Pie charts: the angle the first segment starts at, and the sum of the values. */
    protected int initialAngle = -90;
    protected float totalValue;

    /** Whether scrolling is allowed at all. */
    protected boolean scrollable = true;
    protected boolean scrollEnabled = true;
    /** Whether the content is wider than the chart, computed by the subclass. */
    protected boolean canScroll;
    /** Scroll positions kept by the subclasses. */
    protected int offsetX;
    protected int moveLen;
    protected float scrollOffset;
    protected float scrollDistance;
    /** Set by the subclass when a scroll reached a limit. */
    protected boolean scrollEdgeReached;
    protected boolean atEdge;
    protected boolean reachedEdge;

    /** The running fling. */
    protected ValueAnimator animator;
    protected ValueAnimator scrollAnimator;
    protected ValueAnimator flingAnimator;
    /** The entrance animation. */
    protected ValueAnimator anim;
    /** False until the entrance animation of the current data started. */
    protected boolean animated;
    protected boolean hasAnimated;
    protected boolean animStarted;

    private boolean loading;
    private boolean debug;
    private float lastTouch;
    private VelocityTracker velocityTracker;

    public BaseChart(Context context) {
        this(context, null, 0);
    }

    public BaseChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        debugPaint.setStyle(Paint.Style.STROKE);
        debugPaint.setColor(Color.RED);
        initChart(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
        if (attrs != null) readAttributes(context, attrs, defStyleAttr);
    }

    public void initChart(Context context, AttributeSet attrs, int defStyleAttr) {
    }

    public void init(Context context, AttributeSet attrs, int defStyleAttr) {
    }

    public void readAttributes(Context context, AttributeSet attrs, int defStyle) {
    }

    /** Draws the outline of chartRect, for checking layouts. */
    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /** While loading, only the background is drawn. */
    public void setLoading(boolean loading) {
        this.loading = loading;
        invalidate();
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    /** The chart's data items. */
    public List<?> getChildData() {
        return Collections.emptyList();
    }

    public void setLineWidth(int lineWidth) {
        basePaint.setStrokeWidth(lineWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        initPaint(canvas);
        drawBackground(canvas);
        drawBase(canvas);
        if (!loading) {
            drawAxes(canvas);
            drawAxisAndLabels(canvas);
            drawChart(canvas);
            drawBars(canvas);
            drawPieSegments(canvas);
            drawContent(canvas);
            drawForeground(canvas);
            drawOverlay(canvas);
            startAnimationIfNeeded();
        }
        if (debug) canvas.drawRect(chartRect, debugPaint);
    }

    private void startAnimationIfNeeded() {
        if (animated && hasAnimated && animStarted) return;
        animated = hasAnimated = animStarted = true;
        ValueAnimator entrance = createAnimator();
        if (entrance == null) return;
        anim = entrance;
        entrance.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                BaseChart.this.onAnimationUpdate(animation);
                applyAnimatedValue(animation);
                Object value = animation.getAnimatedValue();
                if (value instanceof Float) onProgress((Float) value);
                invalidate();
            }
        });
        entrance.start();
    }

    protected ValueAnimator createAnimator() {
        return null;
    }

    protected void onAnimationUpdate(ValueAnimator animation) {
    }

    protected void applyAnimatedValue(ValueAnimator animation) {
    }

    protected void onProgress(float progress) {
    }

    public void initPaint(Canvas canvas) {
    }

    public void drawBackground(Canvas canvas) {
    }

    public void drawBase(Canvas canvas) {
    }

    public void drawAxes(Canvas canvas) {
    }

    public void drawAxisAndLabels(Canvas canvas) {
    }

    public void drawChart(Canvas canvas) {
    }

    public void drawBars(Canvas canvas) {
    }

    public void drawPieSegments(Canvas canvas) {
    }

    public void drawContent(Canvas canvas) {
    }

    public void drawForeground(Canvas canvas) {
    }

    public void drawOverlay(Canvas canvas) {
    }

    /** A scroll by distance pixels along the chart's axis (positive: content moves right or down). */
    protected void handleScroll(float distance) {
    }

    protected void onFling(float distance) {
    }

    private boolean scrolls() {
        return (canScroll || scrollable) && (scrollable || scrollEnabled);
    }

    private void scrollBy(float distance) {
        handleScroll(distance);
        onFling(distance);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!scrolls()) return super.onTouchEvent(event);
        float position = eventType == ChartEvent.EVENT_Y ? event.getY() : event.getX();
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopFling();
                lastTouch = position;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollBy(position - lastTouch);
                lastTouch = position;
                return true;
            case MotionEvent.ACTION_UP:
                velocityTracker.computeCurrentVelocity(1000, ViewConfiguration.get(getContext()).getScaledMaximumFlingVelocity());
                float velocity = eventType == ChartEvent.EVENT_Y ? velocityTracker.getYVelocity() : velocityTracker.getXVelocity();
                if (Math.abs(velocity) > ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity()) {
                    startFling(velocity);
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.recycle();
                velocityTracker = null;
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return true;
        }
    }

    /** Keeps scrolling with a velocity (px/s) that decays to 0 over 600 ms. */
    private void startFling(final float velocity) {
        scrollEdgeReached = atEdge = reachedEdge = false;
        ValueAnimator fling = ValueAnimator.ofFloat(velocity, 0f);
        fling.setDuration(600);
        fling.setInterpolator(new DecelerateInterpolator());
        fling.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            private long last = -1;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                long now = animation.getCurrentPlayTime();
                if (last >= 0) scrollBy((Float) animation.getAnimatedValue() * (now - last) / 1000f);
                last = now;
            }
        });
        animator = scrollAnimator = flingAnimator = fling;
        fling.start();
    }

    private void stopFling() {
        if (animator != null && animator.isRunning()) animator.cancel();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopFling();
        if (anim != null) anim.cancel();
        super.onDetachedFromWindow();
    }

    /** Draws the marker behind a selected value. */
    public interface MarkerDrawer {
        void draw(Canvas canvas, RectF rect);
    }
}
