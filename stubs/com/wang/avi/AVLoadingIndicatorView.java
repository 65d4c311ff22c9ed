// Small replacement for the AVLoadingIndicatorView library: a grey arc spinning while visible.
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int angle;

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Indicator style and colour from XML attributes are ignored; the library reads them from
        // attrs.
        paint.setColor(0xFF9E9E9E);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * density);
        setMinimumWidth((int) (48 * density));
        setMinimumHeight((int) (48 * density));
    }

    public void show() {
        setVisibility(VISIBLE);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthSpec),
                resolveSize(getSuggestedMinimumHeight(), heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth();
        canvas.drawArc(inset, inset, getWidth() - inset, getHeight() - inset, angle, 270, false, paint);
        if (isShown()) {
            angle = (angle + 30) % 360;
            postInvalidateDelayed(50);
        }
    }
}
