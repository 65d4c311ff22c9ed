// Small replacement for the LoadingDots library: three grey dots, one raised in turn.
package com.eyalbira.loadingdots;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class LoadingDots extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int raised;

    public LoadingDots(Context context) {
        this(context, null);
    }

    /**
     * Layout attributes reach only View here, so colour, dot count and size are fixed, while the
     * library reads them from its own attributes.
     */
    public LoadingDots(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF9E9E9E);
        float density = context.getResources().getDisplayMetrics().density;
        setMinimumWidth((int) (40 * density));
        setMinimumHeight((int) (20 * density));
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthSpec),
                resolveSize(getSuggestedMinimumHeight(), heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth() / 9f, getHeight() / 4f);
        float y = getHeight() / 2f;
        for (int i = 0; i < 3; i++) {
            canvas.drawCircle(getWidth() / 2f + (i - 1) * 3 * r, i == raised ? y - r : y, r, paint);
        }
        if (isShown()) {
            raised = (raised + 1) % 3;
            postInvalidateDelayed(200);
        }
    }
}
