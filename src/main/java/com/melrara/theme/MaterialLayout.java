package com.melrara.theme;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Draws its children moved by an offset; AutoScrollTask sets it back to none on each page turn.
 */
public class MaterialLayout extends FrameLayout {
    float offsetX;
    float offsetY;

    public MaterialLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOffset(float x, float y) {
        offsetX = x;
        offsetY = y;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Only drawing moves. Layout and touch targets stay at the unshifted positions.
        canvas.translate(offsetX, offsetY);
        super.dispatchDraw(canvas);
    }
}
