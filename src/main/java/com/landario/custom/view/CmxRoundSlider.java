/*
 * Draws a 270-degree arc slider and maps touch angles to an integer progress between min and max.
 * onSizeChanged fits the arc circle into the padded area and rebuilds the gradient shader. onDraw
 * then draws the background arc, the progress arc swept in proportion to progress, and the thumb
 * at its end. Touches go through updateOnTouch to updateProgress, which clamps, notifies the
 * listener and redraws, while setMin and setMax keep min no greater than max.
 */
package com.landario.custom.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Arc slider: a grey background arc of 270 degrees open at the bottom, a progress arc in a
 * gradient from the start colour to the end colour, and a thumb at the progress. Progress runs
 * from min to max; dragging the thumb moves it and reports to the listener.
 */
public class CmxRoundSlider extends View {

    /**
     * onProgressChanged gets fromUser false from setProgress and true from touches; the start and
     * stop calls bracket each gesture, a cancelled one included.
     */
    public interface OnSeekArcChangeListener {
        void onProgressChanged(CmxRoundSlider seekArc, int progress, boolean fromUser);

        void onStartTrackingTouch(CmxRoundSlider seekArc);

        void onStopTrackingTouch(CmxRoundSlider seekArc);
    }

    /**
     * Canvas angles run clockwise from the positive x axis because y grows downward; 135 is lower
     * left, so the 270-degree sweep ends at 45, lower right, leaving a 90-degree gap at the
     * bottom.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private int min = 0;
    private int max = 100;
    private int progress = 0;
    private int arcStartColor = 0xFFFFD561;
    private int arcEndColor = 0xFFFD9651;
    private int alpha = 255;

    private final float arcWidth;
    private final float thumbRadius;
    private final RectF arcRect = new RectF();
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private OnSeekArcChangeListener listener;

    public CmxRoundSlider(@NonNull Context context) {
        this(context, null);
    }

    public CmxRoundSlider(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CmxRoundSlider(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // 12 dp stroke and 14 dp thumb radius, converted with the screen density.
        arcWidth = 12 * density;
        thumbRadius = 14 * density;

        backgroundPaint.setStyle(Paint.Style.STROKE);
        // Round caps reach half the stroke width past each end of the arc.
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
        backgroundPaint.setStrokeWidth(arcWidth);
        backgroundPaint.setColor(0xFFE5E5E5);

        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(arcWidth);

        thumbPaint.setStyle(Paint.Style.FILL);
        thumbPaint.setColor(Color.WHITE);

        thumbBorderPaint.setStyle(Paint.Style.STROKE);
        thumbBorderPaint.setStrokeWidth(3 * density);
    }

    public void setOnSeekArcChangeListener(OnSeekArcChangeListener listener) {
        this.listener = listener;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Clamps to min..max and reports the value to the listener as not from the user.
     */
    public void setProgress(int progress) {
        updateProgress(progress, false);
    }

    public void setMin(int min) {
        this.min = min;
        // Raising min above max pulls max up with it, so clamp keeps min <= max; unlike
        // setProgress, the clamp here does not notify the listener.
        if (max < min) {
            max = min;
        }
        progress = clamp(progress);
        invalidate();
    }

    public void setMax(int max) {
        this.max = max;
        if (min > max) {
            min = max;
        }
        progress = clamp(progress);
        invalidate();
    }

    public void setArcStartColor(int color) {
        arcStartColor = color;
        updateShader();
        invalidate();
    }

    public void setArcEndColor(int color) {
        arcEndColor = color;
        updateShader();
        invalidate();
    }

    /**
     * Alpha of the drawing, 0 (invisible) to 255 (opaque).
     */
    public void setAlpha(int alpha) {
        // This int overload is separate from View's float setAlpha; the value reaches the paints
        // only in onDraw.
        this.alpha = Math.max(0, Math.min(255, alpha));
        invalidate();
    }

    private int clamp(int value) {
        return Math.max(min, Math.min(max, value));
    }

    private void updateProgress(int value, boolean fromUser) {
        progress = clamp(value);
        if (listener != null) {
            listener.onProgressChanged(this, progress, fromUser);
        }
        invalidate();
    }

    /**
     * Example: min 0, max 100, progress 25 gives 270 * 25 / 100 = 67.5 degrees; equal bounds
     * return 0 rather than dividing by zero.
     */
    private float progressSweep() {
        if (max == min) {
            return 0;
        }
        return SWEEP_ANGLE * (progress - min) / (max - min);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The circle fits the smaller padded side, inset by the larger of half the stroke and the
        // thumb radius so neither is clipped. Example: 300 by 200 pixels, no padding, density 2:
        // size 200, inset max(12, 28) = 28, radius 72.
        float size = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom());
        float radius = Math.max(0, size / 2 - Math.max(arcWidth / 2, thumbRadius));
        float cx = getPaddingLeft() + (w - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (h - getPaddingTop() - getPaddingBottom()) / 2f;
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // The shader is centred on the arc, so it has to be rebuilt whenever the size changes.
        updateShader();
    }

    private void updateShader() {
        // A sweep gradient starts at 0 degrees; the stops blend start to end colour over 0.75 of
        // the turn and back over the gap, and the matrix rotates that by 135 so the start colour
        // sits at the arc start.
        SweepGradient gradient = new SweepGradient(arcRect.centerX(), arcRect.centerY(),
                new int[] {arcStartColor, arcEndColor, arcStartColor}, new float[] {0f, SWEEP_ANGLE / 360f, 1f});
        Matrix matrix = new Matrix();
        matrix.setRotate(START_ANGLE, arcRect.centerX(), arcRect.centerY());
        gradient.setLocalMatrix(matrix);
        progressPaint.setShader(gradient);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        backgroundPaint.setAlpha(alpha);
        progressPaint.setAlpha(alpha);
        thumbPaint.setAlpha(alpha);
        // setColor also replaces the paint's alpha, so the border alpha is set after it; resetting
        // the colour each draw picks up setArcEndColor.
        thumbBorderPaint.setColor(arcEndColor);
        thumbBorderPaint.setAlpha(alpha);

        float sweep = progressSweep();
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE, false, backgroundPaint);
        canvas.drawArc(arcRect, START_ANGLE, sweep, false, progressPaint);

        // The thumb sits at the end of the progress sweep on the stroke's centre line; at min it
        // is at 135 degrees, lower left.
        double angle = Math.toRadians(START_ANGLE + sweep);
        float radius = arcRect.width() / 2;
        float x = (float) (arcRect.centerX() + radius * Math.cos(angle));
        float y = (float) (arcRect.centerY() + radius * Math.sin(angle));
        canvas.drawCircle(x, y, thumbRadius, thumbPaint);
        canvas.drawCircle(x, y, thumbRadius, thumbBorderPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            // A disabled slider returns false and does not consume the event.
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps parents such as a scrolling container from taking over the drag until
                // release or cancel.
                getParent().requestDisallowInterceptTouchEvent(true);
                setPressed(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                updateOnTouch(event);
                break;
            case MotionEvent.ACTION_MOVE:
                updateOnTouch(event);
                break;
            case MotionEvent.ACTION_UP:
                // The release position is applied first, then control falls into the cancel
                // handling.
                updateOnTouch(event);
                // fall through
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                getParent().requestDisallowInterceptTouchEvent(false);
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                break;
        }
        // Returning true keeps the rest of the gesture coming to this view after ACTION_DOWN.
        return true;
    }

    /**
     * Converts the touch angle to a progress. A touch in the open gap at the bottom goes to the
     * nearer end of the arc.
     */
    private void updateOnTouch(MotionEvent event) {
        // atan2 on screen coordinates gives degrees clockwise from the positive x axis in
        // -180..180, the same frame as the Canvas angles.
        double degrees = Math.toDegrees(Math.atan2(event.getY() - arcRect.centerY(), event.getX() - arcRect.centerX()));
        // Adding 720 keeps the operand positive before the modulo. Example: a touch straight up
        // gives -90, and (-90 - 135 + 720) % 360 = 135, the middle of the arc.
        float fromStart = (float) ((degrees - START_ANGLE + 720) % 360);
        if (fromStart > SWEEP_ANGLE) {
            // The gap spans 270..360 from the start; past its midpoint 315 the touch goes to 0
            // (min), otherwise to 270 (max). Example: straight down gives 675 % 360 = 315, not
            // above 315, so max.
            fromStart = fromStart > SWEEP_ANGLE + (360 - SWEEP_ANGLE) / 2 ? 0 : SWEEP_ANGLE;
        }
        // Example: min 0, max 100, fromStart 135 gives 0 + round(135 / 270 * 100) = 50.
        int value = min + Math.round(fromStart / SWEEP_ANGLE * (max - min));
        // An unchanged value skips the listener and the redraw.
        if (value != progress) {
            updateProgress(value, true);
        }
    }
}
