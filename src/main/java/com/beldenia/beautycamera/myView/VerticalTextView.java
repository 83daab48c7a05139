/*
 * The constructor fixes the drawing direction once, from the gravity given in XML. onMeasure and
 * onDraw then work in the turned frame: the text is laid out as a plain label, and the canvas is
 * rotated before that layout is drawn.
 */
package com.beldenia.beautycamera.myView;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A label drawn turned by a quarter: top to bottom, or bottom to top when its gravity holds
 * BOTTOM. Used by the type tabs of the landscape filter lists.
 */
public class VerticalTextView extends TextView {
    public final boolean topDown;

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final int gravity = getGravity();
        // A BOTTOM gravity is swapped for TOP, and the horizontal bits are kept; the turn itself
        // is then carried by topDown.
        if (Gravity.isVertical(gravity) && (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
            setGravity((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) | Gravity.TOP);
            topDown = false;
        } else {
            topDown = true;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measured as a normal label with the two sides swapped.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.drawableState = getDrawableState();
        canvas.save();
        if (topDown) {
            // Example: in a 40 by 200 view, translate(40, 0) and then rotate(90) map a layout
            // point (x, y) to (40 - y, x), so lines run downward with their tops on the right.
            canvas.translate(getWidth(), 0);
            canvas.rotate(90);
        } else {
            canvas.translate(0, getHeight());
            canvas.rotate(-90);
        }
        // The padding is applied after the rotation, so it counts in the layout's own frame.
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        getLayout().draw(canvas);
        canvas.restore();
    }
}
