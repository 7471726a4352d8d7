// Stand-in for com.daasuu.bl.BubbleLayout (com.daasuu:BubbleLayout, not served).
package com.daasuu.bl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout drawn as a white speech bubble: a rounded box with an arrow on its top edge,
 * pointing up at the view above it. The top padding makes room for the arrow.
 */
public class BubbleLayout extends FrameLayout {

    private final float arrowWidth;
    private final float arrowHeight;
    private final float arrowPosition;
    private final float cornersRadius;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        arrowWidth = 8 * density;
        arrowHeight = 8 * density;
        arrowPosition = 12 * density;
        cornersRadius = 4 * density;
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        setWillNotDraw(false);
        setPadding(getPaddingLeft(), getPaddingTop() + (int) arrowHeight, getPaddingRight(), getPaddingBottom());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        path.reset();
        path.addRoundRect(new RectF(0, arrowHeight, w, h), cornersRadius, cornersRadius, Path.Direction.CW);
        path.moveTo(arrowPosition, arrowHeight);
        path.lineTo(arrowPosition + arrowWidth / 2, 0);
        path.lineTo(arrowPosition + arrowWidth, arrowHeight);
        path.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
